/*
 * Groups fourteen default settings: the file system, coroutine contexts for interceptors, fetching
 * and decoding, the memory, disk and network cache policies, the placeholder, error and fallback
 * factories, size resolution, scale, precision and extras. As a data class with only val
 * properties, it is compared by value. Variants come from copy(), which leaves the shared DEFAULTS
 * instance unchanged. hashCode and toString are written by hand, while equals is the generated
 * one.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers

data class Defaults7(
    @JvmField val fileSystem: FileSystemType,
    @JvmField val interceptorCoroutineContext: CoroutineContext,
    @JvmField val fetcherCoroutineContext: CoroutineContext,
    @JvmField val decoderCoroutineContext: CoroutineContext,
    @JvmField val memoryCachePolicy: CachePolicy,
    @JvmField val diskCachePolicy: CachePolicy,
    @JvmField val networkCachePolicy: CachePolicy,
    @JvmField val placeholderFactory: Function1<*, *>,
    @JvmField val errorFactory: Function1<*, *>,
    @JvmField val fallbackFactory: Function1<*, *>,
    @JvmField val sizeResolver: RequestMode,
    @JvmField val scale: ScaleMode2,
    @JvmField val precision: Precision,
    @JvmField val extras: Extras
) {
    /**
     * Folds every property in declaration order with multiplier 31; for example, two values a and
     * b give 31*a + b. Extras contributes the hash of extras.data rather than its own hash.
     */
    override fun hashCode(): Int {
        var result = fileSystem.hashCode()
        result = 31 * result + interceptorCoroutineContext.hashCode()
        result = 31 * result + fetcherCoroutineContext.hashCode()
        result = 31 * result + decoderCoroutineContext.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + placeholderFactory.hashCode()
        result = 31 * result + errorFactory.hashCode()
        result = 31 * result + fallbackFactory.hashCode()
        result = 31 * result + sizeResolver.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        // extras contribute the hash of their backing data
        return 31 * result + extras.data.hashCode()
    }

    override fun toString(): String {
        // Prints the name Defaults, not Defaults7, followed by every property in declaration
        // order.
        return "Defaults(fileSystem=$fileSystem, interceptorCoroutineContext=$interceptorCoroutineContext" +
            ", fetcherCoroutineContext=$fetcherCoroutineContext, decoderCoroutineContext=$decoderCoroutineContext" +
            ", memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy" +
            ", networkCachePolicy=$networkCachePolicy, placeholderFactory=$placeholderFactory" +
            ", errorFactory=$errorFactory, fallbackFactory=$fallbackFactory, sizeResolver=$sizeResolver" +
            ", scale=$scale, precision=$precision, extras=$extras)"
    }

    companion object {
        @JvmField
        val DEFAULTS = Defaults7(
            fileSystem = FileSystemType.DEFAULT,
            interceptorCoroutineContext = EmptyCoroutineContext,
            fetcherCoroutineContext = Dispatchers.IO,
            decoderCoroutineContext = Dispatchers.IO,
            memoryCachePolicy = CachePolicy.ENABLED,
            diskCachePolicy = CachePolicy.ENABLED,
            networkCachePolicy = CachePolicy.ENABLED,
            placeholderFactory = IdentityFactory.DEFAULT,
            errorFactory = IdentityFactory.DEFAULT,
            fallbackFactory = IdentityFactory.DEFAULT,
            sizeResolver = RequestMode.DEFAULT,
            scale = ScaleMode2.FIT,
            precision = Precision.EXACT,
            extras = Extras.DEFAULT
        )
    }
}
