/*
 * Keeps one untyped payload in value, chosen by a byte kind code, and exposes many unrelated
 * behaviours that each cast value to the type they expect. The code can act as an IDEA block
 * cipher whose 52 subkeys init stores in value for processBlock to read, or as a lock-free store
 * of plan receipts, grants and signing keys held in an AtomicReference. It also derives mnemonic
 * seeds, holds annotations, builds key protos and writes bytes, and serves popup hover,
 * window-insets, descriptor-visitor and lazy-prefetch callbacks. The only shared state is value,
 * and init and bindKeyParameters replace it, so they must run before processBlock and
 * generateKeyPair read it.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk

import com.peldevex.bus.core.contract.UtmParameters

import java.io.ByteArrayOutputStream
import java.lang.annotation.Annotation
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.runtime.MutableState

/**
 * Which interface methods work depends on what value holds: a method whose cast does not match the
 * payload fails with ClassCastException.
 */
open class TypedValueHolder : BlockCipherEngine, MenuHoverListener, PopupOffsetCalculator, KeyPairSource, ValueFunction, ProviderEngineFactory, ValueProvider, ValueFactory, DescriptorVisitor, InsetsListener {
    /**
     * Set once by every constructor. The Byte constructor picks the default payload from it, and
     * get() and toString() branch on it.
     */
    @JvmField
    val kind: Byte

    /**
     * The payload each method casts to its own type. The (Byte, Boolean) constructor leaves it
     * null, and init, bindKeyParameters and putAnnotation may replace it after construction.
     */
    @JvmField
    var value: Any? = null

    /**
     * Picks a fresh default payload for a kind code. Any code not listed here falls to the else
     * branch and gets an empty ConcurrentHashMap.
     */
    constructor(type: Byte) {
        this.kind = type
        when (type.toInt()) {
            2 -> {
                // 64 distinct SlotEntry objects, one per index, not one shared instance.
                this.value = Array(64) { SlotEntry() }
            }

            4 -> {
                this.value = ArrayList<Any?>()
            }

            10 -> {
                // writeInt, writeBytes and writeEncodedKey append to this stream.
                this.value = ByteArrayOutputStream()
            }

            12 -> {
                // combineHalves reads this alignment by its ordinal.
                this.value = PopupAlignment.EndTop
            }

            17 -> {
                // The nullable cast keeps value null when the registry has no such quirk.
                this.value = CameraQuirkRegistry.instance().get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
            }

            23 -> {
                this.value = null
                CryptoServiceRegistry.constraints.get() as CryptoConstraints
            }

            27 -> {
                val empty = EmptyLookup.instance
                // Starts the mediator store with receipts, grants and keys all set to the same
                // empty lookup. Every later change swaps in a whole new MediatorState by
                // compare-and-set.
                this.value = AtomicReference(
                    MediatorState(
                        Objects.requireNonNull(empty),
                        Objects.requireNonNull(empty),
                        Objects.requireNonNull(empty)
                    )
                )
            }

            else -> {
                this.value = ConcurrentHashMap<Any, Any>()
            }
        }
    }

    /**
     * Stores the given payload as is, with no check that it suits the kind.
     */
    constructor(value: Any?, type: Byte) {
        this.kind = type
        this.value = value
    }

    /**
     * flag is not read and value stays null. mergeAnnotations uses this constructor with kind 3
     * and then assigns the map itself.
     */
    constructor(type: Byte, flag: Boolean) {
        this.kind = type
    }

    /**
     * Kind 0 mnemonic: deriveSeedBytes joins these words with single spaces, and toString prints
     * them.
     */
    constructor(words: List<*>) {
        this.kind = 0
        this.value = PhraseRecord(words, 0.toByte())
    }

    constructor(defaults: HeadersModel) {
        this.kind = 29
        val source = defaults.headers
        // LinkedHashMap keeps the header order of defaults.
        val copy = LinkedHashMap<Any?, Any?>()
        for (entry in source.entries) {
            // Copies each value collection into its own mutable list, so later edits here, such as
            // setCacheControlHeader, leave defaults untouched. A value that is not a Collection
            // makes the cast throw.
            copy[entry.key] = (entry.value as Collection<*>).toMutableList()
        }
        this.value = copy
    }

    constructor(manager: InternalKeyManager, type: Class<*>) {
        this.kind = 25
        // Accepts the manager only if it has a primitive factory keyed by type, or if type is
        // Void.
        if (!(manager.primitiveFactories as Map<*, *>).keys.contains(type) && Void::class.java != type) {
            ArgumentChecks.throwIllegalArgument(
                TextConcat.join("Given internalKeyMananger ", manager.toString(), " does not support primitive class ", type.name)
            )
            // Reached only if the call above returns normally, so the constructor still fails
            // without storing the manager.
            throw NullPointerException()
        }
        this.value = manager
    }

    /**
     * Kind 7 fixes the ramp type, flow and screen. applyAction forwards events to this analytics
     * object.
     */
    constructor(source: PurchaseSource, parameters: UtmParameters) {
        this.kind = 7
        this.value = RampAnalytics(RampType.RampOn, source, PurchaseFlow.Multi, parameters, PurchaseScreen.BuyCrypto)
    }

    constructor(view: TextView) {
        this.kind = 18
        this.value = TextHelper(view)
    }

    /**
     * Removes a grant only while the stored grant under its id equals entry; it returns false as
     * soon as the grant is absent or different. A failed compare-and-set re-reads the state and
     * checks again, so a concurrent update is never overwritten.
     */
    fun removeEntry(entry: Grant): Boolean {
        val map = value as AtomicReference<MediatorState>
        val key = entry.id
        while (true) {
            val expected = map.get()
            if (expected.grants[key] != entry) {
                return false
            }
            // Builds a new state instead of mutating the old one, which other threads may still
            // hold. Receipts and keys carry over unchanged.
            val updated = MediatorState(expected.receipts, expected.grants - key, expected.keys)
            if (map.compareAndSet(expected, updated)) return true

            if (map.get() === expected) continue
        }
    }

    override fun getCipherWithFallback(str: String): Any {
        // The order here is the preference order: the first installed provider that succeeds wins.
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val cryptoProviders = ArrayList<Provider>()
        val providerCount = providerNames.size
        var providerIndex = 0
        while (providerIndex < providerCount) {
            val provider =
                Security.getProvider(providerNames[providerIndex])
            // Names that are not installed are skipped without error.
            if (provider != null) {
                cryptoProviders.add(provider)
            }
            providerIndex += 1
        }
        // Keeps the first failure as the cause. If none of the listed providers is installed, the
        // loop never runs and the cause is null.
        var firstException: Exception? = null
        for (cryptoProvider in cryptoProviders) {
            try {
                return (value as CipherEngineWrapper).getInstance(str, cryptoProvider)
            } catch (e: Exception) {
                if (firstException == null) {
                    firstException = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", firstException)
    }

    /**
     * Drops receipts whose grant expires before nowMs, and grants that expire before nowMs. An
     * entry that expires exactly at nowMs is kept: with nowMs 1000, expiresAt 1000 stays and 999
     * goes.
     */
    fun removeExpired(nowMs: Long) {
        val map = value as AtomicReference<MediatorState>
        val current = map.get()
        val hasExpiredReceipt = current.receipts.values.any { it.grant.expiresAt < nowMs }
        val hasExpiredGrant = current.grants.values.any { it.expiresAt < nowMs }
        // A check on one snapshot skips the allocate-and-swap loop when nothing has expired.
        if (!hasExpiredReceipt && !hasExpiredGrant) return
        while (true) {
            val expected = map.get()
            // Filters are recomputed from the freshly read state on each try, so entries added
            // concurrently are judged by the same rule.
            val updatedReceipts = expected.receipts.filterValues { it.grant.expiresAt >= nowMs }
            val updatedGrants = expected.grants.filterValues { it.expiresAt >= nowMs }
            val updated = MediatorState(updatedReceipts, updatedGrants, expected.keys)
            if (map.compareAndSet(expected, updated)) break
            if (map.get() === expected) continue
        }
    }

    /**
     * Returns null when no map is held or when nothing is stored for that class. Keys are
     * annotation types, as putAnnotation stores them.
     */
    fun findAnnotation(annotationClass: Class<*>): Annotation? {
        val map = value as HashMap<*, *>? ?: return null
        return map[annotationClass] as Annotation?
    }

    /**
     * Derives a further 64-byte seed from deriveSeedBytes under a fixed salt and reports whether
     * its first byte is zero. value must be a PhraseRecord.
     */
    fun isBasicSeed(): Boolean {
        val seed = ByteArray(SEED_SIZE)
        val entropy = deriveSeedBytes()
        val salt = "TON seed version".encodeToByteArray()
        val pbkdf2 = Pbkdf2Generator(DigestEngine(1.toByte()), entropy, salt, 390)
        pbkdf2.use { pbkdf ->
            pbkdf.generate(seed, seed.size)
        }
        return seed[0] == 0.toByte()
    }

    /**
     * Parses the serialized format with the manager's key factory, validates it and creates a key,
     * then packs the type URL, key bytes and material type into a KeyDataProto. Only
     * InvalidProtoException is rewrapped; other exceptions propagate as thrown.
     */
    @Throws(GeneralSecurityException::class)
    fun buildKeyProto(serializedFormat: ByteChunk): KeyDataProto {
        val manager = value as InternalKeyManager
        try {
            val factory = manager.keyFactory()
            val format = factory.parseFormat(serializedFormat)
            factory.validateFormat(format)
            val key = factory.createKey(format)
            val builder = KeyDataProto.newBuilder()
            val typeUrl = manager.keyTypeUrl()
            // Each setter on builder.instance follows a copyOnWrite call; keep that pairing when
            // adding fields.
            builder.copyOnWrite()
            (builder.instance as KeyDataProto).setTypeUrl(typeUrl)
            val keyValue = key.toBytes()
            builder.copyOnWrite()
            (builder.instance as KeyDataProto).setValue(keyValue)
            val materialType = manager.materialType()
            builder.copyOnWrite()
            (builder.instance as KeyDataProto).setKeyMaterialType(materialType)
            return builder.build() as KeyDataProto
        } catch (e: InvalidProtoException) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    /**
     * Binds a receipt to its plan id only once. Binding again with the same digest returns and
     * keeps the first receipt; a different digest throws InvalidPlan. Example: binding plan 7 with
     * digest A, then A again, returns, but then B throws.
     */
    @Throws(MediatorException::class)
    fun bindPlan(receipt: PlanReceipt) {
        val map = value as AtomicReference<MediatorState>
        val plan = receipt.plan
        val planId = plan.id

        while (true) {
            val expected = map.get()
            val existing = expected.receipts[planId]

            if (existing != null) {
                if (existing.plan.digest != plan.digest) {
                    throw MediatorException(MediatorError.InvalidPlan,
                        "planId is already bound to a different plan digest")
                }
                return
            }

            // A plus on the map gives a new map, so the old state seen by other threads is not
            // changed.
            val updated = MediatorState(expected.receipts + (planId to receipt), expected.grants, expected.keys)
            if (map.compareAndSet(expected, updated)) return

            if (map.get() === expected) continue
        }
    }

    /**
     * Deduplicates by key material and scheme, not by id. If a stored record matches, that record
     * is returned and capability is not added. A new capability whose id is already present
     * replaces the record under that id.
     */
    fun bindSigningKey(capability: SigningKeyRecord): SigningKeyRecord {
        val key = capability.key
        val id = key.id

        while (true) {
            val map = value as AtomicReference<MediatorState>
            val expected = map.get()
            // Key bytes are compared through their KeyEncoding.encode results rather than as
            // arrays.
            val existing = expected.keys.values.firstOrNull {
                KeyEncoding.encode(it.key.keyBytes) == KeyEncoding.encode(key.keyBytes) && it.key.scheme == key.scheme
            }

            if (existing != null) {
                return existing
            }

            val updated = MediatorState(expected.receipts, expected.grants, expected.keys + (id to capability))
            if (map.compareAndSet(expected, updated)) return capability

            if (map.get() === expected) continue
        }
    }

    /**
     * Reads a single snapshot and writes nothing, so no retry loop is needed.
     */
    @Throws(MediatorException::class)
    fun findReceipt(plan: Plan): PlanReceipt? {
        val map = value as AtomicReference<MediatorState>
        val r = map.get().receipts[plan.id] ?: return null
        // A receipt is returned only for an equal plan; a matching id alone gives InvalidPlan.
        if (r.plan != plan) {
            throw MediatorException(MediatorError.InvalidPlan, "the receipt does not match the plan it names")
        }
        return r
    }

    /**
     * Throws KeyMismatch both for an unknown id and for a stored key that differs, so callers
     * cannot tell these cases apart.
     */
    @Throws(MediatorException::class)
    fun findSigningKey(capability: SigningKey): SigningKeyRecord {
        val map = value as AtomicReference<MediatorState>
        val c = map.get().keys[capability.id]
        if (c == null || c.key != capability) {
            throw MediatorException(MediatorError.KeyMismatch, "the signing key was not issued by this mediator")
        }
        return c
    }

    fun setCacheControlHeader(value: String) {
        val map = this.value as MutableMap<String, Any?>
        val lowercaseKey = "Cache-Control".lowercase()
        // Replaces any list under the lower-cased name with a one-element list. A key spelled with
        // capitals elsewhere would remain as a separate entry.
        map[lowercaseKey] = StringLists.of(arrayOf(value))
    }

    /**
     * Computes an HMAC keyed by the phrase over an empty message and writes the output into a
     * 64-byte buffer. isBasicSeed and deriveDefaultSeed both build on this result.
     */
    fun deriveSeedBytes(): ByteArray {
        val seed = ByteArray(SEED_SIZE)
        // Words are joined with single spaces, so ["a", "b"] gives the key bytes of "a b".
        val password = ((value as PhraseRecord).value as Collection<*>).joinToString(" ").encodeToByteArray()
        HmacEngine(DigestEngine(1.toByte()), password).use { mac ->
            HmacEngine.update(mac, EMPTY_BYTES)
            mac.doFinal(seed)
        }
        return seed
    }

    /**
     * Stretches deriveSeedBytes output with Pbkdf2Generator, using a different fixed salt and a
     * much larger fourth argument than isBasicSeed, and fills all 64 bytes.
     */
    fun deriveDefaultSeed(): ByteArray {
        val seed = ByteArray(SEED_SIZE)
        val derivedSeed = deriveSeedBytes()
        val salt = "TON default seed".encodeToByteArray()
        Pbkdf2Generator(DigestEngine(1.toByte()), derivedSeed, salt, 100000).use { pbkdf ->
            pbkdf.generate(seed, SEED_SIZE)
        }
        return seed
    }

    /**
     * Maps each action type to the matching analytics call, passing the quote's provider,
     * currencies and amounts; ProviderResult also passes its result. Any other type goes to
     * throwNoWhenBranch.
     */
    fun applyAction(action: PurchaseAction) {
        val analytics = value as RampAnalytics
        when (action) {
            is ProviderOpened -> analytics.onProviderOpened(action.quote.providerId,
                action.quote.fromCurrency,
                action.quote.toCurrency,
                action.quote.fromAmount,
                action.quote.toAmount)

            is ProviderSelected -> analytics.onProviderSelected(action.quote.providerId,
                action.quote.fromCurrency,
                action.quote.toCurrency,
                action.quote.fromAmount,
                action.quote.toAmount)

            is ProviderResult -> analytics.onProviderResult(action.quote.providerId,
                action.quote.fromCurrency,
                action.quote.toCurrency,
                action.quote.fromAmount,
                action.quote.toAmount,
                action.result)

            is ReceiveSelected -> {
                // Tracking happens only when tracker() returns non-null.
                val event = PurchaseEvent.ReceiveTokens
                analytics.tracker()?.trackReceive(
                    analytics.source as PurchaseSource,
                    analytics.flow as PurchaseFlow,
                    analytics.screen as PurchaseScreen
                )
            }

            else -> BranchChecks.throwNoWhenBranch()
        }
    }

    /**
     * Writes big-endian. ByteArrayOutputStream.write(Int) keeps only the low 8 bits, so the shifts
     * by 24, 16, 8 and 0 emit bytes from high to low; 0x01020304 writes 01 02 03 04.
     */
    fun writeInt(value: Int) {
        val i = value
        val stream = this.value as ByteArrayOutputStream
        stream.write(i ushr 24)
        stream.write(i ushr 16)
        stream.write(i ushr 8)
        stream.write(i)
    }

    /**
     * Writes the private scalar as a tagged, length-prefixed element. With a curve, the tag comes
     * from the curve, and the curve type decides whether the scalar is written inline or wrapped
     * in a nested writer.
     */
    fun writeEcPrivateKey(curve: CurveSpec?, privateKey: EcPrivateKey) {
        val w = privateKey.scalar
        val writer = value as DerWriter

        // With no curve, writes tag 2, the length and then the scalar bytes.
        if (curve == null) {
            writer.writeByte(2.toByte())
            val bytes = w.toByteArray()
            DerEncoding.writeLength(writer, bytes.size)
            writer.writeBytes(bytes)
            return
        }
        writer.writeByte(CurveTags.tagOf(curve))
        // Ordinal 0 writes the scalar bytes inline. Ordinal 1 first writes a tag-2 element into a
        // nested writer, which writeNested then adds to writer.
        when (curve.type().ordinal) {
            0 -> {
                val content = w.toByteArray()
                DerEncoding.writeLength(writer, content.size)
                writer.writeBytes(content)
            }

            1 -> {
                val nested = DerWriter(5.toByte())
                nested.writeByte(2.toByte())
                val keyBytes = w.toByteArray()
                DerEncoding.writeLength(nested, keyBytes.size)
                nested.writeBytes(keyBytes)
                DerEncoding.writeNested(writer, nested)
            }

            else -> BranchChecks.throwNoWhenBranch()
        }
    }

    /**
     * Removes only the callbacks posted with this menu as token, the token scheduleHoverEnter
     * uses.
     */
    override fun cancelPendingCallbacks(menu: MenuGroup, item: MenuItem) {
        (value as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Ignores input, whose cast only checks that it is null or Void, and returns the held result.
     */
    override fun apply(input: Any?): Any? {
        input as Void?
        return value as ResultValue
    }

    /**
     * Getters, setters and constructors all become function references through visitFunction.
     */
    override fun visitPropertyGetter(descriptor: PropertyGetterDecl, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    /**
     * Declarations other than callables and properties yield null.
     */
    override fun visitVariable(descriptor: VariableDecl, data: Any?): Any? {
        return null
    }

    override fun visitClass(descriptor: ClassDecl, data: Any?): Any? {
        return null
    }

    override fun visitPackageFragment(descriptor: PackageFragmentDecl, data: Any?): Any? {
        return null
    }

    /**
     * Uses the params stored by bindKeyParameters: picks a random private x for the group and
     * computes y = g^x mod p. Example: p 23, g 5, x 6 gives y 15625 mod 23 = 8.
     */
    override fun generateKeyPair(): KeyPairHolder {
        val keyGenParams = value as DhKeyGenParams
        val group = keyGenParams.groupParams
        val x = DhKeys.randomPrivateValue(group, keyGenParams.random as SecureRandom)
        val y = group.generator.modPow(x, group.prime)
        return KeyPairHolder(DhPublicKey(y, group), DhPrivateKey(x, group), 10.toByte())
    }

    override fun visitPropertySetter(descriptor: PropertySetterDecl, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    /**
     * Kind 20 returns the package name of the Context from the wrapped provider. Every other kind
     * returns the ServiceModule's service after ProvidesChecks.checkNotNull.
     */
    override fun get(): Any? {
        when (kind.toInt()) {
            20 -> {
                var packageName: String? = ((value as ValueProvider).get() as Context).packageName
                // A null package name is reported through ErrorSignals.throwNullPointer.
                if (packageName == null) {
                    ErrorSignals.throwNullPointer("Cannot return null from a non-@Nullable @Provides method")
                    packageName = null
                }
                return packageName
            }

            else -> {
                val service = (value as ServiceModule).service as ServiceInstance
                ProvidesChecks.checkNotNull(service)
                return service
            }
        }
    }

    /**
     * Names the cipher that init, processBlock and expandEncryptionKey implement.
     */
    override fun getAlgorithmName(): String {
        return "IDEA"
    }

    /**
     * Treats each Long as two 32-bit halves and builds the result by alignment ordinal. For
     * ordinals 0 and 2 the high half is cm's high half; for 1 and 3 it is cr's high half negated.
     */
    override fun combineHalves(cm: Long, cr: Long): Long {
        val alignment = value as PopupAlignment
        val high = when (alignment.ordinal) {
            0 -> (cm shr 32).toInt()
            1 -> -(cr shr 32).toInt()
            2 -> (cm shr 32).toInt()
            3 -> -(cr shr 32).toInt()
            else -> {
                BranchChecks.throwNoWhenBranch()
                return 0L
            }
        }
        // The low half is 0 for ordinals 0 and 1, and cm's low half minus cr's low half for 2 and
        // 3. Example: ordinal 2, cm high 10 and low 50, cr low 20 give high 10 and low 30.
        val low = when (alignment.ordinal) {
            0, 1 -> 0
            2, 3 -> (cm and 4294967295L).toInt() - (cr and 4294967295L).toInt()
            else -> {
                BranchChecks.throwNoWhenBranch()
                return 0L
            }
        }
        // Masking the low half keeps a negative difference from sign-extending over the high half;
        // a low of -1 ends up as 0xFFFFFFFF in the bottom 32 bits.
        return (high.toLong() shl 32) or (low.toLong() and 4294967295L)
    }

    override fun visitPackageView(descriptor: PackageViewDecl, data: Any?): Any? {
        return null
    }

    /**
     * Stores the encryption subkeys directly, or builds the decryption schedule from them. Must
     * run before processBlock, which reads the stored array.
     */
    override fun init(forEncryption: Boolean, params: CipherParams) {
        if (params is KeyParam) {
            val keyBytes = params.key
            value = if (forEncryption) {
                expandEncryptionKey(keyBytes)
            } else {
                // Decryption uses the inverted subkeys in reverse order
                val kTemp = expandEncryptionKey(keyBytes)
                // The last four decryption subkeys come from the first four encryption subkeys:
                // multiplicative inverses at 0 and 3, additive inverses at 1 and 2.
                val k = IntArray(52)
                k[51] = inverseModulo(kTemp[3])
                k[50] = additiveInverse(kTemp[2])
                k[49] = additiveInverse(kTemp[1])
                k[48] = inverseModulo(kTemp[0])
                // t1 walks the encryption keys forward from 4, and t2 fills the decryption keys
                // backward from 48, so decryption starts with the last encryption subkeys.
                var t1 = 4
                var t2 = 48
                var round = 1
                // Each of the seven middle groups copies two mixing keys and inverts four
                // transform keys.
                while (round < 8) {
                    val mx1 = kTemp[t1]; t1++
                    val mx2 = kTemp[t1]; t1++
                    k[--t2] = mx2
                    k[--t2] = mx1
                    val my1 = inverseModulo(kTemp[t1]); t1++
                    val mz = additiveInverse(kTemp[t1]); t1++
                    val mz2 = additiveInverse(kTemp[t1]); t1++
                    k[--t2] = inverseModulo(kTemp[t1]); t1++
                    k[--t2] = mz
                    // In middle groups the two additive inverses are stored swapped, matching the
                    // x2 and x3 exchange in each processBlock round; the last group below keeps
                    // them in order.
                    k[--t2] = mz2
                    k[--t2] = my1
                    round++
                }
                // The final group fills k[0..5], the first decryption round.
                val mx1 = kTemp[t1]; t1++
                val mx2 = kTemp[t1]; t1++
                k[--t2] = mx2
                k[--t2] = mx1
                val my1 = inverseModulo(kTemp[t1]); t1++
                val mz = additiveInverse(kTemp[t1]); t1++
                val mz2 = additiveInverse(kTemp[t1]); t1++
                k[--t2] = inverseModulo(kTemp[t1])
                k[--t2] = mz2
                k[--t2] = mz
                k[--t2] = my1
                k
            }
            if ((params as Any) is ServicePurpose) {
                ArgumentChecks.throwIllegalArgument("params should not be CryptoServicePurpose")
                return
            }
            CryptoServiceRegistry.constraints.get() as CryptoConstraints
            return
        }
        // Reached only when params is not a KeyParam; value is left as it was.
        ArgumentChecks.throwIllegalArgument(TextPrefix.concat("invalid parameter passed to IDEA init - ", params))
    }

    override fun visitReceiverParameter(descriptor: ReceiverParameterDecl, data: Any?): Any? {
        return null
    }

    /**
     * Stores the DH params as value, where generateKeyPair reads them, and then checks the prime
     * with PrimeChecks.checkSize.
     */
    override fun bindKeyParameters(key: KeyGenParams) {
        val keyGenParams = key as DhKeyGenParams
        value = keyGenParams
        PrimeChecks.checkSize(keyGenParams.groupParams.prime)
        val group = (value as DhKeyGenParams).groupParams
        CryptoServiceRegistry.constraints.get() as CryptoConstraints
    }

    override fun visitModule(descriptor: ModuleDecl, data: Any?): Any? {
        return null
    }

    /**
     * Transforms one 8-byte block with whatever subkeys init stored; the direction comes only from
     * those subkeys, and value is not changed.
     */
    override fun processBlock(inOff: Int, outOff: Int, input: ByteArray, output: ByteArray): Int {
        val key = value as IntArray?
        if (key == null) {
            ArgumentChecks.throwIllegalState("IDEA engine not initialised")
            return 0
        }
        // The whole 8-byte window must fit: with input size 10, inOff 2 passes but 3 fails.
        if (inOff + BLOCK_SIZE > input.size) {
            ErrorSignals.throwDataLength("input buffer too short")
            return 0
        }
        if (outOff + BLOCK_SIZE > output.size) {
            OutputChecks.throwOutputLength("output buffer too short")
            return 0
        }
        // The block is read as four big-endian 16-bit words.
        var x1 = readShort(input, inOff)
        var x2 = readShort(input, inOff + 2)
        var x3 = readShort(input, inOff + 4)
        var x4 = readShort(input, inOff + 6)
        var keyOff = 0
        var round = 0

        // Eight rounds use six subkeys each, 48 in all, leaving four of the 52 for the output
        // transform.
        while (round < 8) {
            val y1 = multiplyModulo(x1, key[keyOff])
            val y2 = (x2 + key[keyOff + 1]) and 65535
            val y3 = (x3 + key[keyOff + 2]) and 65535
            val y4 = multiplyModulo(x4, key[keyOff + 3])
            // The mixing step: mixA and mixB come from XORs of the transformed words, and both
            // feed back into all four outputs.
            val mixA = multiplyModulo(y3 xor y1, key[keyOff + 4])
            val mixB = multiplyModulo(((y2 xor y4) + mixA) and 65535, key[keyOff + 5])
            val mixSum = (mixA + mixB) and 65535
            keyOff += 6
            // x2 and x3 cross over: x2 takes y3's result and x3 takes y2's.
            x1 = y1 xor mixB
            x4 = y4 xor mixSum
            x3 = y2 xor mixSum
            x2 = y3 xor mixB
            round++
        }

        // Writes x3 before x2 to undo the last round's crossover. writeShort drops bits above 16,
        // so the additions need no mask.
        writeShort(output, multiplyModulo(x1, key[keyOff]), outOff)
        writeShort(output, x3 + key[keyOff + 1], outOff + 2)
        writeShort(output, x2 + key[keyOff + 2], outOff + 4)
        writeShort(output, multiplyModulo(x4, key[keyOff + 3]), outOff + 6)
        return BLOCK_SIZE
    }

    override fun getBlockSize(): Int {
        return BLOCK_SIZE
    }

    /**
     * Cancels every pending hover callback, then posts a HoverEnterTask 200 ms later, tagged with
     * menu so cancelPendingCallbacks can remove it.
     */
    override fun scheduleHoverEnter(menu: MenuGroup, item: MenuEntry) {
        val popup = value as CascadingPopup
        val handler = popup.hoverHandler
        handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus

        // If menu is not among the showing menus, nothing is posted.
        val startIndex = showingMenus.indexOfFirst { (it as ShowingMenuInfo).menu === menu }
        if (startIndex != -1) {
            // The entry after menu, or null when menu is the last one shown.
            val nextMenu = showingMenus.getOrNull(startIndex + 1) as ShowingMenuInfo?
            handler.postAtTime(
                HoverEnterTask(this, nextMenu, item, menu, 0.toByte()),
                menu,
                SystemClock.uptimeMillis() + 200L
            )
        }
    }

    /**
     * Replaces any earlier edge-to-edge callback, so only one built from the latest insets stays
     * registered. The insets are returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val dialog = value as ModalDialog
        if (dialog.edgeToEdgeCallback != null) {
            dialog.behavior.removeBottomSheetCallback(dialog.edgeToEdgeCallback)
        }
        dialog.edgeToEdgeCallback = InsetsEdgeCallback(dialog.bottomSheet, insets)
        dialog.edgeToEdgeCallback.setWindow(dialog.window)
        dialog.behavior.addBottomSheetCallback(dialog.edgeToEdgeCallback)
        return insets
    }

    /**
     * Picks a property reference class by mutability and receiver count. Any context receiver
     * selects the N variant; otherwise dispatch and extension receivers are counted. Example: an
     * immutable property with both receivers counts 2 and becomes PropertyRef2.
     */
    override fun visitProperty(descriptor: PropertyDecl, data: Any?): Any? {
        data as Unit
        val container = value as DeclarationContainer
        val contextReceivers = descriptor.contextReceivers()
        // -1 marks a property with context receivers, otherwise the number of receivers
        val receiverCount =
            if (contextReceivers.isNotEmpty()) {
                -1
            } else (if (descriptor.dispatchReceiver != null) 1 else 0) + (if (descriptor.extensionReceiver != null) 1 else 0)
        if (descriptor.isMutable) {
            when (receiverCount) {
                -1 -> return MutablePropertyRefN(container, descriptor)
                0 -> return MutablePropertyRef0(container, descriptor)
                1 -> return MutablePropertyRef1(container, descriptor)
                2 -> return MutablePropertyRef2(container, descriptor)
            }
        } else {
            when (receiverCount) {
                -1 -> return PropertyRefN(container, descriptor)
                0 -> return PropertyRef0(container, descriptor)
                1 -> return PropertyRef1(container, descriptor)
                2 -> return PropertyRef2(container, descriptor)
            }
        }
        BranchChecks.throwUnsupported(descriptor, "Unsupported property: ")
        return null
    }

    /**
     * data must be Unit. Every callable descriptor becomes a FunctionRef over the held container.
     */
    override fun visitFunction(descriptor: FunctionDecl, data: Any?): Any? {
        data as Unit
        return FunctionRef(value as DeclarationContainer, descriptor)
    }

    override fun visitTypeAlias(descriptor: TypeAliasDecl, data: Any?): Any? {
        return null
    }

    /**
     * Nothing to reset: processBlock keeps no state between blocks.
     */
    override fun reset() {}

    override fun visitTypeParameter(descriptor: TypeParameterDecl, data: Any?): Any? {
        return null
    }

    override fun visitConstructor(descriptor: ConstructorDecl, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    /**
     * Kind 0 prints the words inside Mnemonic(...), kind 3 prints the annotation map or [null]
     * when none is held, and other kinds use the default text.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            0 -> "Mnemonic(" + ((value as PhraseRecord).value as Collection<*>) + ")"

            3 -> {
                val annotations = value as HashMap<*, *>?
                annotations?.toString() ?: "[null]"
            }

            else -> super.toString()
        }
    }

    /**
     * Creates the map on the first put. Entries are keyed by annotation type, so a later
     * annotation of the same type replaces the earlier one.
     */
    fun putAnnotation(annotation: Annotation): Boolean {
        val annotationsMap =
            value as HashMap<Class<*>, Annotation>? ?: HashMap<Class<*>, Annotation>().also {
                value = it
            }
        val oldAnnotation = annotationsMap.put(annotation.annotationType(), annotation)
        // Only return true if annotation is new or has been changed.
        return oldAnnotation == null || oldAnnotation != annotation
    }

    /**
     * Flattens one level: a leaf is added itself, and a group adds its direct children.
     */
    fun addAllItems(node: ShapeNode) {
        val list = value as ArrayList<Any?>
        when (node) {
            is ShapeLeaf -> list.add(node)
            is ShapeGroup -> {
                for (i in node.children as ArrayList<ShapeLeaf>) {
                    list.add(i)
                }
            }

            else -> BranchChecks.throwNoWhenBranch()
        }
    }

    /**
     * Appends key.encoded raw, with no length prefix. Any exception is rewrapped through
     * OutputChecks.throwWrapped with its message.
     */
    fun writeEncodedKey(key: EncodableKey) {
        try {
            (value as ByteArrayOutputStream).write(key.encoded)
        } catch (e: Exception) {
            OutputChecks.throwWrapped(e.message, e)
        }
    }

    /**
     * Same raw append as writeEncodedKey, with the same exception handling.
     */
    fun writeBytes(data: ByteArray) {
        try {
            (value as ByteArrayOutputStream).write(data)
        } catch (e: Exception) {
            OutputChecks.throwWrapped(e.message, e)
        }
    }

    companion object {
        /**
         * Shared empty array used as the HMAC message in deriveSeedBytes.
         */
        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        /**
         * IDEA block length: four 16-bit words.
         */
        private const val BLOCK_SIZE = 8
        /**
         * Length of every seed buffer in the derivation methods.
         */
        private const val SEED_SIZE = 64

        /**
         * Reads 16 key bytes as eight words and derives 44 more subkeys from them. Bytes past the
         * first 16 are not read.
         */
        @JvmStatic
        fun expandEncryptionKey(keyData: ByteArray): IntArray {
            val newKey = IntArray(52)
            // A shorter key is right-aligned in 16 bytes: a 4-byte key lands in bytes 12 to 15, so
            // subkeys 0 to 5 are zero.
            val keyBytes = if (keyData.size < 16) {
                // Key shorter than 128 bits - left pad with zeros
                val tmp = ByteArray(16)
                keyData.copyInto(tmp, destinationOffset = 16 - keyData.size, 0, keyData.size)
                tmp
            } else {
                keyData
            }
            // The first eight subkeys are the key bytes read as 16-bit words
            for (i in 0 until 8) {
                newKey[i] = readShort(keyBytes, i * 2)
            }
            // The remaining subkeys come from 25-bit rotations of the key
            for (i in 8 until 52) {
                // Within each group of eight, positions 0 to 5 join the low 7 bits of the word 7
                // back with the top 9 bits of the word 6 back. Positions 6 and 7 reach further
                // back because those neighbours lie in the previous group. Example: i 8 combines
                // newKey[1] and newKey[2].
                if ((i and 7) < 6) {
                    newKey[i] = (((newKey[i - 7] and 127) shl 9) or (newKey[i - 6] shr 7)) and 65535
                } else if ((i and 7) == 6) {
                    newKey[i] = (((newKey[i - 7] and 127) shl 9) or (newKey[i - 14] shr 7)) and 65535
                } else {
                    newKey[i] = (((newKey[i - 15] and 127) shl 9) or (newKey[i - 14] shr 7)) and 65535
                }
            }
            return newKey
        }

        // Multiplicative inverse modulo 65537; 0 and 1 are returned unchanged.
        @JvmStatic
        fun inverseModulo(x: Int): Int {
            // Runs extended Euclid on 65537 and x, keeping coefficients mod 65536.
            if (x < 2) return x

            var rest = x
            var t1 = 65537 / rest
            var y = 65537 % rest
            var t0 = 1
            while (y != 1) {
                val q = rest / y
                rest %= y
                t0 = (q * t1 + t0) and 65535
                if (rest == 1) return t0
                val qq = y / rest
                y %= rest
                t1 = (qq * t0 + t1) and 65535
            }
            // Example: x 2 gives t1 32768 and y 1, so the loop is skipped and (1 - 32768) masked
            // is 32769; 2 × 32769 = 65538, which is 1 mod 65537.
            return (1 - t1) and 65535
        }

        /**
         * Writes the message and the stack trace as two separate entries. Each is skipped when
         * null, so two nulls write nothing.
         */
        @JvmStatic
        fun logMessageAndError(tag: String, sink: LogSink, message: String?, error: Throwable?) {
            if (message != null) {
                LogDispatch.write(sink, tag, message)
            }
            if (error != null) {
                LogDispatch.write(sink, tag, ThrowableText.stackTrace(error))
            }
        }

        /**
         * Returns secondary when primary holds no annotations, and primary itself when secondary
         * holds none. Only when both are non-empty does it build a new kind-3 holder.
         */
        @JvmStatic
        fun mergeAnnotations(primary: TypedValueHolder?, secondary: TypedValueHolder?): TypedValueHolder? {
            if (primary != null) {
                val primaryAnnotations = primary.value as HashMap<*, *>?
                if (primaryAnnotations != null && primaryAnnotations.isNotEmpty()) {
                    var result: TypedValueHolder = primary
                    if (secondary != null) {
                        val secondaryAnnotations = secondary.value as HashMap<*, *>?
                        if (secondaryAnnotations != null && secondaryAnnotations.isNotEmpty()) {
                            val merged = HashMap<Class<*>, Annotation>()
                            for (annotation in (secondary.value as HashMap<*, *>).values as Collection<Annotation>) {
                                merged[annotation.annotationType()] = annotation
                            }
                            // Primary goes in last, so it wins for any annotation type both hold.
                            for (annotation in (primary.value as HashMap<*, *>).values as Collection<Annotation>) {
                                merged[annotation.annotationType()] = annotation
                            }
                            result = TypedValueHolder(3.toByte(), false)
                            result.value = merged
                        }
                    }
                    return result
                }
            }
            return secondary
        }

        // Multiplication modulo 65537, where 0 stands for 65536
        @JvmStatic
        fun multiplyModulo(x: Int, y: Int): Int {
            // 0 stands for 65536, so x 0 with y 2 gives 65537 - 2 = 65535.
            val product = if (x == 0) {
                0x10001 - y
            } else if (y == 0) {
                0x10001 - x
            } else {
                // x*y can pass Int.MAX_VALUE but never 2^32, so ushr and the mask read it as an
                // unsigned 32-bit value.
                val p = x * y
                ((p) and 0xffff) - (p ushr 16) + if ((p and 0xffff) < (p ushr 16)) 1 else 0
            }
            return product and 0xffff
        }

        /**
         * Schedules a prefetch of the item at index and returns a handle for it. With no requester
         * context nothing is scheduled, and EmptyPrefetch.handle is returned.
         */
        @JvmStatic
        fun schedulePrefetch(holder: TypedValueHolder, index: Int): PrefetchHandle {
            val state = holder.value as LazyPrefetchState
            val snapshot = SnapshotScopes.current()
            val readObserver = snapshot?.readObserver()
            val previous = SnapshotScopes.enterNonObservable(snapshot)
            // Read the measure info without registering a snapshot read
            val info = try {
                (state.measureInfo as MutableState<Any?>).value as PrefetchInfo
            } finally {
                // Restores the previous snapshot state in finally, even if the unobserved read
                // throws.
                SnapshotScopes.restore(snapshot, previous, readObserver)
            }
            val requester = state.requester
            val constraints = info.constraints
            val highPriority = state.highPriority
            val content = PrefetchItemContent(index, info)
            val context = requester.context
            if (context != null) {
                val scope = requester.scope
                val scheduler = context.scheduler as PrefetchScheduler
                val request = PrefetchRequest(context, index, scope, content)
                request.constraints = ConstraintsBox(constraints)
                // The Android scheduler queues the request with priority 1 when highPriority is
                // set and 0 otherwise, and posts itself to its view only if it is not already
                // scheduled; other schedulers get schedule(request).
                if (scheduler is AndroidPrefetchScheduler) {
                    if (highPriority) {
                        scheduler.pendingRequests.add(QueuedPrefetch(1, request))
                        if (!scheduler.isScheduled) {
                            scheduler.isScheduled = true
                            scheduler.view.post(scheduler)
                        }
                    } else {
                        scheduler.pendingRequests.add(QueuedPrefetch(0, request))
                        if (!scheduler.isScheduled) {
                            scheduler.isScheduled = true
                            scheduler.view.post(scheduler)
                        }
                    }
                } else {
                    scheduler.schedule(request)
                }
                // Records the scheduled index as a trace counter.
                TraceCounters.setCounter(index, "compose:lazy:schedule_prefetch:index")
                return request
            }
            return EmptyPrefetch.handle
        }

        /**
         * Example: 1 gives 65535, and 0 gives 0 because 0x10000 masks to 0.
         */
        @JvmStatic
        fun additiveInverse(x: Int): Int {
            return (0x10000 - x) and 0xffff
        }

        /**
         * Reads a big-endian unsigned 16-bit value; the masks undo byte sign extension. Bytes FF
         * 01 give 65281.
         */
        @JvmStatic
        fun readShort(inBuf: ByteArray, inOff: Int): Int {
            val hi = (inBuf[inOff].toInt() shl 8) and 0xFF00
            val lo = inBuf[inOff + 1].toInt() and 0xFF
            return hi + lo
        }

        /**
         * Keeps bits 0 to 15 only. Higher bits of value are dropped, which processBlock relies on
         * for its unmasked sums.
         */
        @JvmStatic
        fun writeShort(outBuf: ByteArray, value: Int, outOff: Int) {
            outBuf[outOff] = (value ushr 8).toByte()
            outBuf[outOff + 1] = value.toByte()
        }
    }
}
