package unnamed

data class ChallengeStep(
    val sessionId: String,
    val clientToken: String,
    val theme: Theme3?,
    val resume: Boolean,
) : ButtonBase() {
    override val type = "challenge"
    override val redirectUrl: String? = null
    override val presentation = DisplayMode.Modal
    /**
     * resume is sent as "true" only when set and is otherwise null, as theme is when absent.
     */
    override val params
        get() = listOf(
            "clientToken" to clientToken,
            "theme" to theme?.presentation,
            "resume" to if (resume) "true" else null,
        )
}
