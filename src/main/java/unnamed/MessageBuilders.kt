package unnamed

/** Outlined message building (see StringConcat for where numbers go). */
object MessageBuilders {
    // "Unsupported key type: " + the key's class + ".".
    @JvmStatic fun appendAndBuild(key: Any?, sb: StringBuilder, suffix: String): String = Errors.appendKeyClass(key, sb, suffix)
    @JvmStatic fun indexMessage(n: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(n).append(suffix)
    // prefix + n + middle + x + suffix, as a builder that goes on with the body.
    @JvmStatic fun start(n: Any?, prefix: String, middle: String, x: Any?, suffix: String): StringBuilder = StringBuilder(prefix).append(n).append(middle).append(x).append(suffix)
}
