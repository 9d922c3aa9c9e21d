package unnamed

/** Emoji in the Noto form (EmojiEntity's notoEmoji). No Noto emoji font is in the build: the emoji's own text. */
object Emoji2 {
    @JvmStatic
    fun createNoto(value: CharSequence, custom: Boolean): CharSequence = value
}
