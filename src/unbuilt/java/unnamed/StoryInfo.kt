/*
 * Serializable story: id, pages, and optional preview, auto-show flag and main screen, defaulting
 * to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StoryInfo(
    val storyId: String,
    val pages: List<StoryPage>,
    val preview: String? = null,
    val isAutoShow: Boolean? = null,
    val mainScreen: StoryMainScreen? = null,
)
