/*
 * Describes an app by name and url, with optional description and icon, as SessionData2.
 */
package unnamed

data class WcAppData(
	val name: String,
	val url: String,
	val description: String?,
	val icon: String?
) : SessionData2
