/*
 * Serializable response holding the banner list, exposed to Java callers as a plain field via
 * JvmField.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.BannerModel as Banner

@Serializable
data class GetBannersResponse(
    @JvmField
    val banners: List<Banner>,
) {
    override fun toString(): String = "GetBanners200Response(banners=$banners)"
}
