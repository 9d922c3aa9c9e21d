/*
 * Stateless one-line helpers, many under different names, share a small set of bodies:
 * noBranchGroup, value - 1, combineHash, string building and requireAllNonNull. Most aliases only
 * forward, so changing a shared body changes every alias that uses it. None of these helpers keeps
 * state, and only the composer members touch anything outside their arguments.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Outlined helpers of the program. The (composer, key, flag) members are the end of a composable's
 * `when` without a matching branch: the branch's replace group is opened and closed, and the
 * exception is returned for the caller to throw. The enum members work on enums stored as
 * ordinal + 1 (as R8 unboxes them). The rest are steps of hashCode() and toString() bodies.
 */
object ComposeErrors {
    /**
     * The start and end calls stay paired, so the composer's group nesting is left as it was. The
     * exception is only created here, and the caller decides where to throw it.
     */
    private fun noBranchGroup(composer: Composer, key: Int): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
    /**
     * Every composer alias ignores flag. Only composer and key reach noBranchGroup.
     */
    @JvmStatic fun composeError(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun createError(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun createException(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun createIllegalState(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun groupError(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun invalidBranch(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun invalidGroup(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun invalidKey(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun invalidState(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun noBranch(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun noBranchMatched(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun noWhenBranch(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun noWhenBranchMatched(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun throwUnexpected(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun unexpectedBranch(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun unexpectedGroup(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun unexpectedState(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    @JvmStatic fun unreachableBranch(composer: Composer, key: Int, flag: Boolean) = noBranchGroup(composer, key)
    /**
     * Unlike the composer aliases, this one throws at once instead of returning the exception.
     */
    @JvmStatic fun noBranch(): Nothing = throw NoWhenBranchMatchedException()
    /**
     * Returned, not thrown, like illegalState below.
     */
    @JvmStatic fun createError(message: String): IllegalStateException = IllegalStateException(message)
    @JvmStatic fun illegalState(message: String): IllegalStateException = IllegalStateException(message)

    // Enums stored as ordinal + 1: the ordinal, all values, equality.
    @JvmStatic fun dispatchCode(value: Int): Int = value - 1
    /**
     * For example, a stored 3 gives ordinal 2. A stored 0 gives -1, which is not any constant's
     * ordinal.
     */
    @JvmStatic fun getMethodCode(value: Int): Int = value - 1
    @JvmStatic fun getMethodId(value: Int): Int = value - 1
    @JvmStatic fun indexOf(value: Int): Int = value - 1
    @JvmStatic fun kindIndex(value: Int): Int = value - 1
    @JvmStatic fun methodIndex(value: Int): Int = value - 1
    @JvmStatic fun methodKind(value: Int): Int = value - 1
    @JvmStatic fun methodOf(value: Int): Int = value - 1
    @JvmStatic fun methodOrdinal(value: Int): Int = value - 1
    @JvmStatic fun methodToInvoke(value: Int): Int = value - 1
    @JvmStatic fun ordinal(value: Int): Int = value - 1
    @JvmStatic fun ordinalOf(value: Int): Int = value - 1
    @JvmStatic fun toIndex(value: Int): Int = value - 1
    @JvmStatic fun toMethodIndex(value: Int): Int = value - 1
    @JvmStatic fun toOrdinal(value: Int): Int = value - 1
    /**
     * ordinals(3) gives [1, 2, 3], the stored forms of ordinals 0 to 2. A count of 0 gives an
     * empty array, and a negative count throws NegativeArraySizeException.
     */
    @JvmStatic fun ordinals(count: Int): IntArray = IntArray(count) { it + 1 }
    /**
     * Both sides carry the same +1 offset, so stored values compare directly without converting
     * back to ordinals.
     */
    @JvmStatic fun ordinalEquals(a: Int, b: Int): Boolean = a == b

    // hashCode() step: (hash + value's hash) * multiplier.
    @JvmStatic fun combineHash(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
    /**
     * A null value adds 0. For example, hash 1, multiplier 31 and a value whose hashCode is 5 give
     * (1 + 5) * 31 = 186. Int arithmetic wraps on overflow, and a long arrives boxed, so
     * Long.hashCode is what gets added.
     */
    @JvmStatic fun combineLong(hash: Int, multiplier: Int, value: Any?): Int = combineHash(hash, multiplier, value)
    @JvmStatic fun combineLongHash(hash: Int, multiplier: Int, value: Any?): Int = combineHash(hash, multiplier, value)
    @JvmStatic fun hashLong(hash: Int, multiplier: Int, value: Any?): Int = combineHash(hash, multiplier, value)
    @JvmStatic fun hashStep(hash: Int, multiplier: Int, value: Any?): Int = combineHash(hash, multiplier, value)
    @JvmStatic fun hashWithLong(hash: Int, multiplier: Int, value: Any?): Int = combineHash(hash, multiplier, value)
    @JvmStatic fun longHash(hash: Int, multiplier: Int, value: Any?): Int = combineHash(hash, multiplier, value)
    @JvmStatic fun mixHash(hash: Int, multiplier: Int, value: Any?): Int = combineHash(hash, multiplier, value)
    @JvmStatic fun mixLong(hash: Int, multiplier: Int, value: Any?): Int = combineHash(hash, multiplier, value)

    // Sums: of encoded sizes, and SM3's TT = FF/GG + word + SS + W'.
    @JvmStatic fun sum(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d
    /**
     * Same body as sum. Int addition wraps silently, so Int.MAX_VALUE, 1, 0, 0 gives
     * Int.MIN_VALUE.
     */
    @JvmStatic fun mix(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

    // toString() pieces.
    @JvmStatic fun concat(a: Any?, b: Any?): String = "$a$b"
    /**
     * Null arguments render as the text null, so ("a", null, 1) gives "anull1".
     */
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun withSuffix(value: Any?, suffix: Any?): String = "$value$suffix"
    @JvmStatic fun append(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"
    /**
     * Returns the builder unfinished so later steps can append more fields. concatBuilder and
     * startBuilder give the same result.
     */
    @JvmStatic fun builderOf(a: Any?, b: Any?, c: Any?): StringBuilder = StringBuilder().append(a).append(b).append(c)
    @JvmStatic fun concatBuilder(a: Any?, b: Any?, c: Any?): StringBuilder = builderOf(a, b, c)
    @JvmStatic fun startBuilder(a: Any?, b: Any?, c: Any?): StringBuilder = builderOf(a, b, c)
    /**
     * Appends label, value and then next, the text that opens the following field. Returns the
     * same builder for chaining.
     */
    @JvmStatic fun appendField(sb: StringBuilder, label: String, value: Any?, next: String): StringBuilder = sb.append(label).append(value).append(next)
    /**
     * The values come first in the parameters but are appended after their labels, giving labelA,
     * a, labelB, b.
     */
    @JvmStatic fun appendIconFields(a: Any?, b: Any?, labelA: String, labelB: String, sb: StringBuilder): StringBuilder =
        sb.append(labelA).append(a).append(labelB).append(b)
    /**
     * Ends the chain by returning the built String rather than the builder. finishWithLong has the
     * same body.
     */
    @JvmStatic fun appendLabeledLong(sb: StringBuilder, value: Any?, label: String, suffix: String): String = sb.append(label).append(value).append(suffix).toString()
    @JvmStatic fun finishWithLong(sb: StringBuilder, value: Any?, label: String, suffix: String): String = sb.append(label).append(value).append(suffix).toString()
    /**
     * The order differs from appendField: value, label, then the second value.
     */
    @JvmStatic fun appendTail(sb: StringBuilder, a: Any?, label: String, b: Any?): String = sb.append(a).append(label).append(b).toString()
    @JvmStatic fun toStringWithSuffix(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    // Arguments that must not be null.
    @JvmStatic fun requireAllNonNull(vararg values: Any?) { for (v in values) if (v == null) throw NullPointerException() }
    /**
     * The values are checked in order, and the first null stops with a NullPointerException that
     * has no message.
     */
    @JvmStatic fun validateParams3(a: Any?, b: Any?, c: Any?) = requireAllNonNull(a, b, c)
    @JvmStatic fun validateParams4(a: Any?, b: Any?, c: Any?, d: Any?) = requireAllNonNull(a, b, c, d)

    // A field descriptor's annotation map: the annotation under its type.
    @JvmStatic fun mapOf(type: Class<*>, annotation: Any?): HashMap<Class<*>, Any?> = hashMapOf(type to annotation)
}
