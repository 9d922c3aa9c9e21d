/*
 * Holds a story id together with a mutable list of pages of any type.
 */
package unnamed

data class Story(
	val id: String,
	val pages: ArrayList<Any>,
)
