/*
 * Serializable payload pairing a more-enabled flag with category and app string lists.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class GetPopularApps200ResponseData(
    public val moreEnabled: Boolean,
    public val categories: List<String>,
    public val apps: List<String>
)
