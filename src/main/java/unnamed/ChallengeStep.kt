/*
 * A modal "challenge" step with no path, whose query pairs carry the client token, the theme's
 * value if set, and "true" for resume only when resume is set.
 */
package unnamed

data class ChallengeStep(
    val sessionId: String,
    val clientToken: String,
    val theme: Theme3?,
    val resume: Boolean,
) : ButtonBase() {
    override fun getName() = "challenge"
    override fun getPath(): String? = null
    override fun getLayout() = ButtonLayout.Modal
    override fun getQueryParams() =
        listOf(
            "clientToken" to clientToken,
            "theme" to theme?.value,
            "resume" to if (resume) "true" else null,
        )
}
