package unnamed

/** Throw helpers (see ErrorHelper for the message); the index ones are a serializer's unknown element. */
object ThrowHelpers {
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun invalidRange(): Nothing = throw IndexOutOfBoundsException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unknownField(index: Int): Nothing = unknownIndex(index)
    @JvmStatic fun unknownIndex(index: Int): Nothing = throw kotlinx.serialization.SerializationException("An unknown field for index $index")
}
