package unnamed

/** The builder holding the message ("Bad sequence size: "), with the size appended. */
object SequenceMessages {
    @JvmStatic fun appendSize(value: Any?, sb: StringBuilder): String = sb.append(value).toString()
}
