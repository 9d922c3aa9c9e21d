/*
 * Gathers unrelated routines behind one object with two untyped slots, primary and secondary. Each
 * constructor fills them with a particular pair and each method casts them back, so a method works
 * only on an instance built by its matching constructor. The routines cover polynomial key
 * decapsulation, discrete-log signing and verification, X25519 key parsing, image memory-cache
 * lookup and key building, backend discovery from service metadata, fragment lifecycle dispatch,
 * extension writing and text edits. backendFactory, writeExtensionsUntil, add and applyEdits
 * rewrite a slot to keep state between calls. The signing methods need init to run first, because
 * it stores the key and the random source.
 */
package unnamed
import kotlin.Lazy
import kotlin.jvm.internal.Reflection

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaCodec
import android.os.BaseBundle
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.peldevex.chainkit.core.lighter.crypto.LighterCryptoNative

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.security.KeyFactory
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.AnnotatedString

/**
 * Several interface methods need no state: isEnabled and matches always return true and cancel
 * does nothing. The others read the two slots below.
 */
class MultiTypeHolder2 :
    SignatureScheme, ValueProvider, FutureResultCallback, SlotReusePolicy, ApplyAction, StackTraceTrimmer {

    /**
     * Its meaning depends on the constructor, for example a 40-byte private key, a
     * FragmentManager, an image loader core, a shared SampleParams or an extension iterator.
     * applyEdits overwrites it with each new editor value, and init overwrites it with the key.
     */
    var primary: Any? = null
    /**
     * The second slot's type also depends on the constructor. backendFactory,
     * writeExtensionsUntil, add and init reassign it, so its content can change after
     * construction.
     */
    var secondary: Any? = null

    /**
     * Chooses a layout by code. Code 3 gives two ten-element int arrays, and 25 gives a
     * SampleParams for evaluate with no secondary. Any other value gives an empty key list plus a
     * five-slot float array for add; code 7, for example, yields an empty list and five NaN slots.
     */
    constructor(b: Byte) {
        when (b.toInt()) {
            3 -> {
                primary = IntArray(10)
                secondary = IntArray(10)
            }
            25 -> {
                primary = SampleParams()
                secondary = null
            }
            else -> {
                primary = ArrayList<Any?>()
                val fArr = FloatArray(5)
                // Slots that add has not yet written read as NaN rather than 0.0, so an unset
                // value stays distinct from a real zero.
                for (i in 0 until 5) {
                    fArr[i] = Float.NaN
                }
                secondary = fArr
            }
        }
    }

    /**
     * Leaves secondary null, which suits methods that read only primary. matchesId on such an
     * instance accepts every item, because it treats a null secondary as a wildcard.
     */
    constructor(target: Any?) {
        primary = target
        secondary = null
    }

    /**
     * Stores both values unchanged; fromNames uses this to pair the cloned names with their
     * prebuilt selection options.
     */
    constructor(one: Any?, two: Any?) {
        primary = one
        secondary = two
    }

    /**
     * primary is set before the length check, but the lazy in secondary is only created for
     * exactly 40 bytes. A 32-byte key throws WrappedException2 with a message built from the size
     * 32. resolvedValue reads the lazy, and sign reads the key bytes.
     */
    constructor(c: ByteArray, variant: KeyVariant?) {
        primary = c
        if (c.size != 40) {
            throw WrappedException2(Messages.withNumber(c.size, "invalid private key length. expected: 40 got: "), null)
        }
        // Building the lazy does not run DeferredInit; its value is produced on the first
        // resolvedValue call.
        secondary = lazy(DeferredInit(this, 27.toByte()))
    }

    constructor(provider: AlgorithmProvider) {
        // The algorithm object goes to primary so parseX509Key can attach it to each result. Its
        // X25519 key-factory pool goes to secondary so parseX509Key can borrow a KeyFactory per
        // call.
        val algorithm = provider.algorithm
        primary = algorithm
        secondary = algorithm.keyFactoryPool("X25519")
    }

    constructor(message: ExtendableProtoMessage) {
        val extensions = message.extensions
        // The cast requires the entry set to be an EntrySetView. The first entry is read ahead
        // into secondary, so writeExtensionsUntil always finds the next unwritten entry there.
        // With no extensions, secondary stays null and that method writes nothing.
        val iterator = (extensions.fields.entries as EntrySetView).iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * index and cause are accepted but not stored; only source and detail are kept.
     */
    constructor(source: SourceRecord, index: Int, detail: DetailRecord?, cause: Throwable?) {
        primary = source
        secondary = detail
    }

    /**
     * A null key is reported through ArgumentChecks.nullArgument, and the explicit
     * NullPointerException stops construction if that call returns. The parameters in secondary
     * come from the key's own spec, so decapsulate's lengths and rank always match the key.
     */
    constructor(privateKey: KemPrivateKey?) {
        if (privateKey == null) {
            ArgumentChecks.nullArgument("'privateKey' cannot be null")
            throw NullPointerException()
        }
        primary = privateKey
        secondary = KemParameters.forSpec(privateKey.spec as KemParameterSpec)
    }

    /**
     * Leaves both slots null. Any method that casts a slot to a non-null type fails on such an
     * instance until a slot is assigned.
     */
    constructor()

    // Recovers the shared secret from a ciphertext; on mismatch the implicit-rejection key is returned instead.
    fun decapsulate(bs: ByteArray): ByteArray? {
        // Only a ciphertext of exactly ciphertextLength bytes is processed. Any other length goes
        // to Failures.illegalArgument, and null is returned if that call returns. The steps are:
        // unpack the compressed vector and polynomial, subtract the secret-vector product, and
        // round each coefficient to one message bit. The message is then hashed with 32 key bytes
        // and re-encrypted, and the output key is picked by comparing the re-encryption with the
        // input.
        val length = bs.size
        val d = secondary as KemParameters
        val j = d.ciphertextLength
        val a = d.engine
        if (length == j) {
            val c = primary as KemPrivateKey
            val i = d.privateKeyLength
            // The encoded private key starts with the secret vector read at offset 0 below. With i
            // = privateKeyLength, bytes i-64 to i-33 are appended to the message and bytes i-32 to
            // i-1 feed the fallback hash.
            val encoded = c.getEncoded()
            val bs1 = ByteArray(64)
            val d1 = a.params as KemParameters
            val b = d1.rank
            // yc receives the unpacked ciphertext vector and yc1 the secret vector; both hold rank
            // polynomials.
            val yc = PolyVector(b.toInt())
            val yc1 = PolyVector(b.toInt())
            val ss = ShortArray(256)
            // c1 is po's own coefficient array, so after the transforms below c1 already holds the
            // accumulated product without a copy.
            val po = Polynomial(9.toByte())
            val c1 = po.coefficients as ShortArray
            val c2 = yc.polys as Array<Polynomial>
            // Rank 4 uses 11-bit packing: 11 bytes give 8 coefficients, and 32 groups fill the 256
            // of each polynomial. Other ranks use 10-bit packing, where 5 bytes give 4
            // coefficients across 64 groups.
            if (c2.size == 4) {
                var i1 = 0
                for (i2 in c2.indices) {
                    for (i3 in 0 until 32) {
                        val i4 = bs[i1].toInt() and 0xff
                        val i5 = bs[i1 + 1].toInt() and 0xff
                        val i6 = bs[i1 + 2].toInt() and 0xff
                        // Values straddle byte boundaries. i7 gathers the top 2 bits of byte 2
                        // with all of byte 3, and the third value then adds the low bit of byte 4
                        // at position 10.
                        val i7 = (i6 shr 6) or ((bs[i1 + 3].toInt() and 0xff) shl 2)
                        val i8 = bs[i1 + 4].toInt() and 0xff
                        val i9 = bs[i1 + 5].toInt() and 0xff
                        val i10 = bs[i1 + 6].toInt() and 0xff
                        val i11 = (i10 shr 7) or ((bs[i1 + 7].toInt() and 0xff) shl 1)
                        val i12 = bs[i1 + 8].toInt() and 0xff
                        val i13 = bs[i1 + 9].toInt() and 0xff
                        val ss1 = shortArrayOf(
                            (i4 or (i5 shl 8)).toShort(),
                            ((i5 shr 3) or (i6 shl 5)).toShort(),
                            (i7 or (i8 shl 10).toShort().toInt()).toShort(),
                            ((i8 shr 1) or (i9 shl 7)).toShort(),
                            ((i9 shr 4) or (i10 shl 4)).toShort(),
                            (i11 or (i12 shl 9).toShort().toInt()).toShort(),
                            ((i12 shr 2) or (i13 shl 6)).toShort(),
                            ((i13 shr 5) or ((bs[i1 + 10].toInt() and 0xff) shl 3)).toShort()
                        )
                        // Each group consumes 11 bytes, so a rank-4 vector takes 4 × 32 × 11 =
                        // 1408 bytes.
                        i1 += 11
                        for (i14 in 0 until 8) {
                            val po1 = c2[i2]
                            // Masking to 11 bits drops the extra high bits the shifts left in the
                            // short. Each value d is then scaled to round(d × 3329 / 2048): d =
                            // 1024 gives (3408896 + 1024) shr 11 = 1665, and d = 2047 gives 3327.
                            val s = (((ss1[i14].toInt() and 0x7ff) * 3329 + 1024) shr 11).toShort()
                            (po1.coefficients as ShortArray)[i3 * 8 + i14] = s
                        }
                    }
                }
            } else {
                // In the 10-bit layout each 5-byte group holds four values, so each polynomial
                // reads 64 × 5 = 320 bytes.
                var i1 = 0
                for (i2 in c2.indices) {
                    for (i3 in 0 until 64) {
                        val i4 = bs[i1].toInt() and 0xff
                        val i5 = bs[i1 + 1].toInt() and 0xff
                        val i6 = bs[i1 + 2].toInt() and 0xff
                        val i7 = bs[i1 + 3].toInt() and 0xff
                        val ss1 = shortArrayOf(
                            (i4 or (i5 shl 8).toShort().toInt()).toShort(),
                            ((i5 shr 2) or (i6 shl 6).toShort().toInt()).toShort(),
                            ((i6 shr 4) or (i7 shl 4).toShort().toInt()).toShort(),
                            ((i7 shr 6) or ((bs[i1 + 4].toInt() and 0xff) shl 2).toShort().toInt()).toShort()
                        )
                        i1 += 5
                        for (i8 in 0 until 4) {
                            val po1 = c2[i2]
                            // The same rounding with a 10-bit divisor: d = 512 gives (1704448 +
                            // 512) shr 10 = 1665.
                            val s = (((ss1[i8].toInt() and 0x3ff) * 3329 + 512) shr 10).toShort()
                            (po1.coefficients as ShortArray)[i3 * 4 + i8] = s
                        }
                    }
                }
            }
            // The polynomial part starts right after the vector bytes, at the offset the
            // parameters give.
            var offset = d1.vectorBytes
            // Rank 4 packs this polynomial as 5-bit values, with 5 bytes for 8 coefficients. Other
            // ranks pack 4-bit values, with one byte for two.
            if (b.toInt() == 4) {
                for (i1 in 0 until 32) {
                    val i2 = bs[offset].toInt() and 0xff
                    val i3 = bs[offset + 1].toInt() and 0xff
                    val i4 = bs[offset + 2].toInt() and 0xff
                    val i5 = bs[offset + 3].toInt() and 0xff
                    val i6 = bs[offset + 4].toInt() and 0xff
                    val bs2 = byteArrayOf(
                        i2.toByte(), ((i2 shr 5) or (i3 shl 3)).toByte(), (i3 shr 2).toByte(),
                        ((i3 shr 7) or (i4 shl 1)).toByte(), ((i4 shr 4) or (i5 shl 4)).toByte(), (i5 shr 1).toByte(),
                        ((i5 shr 6) or (i6 shl 2)).toByte(), (i6 shr 3).toByte()
                    )
                    offset += 5
                    for (i7 in 0 until 8) {
                        // The 0x1f mask keeps only the 5 bits of each unpacked value; d = 16 gives
                        // (53264 + 16) shr 5 = 1665.
                        ss[i1 * 8 + i7] = (((bs2[i7].toInt() and 0x1f) * 3329 + 16) shr 5).toShort()
                    }
                }
            } else {
                for (i1 in 0 until 128) {
                    val i2 = i1 * 2
                    val b1 = bs[offset]
                    // The low nibble comes first, then the high nibble. Masking with 0xff before
                    // the shift stops the sign bit of a negative byte from entering the high
                    // nibble. d = 8 gives (26632 + 8) shr 4 = 1665.
                    ss[i2] = (((b1.toInt() and 0xf) * 3329 + 8) shr 4).toShort()
                    ss[i2 + 1] = ((((b1.toInt() and 0xff) shr 4) * 3329 + 8) shr 4).toShort()
                    offset++
                }
            }
            // The ciphertext vector is transformed before the pointwise product with the secret
            // vector. The sum is brought back by inverseTransform before it is subtracted from ss.
            yc1.fromBytes(encoded, 0)
            yc.transform()
            PolyVector.pointwiseAccumulate(po, yc1, yc, d1)
            po.inverseTransform()
            for (i1 in 0 until 256) {
                // Each coefficient becomes ss minus the product; reduce and normalize run on this
                // difference before its bits are read.
                c1[i1] = (ss[i1] - c1[i1]).toShort()
            }
            po.reduce()
            po.normalize()
            for (i1 in 0 until 32) {
                bs1[i1] = 0
                for (i2 in 0 until 8) {
                    val s = c1[i1 * 8 + i2].toInt()
                    // Without branching, bit i2 of byte i1 is 1 exactly when 833 ≤ s ≤ 2496. Both
                    // s - 2497 and 832 - s are then negative, so their AND has the sign bit set
                    // and ushr 31 yields 1. For s = 1665 the bit is 1; for s = 100, 832 - s is
                    // positive and the bit is 0.
                    bs1[i1] = ((((((s - 2497) and (832 - s)) ushr 31) shl i2).toByte().toInt()) or bs1[i1].toInt()).toByte()
                }
            }
            // bs1 is now 32 message bytes followed by 32 key bytes. hashG turns these 64 bytes
            // into bs2, whose first 32 bytes become the key on success and which encrypt also
            // receives.
            System.arraycopy(encoded, i - 64, bs1, 32, 32)
            val bs2 = ByteArray(64)
            KemParameters.hashG(bs1, bs2)
            val bs3 = a.encrypt(d.encryptionParams, encoded, bs1, bs2)
            // i1 starts at the XOR of the two lengths and ORs in every byte difference. The loop
            // never exits early, so i1 is 0 only when the re-encryption equals the input.
            var i1 = bs3.size xor bs.size
            var i2 = 0
            while (i2 != bs3.size) {
                i1 = i1 or (bs[i2].toInt() xor bs3[i2].toInt())
                i2++
            }
            val bs4 = ByteArray(32)
            // The fallback key is 32 bytes from Shake256Hasher over the last 32 bytes of the
            // private key followed by the whole ciphertext.
            val digest = Shake256Hasher(256)
            digest.update(encoded, i - 32, 32)
            digest.update(bs, 0, d.ciphertextLength)
            digest.doFinal(bs4, 0, 32)
            // mask is 0 when the low byte of i1 is 0 and all ones otherwise: for i1 = 5, 0 - 5 =
            // -5, and -5 shr 24 = -1. The loop then copies bs2 on a match and bs4 on a mismatch,
            // with no branch on the outcome.
            val mask = (0 - (i1 and 0xff)) shr 24
            for (i3 in 0 until 32) {
                bs2[i3] = ((bs4[i3].toInt() and mask) or (bs2[i3].toInt() and mask.inv())).toByte()
            }
            // Only the first 32 bytes of bs2 are returned.
            return ByteArrays.copyRange(bs2, 0, 32)
        }
        Failures.illegalArgument("encapsulation wrong length")
        return null
    }

    /**
     * On first use, the name-to-class map is built from TransportBackendDiscovery's service
     * metadata and cached in secondary, so later calls skip the package manager. Each key starting
     * with "backend:" has a comma-separated String value. Every trimmed, non-empty name maps to
     * the class name after the 8-character prefix, so key "backend:p.Q" with value "a, b" maps
     * both "a" and "b" to "p.Q".
     */
    fun backendFactory(name: String): CctBackendFactory? {
        var d = secondary as Map<String, String>?
        if (d == null) {
            val c = primary as Context
            var metaData: BaseBundle?
            try {
                val packageManager = c.packageManager
                if (packageManager != null) {
                    // Without GET_META_DATA, serviceInfo.metaData is null.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(c, TransportBackendDiscovery::class.java), PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData
                    } else {
                        metaData = null
                    }
                } else {
                    metaData = null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                metaData = null
            }
            // A missing package manager, service entry or metadata yields an empty map, which is
            // still cached, so the metadata is not looked up again.
            if (metaData == null) {
                d = Collections.emptyMap()
            } else {
                val map = HashMap<String, String>()
                for (s1 in metaData.keySet()) {
                    val o1 = metaData.get(s1)
                    if (o1 is String && s1.startsWith("backend:")) {
                        val ss = o1.split(",")
                        for (s2 in ss) {
                            val s3 = s2.trim()
                            if (s3.isNotEmpty()) {
                                // If two keys list the same name, the key visited later wins, and
                                // the Bundle does not fix its key order.
                                map[s3] = s1.substring(8)
                            }
                        }
                    }
                }
                d = map
            }
            secondary = d
        }
        // A name absent from the map returns null without any reflection.
        val className = d!![name]
        if (className == null) {
            return null
        }
        try {
            // The class must extend CctBackendFactory and have a no-argument constructor. Each
            // reflective failure caught below ends in a null result.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            StringBuilder("Class ").append(className).append(" is not found.")
        } catch (e: IllegalAccessException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: InstantiationException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: NoSuchMethodException) {
            "Could not instantiate " + className
        } catch (e: InvocationTargetException) {
            "Could not instantiate " + className
        }
        return null
    }

    /**
     * Returns a cached image only when reads are enabled, an entry exists and the entry fits the
     * request. The lookup tries the strong map first, then the first live weak reference for the
     * key, all under cache.lock.
     */
    fun cachedValue(request: LoadRequest, key: MemoryKey, size: TargetSize, scale: ScaleMode): CachedValue? {
        val policy = request.memoryPolicy
        val precision = request.precision
        val data = request.data
        if (policy.readEnabled) {
            val cache = (primary as ImageLoaderCore).memoryCache()
            var value: CachedValue? = null
            if (cache != null) {
                synchronized(cache.lock) {
                    val strong = ((cache.strongCache.lruCache as SizedLruMap).map as LinkedHashMap<Any?, Any?>)[key] as StrongEntry?
                    if (strong != null) {
                        value = CachedValue(strong.image, strong.extras)
                    } else {
                        value = null
                    }
                    if (value == null) {
                        val weak = cache.weakCache
                        val list = (weak.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        if (list != null) {
                            val listSize = list.size
                            var i = 0
                            // Scans the weak list for the first reference whose image is still
                            // alive; a list whose references are all cleared yields null.
                            while (true) {
                                if (i >= listSize) {
                                    value = null
                                    break
                                }
                                val entry = list[i] as WeakEntry
                                val image = entry.imageRef.get() as CachedImage?
                                if (image != null) {
                                    value = CachedValue(image, entry.extras)
                                } else {
                                    value = null
                                }
                                if (value != null) {
                                    break
                                }
                                i++
                            }
                            // cleanUp runs after every weak lookup, whether or not an image was
                            // found.
                            weak.cleanUp()
                        } else {
                            value = null
                        }
                    }
                    val current = value
                    // An image that is not shareable is removed from both the strong and the weak
                    // map, so the cache does not hand the same instance to another request.
                    // Entering synchronized again on the same lock is allowed because JVM monitors
                    // are reentrant.
                    if (current != null && !current.image.isShareable()) {
                        synchronized(cache.lock) {
                            val lru = cache.strongCache.lruCache as SizedLruMap
                            val removed = (lru.map as LinkedHashMap<Any?, Any?>).remove(key)
                            if (removed != null) {
                                // currentSize is set to size() minus the removed entry's sizeOf,
                                // and onRemoved gets a null replacement.
                                lru.currentSize = lru.size() - lru.sizeOf(key, removed)
                                lru.onRemoved(key, removed, null)
                            }
                            (cache.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(key)
                        }
                    }
                }
            } else {
                value = null
            }
            val found = value
            if (found != null) {
                val image = found.image
                val bitmapImage: BitmapImageWrapper?
                if (image is BitmapImageWrapper) {
                    bitmapImage = image
                } else {
                    bitmapImage = null
                }
                val compatible: Boolean
                if (bitmapImage == null) {
                    compatible = true
                } else {
                    val config = bitmapImage.bitmap.config
                    // A bitmap with a null config is checked as ARGB_8888; non-bitmap images skip
                    // the check.
                    compatible = RequestChecks.isConfigAllowed(request, config ?: Bitmap.Config.ARGB_8888)
                }
                val logger = secondary as DebugLogger?
                if (compatible) {
                    // newCacheKey adds "coil#size" to a key when transformations exist, and such a
                    // key must match the requested size string exactly. Any difference returns
                    // null; it is logged at Debug only when the logger in secondary is present and
                    // allows that level.
                    val cachedSize = key.extras["coil#size"] as String?
                    if (cachedSize != null) {
                        if (cachedSize != size.toString()) {
                            if (logger != null) {
                                val level = LogLevel.Debug
                                if ((logger.minLevel as LogLevel) <= level) {
                                    DebugLogger.log(
                                        "MemoryCacheService", level,
                                        "$data: Memory cached image's size ($cachedSize) does not exactly match the target size ($size).",
                                        null
                                    )
                                    return null
                                }
                            }
                            return null
                        }
                    } else {
                        val sampledValue = found.extras["coil#is_sampled"]
                        val sampled: Boolean?
                        if (sampledValue is Boolean) {
                            sampled = sampledValue
                        } else {
                            sampled = null
                        }
                        // && binds tighter than ||, so the check runs when the image was sampled,
                        // or when the size is not ORIGINAL and precision is not INEXACT.
                        if ((sampled ?: false) || size != TargetSize.ORIGINAL && precision != PrecisionMode.INEXACT) {
                            val width = image.width()
                            val height = image.height()
                            val imageSize: TargetSize
                            if (image is BitmapImageWrapper) {
                                imageSize = ExtrasReader.getFromRequest(request, ExtraKeys.sizeKey) as TargetSize
                            } else {
                                imageSize = TargetSize.ORIGINAL
                            }
                            // A dimension that is not a PixelDimension counts as Int.MAX_VALUE.
                            // For bitmap images, each target side is capped by the size stored in
                            // the request.
                            val targetWidth = size.width
                            val i = if (targetWidth is PixelDimension) targetWidth.px else Int.MAX_VALUE
                            val imageWidth = imageSize.width
                            val min = Math.min(i, if (imageWidth is PixelDimension) imageWidth.px else Int.MAX_VALUE)
                            val targetHeight = size.height
                            val i1 = if (targetHeight is PixelDimension) targetHeight.px else Int.MAX_VALUE
                            val imageHeight = imageSize.height
                            val min1 = Math.min(i1, if (imageHeight is PixelDimension) imageHeight.px else Int.MAX_VALUE)
                            val d1 = min.toDouble() / width
                            var d2 = min1.toDouble() / height
                            // When either side is unbounded, the scale is forced to FIT. Ordinal 0
                            // keeps the larger of the two ratios and ordinal 1 the smaller. For a
                            // 100 × 200 image and a 50 × 50 target, d1 = 0.5 and d2 = 0.25.
                            // Ordinal 0 then gives abs = 50 with ratio 0.5, and ordinal 1 gives
                            // abs = 150 with ratio 0.25.
                            val ordinal = (if (min != Int.MAX_VALUE && min1 != Int.MAX_VALUE) scale else ScaleMode.FIT).ordinal
                            val abs: Int
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    Branches.noMatch()
                                    return null
                                }
                                if (!(d1 < d2)) {
                                    abs = Math.abs(min1 - height)
                                } else {
                                    abs = Math.abs(min - width)
                                    d2 = d1
                                }
                            } else if (!(d1 > d2)) {
                                abs = Math.abs(min1 - height)
                            } else {
                                abs = Math.abs(min - width)
                                d2 = d1
                            }
                            // A mismatch of at most one pixel on the chosen side passes without a
                            // precision check.
                            if (abs > 1) {
                                // Precision ordinal 0 needs the ratio to be exactly 1.0. Ordinal 1
                                // accepts any ratio up to 1.0, meaning the cached image is at
                                // least as large as needed. A ratio of 0.5 fails the first and
                                // passes the second.
                                val precisionOrdinal = precision.ordinal
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        Branches.noMatch()
                                        return null
                                    }
                                    if (!(d2 <= 1.0)) {
                                        if (logger != null) {
                                            val level = LogLevel.Debug
                                            if ((logger.minLevel as LogLevel) <= level) {
                                                val builder = StringBuilder()
                                                builder.append(data)
                                                builder.append(": Memory cached image's size (")
                                                builder.append(width)
                                                builder.append(", ")
                                                builder.append(height)
                                                Appends.appendPair(min, min1, ") is smaller than the target size (", ", ", builder)
                                                DebugLogger.log("MemoryCacheService", level, builder.append(").").toString(), null)
                                                return null
                                            }
                                        }
                                        return null
                                    }
                                } else if (d2 != 1.0) {
                                    if (logger != null) {
                                        val level = LogLevel.Debug
                                        if ((logger.minLevel as LogLevel) <= level) {
                                            val builder = StringBuilder()
                                            builder.append(data)
                                            builder.append(": Memory cached image's size (")
                                            builder.append(width)
                                            builder.append(", ")
                                            builder.append(height)
                                            Appends.appendPair(min, min1, ") does not exactly match the target size (", ", ", builder)
                                            DebugLogger.log("MemoryCacheService", level, builder.append(").").toString(), null)
                                            return null
                                        }
                                    }
                                    return null
                                }
                            }
                        }
                    }
                    // Reached only when every check above has passed.
                    return found
                }
                // Reached when the request does not allow the bitmap's config; null is returned
                // whether or not the message is logged.
                if (logger != null) {
                    val level = LogLevel.Debug
                    if ((logger.minLevel as LogLevel) <= level) {
                        DebugLogger.log(
                            "MemoryCacheService", level,
                            "$data: Cached bitmap is hardware-backed, which is incompatible with the request.", null
                        )
                        return null
                    }
                }
            }
        }
        return null
    }

    /**
     * Requires the byte-array-key constructor. The first call runs DeferredInit through the lazy,
     * and later calls return the same value.
     */
    fun resolvedValue(): ResolvedValue {
        return ((secondary as Lazy<Any?>) as SyncLazy).value as ResolvedValue
    }

    /**
     * params is not read; the result is whatever secondary holds, which is null for the code-25
     * layout.
     */
    fun resultFor(params: SampleParams): Any? {
        return secondary as EvaluationResult?
    }

    /**
     * Needs the code-25 constructor. It writes all seven arguments into the one SampleParams held
     * in primary before calling resultFor, so each call overwrites the values of the previous
     * call.
     */
    fun evaluate(x: Float, y: Float, startValue: Any?, endValue: Any?, fraction: Float, offset: Float, limit: Float): Any? {
        val params = primary as SampleParams
        params.x = x
        params.y = y
        params.startValue = startValue
        params.endValue = endValue
        params.fraction = fraction
        params.offset = offset
        params.limit = limit
        return resultFor(params)
    }

    /**
     * A null secondary matches every item. Otherwise the id must equal the number's decimal
     * string, so 42 matches "42" but not "042".
     */
    fun matchesId(item: IdentifiedItem): Boolean {
        val d = secondary as BigInteger?
        return d == null || d.toString() == item.getId()
    }

    /**
     * Returns null when caching is DISABLED or no keyer yields a key. Keyers are tried in registry
     * order, and the first whose matcher accepts data and produces a non-null string wins.
     */
    fun newCacheKey(request: LoadRequest, data: Any, options: LoadOptions, listener: LoadListener): MemoryKey? {
        val policy = request.memoryPolicy
        val extras = request.cacheKeyExtras
        if (policy != CacheMode.DISABLED) {
            val registry = (primary as ImageLoaderCore).registry
            val logger = secondary as DebugLogger?
            val keyers = registry.keyers as List<*>
            val size = keyers.size
            var i = 0
            var i1 = 0
            var s: String? = null
            while (i < size) {
                val pair = keyers[i] as Pair<*, *>
                val keyer = pair.c as KeyMaker
                if ((pair.d as TypeMatcher).matches(data)) {
                    when (keyer.kind) {
                        // Kind 0 keys resource URIs by their text plus the uiMode night bits
                        // (uiMode and 0x30), so the same resource is cached separately for day and
                        // night. A uiMode of 0x21 gives the suffix ":32". Other schemes get no
                        // key.
                        0 -> {
                            val uri = data as ParsedUri
                            if (uri.scheme == "android.resource") {
                                val configuration: Configuration = options.context.resources.configuration
                                BitmapConfigs.configs
                                val nightMode = configuration.uiMode and 0x30
                                s = "$uri:$nightMode"
                            } else {
                                s = null
                            }
                        }
                        1 -> {
                            val uri = data as ParsedUri
                            val scheme = uri.scheme
                            // With && before ||, a URI is skipped when it has a non-file scheme or
                            // has no path.
                            if (scheme != null && scheme != "file" || uri.path == null) {
                                s = null
                            } else {
                                BitmapConfigs.configs
                                // Asset files, and requests without includeFileTimestamp, get no
                                // key. Otherwise the key appends the file's lastModified, so an
                                // edited file gets a new key.
                                if (uri.scheme == "file"
                                    && (UriPaths.segments(uri) as List<*>).firstOrNull() == "android_asset"
                                    || !(ExtrasReader.getFromOptions(options, ExtraKeys.includeFileTimestamp) as Boolean)
                                ) {
                                    s = null
                                } else {
                                    val filePath = UriPaths.filePath(uri)
                                    if (filePath != null) {
                                        val fileSystem = options.fileSystem
                                        PathDefaults.separator
                                        val modified = fileSystem.metadata(Factories.toPath(filePath)).lastModified as Long?
                                        s = "$uri-$modified"
                                    } else {
                                        s = null
                                    }
                                }
                            }
                        }
                        else -> s = (data as ParsedUri).text
                    }
                    if (s != null) {
                        break
                    }
                    // Records that some keyer matched, even one that gave no key, which suppresses
                    // the warning below.
                    i1 = 1
                }
                i++
            }
            if (s == null) {
                // The warning fires only when no keyer matched at all and Warn is enabled.
                if (i1 == 0 && logger != null) {
                    val level = LogLevel.Warn
                    if ((logger.minLevel as LogLevel) <= level) {
                        val type = data.javaClass
                        val factory = Reflection.factory
                        DebugLogger.log(
                            "MemoryCacheService", level,
                            Strings.concat(
                                "No keyer is registered for data with type '", factory.kotlinClass(type).simpleName(),
                                "'. Register Keyer<", factory.kotlinClass(data.javaClass).simpleName(),
                                "> in the component registry to cache the output image in the memory cache."
                            ), null
                        )
                    }
                }
                return null
            }
            // With transformations present, the extras are copied and "coil#size" is added;
            // cachedValue later compares it with the target size. The request's own extras map is
            // left unchanged.
            if (!(ExtrasReader.getFromRequest(request, ExtraKeys.transformations) as List<*>).isEmpty()) {
                val map = LinkedHashMap<String, String>(extras)
                map["coil#size"] = options.size.toString()
                return MemoryKey(s, map)
            }
            return MemoryKey(s, extras)
        }
        return null
    }

    /**
     * Needs the 40-byte key from the byte-array constructor, and the native library is loaded
     * before the native call. hash is passed unchanged, so callers supply an already hashed
     * message.
     */
    fun sign(hash: ByteArray): ByteArray {
        val key = primary as ByteArray
        NativeLoader.ensureLoaded()
        return LighterCryptoNative.signHashedMessage(key, hash)
    }

    // Writes the pending extension fields whose number is below the given one.
    fun writeExtensionsUntil(end: Int, writer: ProtoWriter) {
        // primary is the extension iterator and secondary the next entry not yet written. The loop
        // stops at the first entry whose number is at least end and leaves it pending for a later
        // call. With entries 5, 9 and 12, end = 10 writes 5 and 9; a later call with end = 20
        // writes 12 and sets secondary to null.
        val iterator = primary as Iterator<*>
        while (true) {
            val entry = secondary as Map.Entry<*, *>?
            if (entry == null || (entry.key as ExtensionDescriptor).number >= end) {
                return
            }
            val key = (secondary as Map.Entry<*, *>).key as ExtensionDescriptor
            val value = (secondary as Map.Entry<*, *>).value
            ExtensionSet.DEFAULT
            val kind = key.fieldType
            val number = key.number
            // Repeated fields write each element with its own tag.
            if (key.isRepeated) {
                for (o1 in value as List<*>) {
                    // A group is framed by a start tag with wire type 3 and an end tag with wire
                    // type 4 around the message body.
                    if (kind == FieldKind.GROUP) {
                        val message = o1 as ProtoMessage
                        writer.writeTag(number.toInt(), 3)
                        message.writeTo(writer)
                        writer.writeTag(number.toInt(), 4)
                        continue
                    }
                    writer.writeTag(number.toInt(), kind.wireType)
                    ExtensionSet.writeElement(writer, kind, o1)
                }
            } else if (kind == FieldKind.GROUP) {
                val message = value as ProtoMessage
                writer.writeTag(number.toInt(), 3)
                message.writeTo(writer)
                writer.writeTag(number.toInt(), 4)
            } else {
                writer.writeTag(number.toInt(), kind.wireType)
                ExtensionSet.writeElement(writer, kind, value)
            }
            // Advances the pending entry; null after the last entry makes the next pass return.
            if (iterator.hasNext()) {
                secondary = iterator.next() as Map.Entry<*, *>
                continue
            }
            secondary = null
        }
    }

    // Keeps at most seven reusable slots per key.
    override fun retainSlots(slotIds: SlotIdSet) {
        // counts is cleared first, so the limit of seven applies within this single pass. The walk
        // starts at head and follows links until the Int.MAX_VALUE end marker. For a key seen nine
        // times, the first seven are counted 1 to 7 and the last two are removed.
        val counts = secondary as KeyCountMap
        counts.clear()
        val ids = slotIds.ids as LinkedIdSet
        val elements = ids.elements
        val links = ids.links
        var index = ids.head
        while (index != Int.MAX_VALUE) {
            // The next index comes from bits 31 to 61 of the link and is read before any removal
            // of the current element, so the walk keeps its place.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val o1 = elements[index]
            val o2 = (primary as KeyExtractor).keyOf(o1)
            val position = counts.indexOf(o2)
            var count: Int
            if (position >= 0) {
                count = counts.counts[position]
            } else {
                count = 0
            }
            if (count == 7) {
                slotIds.remove(o1)
            } else {
                count++
                counts.put(count, o2)
            }
            index = next
        }
    }

    /**
     * Passes secondary as the argument to primary's applyTo.
     */
    override fun apply(): ApplyResult {
        return (primary as ApplyTarget).applyTo(secondary)
    }

    /**
     * Applies the commands in list order to the buffer in secondary, and commands applied before a
     * failure are not undone. On success, a new EditorValue is built from the buffer and stored in
     * primary, so the next batch compares against it.
     */
    fun applyEdits(list: List<*>): EditorValue {
        var range: PackedRange? = null
        var ot: EditOperation? = null
        try {
            val size = list.size
            ot = null
            for (i in 0 until size) {
                // ot is assigned before applyTo, so on failure it holds the command that threw,
                // which CommandDescriber receives for the error text.
                ot = list[i] as EditOperation
                ot.applyTo(secondary as TextEditBuffer)
            }
        } catch (e: Exception) {
            // The RuntimeException message reports the buffer length, composition and selection,
            // then one line per command, with the original exception as cause.
            val builder = StringBuilder()
            val y = (secondary as TextEditBuffer).text.length()
            val composition = (secondary as TextEditBuffer).composition()
            val d = secondary as TextEditBuffer
            val s = PackedRange.format(RangePacking.pack(d.selectionStart, d.selectionEnd))
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + y + ", composition=" + composition
                    + ", selection=" + s + "):"
            )
            builder.append('\n')
            list.joinTo(builder, "\n", transform = CommandDescriber(ot, this))
            val s1 = builder.toString()
            throw RuntimeException(s1, e)
        }
        val d = secondary as TextEditBuffer
        val w = AnnotatedString(d.text.toString())
        val d1 = secondary as TextEditBuffer
        val a = RangePacking.pack(d1.selectionStart, d1.selectionEnd)
        val newRange = PackedRange(a)
        // A reversed selection keeps its order only when the previous selection was not collapsed;
        // otherwise it is stored from min to max. Start 5 and end 2 become 2 to 5 after a
        // collapsed previous selection.
        if (!PackedRange.isCollapsed((primary as EditorValue).selection)) {
            range = newRange
        }
        val l = range?.packed ?: RangePacking.pack(PackedRange.min(a), PackedRange.max(a))
        val composition = (secondary as TextEditBuffer).composition()
        val value = EditorValue(w, l, composition)
        primary = value
        return value
    }

    override fun isEnabled(): Boolean = true

    override fun cancel() {}

    /**
     * Needs init(true, ...) first, which puts the key in primary and the random source in
     * secondary. The message bytes are read as a non-negative number m reduced mod q, and k is
     * drawn again until 0 < k < q. r is g raised to the blinded k, mod p, then mod q. s is k·m +
     * x·r mod q: with q = 11, k = 4, m = 5, x = 3 and r = 5, s = 35 mod 11 = 2.
     */
    override fun generateSignature(message: ByteArray): Array<BigInteger>? {
        val bs1 = ByteArrays.cloneBytes(message)
        val params = (primary as KeyParameters).params as GroupParameters
        val integer = BigInteger(1, bs1)
        val q = params.q
        val m = integer.mod(q)
        var k: BigInteger
        do {
            k = BigIntegerMath.randomBits(q.bitLength(), secondary as SecureRandom)
        } while (k.signum() == 0 || k >= q)
        val blinded = BigIntegerMath.blindExponent(k, q, secondary as SecureRandom)
        val r = params.g.modPow(blinded, params.p).mod(q)
        val km = BigIntegerMath.modMultiply(q, k, m)
        val key = primary as SigningKey
        val x = key.x
        // A destroyed key or missing x fails only after r is computed, and null is returned if
        // illegalState returns.
        if (!key.destroyed && x != null) {
            return arrayOf(r, BigIntegerMath.modAdd(q, km, BigIntegerMath.modMultiply(q, x, r)))
        }
        Failures.illegalState("key destroyed")
        return null
    }

    fun add(key: Int?, value: Float) {
        val keys = primary as ArrayList<Int?>
        keys.add(key)
        if ((secondary as FloatArray).size < keys.size) {
            secondary = (secondary as FloatArray).copyOf(keys.size + 2)
        }
        (secondary as FloatArray)[keys.size - 1] = value
    }

    /**
     * r and s must both lie strictly between 0 and q, or the result is false. v = m^(q-2) mod q,
     * which is the inverse of m when q is prime and m is not a multiple of q. With p = 23, q = 11,
     * g = 2, y = 8, m = 5 and signature (5, 2): v = 9, z1 = 7, z2 = 10 and 2^7 · 8^10 mod 23 = 16.
     * Since 16 mod 11 = 5 = r, the signature verifies.
     */
    override fun verifySignature(r: BigInteger, s: BigInteger, message: ByteArray): Boolean {
        val bs1 = ByteArrays.cloneBytes(message)
        val integer = BigInteger(1, bs1)
        val params = (primary as KeyParameters).params as GroupParameters
        val zero = BigInteger.valueOf(0L)
        if (zero < r) {
            val q = params.q
            val p = params.p
            if (q > r && zero < s && q > s) {
                val v = integer.modPow(q.subtract(BigInteger("2")), q)
                val z1 = s.multiply(v).mod(q)
                val z2 = q.subtract(r).multiply(v).mod(q)
                return params.g.modPow(z1, p).multiply((primary as VerifyingKey).y.modPow(z2, p)).mod(p).mod(q) == r
            }
        }
        return false
    }

    override fun matches(candidate: MatchCandidate): Boolean = true

    /**
     * Each call builds a new store from the Context in primary and a CoroutineScope over the
     * context that secondary's provider supplies.
     */
    override fun get(): Any? {
        val c = (primary as ContextHolder).context as Context
        val context = (secondary as ValueProvider).get() as CoroutineContext
        return Factories.create(
            StoreSerializers.DEFAULT, Polynomial(FallbackFactory(13.toByte())), CoroutineScope(context),
            FileProducer(c, 10.toByte())
        )
    }

    /**
     * Valid only after init, which sets primary to a key carrying group parameters.
     */
    override fun getOrder(): BigInteger {
        return ((primary as KeyParameters).params as GroupParameters).q
    }

    /**
     * Arrays of at most 1024 elements are returned unchanged. Only trimmers[0] is consulted, and
     * if its result still exceeds 1024, the FinalTrimmer in secondary trims it. For 2000 frames
     * cut to 1500 the final trimmer runs; for 2000 cut to 800 it does not.
     */
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val trimmers = primary as Array<StackTraceTrimmer>
        var result = elements
        for (i in 0 until 1) {
            val trimmer = trimmers[i]
            if (result.size <= 1024) {
                break
            }
            result = trimmer.trimStackTrace(elements)
        }
        if (result.size > 1024) {
            return (secondary as FinalTrimmer).trimStackTrace(result)
        }
        return result
    }

    /**
     * Keys are compared with ==, which uses equals and treats two null keys as equal.
     */
    override fun areEqualKeys(key1: Any?, key2: Any?): Boolean {
        val extractor = primary as KeyExtractor
        return extractor.keyOf(key1) == extractor.keyOf(key2)
    }

    /**
     * For signing, RandomizedParameters is unwrapped into its random source and inner key; without
     * it, CryptoServices.secureRandom() is used. For verification the random source is null. In
     * both cases the key goes to primary, the random source goes to secondary and the key's p is
     * size-checked. A key of the wrong type fails the cast.
     */
    override fun init(forSigning: Boolean, params: SignerParameters) {
        var parameters = params
        var random: SecureRandom? = null
        if (forSigning) {
            if (parameters is RandomizedParameters) {
                val wrapped = parameters
                random = wrapped.random
                parameters = wrapped.parameters
            }
            primary = parameters as SigningKey
            if (random == null) {
                random = CryptoServices.secureRandom()
            } else {
                CryptoServices.localRandom
            }
        } else {
            primary = parameters as VerifyingKey
        }
        secondary = random
        KeySizeChecks.check(((primary as KeyParameters).params as GroupParameters).p)
        CryptoServices.constraints.get() as ConstraintsRegistry
    }

    /**
     * There are four branches. A JWK path reads the "x" field and treats it as a raw key, and a
     * raw path parses the bytes directly. A DER path parses the bytes as X.509, and a PEM path
     * decodes the "PUBLIC KEY" block before X.509 parsing.
     */
    fun parsePublicKey(bs: ByteArray): PublicKeyHandle? {
        val jwk = JwkFormat.INSTANCE
        val raw = RawFormat.INSTANCE
        if (raw.equals(jwk)) {
            JwkParser.json
            val bs1 = JwkParser.bytesField(JwkParser.parse("X25519", bs), "x")
            if (bs1 != null) {
                return parseRawKey(bs1)
            }
            // A JWK without "x" is rejected, and null is returned if illegalArgument returns.
            Failures.illegalArgument("'x' is required")
            return null
        }
        if (raw.equals(raw)) {
            return parseRawKey(bs)
        }
        if (raw.equals(DerFormat.INSTANCE)) {
            return parseX509Key(bs)
        }
        if (raw.equals(PemFormat.INSTANCE)) {
            return parseX509Key(PemCodec.decode("PUBLIC KEY", bs))
        }
        Branches.noMatch()
        return null
    }

    /**
     * Borrows a KeyFactory from the pool in secondary and always returns it in finally, even when
     * generatePublic throws. The result pairs the key with the algorithm in primary.
     */
    fun parseX509Key(bs: ByteArray): PublicKeyHandle {
        val spec = X509EncodedKeySpec(bs)
        val pool = secondary as ObjectPool
        val o1 = pool.acquire()
        val key: PublicKey
        try {
            key = (o1 as KeyFactory).generatePublic(spec)
        } finally {
            pool.release(o1)
        }
        val algorithm = primary as KeyAlgorithm
        return PublicKeyHandle(algorithm, key)
    }

    /**
     * Wraps the raw bytes in a PublicKeyInfo with the X25519 identifier and zero unused bits,
     * DER-encodes it, then reuses the X.509 path, so raw and encoded keys go through the same
     * KeyFactory.
     */
    fun parseRawKey(bs: ByteArray): PublicKeyHandle {
        val encoding = DerEncoding.DEFAULT
        val serializer = PublicKeyInfo.Companion.serializer() as ValueSerializer
        val bits = BitString(bs, 0)
        val algorithm = X25519Algorithm.IDENTIFIER
        return parseX509Key(encoding.encode(serializer, PublicKeyInfo(algorithm, bits)))
    }

    /**
     * Forwards the event first through manager.z's parentFragmentManager, always with
     * onlyRecursive true, then notifies this manager's registrations. Iterating the
     * CopyOnWriteArrayList walks a snapshot, so callbacks that register or unregister do not
     * disturb this pass. When onlyRecursive is true, registrations not marked recursive are
     * skipped.
     */
    fun dispatchActivityCreated(fragment: Fragment, bundle: Bundle?, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val parent = manager.z
        if (parent != null) {
            val parentManager = parent.parentFragmentManager
            parentManager.p.dispatchActivityCreated(fragment, bundle, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val registration = iterator.next() as CallbackRegistration
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onFragmentActivityCreated(manager, fragment, bundle)
        }
    }

    /**
     * Follows the same order as the other dispatch methods. The value read from manager.x.d is
     * fetched before forwarding and passed to every callback.
     */
    fun dispatchAttached(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val hostContext: HostContext = manager.x.d
        val parent = manager.z
        if (parent != null) {
            val parentManager = parent.parentFragmentManager
            parentManager.p.dispatchAttached(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val registration = iterator.next() as CallbackRegistration
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onFragmentAttached(manager, fragment, hostContext)
        }
    }

    /**
     * The bundle is passed unchanged to ancestors and callbacks and may be null.
     */
    fun dispatchCreated(fragment: Fragment, bundle: Bundle?, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val parent = manager.z
        if (parent != null) {
            val parentManager = parent.parentFragmentManager
            parentManager.p.dispatchCreated(fragment, bundle, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val registration = iterator.next() as CallbackRegistration
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onFragmentCreated(manager, fragment, bundle)
        }
    }

    /**
     * The task in primary leaves the controller's pending set before the error is reported. A
     * MediaCodec.CodecException is reported with code 1 and any other failure with code 0, each
     * with its message and cause.
     */
    override fun onFailure(cause: Throwable) {
        val controller = (secondary as CodecOwner).controller
        controller.pendingTasks.remove(primary as CodecTask)
        if (cause is MediaCodec.CodecException) {
            val error: Throwable = cause
            controller.reportError(1, error.message, error)
            return
        }
        controller.reportError(0, cause.message, cause)
    }

    /**
     * Success only removes the task; nothing is reported.
     */
    override fun onSuccess(result: Any?) {
        (secondary as CodecOwner).controller.pendingTasks.remove(primary as CodecTask)
    }

    fun dispatchDestroyed(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val parent = manager.z
        if (parent != null) {
            val parentManager = parent.parentFragmentManager
            parentManager.p.dispatchDestroyed(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val registration = iterator.next() as CallbackRegistration
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onFragmentDestroyed(manager, fragment)
        }
    }

    fun dispatchDetached(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val parent = manager.z
        if (parent != null) {
            val parentManager = parent.parentFragmentManager
            parentManager.p.dispatchDetached(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val registration = iterator.next() as CallbackRegistration
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onFragmentDetached(manager, fragment)
        }
    }

    fun dispatchPaused(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val parent = manager.z
        if (parent != null) {
            val parentManager = parent.parentFragmentManager
            parentManager.p.dispatchPaused(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val registration = iterator.next() as CallbackRegistration
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onFragmentPaused(manager, fragment)
        }
    }

    fun dispatchPreAttached(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val hostContext: HostContext = manager.x.d
        val parent = manager.z
        if (parent != null) {
            val parentManager = parent.parentFragmentManager
            parentManager.p.dispatchPreAttached(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val registration = iterator.next() as CallbackRegistration
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onFragmentPreAttached(manager, fragment, hostContext)
        }
    }

    fun dispatchPreCreated(fragment: Fragment, bundle: Bundle?, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val parent = manager.z
        if (parent != null) {
            val parentManager = parent.parentFragmentManager
            parentManager.p.dispatchPreCreated(fragment, bundle, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val registration = iterator.next() as CallbackRegistration
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onFragmentPreCreated(manager, fragment, bundle)
        }
    }

    fun dispatchResumed(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val parent = manager.z
        if (parent != null) {
            val parentManager = parent.parentFragmentManager
            parentManager.p.dispatchResumed(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val registration = iterator.next() as CallbackRegistration
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onFragmentResumed(manager, fragment)
        }
    }

    /**
     * The bundle is non-null here, and the same instance reaches ancestors and local callbacks.
     */
    fun dispatchSaveInstanceState(fragment: Fragment, bundle: Bundle, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val parent = manager.z
        if (parent != null) {
            val parentManager = parent.parentFragmentManager
            parentManager.p.dispatchSaveInstanceState(fragment, bundle, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val registration = iterator.next() as CallbackRegistration
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onFragmentSaveInstanceState(manager, fragment, bundle)
        }
    }

    fun dispatchStarted(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val parent = manager.z
        if (parent != null) {
            val parentManager = parent.parentFragmentManager
            parentManager.p.dispatchStarted(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val registration = iterator.next() as CallbackRegistration
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onFragmentStarted(manager, fragment)
        }
    }

    fun dispatchStopped(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val parent = manager.z
        if (parent != null) {
            val parentManager = parent.parentFragmentManager
            parentManager.p.dispatchStopped(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val registration = iterator.next() as CallbackRegistration
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onFragmentStopped(manager, fragment)
        }
    }

    /**
     * The view and the possibly null bundle are passed unchanged, and ancestors receive the same
     * view.
     */
    fun dispatchViewCreated(fragment: Fragment, view: View, bundle: Bundle?, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val parent = manager.z
        if (parent != null) {
            val parentManager = parent.parentFragmentManager
            parentManager.p.dispatchViewCreated(fragment, view, bundle, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val registration = iterator.next() as CallbackRegistration
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onFragmentViewCreated(manager, fragment, view, bundle)
        }
    }

    fun dispatchViewDestroyed(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val parent = manager.z
        if (parent != null) {
            val parentManager = parent.parentFragmentManager
            parentManager.p.dispatchViewDestroyed(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val registration = iterator.next() as CallbackRegistration
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onFragmentViewDestroyed(manager, fragment)
        }
    }

    companion object {
        // Pre-encodes each name as a quoted, JSON-escaped byte sequence.
        @JvmStatic
        fun fromNames(vararg names: String): MultiTypeHolder2? {
            try {
                val ops = arrayOfNulls<ByteSequence>(names.size)
                // One buffer serves every name. Each pass writes a quoted, escaped name and then
                // reads all of it back, leaving the buffer empty for the next name.
                val buffer = Utf8Buffer()
                for (i in names.indices) {
                    val s = names[i]
                    val replacements = JsonEscapes.replacementChars
                    buffer.writeByte(34)
                    val length = s.length
                    var i1 = 0
                    for (i2 in 0 until length) {
                        val charAt = s[i2]
                        val s1: String
                        if (charAt < '\u0080') {
                            s1 = replacements[charAt.code] ?: continue
                        } else if (charAt == '\u2028') {
                            s1 = "\\u2028"
                        } else {
                            if (charAt != '\u2029') {
                                continue
                            }
                            s1 = "\\u2029"
                        }
                        if (i1 < i2) {
                            buffer.writeUtf8(i1, s, i2)
                        }
                        buffer.writeUtf8(s1)
                        i1 = i2 + 1
                    }
                    if (i1 < length) {
                        buffer.writeUtf8(i1, s, length)
                    }
                    buffer.writeByte(34)
                    // readByte discards the opening quote, while the closing quote stays in the
                    // stored sequence.
                    buffer.readByte()
                    ops[i] = buffer.readByteSequence(buffer.size)
                }
                // The names are cloned, so later changes to the caller's array do not alter the
                // holder.
                val copy = names.clone()
                OptionsDefaults.flags
                return MultiTypeHolder2(copy, SelectOptions.of(ops))
            } catch (e: IOException) {
                // An IOException goes to Failures.wrap, and null is returned only if that call
                // returns.
                Failures.wrap(e)
                return null
            }
        }
    }
}
