package unnamed

/** The stdlib's radix check (see Caip2Utils.checkRadix). */
object RadixChecker {
    @JvmStatic fun check(radix: Int): Int = Caip2Utils.checkRadix(radix)
    @JvmStatic fun checkRadix(radix: Int): Int = Caip2Utils.checkRadix(radix)
}
