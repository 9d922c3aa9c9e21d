/*
 * Bundles many unrelated helpers into one class whose behavior is chosen by the constructor used.
 * Each constructor records a kind byte and fills primary and secondary with the objects that role
 * needs: an HTTP base URL and client, a KEM key and engine, a cipher engine and MAC, a file lock
 * path, a modulus, an adapter cache, and so on. Every method casts primary or secondary with `as`
 * to the types it expects, so it only works on an instance built by the matching constructor; any
 * other instance fails with ClassCastException. Only secondary is mutable, and lock,
 * setKeyGenParameterSpec and the adapter cache change it after construction.
 */
package unnamed
import org.bouncycastle.crypto.CipherParameters
import okhttp3.Request
import io.ktor.client.HttpClient as HttpClientConfig
import io.ktor.client.request.HttpRequestBuilder

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.view.animation.Animation

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.peldevex.chainkit.core.lighter.crypto.LighterCryptoNative

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.security.SecureRandom
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.HttpUrl.Companion.toHttpUrl

class Eip712Encoding : TimeRange, Transformer, WorkHandle, TransformFactory, ValueProvider, Logger4, NumberCreator, KeyWrapper {
    /**
     * Tag set by each constructor; toString and precompute branch on it, and several constructors
     * share a value, such as 6 for both animation forms.
     */
    val kind: Byte
    /**
     * Main collaborator for the current role, fixed at construction; its runtime type depends
     * entirely on the constructor used.
     */
    val primary: Any?
    var secondary: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
        // The byte is compared as an Int; any value other than 15, 18, 26 or 29 falls to the
        // cipher engine and MAC pair used by init, wrap and unwrap.
        when (kind.toInt()) {
            15 -> {
                this.primary = ArrayList<Any?>()
            }
            18 -> {
                val typeTag = TypeTag(18.toByte())
                val executor = QueryExecutor(25.toByte())
                this.primary = typeTag
                this.secondary = executor
            }
            26 -> {
                // A fresh key pair is generated from SecureRandom, and secondary holds a copy of
                // its public key wrapped as a sequence over the full length.
                val keys = KeyMaterial(SecureRandom())
                this.primary = keys
                val publicKey = ArrayUtils3.cloneBytes(keys.keyPair().publicKey)
                this.secondary = ByteSequence.of(publicKey, 0, publicKey.size)
            }
            29 -> {
                // Replay of 1 plus one extra buffer slot with DROP_OLDEST means emits never
                // suspend and new collectors receive the latest value; secondary exposes only the
                // read-only view.
                val flow = MutableSharedFlow<Any?>(1, 1, BufferOverflow.DROP_OLDEST)
                this.primary = flow
                this.secondary = flow.asSharedFlow()
            }
            else -> {
                this.primary = DigestEngine()
                this.secondary = RequestProcessor()
            }
        }
    }

    constructor(privateKey: KemPrivateKey?) {
        this.kind = 7
        // A null key is reported and aborts construction before the engine is derived from the
        // key's spec.
        if (privateKey == null) {
            NullChecks.nullArgument("'privParams' cannot be null")
            throw NullPointerException()
        }
        this.primary = privateKey
        this.secondary = KemEngine.forSpec(privateKey.spec as KemSpec)
    }

    constructor(primary: Any?, secondary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(factories: List<AdapterFactory>) {
        this.kind = 23
        this.primary = factories
        // Starts empty; adapterFor fills it with the first adapter each factory list produces per
        // type and annotation key.
        this.secondary = LinkedHashMap<AdapterKey, MessageAdapter>()
    }

    constructor(baseUrl: String, client: HttpClient) {
        this.kind = 21
        this.primary = baseUrl
        this.secondary = client
    }

    constructor(initial: Any?, owner: StateOwner) {
        this.kind = 28
        // Reading state.value on the next line forces the lazy value at once, so the state flow
        // exists as soon as construction ends.
        val state = lazy { MutableStateFlow(initial) }
        this.primary = state
        @Suppress("UNCHECKED_CAST")
        this.secondary = (state.value as MutableStateFlow<Any?>).asStateFlow()
    }

    constructor(context: Context) {
        this.kind = 17
        // Mode 0 is the private mode, so the preferences file is visible only to this app.
        this.primary = context.getSharedPreferences("ledger_activity", 0)
    }

    constructor(value: String, kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            14 -> {
                this.primary = value
                this.secondary = ArrayList<Any?>(0)
                for (filter in NameFilters.all()) {
                }
            }
            else -> this.primary = "$value.lck"
        }
    }

    constructor(request: HttpRequestBuilder, client: HttpClientConfig) {
        this.kind = 10
        this.primary = request
        this.secondary = client
    }

    constructor(logClass: Class<*>, stream: PerpsPriceStream) {
        this.kind = 20
        this.primary = stream
        // When the logging class has no static i(String, String), method stays null and log writes
        // to the stream output instead.
        var method: Method? = null
        try {
            method = logClass.getDeclaredMethod("i", String::class.java, String::class.java)
        } catch (e: Throwable) {
            // without the method, messages go to the stream's output
        }
        this.secondary = method
    }

    constructor(source: Eip712Encoding) {
        this.kind = 3
        this.primary = source
        // Starts as an empty insertion-ordered map paired with the source instance.
        this.secondary = LinkedHashMap<Any?, Any?>()
    }

    constructor(modulus: BigInt) {
        this.kind = 25
        this.secondary = modulus
        val zero = BigInt.ZERO
        // Each constant's sign is checked before use; only ordinal 1 adds the modulus to it, and
        // the result is discarded.
        when (zero.sign.ordinal) {
            0, 2 -> {
            }
            1 -> zero.add(modulus)
            else -> {
                RuntimeErrors.noWhenBranch()
                throw NullPointerException()
            }
        }
        val sign = modulus.sign
        if (sign == Sign.NEGATIVE) {
            RuntimeErrors.illegalArgument("Modulus must be a positive number")
            throw NullPointerException()
        }
        // primary holds the residue 1 in this modulus, bound to this instance so later values
        // share the same modulus.
        this.primary = ModularValue(BigInt.ONE, modulus, this)
        val two = BigInt.TWO
        when (two.sign.ordinal) {
            0, 2 -> {
            }
            1 -> two.add(modulus)
            else -> {
                RuntimeErrors.noWhenBranch()
                throw NullPointerException()
            }
        }
        if (sign == Sign.NEGATIVE) {
            RuntimeErrors.illegalArgument("Modulus must be a positive number")
            throw NullPointerException()
        }
        val ten = BigInt.TEN
        when (ten.sign.ordinal) {
            0, 2 -> {
            }
            1 -> ten.add(modulus)
            else -> {
                RuntimeErrors.noWhenBranch()
                throw NullPointerException()
            }
        }
        if (sign == Sign.NEGATIVE) {
            RuntimeErrors.illegalArgument("Modulus must be a positive number")
            throw NullPointerException()
        }
    }

    constructor(animation: Animation) {
        this.kind = 6
        this.primary = animation
        this.secondary = null
    }

    constructor(animator: Animator) {
        this.kind = 6
        this.primary = null
        // The animator is played through a new AnimatorSet held in secondary, while primary stays
        // null.
        val set = AnimatorSet()
        this.secondary = set
        set.play(animator)
    }

    constructor(context: Context, alias: String) {
        this.kind = 22
        context.applicationContext
        this.primary = alias
    }

    constructor(first: EdwardsSpec, second: EdwardsSpec) {
        this.kind = 0
        this.primary = first
        this.secondary = second
    }

    fun authToken(accountIndex: Long, expiresAt: Long, keyIndex: Int, privateKeyHex: String): String {
        // primary must be the TypeTag from the kind-18 constructor, and the hex key must pass
        // parsePrivateKey's 40-byte check first.
        val signer = LighterSigner(parsePrivateKey(privateKeyHex), primary as TypeTag)
        // Fields are joined as expiry, account and key index; for expiresAt 100, account 5 and key
        // 2 the token starts "100:5:2:" followed by the hex signature.
        val message = "$expiresAt:$accountIndex:$keyIndex"
        // The native library is loaded before authTokenMessageHash is called, which hashes the
        // same three fields that appear in the plain message.
        NativeLibrary.ensureLoaded()
        return TextJoin.concat3(
            message,
            ":",
            HexCodec.encode(signer.sign(LighterCryptoNative.authTokenMessageHash(expiresAt, accountIndex, keyIndex)))
        )
    }

    override fun apply(): ApplyResult {
        // Any entry found for secondary is detached without the true flag, and the monitor's
        // result for secondary is returned whether or not one existed.
        val monitor = primary as VaultMonitor
        val entry = findEntry()
        if (entry != null) {
            monitor.detach(entry, false)
        }
        return monitor.result(secondary)
    }

    override fun precompute(existing: PrecomputedInfo?): PrecomputedInfo {
        when (kind.toInt()) {
            2 -> {
                // Kind 2 caches one scaled point: the secondary point multiplied by the mapping's
                // scalar, recomputed only when the cached info is missing, belongs to another
                // mapping or has no point.
                val mapping = primary as PointMapping
                var info: ScaledPointInfo? = null
                if (existing is ScaledPointInfo) {
                    info = existing
                }
                if (info == null || info.source !== mapping || info.point == null) {
                    val params = mapping.params
                    val point = (secondary as EcPoint).multiply(params.scalar as BigScalar)
                    info = ScaledPointInfo()
                    info.source = mapping
                    info.point = point
                }
                return info
            }
            else -> {
                val curve = primary as EcCurve
                var preComp: FixedPointPreComp? = if (existing is FixedPointPreComp) existing else null
                // Builds a fixed-point comb table for the secondary point. Curves over 250 bits
                // use width 6, giving 64 entries; smaller ones use width 5, giving 32.
                val bits = CombMath.combSize(curve)
                val width: Int
                if (bits > 250) {
                    width = 6
                } else {
                    width = 5
                }
                val tableSize = 1 shl width
                if (preComp != null) {
                    val table = preComp.table
                    // An existing table with at least as many entries as this width needs is
                    // reused as is.
                    if (table != null && table.size() >= tableSize) {
                        return preComp
                    }
                }
                // Step is the bit count divided by the width, rounded up; 256 bits at width 6
                // gives (256 + 5) / 6 = 43.
                val step = (bits + width - 1) / width
                val pointCount = width + 1
                val points = arrayOfNulls<EcPoint>(pointCount)
                points[0] = secondary as EcPoint
                // points[i] is the base point doubled step times i; with step 43, points[2] is the
                // base times 2^86.
                for (i in 1 until width) {
                    points[i] = points[i - 1]!!.timesPow2(step)
                }
                // The extra slot holds points[0] minus points[1] and becomes the table's offset.
                points[width] = points[0]!!.subtract(points[1])
                curve.normalizeAll(points, 0, pointCount, null)
                val lookup = arrayOfNulls<EcPoint>(tableSize)
                lookup[0] = points[0]
                // Each pass adds points[bit] into every index with that bit set, so lookup[i] ends
                // up as points[0] plus points[b] for each set bit b of i; lookup[5] is points[0] +
                // points[2] + points[0].
                for (bit in width - 1 downTo 0) {
                    val point = points[bit]
                    val stride = 1 shl bit
                    var index = stride
                    while (index < tableSize) {
                        lookup[index] = lookup[index - stride]!!.add(point)
                        index += stride shl 1
                    }
                }
                // Table entries are normalized in one batch before createTable stores them.
                curve.normalizeAll(lookup, 0, tableSize, null)
                preComp = FixedPointPreComp()
                preComp.offset = null
                preComp.table = null
                preComp.width = -1
                preComp.table = curve.createTable(lookup, tableSize)
                preComp.offset = points[width]
                preComp.width = width
                return preComp
            }
        }
    }

    /**
     * Reports done when there is no entry or the entry has no job; otherwise it reports the job's
     * completion.
     */
    override fun isDone(): Boolean {
        val entry = findEntry()
        if (entry != null) {
            val job = entry.job
            if (job != null) {
                return job.isCompleted()
            }
        }
        return true
    }

    override fun cancel() {
        val entry = findEntry()
        // The monitor is asked to cancel only when an entry with a job exists; otherwise nothing
        // happens.
        if (entry?.job != null) {
            (primary as VaultMonitor).cancel(secondary)
        }
    }

    override fun start(): Long {
        // Both ends of the source range pass through the same LongMapper, so start and end use one
        // mapping.
        return (primary as LongMapper).map((secondary as SourceRange).start()) as Long
    }

    override fun end(): Long {
        return (primary as LongMapper).map((secondary as SourceRange).end()) as Long
    }

    suspend fun cleanup(response: CoroutineRunner) {
        val job = response.coroutineContext.job as CompletableJob
        // complete() must come before join(): join waits for the job to finish, and without
        // complete() it would not return until something else completed the job.
        job.complete()
        // The raw body is cancelled only for responses the logger has not saved, and failures
        // during that cancel are ignored.
        if (!ErrorLogger.isSaved(response)) {
            try {
                BodyCloser.cancel(response.rawContent())
            } catch (e: Throwable) {
                // cancelling the body is best effort
            }
        }
        job.join()
    }

    override fun offer(handler: TaggedHandler): Boolean {
        val entry = findEntry()
        val job = entry?.job
        // A handler goes to the job only while it is still running, inside the current snapshot;
        // finally restores the previous snapshot and observer even if accept throws.
        if (job != null && !job.isCompleted()) {
            val snapshot = Snapshots.current()
            val observer = snapshot?.readObserver()
            val previous = Snapshots.enter(snapshot)
            try {
                return job.accept(handler)
            } finally {
                Snapshots.restore(snapshot, previous, observer)
            }
        }
        // With no running job, the handler is not delivered but the call still reports true.
        return true
    }

    override fun get(): Any {
        // Pairs the holder's Context with the provider's dependency, which must be a
        // ServiceConfig, in a new service instance each call.
        val context = (primary as ContextHolder).context as Context
        val dependency = (secondary as DependencyProvider).get()
        return ContextBoundService(context, dependency as ServiceConfig)
    }

    override fun getAlgorithmName(): String {
        return "GOST28147Wrap"
    }

    fun decapsulate(cipherText: ByteArray): ByteArray? {
        val length = cipherText.size
        val engine = secondary as KemEngine
        val secretLength = engine.sharedSecretLength
        // Any ciphertext whose length differs from the engine's expected length is logged and
        // yields null instead of a secret.
        if (length == engine.cipherTextLength) {
            val sharedSecret = ByteArray(secretLength)
            val encoded = (primary as KemPrivateKey).getEncoded()
            val hashLength = engine.publicKeyHashLength
            val keyLength = engine.keyLength
            val seedLength = engine.seedSeLength
            val shake = ShakeDigest(256)
            val n = engine.dimension.toInt()
            // Ciphertext layout is c1 (n × 16 bytes), then c2 (128 bytes), then the salt; with n =
            // 640, c1 covers bytes 0–10239 and c2 bytes 10240–10367.
            val c1Length = n * 128 / 8
            val c1 = ArrayUtils3.copyOfRange(cipherText, 0, c1Length)
            val c2End = c1Length + 128
            val c2 = ArrayUtils3.copyOfRange(cipherText, c1Length, c2End)
            val saltLength = engine.saltLength
            val salt = ArrayUtils3.copyOfRange(cipherText, c2End, c2End + saltLength)
            val secretSeedLength = engine.secretSeedLength
            // Private-key layout after the secret seed and 16 further bytes: packed B (c1Length
            // bytes), packed S (c1Length bytes), then the public-key hash.
            val bStart = secretSeedLength + 16
            val bEnd = c1Length + bStart
            val packedB = ArrayUtils3.copyOfRange(encoded, bStart, bEnd)
            val sEnd = c1Length + bEnd
            val packedS = ArrayUtils3.copyOfRange(encoded, bEnd, sEnd)
            val sSize = n * 8
            val sRows = ShortArray(sSize)
            // S is read as 8 rows of n two-byte values, n × 16 bytes in all, then transposed for
            // the multiplication below.
            for (row in 0 until 8) {
                for (col in 0 until n) {
                    val rowStart = row * n
                    sRows[rowStart + col] = OcoSerializer.readShort(packedS, col * 2 + rowStart * 2)
                }
            }
            val sMatrix = KemEngine.transpose(sRows, n)
            val publicKeyHash = ArrayUtils3.copyOfRange(encoded, sEnd, sEnd + hashLength)
            val bPrimeMatrix = engine.unpack(c1, 8, n)
            val cMatrix = engine.unpack(c2, 8, 8)
            val bPrimeS = engine.multiply(bPrimeMatrix, 8, engine.dimension.toInt(), sMatrix, 8)
            // Masking with modulus - 1 reduces mod the modulus only because the modulus is a power
            // of two; M = C - B'S mod q.
            val modulusMask = engine.modulus - 1
            val mMatrix = ShortArray(64)
            for (row in 0 until 8) {
                for (col in 0 until 8) {
                    val index = row * 8 + col
                    mMatrix[index] = ((cMatrix[index] - bPrimeS[index]) and modulusMask).toShort()
                }
            }
            val bits = engine.extractedBits.toInt()
            val mu = ByteArray(bits * 8)
            // Each M entry is rounded to its top bits: add half a step, shift right by 16 - bits,
            // keep bits. With bits 2, 0x4000 becomes (0x4000 + 0x2000) >> 14 = 1.
            val bitMask = ((1 shl bits) - 1).toShort()
            var index = 0
            for (block in 0 until 8) {
                var packed = 0L
                for (slot in 0 until 8) {
                    packed = packed or
                        (((mMatrix[index] + (1 shl (15 - bits)) shr (16 - bits)).toShort().toInt() and bitMask.toInt()).toLong() shl (bits * slot))
                    index++
                }
                // Eight values of bits width fill exactly bits bytes, written least significant
                // byte first, so mu is bits × 8 bytes long.
                for (byteIndex in 0 until bits) {
                    mu[block * bits + byteIndex] = ((packed shr (byteIndex * 8)) and 0xffL).toByte()
                }
            }
            val seedAndKeyLength = seedLength + keyLength
            val seedAndKey = ByteArray(seedAndKeyLength)
            // Hashing the public-key hash, mu and salt yields the sampling seed followed by the
            // candidate key.
            shake.absorb(publicKeyHash, 0, hashLength)
            shake.absorb(mu, 0, engine.muLength)
            shake.absorb(salt, 0, saltLength)
            shake.squeeze(seedAndKey, 0, seedAndKeyLength)
            val key = ArrayUtils3.copyOfRange(seedAndKey, seedLength, seedAndKeyLength)
            val errorOffset = n * 16
            // Random output holds n × 16 + 64 two-byte samples: S' from offset 0, E' from n × 8,
            // and the 8 × 8 E'' from n × 16.
            val randomLength = (errorOffset + 64) * 2
            val random = ByteArray(randomLength)
            // A one-byte domain prefix separates this hash call from the one that derived the
            // seed.
            shake.update((-106).toByte())
            shake.absorb(seedAndKey, 0, seedLength)
            shake.squeeze(random, 0, randomLength)
            val samples = OcoSerializer.readShorts(random, randomLength / 2)
            val sPrime = engine.sampleMatrix(samples, 0, 8, n)
            val ePrime = engine.sampleMatrix(samples, sSize, 8, n)
            val aMatrix = engine.matrixSampler.expand(encoded, secretSeedLength)
            // Re-encrypts mu: B'' = S'A + E' and C'' = S'B + E'' + encode(mu), which must equal
            // the received c1 and c2.
            val bPrimeCheck = engine.add(
                engine.multiply(sPrime, 8, engine.dimension.toInt(), aMatrix, engine.dimension.toInt()),
                ePrime,
                8,
                n
            )
            val ePrimePrime = engine.sampleMatrix(samples, errorOffset, 8, 8)
            val bMatrix = engine.unpack(packedB, n, 8)
            val cCheck = engine.add(
                engine.add(engine.multiply(sPrime, 8, engine.dimension.toInt(), bMatrix, 8), ePrimePrime, 8, 8),
                engine.encode(mu),
                8,
                8
            )
            // re-encryption is compared in constant time
            var difference = 0
            // All differences are ORed together with no early exit, so the time spent does not
            // depend on where a mismatch occurs.
            for (i in bPrimeMatrix.indices) {
                difference = difference or (bPrimeMatrix[i].toInt() xor bPrimeCheck[i].toInt())
            }
            for (i in cMatrix.indices) {
                difference = difference or (cMatrix[i].toInt() xor cCheck[i].toInt())
            }
            val differenceMask = ConstantTime.mask(difference)
            val keyCount = key.size
            // The masks select, byte by byte and without a branch, either the derived key or the
            // leading bytes of the encoded private key, based on whether any difference was found.
            val keyMask = ConstantTime.mask(differenceMask.inv())
            val secretMask = keyMask.inv()
            for (i in 0 until keyCount) {
                key[i] = ((encoded[i].toInt() and secretMask) or (key[i].toInt() and keyMask)).toByte()
            }
            // The secret always comes from hashing c1, c2, salt and the selected key, so both
            // outcomes produce output of the same length.
            shake.absorb(c1, 0, c1.size)
            shake.absorb(c2, 0, c2.size)
            shake.absorb(salt, 0, saltLength)
            shake.absorb(key, 0, key.size)
            shake.squeeze(sharedSecret, 0, secretLength)
            return sharedSecret
        }
        Logger10.illegalArgument("encapsulation wrong length")
        return null
    }

    override fun find(name: ClassName): VdClassData? {
        val stream = primary as PerpsPriceStream
        val factory = secondary as ClassDataFactory
        // The factory is configured before lookup; a name the resolver cannot find returns null
        // without creating class data.
        factory.config()
        val lookup = ClassResolver.find(stream, name, LookupOptions.DEFAULT) ?: return null
        ClassNames.parse(lookup.id).equals(name)
        return factory.create(lookup)
    }

    override fun init(forWrapping: Boolean, params: CipherParameters) {
        // A RandomParameters wrapper is unwrapped first; the inner parameters must carry a key and
        // a UKM.
        val ukmParams = (if (params is RandomParameters) params.parameters else params) as UkmParameters
        (primary as DigestEngine).init(forWrapping, ukmParams.key)
        // The engine takes only the key, while the MAC takes the key with the full UKM as its IV.
        val ukm = ukmParams.ukm
        (secondary as RequestProcessor).init(IvParameters(ukmParams.key, ukm, 0, ukm.size))
    }

    suspend fun execute(): CoroutineRunner {
        try {
            // A fresh builder is filled from the stored one, so the stored builder is left
            // unchanged and each execute starts from the same request.
            val request = HttpRequestBuilder()
            val source = primary as HttpRequestBuilder
            request.executionContext = source.executionContext
            request.takeFrom(source)
            val call = (secondary as HttpClientConfig).execute(request)
            // The call is saved first so its response stays readable; cleanup then releases the
            // original response before the saved one is returned.
            val result = CallSaver.save(call).response()
            val original = call.response()
            cleanup(original)
            return result
        } catch (e: CancellationException) {
            // A cancellation is unwrapped before being rethrown to the caller.
            throw VpnUtils.unwrapCancellation(e)
        }
    }

    fun findEntry(): VaultEntry? {
        val monitor = primary as VaultMonitor
        // Two-step lookup: secondary maps to a key in the monitor's keys, and that key maps to the
        // entry; a missing key gives null.
        val key = monitor.keys.lookup(secondary) as EntryKey?
        if (key != null) {
            return monitor.entries.lookup(key) as VaultEntry?
        }
        return null
    }

    override fun fromLong(value: Long): Any {
        // Each numeric converter reduces the value into the modulus range before wrapping it with
        // the modulus held in secondary.
        val residue = reduce(BigInt.ofLong(value))
        val modulus = secondary as BigInt
        return ModularValue(residue, modulus, this)
    }

    override fun log(message: String) {
        val output = (primary as PerpsPriceStream).output as LogOutput
        // A reflected static method, if one was found, gets the fixed tag "Ktor Client" and the
        // message; if it is missing or throws, the message goes to the stream output.
        val method = secondary as Method?
        if (method == null) {
            output.write(message)
            return
        }
        try {
            method.invoke(null, "Ktor Client", message)
        } catch (e: Throwable) {
            output.write(message)
        }
    }

    override fun fromByte(value: Byte): Any {
        val residue = reduce(BigInt.ofByte(value))
        val modulus = secondary as BigInt
        return ModularValue(residue, modulus, this)
    }

    override fun fromInt(value: Int): Any {
        return ModularValue(reduce(BigInt(value)), secondary as BigInt, this)
    }

    fun fetchProfile(token: String): LoyaltyProfile {
        // Issues a GET to the base URL plus "/profile", tagged with the loyalty marker and the
        // bearer token.
        val url = (primary as String) + "/profile"
        val urlBuilder = url.toHttpUrl().newBuilder()
        val parsed = urlBuilder.build()
        val builder = Request.Builder()
        builder.url(parsed)
        builder.tag(LoyaltyTag::class.java, LoyaltyTag.INSTANCE)
        builder.tag(BearerTag::class.java, BearerTag(token))
        val request = builder.build()
        val client = secondary as HttpClient
        val response = FirebasePerfOkHttpClient.execute(PendingCall(client, request, false))
        // use closes the response on every path; any non-success status throws IOException with
        // the redacted URL and the HTTP code instead of decoding the body.
        return response.use {
            if (!it.isSuccessful) {
                throw IOException("Loyalty " + parsed.redacted() + " failed with HTTP " + it.code)
            }
            val body = it.body.string()
            ApiSerializer.json.decodeFromString(LoyaltyProfile.serializer(), body)
        }
    }

    override fun fromShort(value: Short): Any {
        val residue = reduce(BigInt.ofShort(value))
        val modulus = secondary as BigInt
        return ModularValue(residue, modulus, this)
    }

    fun estimateReward(token: String, volumeUsd: String): RewardEstimate {
        val url = (primary as String) + "/reward-estimate"
        val urlBuilder = url.toHttpUrl().newBuilder()
        // Adds the query, so the request reads base/reward-estimate?kind=perps&volume_usd=250 when
        // volumeUsd is "250"; the amount is sent as given.
        val queryBuilder = urlBuilder.build().newBuilder()
        queryBuilder.addQueryParameter("kind", "perps")
        queryBuilder.addQueryParameter("volume_usd", volumeUsd)
        val parsed = queryBuilder.build()
        val builder = Request.Builder()
        builder.url(parsed)
        builder.tag(LoyaltyTag::class.java, LoyaltyTag.INSTANCE)
        builder.tag(BearerTag::class.java, BearerTag(token))
        val request = builder.build()
        val client = secondary as HttpClient
        // Shares fetchProfile's execution, status check and closing, but decodes a reward
        // estimate.
        val response = FirebasePerfOkHttpClient.execute(PendingCall(client, request, false))
        return response.use {
            if (!it.isSuccessful) {
                throw IOException("Loyalty " + parsed.redacted() + " failed with HTTP " + it.code)
            }
            val body = it.body.string()
            ApiSerializer.json.decodeFromString(RewardEstimate.serializer(), body)
        }
    }

    @Throws(IOException::class)
    fun lock() {
        val path = primary as String
        // Does nothing once a channel is held, so repeated calls keep the first lock; missing
        // parent directories are created first.
        if (secondary == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                val channel = FileOutputStream(file).channel
                // The channel is stored before lock() blocks, so the failure path can close it.
                secondary = channel
                channel.lock()
            } catch (e: Throwable) {
                // On any failure the channel is closed and cleared, so a later call can retry, and
                // the error is reported with the lock path.
                val channel = secondary as FileChannel?
                if (channel != null) {
                    channel.close()
                }
                secondary = null
                RuntimeErrors.ioFailure(TextJoin.concat3("Unable to lock file: '", path, "'."), e)
                return
            }
        }
    }

    fun createSigner(accountIndex: Long, keyIndex: Int, privateKeyHex: String): SignerSession {
        // The key is validated by parsePrivateKey; the session carries the signer along with the
        // type tag and supplier held by this instance.
        val key = parsePrivateKey(privateKeyHex)
        val typeTag = primary as TypeTag
        val signer = LighterSigner(key, typeTag)
        val supplier = secondary as Function0<*>
        val session = SignerSession()
        session.signer = signer
        session.accountIndex = accountIndex
        session.keyIndex = keyIndex
        session.typeTag = typeTag
        session.supplier = supplier
        return session
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            // Kind 10 shows the request URL and kind 14 shows its stored string; all other kinds
            // use the default form.
            10 -> "HttpStatement[" + (primary as HttpRequestBuilder).url + "]"
            14 -> primary as String
            else -> super.toString()
        }
    }

    fun reduce(value: BigInt): BigInt? {
        val modulus = secondary as BigInt
        // The remainder keeps the sign of value. The ordinal-1 case adds the modulus once, so a
        // remainder of -3 with modulus 7 would become 4; the ordinal-2 case returns zero.
        val remainder = value.remainder(modulus)
        return when (remainder.sign.ordinal) {
            0 -> remainder
            1 -> remainder.add(modulus) as BigInt
            2 -> BigInt.ZERO
            else -> {
                RuntimeErrors.noWhenBranch()
                null
            }
        }
    }

    @Throws(CipherTextException::class)
    override fun unwrap(input: ByteArray, offset: Int, length: Int): ByteArray? {
        val engine = primary as DigestEngine
        val mac = secondary as RequestProcessor
        // Input needs at least 36 bytes: four 8-byte blocks at offsets 0, 8, 16 and 24, plus a
        // 4-byte MAC in the last four bytes.
        if (length >= 36) {
            // Output is length minus the MAC; for length 36, that gives the 32 bytes filled by the
            // four blocks.
            val outLength = length - 4
            val out = ByteArray(outLength)
            engine.processBlock(offset, 0, input, out)
            engine.processBlock(offset + 8, 8, input, out)
            engine.processBlock(offset + 16, 16, input, out)
            engine.processBlock(offset + 24, 24, input, out)
            val computed = ByteArray(4)
            mac.update(out, 0, outLength)
            mac.doFinal(computed, 0)
            val expected = ByteArray(4)
            System.arraycopy(input, offset + length - 4, expected, 0, 4)
            // The MAC over the decrypted bytes is compared in constant time; on a mismatch the
            // result is logged and null is returned, with the key never returned.
            if (ArrayUtils3.constantTimeAreEqual(computed, expected)) {
                return out
            }
            Logger10.illegalState("mac mismatch")
            return null
        }
        ErrorLogger2.fail("unwrap data too short")
        return null
    }

    fun adapterFor(type: Type, annotations: Array<Annotation>): MessageAdapter {
        val key = AdapterKey(type, annotations)
        @Suppress("UNCHECKED_CAST")
        val cache = secondary as LinkedHashMap<AdapterKey, MessageAdapter>
        // Cached adapters are returned at once; a miss tries every factory in list order.
        if (cache.containsKey(key)) {
            return cache[key]!!
        }
        val failures = ArrayList<Throwable>()
        @Suppress("UNCHECKED_CAST")
        for (factory in primary as List<AdapterFactory>) {
            // A factory that throws is skipped and its error kept; the first one that returns an
            // adapter is cached and wins.
            val adapter = try {
                factory.create(type, annotations)
            } catch (e: Throwable) {
                failures.add(e)
                continue
            }
            cache[key] = adapter
            return adapter
        }
        // When every factory fails, their errors are combined as the cause of the thrown
        // exception.
        val errors = failures.toTypedArray()
        val cause = CompositeFailure(*errors)
        throw IllegalStateException(
            "Cannot resolve message adapter for type: $type, annotations: $annotations.",
            cause
        )
    }

    fun setKeyGenParameterSpec(spec: KeyGenParameterSpec) {
        val alias = primary as String
        // The spec is accepted only for the alias given at construction; any other alias is
        // reported along with both values.
        if (alias == spec.keystoreAlias) {
            secondary = spec
            return
        }
        ArgumentChecks.failWith(
            TextBuilders.start("KeyGenParamSpec's key alias does not match provided alias (", alias, " vs "),
            spec.keystoreAlias
        )
    }

    override fun wrap(input: ByteArray, offset: Int, length: Int): ByteArray {
        val mac = secondary as RequestProcessor
        // The MAC covers the plaintext and is fed before encryption, matching unwrap, which checks
        // it against the decrypted bytes.
        mac.update(input, offset, length)
        // Output is input length plus 4; a 32-byte key becomes 36 bytes, with the MAC written at
        // index 32.
        val out = ByteArray(length + 4)
        val engine = primary as DigestEngine
        engine.processBlock(offset, 0, input, out)
        engine.processBlock(offset + 8, 8, input, out)
        engine.processBlock(offset + 16, 16, input, out)
        engine.processBlock(offset + 24, 24, input, out)
        mac.doFinal(out, length)
        return out
    }

    companion object {
        @JvmStatic
        fun parsePrivateKey(hex: String): ByteArray {
            // Strings shorter than two characters are rejected as empty before decoding; a bad hex
            // digit becomes a KeyFormatException that keeps the original error.
            if (hex.length < 2) {
                throw KeyFormatException("empty private key", null)
            }
            val key = try {
                HexCodec.decode(hex)
            } catch (e: IllegalArgumentException) {
                throw KeyFormatException("invalid private key hex", e)
            }
            // Exactly 40 bytes, 80 hex characters, are accepted; "abcd" decodes to 2 bytes and is
            // rejected with the count it got.
            if (key.size != 40) {
                throw KeyFormatException(TextFormat.withNumber(key.size, "invalid private key length. expected: 40 got: "), null)
            }
            return key
        }
    }
}
