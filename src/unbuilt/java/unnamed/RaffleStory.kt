/*
 * Serializable record of a string id and an ordered list of pages.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RaffleStory(val id: String, val pages: List<RaffleStoryPage>)
