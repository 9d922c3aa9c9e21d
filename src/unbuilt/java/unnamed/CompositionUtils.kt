/*
 * Holds standalone helpers that share no state: a factory that turns a digest OID into a sized
 * digester, reflection utilities that reduce a java.lang.reflect.Type to a raw class or test it
 * for type variables, and Lottie composition loading. For loading, createCacheFetcher builds a
 * cached task from an asset or content spec. fetchLottieResult suspends on that task and then
 * loads images and fonts on the IO dispatcher. rememberLottieState keeps the result in Compose
 * state keyed by the spec.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.lang.reflect.Array
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.HashSet
import androidx.compose.runtime.State as StateValue

/**
 * Returns null after logging when the OID is neither SHA256 nor PRF_STREAM. Otherwise the result
 * reports bytesDigestSize, either directly or through a ResizedDigest wrapper.
 */
public fun createDigest(oid: Asn1Oid, bytesDigestSize: Int): Digester? {
    val rawDigest: SizedDigester
    if (oid.sameAs(DigestOids.SHA256)) {
        rawDigest = Sha256Digest2()
    } else if (oid.sameAs(DigestOids.PRF_STREAM)) {
        rawDigest = PrfStream(256)
    } else {
        Logger10.error("unrecognized digest OID: ${oid}")
        return null
    }

    return when {
        // The stream digest is always wrapped; the others only when their size differs.
        DigestOids.PRF_STREAM.sameAs(oid) -> ResizedDigest(rawDigest, bytesDigestSize, 1)
        rawDigest.digestSize == bytesDigestSize -> rawDigest
        else -> ResizedDigest(rawDigest, bytesDigestSize, 1)
    }
}

@Suppress("UNCHECKED_CAST")
public fun Iterable<ixa>.flattenToSet(): HashSet<Any?>? {
    val result = HashSet<Any?>()
    for (scope in this) {
        result.addAll(scope.d() as Iterable<Any?>? ?: return null)
    }
    return result
}

/**
 * Returns null for null input, for unexpected Type implementations and for parameterized types
 * whose raw type is not a Class. Type variables become Object.
 */
public fun getRawType2(type: Type?): Class<*>? {
    if (type == null) {
        Logger3.reportNull("type == null")
        return null
    }
    return when (type) {
        is Class<*> -> {
            type
        }
        is ParameterizedType -> {
            type.rawType as? Class<*> ?: run {
                ArgumentChecks.fail()
                null
            }
        }
        is GenericArrayType -> {
            // For List<String>[] this resolves List, then builds a zero-length List[] only to read
            // its class. The component must resolve to a class, or the !! throws.
            val componentClass = getRawType2(type.genericComponentType)
            Array.newInstance(componentClass!!, 0).javaClass
        }
        is TypeVariable<*> -> {
            Any::class.java
        }
        is WildcardType -> {
            // Always approximate a wildcard with its first upper bound.
            getRawType2(type.upperBounds.get(0))
        }
        else -> {
            Logger3.reportUnexpected(
                StringBuilder("Expected a Class, ParameterizedType, or " + "GenericArrayType, but <").append(type),
                "> is of type ",
                type.javaClass.name
            )
            null
        }
    }
}

/**
 * Recursion walks type arguments and array components. For example, Map<String, List<T>> returns
 * true at T, and a wildcard counts as a variable without checking its bounds. Unexpected types,
 * null included, are logged and give false.
 */
public fun containsTypeVariable(type: Type?): Boolean {
    return when (type) {
        is Class<*> -> false
        is ParameterizedType -> {
            val actualTypeArguments = type.actualTypeArguments
            for (arg in actualTypeArguments) {
                if (containsTypeVariable(arg)) {
                    return true
                }
            }
            false
        }
        is GenericArrayType -> containsTypeVariable(type.genericComponentType)
        is TypeVariable<*> -> true
        is WildcardType -> true
        else -> {
            Logger3.reportUnexpectedType(
                "Expected a Class, ParameterizedType, or " + "GenericArrayType, but <",
                type,
                "> is of type ",
                if (type == null) "null" else type.javaClass.name
            )
            false
        }
    }
}

@Suppress("UNCHECKED_CAST")
public suspend fun fetchLottieResult(
    context: Context,
    spec: CompositionSpec,
    rawResId: String?,
    url: String?,
    json: String?,
    animationName: String?,
): AnimationData {
    // spec must be an AssetSpec or ContentSpec; for any other type createCacheFetcher returns null
    // and the !! throws.
    val fetcher = createCacheFetcher(context, spec, animationName)!!
    // Suspends until cont is resumed by one of the two TaskResumer instances attached to the
    // fetcher.
    val result = suspendCancellableCoroutine<AnimationData> { cont ->
        fetcher.addListener(TaskResumer(cont, 0))
        fetcher.addFailureListener(TaskResumer(cont, 1))
    }

    // Image and font loading run one after the other on Dispatchers.IO, and each is skipped when
    // its list is empty.
    if (result.images.isNotEmpty()) {
        withContext(
            Dispatchers.IO,
            AssetLoadAction(result, context, rawResId, null, 13) as suspend CoroutineScope.() -> Any?
        )
    }

    if (result.fonts.isNotEmpty()) {
        withContext(
            Dispatchers.IO,
            FontLoadAction(15, null, result, context, url, json) as suspend CoroutineScope.() -> Any?
        )
    }

    return result
}

/**
 * With the default sentinel name, the cache key is derived from the spec: an asset named "a.json"
 * gives "asset_a.json", and content uses its hashCode as text. Any other animationName is used as
 * the key unchanged. Specs of other types hit noMatch and return null.
 */
public fun createCacheFetcher(context: Context, spec: CompositionSpec, animationName: String?): CompositionTask? {
    if (spec is AssetSpec) {
        val key = if (animationName == "__LottieInternalDefaultCacheKey__") "asset_${spec.assetName}" else animationName
        val assetName = spec.assetName
        // The callable is given the application context rather than the context passed in.
        val flow = CompositionCache.cache(key, AssetCallable(context.applicationContext, assetName, key, 1.toByte()), null)
        return flow
    } else if (spec is ContentSpec) {
        val key = if (animationName == "__LottieInternalDefaultCacheKey__") spec.content.hashCode().toString() else animationName
        val content = spec.content
        val flow = CompositionCache.cache(key, ContentCallable(content, key, 4.toByte()), null)
        return flow
    } else {
        WhenChecks.noMatch()
        return null
    }
}

@Composable
public fun rememberLottieState(spec: CompositionSpec): CompositionResult {
    val retryAction = DeferredAction(3, null, 4)
    val context = PlatformLocals.context.current
    // Keyed on spec, so a new spec starts again from an empty CompositionResult.
    val state = remember(spec) { mutableStateOf(CompositionResult()) } as StateValue<Any?>
    val fetcher = remember(spec, "__LottieInternalDefaultCacheKey__") {
        createCacheFetcher(context, spec, "__LottieInternalDefaultCacheKey__")
    }
    // The effect is keyed on the same spec and sentinel key and receives the state. The function
    // returns whatever value the state holds at this composition.
    EffectLauncher.launch(
        spec,
        "__LottieInternalDefaultCacheKey__",
        CompositionLoadEffect(retryAction, context, spec, state, null)
    )
    return state.value as CompositionResult
}
