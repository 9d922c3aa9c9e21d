package unnamed

/**
 * Throws the IllegalArgumentException of a failed requirement with [message].
 */
fun failRequirement(message: String): Nothing = throw IllegalArgumentException(message)
