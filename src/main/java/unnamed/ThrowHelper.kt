/*
 * Throw helpers typed Nothing, so a call can stand wherever a value is expected, such as after an
 * elvis or in a when branch. fail, illegalState and throwIllegalState throw the same
 * IllegalStateException with ErrorHelper's message, while unexpectedCase throws one with no
 * message.
 */
package unnamed

/** Throw helpers (see ErrorHelper for the message). */
object ThrowHelper {
    @JvmStatic fun concurrentModification(): Nothing = throw ConcurrentModificationException()
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun illegalArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(ErrorHelper.messageOf(args))
    @JvmStatic fun illegalState(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun throwIllegalState(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    /**
     * Both index helpers hand off to ThrowHelpers, so the SerializationException text is built in
     * one place.
     */
    @JvmStatic fun throwUnknownIndex(index: Int): Nothing = ThrowHelpers.unknownIndex(index)
    @JvmStatic fun throwUnsupported(): Nothing = throw UnsupportedOperationException()
    @JvmStatic fun unexpectedCase(): Nothing = throw IllegalStateException()
    @JvmStatic fun unexpectedIndex(index: Int): Nothing = ThrowHelpers.unknownIndex(index)
    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException()
}
