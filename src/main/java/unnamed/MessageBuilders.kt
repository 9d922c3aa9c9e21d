package unnamed

/** Outlined message building (see StringConcat for where numbers go). */
object MessageBuilders {
    // "Unsupported key type: " + the key's class + ".".
    @JvmStatic fun appendAndBuild(key: Any?, sb: StringBuilder, suffix: String): String = Errors.appendKeyClass(key, sb, suffix)
    @JvmStatic fun indexMessage(n: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(n).append(suffix)
    // s1 + n + s2 + x + s3, as a builder that goes on with the body.
    @JvmStatic fun start(n: Any?, s1: String, s2: String, x: Any?, s3: String): StringBuilder = StringBuilder(s1).append(n).append(s2).append(x).append(s3)
}
