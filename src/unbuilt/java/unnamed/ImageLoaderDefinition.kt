/*
 * Holds eight image request settings and gives them value equality, a hash and a text form.
 * Equality covers only the stored fields. The hash and text form also include fixed values for
 * settings that are not stored: a null file system, null disk and network cache policies, and
 * DefaultFactories.NONE for the error and fallback factories. Those fixed values are the same for
 * every instance, so equal objects still hash alike.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public class ImageLoaderDefinition(
    public val interceptorCoroutineContext: CoroutineContext?,
    public val fetcherCoroutineContext: CoroutineContext?,
    public val decoderCoroutineContext: CoroutineContext?,
    public val memoryCachePolicy: ks2?,
    public val placeholderFactory: Function1<*, *>,
    public val sizeResolver: RequestMode?,
    public val scale: ScaleMode2?,
    public val precision: tvf?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageLoaderDefinition) return false

        return interceptorCoroutineContext == other.interceptorCoroutineContext &&
            fetcherCoroutineContext == other.fetcherCoroutineContext &&
            decoderCoroutineContext == other.decoderCoroutineContext &&
            memoryCachePolicy == other.memoryCachePolicy &&
            placeholderFactory == other.placeholderFactory &&
            sizeResolver == other.sizeResolver &&
            scale == other.scale &&
            precision == other.precision
    }

    override fun hashCode(): Int {
        // Null fields count as 0 in the hash, and each step multiplies the running result by 31.
        var result = interceptorCoroutineContext?.hashCode() ?: 0
        result = 31 * result + (fetcherCoroutineContext?.hashCode() ?: 0)
        result = 31 * result + (decoderCoroutineContext?.hashCode() ?: 0)
        result = 31 * result + (memoryCachePolicy?.hashCode() ?: 0)
        // The disk and network cache policies are always null and add nothing but the factor
        result = 29791 * result + placeholderFactory.hashCode()
        // The error and fallback factories are always NONE, matching what toString prints.
        result = 31 * result + DefaultFactories.NONE.hashCode()
        result = 31 * result + DefaultFactories.NONE.hashCode()
        result = 31 * result + (sizeResolver?.hashCode() ?: 0)
        result = 31 * result + (scale?.hashCode() ?: 0)
        result = 31 * result + (precision?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Defined(" +
            "fileSystem=null, " +
            "interceptorCoroutineContext=$interceptorCoroutineContext, " +
            "fetcherCoroutineContext=$fetcherCoroutineContext, " +
            "decoderCoroutineContext=$decoderCoroutineContext, " +
            "memoryCachePolicy=$memoryCachePolicy, " +
            "diskCachePolicy=null, " +
            "networkCachePolicy=null, " +
            "placeholderFactory=$placeholderFactory, " +
            "errorFactory=${DefaultFactories.NONE}, " +
            "fallbackFactory=${DefaultFactories.NONE}, " +
            "sizeResolver=$sizeResolver, " +
            "scale=$scale, " +
            "precision=$precision)"
    }
}
