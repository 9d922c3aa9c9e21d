/*
 * Immutable data class bundling the context, target size, scaling, precision, cache key, file
 * system, cache policies and extras for one image request, with hand-written hash and string
 * forms.
 */
package unnamed

import android.content.Context

import androidx.compose.ui.geometry.Size
data class ImageRequestOptions(
  val context: Context,
  val size: Size,
  val scale: ScaleMode,
  val precision: Precision,
  val diskCacheKey: String?,
  val fileSystem: FileSystemType,
  val memoryCachePolicy: CachePolicy,
  val diskCachePolicy: CachePolicy,
  val networkCachePolicy: CachePolicy,
  val extras: Extras,
) {
  override fun hashCode(): Int {
    var result = context.hashCode()
    result = 31 * result + size.hashCode()
    result = 31 * result + scale.hashCode()
    result = 31 * result + precision.hashCode()
    result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
    result = 31 * result + fileSystem.hashCode()
    result = 31 * result + memoryCachePolicy.hashCode()
    result = 31 * result + diskCachePolicy.hashCode()
    result = 31 * result + networkCachePolicy.hashCode()
    // Extras join the hash through their data rather than the Extras object, while equals remains
    // the data-class one over every property.
    result = 31 * result + extras.data.hashCode()
    return result
  }

  override fun toString(): String {
    // The printed label reads Options, not the class name.
    return "Options(context=$context, size=$size, scale=$scale, precision=$precision, " +
      "diskCacheKey=$diskCacheKey, fileSystem=$fileSystem, memoryCachePolicy=$memoryCachePolicy, " +
      "diskCachePolicy=$diskCachePolicy, networkCachePolicy=$networkCachePolicy, extras=$extras)"
  }
}
