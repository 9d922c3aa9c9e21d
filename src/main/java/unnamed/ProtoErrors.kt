package unnamed

/** Throw helpers (see ErrorHelper for the message); the index ones are a serializer's unknown element. */
object ProtoErrors {
    @JvmStatic fun invalidType(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
    @JvmStatic fun throwUnknownField(index: Int): Nothing = ThrowHelpers.unknownIndex(index)
    @JvmStatic fun unknownField(index: Int): Nothing = ThrowHelpers.unknownIndex(index)
    @JvmStatic fun throwUnreachable(): Nothing = throw IllegalStateException()
    @JvmStatic fun unreachable(): Nothing = throw IllegalStateException()
    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException()
}
