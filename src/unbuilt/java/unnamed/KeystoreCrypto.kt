/*
 * Bundles unrelated helpers behind one class: Android Keystore AES-GCM key creation and
 * decryption, conversion between a protobuf preference map and an OptionalValue map, flag lookups
 * chosen by the kind byte, and companion utilities for field-element unpacking, Montgomery-style
 * reduction and building a bech32 string from a hash160. Key names flow from buildKeyName into
 * buildKeyAlias, which generateSecretKeyEntry uses to create and read back the key that decryptGcm
 * later uses through an authenticator that wraps the cipher. readPreferences and writePreferences
 * convert in opposite directions between the same proto types. getKeyStoreInstance lazily creates
 * one shared KeyStoreInstance under this object's monitor.
 */
package unnamed
import io.ktor.client.HttpClient

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.util.Objects

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec

import org.json.JSONException
import org.json.JSONObject

// The kind byte selects which of the combined behaviours an instance provides.
public class KeystoreCrypto(@JvmField val varargElementType: Byte) : PreferenceSerializer, kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>, KeystoreCipherScheme, StringEncryption, JacksonHelper, VodResourceFactory, ItemChildrenProvider, FlagValueSupplier {

    /**
     * Always builds a kind-10 instance. Uses exponent modulus - 2 and fills a local cache of
     * computeMontgomeryPower results for two groups of values: each power of two 2^(i-1) below the
     * top bit, and the low bits of the exponent under each set bit. Only values of at least 64 are
     * cached. Example: modulus 101 gives exponent 99 (0b1100011, 7 bits); at i = 6, bit is 32 and
     * the mask is 99 and 63 = 35, both under 64, so nothing is stored.
     */
    public constructor(modulus: Int) : this(10.toByte()) {
        val parameters = HashMap<Int, Int>()
        val exponent = modulus - 2
        val bits = IntBits.bitLength(exponent)
        val power = ModularMath.inverseMod32(-modulus)
        for (i in 1 until bits) {
            val bit = 1 shl (i - 1)
            if (bit >= 64 && !parameters.containsKey(bit)) {
                parameters[bit] = computeMontgomeryPower(modulus, power, bit)
            }
            val bit2 = 1 shl i
            if ((exponent and bit2) != 0) {
                val mask = (bit2 - 1) and exponent
                if (mask >= 64 && !parameters.containsKey(mask)) {
                    parameters[mask] = computeMontgomeryPower(modulus, power, mask)
                }
            }
        }
    }

    public companion object {
        @JvmField
        val INSTANCE_2 = KeystoreCrypto(2.toByte())

        @JvmField
        val INSTANCE_3 = KeystoreCrypto(3.toByte())

        @JvmField
        val COMPANION_INSTANCE = KeystoreCryptoCompanion()

        @JvmField
        val INSTANCE_6 = KeystoreCrypto(6.toByte())

        @JvmField
        val INSTANCE_7 = KeystoreCrypto(7.toByte())

        @JvmField
        val INSTANCE_8 = KeystoreCrypto(8.toByte())

        /**
         * Kinds 27, 28 and 29 match the branches of provideFlagValue.
         */
        @JvmField
        val BOOLEAN_FLAG_PROVIDER = KeystoreCrypto(27.toByte())

        @JvmField
        val MAX_REALTIME_EVENTS_PROVIDER = KeystoreCrypto(28.toByte())

        @JvmField
        val SGTM_MIN_DELAY_PROVIDER = KeystoreCrypto(29.toByte())

        @JvmStatic
        public fun findByName(name: String): CodedOption? {
            // Returns null when no entry matches; if several share a code, the first in
            // declaration order wins.
            return CodedOption.entries.firstOrNull { it.code == name }
        }

        // Bit 2 of flags selects offset 0 instead of 32.
        @JvmStatic
        public fun decodeScalar(scalar: ByteArray, flags: Int): FieldElementBytes {
            val offset = if ((flags and 2) != 0) 0 else 32
            val result = FieldElementBytes()
            val bytes = result.bytes
            scalar.copyInto(bytes, 0, offset, offset + 32)
            // Clears the top bit of the last byte, so 0xFF becomes 0x7F. The scalar must hold at
            // least offset + 32 bytes, or copyInto throws.
            bytes[31] = (bytes[31].toInt() and 0x7f).toByte()
            return result
        }

        @JvmStatic
        public fun unpackFieldElement(raw: ByteArray, result: FieldElementBytes) {
            // Kind-19 scratch value that receives the sum of the two scaled halves.
            val sum = SolanaTransactionProcessor(19.toByte())
            // Reads eight words at byte offsets 0, 8, ..., 56, so raw must cover that range.
            val t = LongArray(8)
            for (i in 0 until 8) {
                t[i] = ByteUtils.readLong(raw, i * 8)
            }
            val mask = FieldConstants.LIMB_MASK
            // Splits the words into limbs whose start bits step by 52: this half takes bits 0, 52,
            // 104, 156 and 208, each cut to LIMB_MASK.
            val low = SolanaTransactionProcessor(
                t[0] and mask,
                ((t[0] ushr 52) or (t[1] shl 12)) and mask,
                ((t[1] ushr 40) or (t[2] shl 24)) and mask,
                ((t[2] ushr 28) or (t[3] shl 36)) and mask,
                ((t[3] ushr 16) or (t[4] shl 48)) and mask
            )
            // Continues at bits 260, 312, 364, 416 and 468; the last limb is not masked and keeps
            // every bit of t[7] above bit 20.
            val high = SolanaTransactionProcessor(
                (t[4] ushr 4) and mask,
                ((t[4] ushr 56) or (t[5] shl 8)) and mask,
                ((t[5] ushr 44) or (t[6] shl 20)) and mask,
                ((t[7] shl 32) or (t[6] ushr 32)) and mask,
                t[7] ushr 20
            )
            // Each half is multiplied by its own constant and the two products are added, folding
            // the wide input into one value that is copied into result.
            low.multiply(low, FieldConstants.LOW_FACTOR)
            high.multiply(high, FieldConstants.HIGH_FACTOR)
            sum.add(high, low)
            result.setFrom(sum)
        }

        // Montgomery reduction of 1, 32 bits per step.
        @JvmStatic
        public fun computeMontgomeryPower(modulus: Int, m: Int, exp: Int): Int {
            var remaining = exp
            var res = 1
            while (remaining >= 32) {
                // One step: q = m * res kept to 32 bits, then res = (q * modulus + res) >>> 32.
                // Example: exp 70 runs this twice, leaving 6 bits for the partial step below.
                res = ((((m * res).toLong() and 0xffffffffL) * modulus + res) ushr 32).toInt()
                remaining -= 32
            }
            if (remaining > 0) {
                // A shift count of -remaining is taken mod 32, so -1 ushr -remaining keeps the low
                // remaining bits. For remaining 8 the count is 24 and the mask is 0xFF, and the
                // sum is then shifted right by 8 instead of 32.
                return (((((m * res) and (-1 ushr -remaining)).toLong() and 0xffffffffL) * modulus + res) ushr remaining).toInt()
            }
            return res
        }

        @JvmStatic
        @Throws(IOException::class)
        public fun bech32Encode(scriptHash: ByteArray): String {
            // Encodes the hash160 of the input, not the input itself, and reads exactly 20 bytes
            // from it.
            val data = Hashes.hash160(scriptHash)
            val witnessVersion = intArrayOf(0)
            val parts = ArrayList<Int>()
            // Regroups 8-bit bytes into 5-bit values. bitBuffer keeps shifting left past 32 bits,
            // but at most 12 low bits are pending and only those are read. 160 bits split into
            // exactly 32 groups, so the padding step below adds nothing for a 20-byte hash.
            var bitBuffer = 0
            var bitCount = 0
            for (i in 0 until 20) {
                bitBuffer = (bitBuffer shl 8) or (data[i].toInt() and 0xff)
                bitCount += 8
                while (bitCount >= 5) {
                    bitCount -= 5
                    parts.add((bitBuffer ushr bitCount) and 0x1f)
                }
            }
            if (bitCount > 0) parts.add((bitBuffer shl (5 - bitCount)) and 0x1f)

            // Witness version 0 goes first, giving 33 data values.
            val values = witnessVersion + parts.toIntArray()
            val refHRP = "bc"
            // Expands the prefix into the high three bits of each character, a 0, then the low
            // five bits. For "bc" ('b' = 98, 'c' = 99) that gives 3, 3, 0, 2, 3.
            val hrpHigh = ArrayList<Int>(refHRP.length)
            for (i in refHRP.indices) hrpHigh.add(refHRP[i].code ushr 5)
            val hrpExpand = hrpHigh.toIntArray() + intArrayOf(0)
            val hrpLow = ArrayList<Int>(refHRP.length)
            for (i in refHRP.indices) hrpLow.add(refHRP[i].code and 0x1f)

            // Six zero values are appended so the remainder left after them becomes the checksum.
            val checksumData = hrpExpand + hrpLow.toIntArray() + values + IntArray(6)
            var polymod = 1
            for (value in checksumData) {
                // The five bits shifted out above bit 25 choose which GENERATOR words are XORed
                // back in.
                val top = polymod ushr 25
                polymod = ((polymod and 0x1ffffff) shl 5) xor value
                for (j in 0 until 5) {
                    if (((top ushr j) and 1) == 1) {
                        polymod = polymod xor Bech32Constants.GENERATOR[j]
                    }
                }
            }
            // The final polymod is XORed with 1 before it is split into checksum values.
            val checksumValue = polymod xor 1
            val checksum = IntArray(6)
            // Splits the 30-bit value into six 5-bit values, most significant first.
            for (i in 0 until 6) {
                checksum[i] = (checksumValue ushr ((5 - i) * 5)) and 0x1f
            }

            val combined = values + checksum
            val sb = StringBuilder()
            sb.append("")
            for ((i, b) in combined.withIndex()) {
                if (i > 0) sb.append("")
                // Each 5-bit value from 0 to 31 indexes the 32-character alphabet. The appends of
                // empty strings add no characters.
                sb.append("qpzry9x8gf2tvdw0s3jn54khce6mua7l"[b].toString())
            }
            sb.append("")
            // 33 data values plus 6 checksum values give 39 characters, so the result is 42
            // characters long including "bc1".
            return "bc1" + sb.toString()
        }

        @JvmStatic
        public fun buildModules(config: HandlerConfig): TypeHandlerRegistry {
            // The static subtype uses a shared handler, while the configured subtype gets a new
            // handler built from config on each call.
            val packetTypesModule = ConfiguredTypeHandler(config)
            return TypeHandlerRegistry(
                HandledType::class,
                StaticHandledType::class to StaticTypeHandler.INSTANCE,
                ConfiguredHandledType::class to packetTypesModule
            )
        }
    }

    /**
     * Example: alias "wallet" without auth gives
     * "AES/GCM/NoPadding:wallet:keystoreUnauthenticated".
     */
    override fun buildKeyAlias(spec: KeystoreEntrySpec, isAuthRequired: Boolean): String {
        val suffix = if (isAuthRequired) "keystoreAuthenticated" else "keystoreUnauthenticated"
        return buildKeyName(spec) + ":" + suffix
    }

    override fun launchCoroutine(client: HttpClient, block: SuspendBlock) {
        // Throws ClassCastException unless block is an InterceptBlock. It only registers an
        // interceptor on the client pipeline and does not start anything itself.
        val interceptBlock = block as InterceptBlock
        client.pipeline.intercept(DispatchKeys.INTERCEPT_PHASE, InterceptorLambda(interceptBlock, null, 5.toByte()))
    }

    override fun copyRange(bytes: ByteArray, offset: Int, size: Int): ByteArray {
        // Throws if size is negative or if offset + size goes past the end of bytes.
        val copy = ByteArray(size)
        System.arraycopy(bytes, offset, copy, 0, size)
        return copy
    }

    // Scales by the ratio of the heights stored in the low 32 bits.
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        // Reads the low 32 bits of each argument as Float bits. Low halves of 100f and 50f give
        // 0.5. A zero source gives Infinity or NaN. The same float bits fill both halves of the
        // result.
        val scale = Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt())
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    override fun defaultValue(): Any {
        return OptionalValue(true)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class,
        WalletException::class
    )
    suspend fun decryptGcm(
        context: String,
        ivJson: JSONObject,
        secretKeyEntry: KeyStore.SecretKeyEntry,
        spec: KeystoreEntrySpec,
        authenticator: WalletDelegateAdapter
    ): String {
        // getString and getInt throw JSONException when "ct", "iv" or "tlen" is missing;
        // "requireAuthentication" defaults to false.
        val ciphertextBase64 = ivJson.getString("ct")
        val ivBase64 = ivJson.getString("iv")
        val tlen = ivJson.getInt("tlen")
        val ciphertext = Base64.decode(ciphertextBase64, 0)
        val iv = Base64.decode(ivBase64, 0)
        val gcmSpec = GCMParameterSpec(tlen, iv)
        val requireAuthentication = ivJson.optBoolean("requireAuthentication")
        // The tag length is checked only after the spec is built, so values such as 64 are
        // rejected here before any cipher work.
        if (tlen < 96) throw WalletException("Authentication tag length must be at least 96 bits long", context, spec.alias as String, null)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secretKeyEntry.secretKey, gcmSpec)
        // The authenticator may gate the cipher behind a user prompt and returns the cipher that
        // is actually finished. doFinal checks the GCM tag and throws BadPaddingException
        // (AEADBadTagException) on a mismatch.
        val decryptedCipher = authenticator.authenticate(cipher, requireAuthentication, spec.authPrompt as String)
        return String(decryptedCipher.doFinal(ciphertext), StandardCharsets.UTF_8)
    }

    override fun readPreferences(input: FileInputStream): Any? {
        val proto = try {
            // Proto parse errors surface as CorruptedDataException with the original cause
            // attached.
            PreferenceMapProto.parseFrom(input)
        } catch (e: InvalidProtoException) {
            throw CorruptedDataException("Unable to parse preferences proto.", e)
        }
        val preferences = OptionalValue(false)
        preferences.checkNotFrozen()
        val preferencesMap = proto.getPreferencesMap()
        for ((name, value) in preferencesMap) {
            val valueCase = value.getValueCase()
            // Value case 0 maps to -1 and fails; other cases are translated through TABLE by
            // ordinal before the branch is chosen.
            when (if (valueCase == 0) -1 else ValueCaseBranches.TABLE[EnumOrdinals.ordinalOf(valueCase)]) {
                -1 -> throw CorruptedDataException("Value case is null.", null)
                1 -> preferences.set(PreferenceKey(name), value.getBoolean())
                2 -> preferences.set(PreferenceKey(name), value.getFloat())
                3 -> preferences.set(PreferenceKey(name), value.getDouble())
                4 -> preferences.set(PreferenceKey(name), value.getInteger())
                5 -> preferences.set(PreferenceKey(name), value.getLong())
                6 -> preferences.set(PreferenceKey(name), value.getString())
                7 -> preferences.set(PreferenceKey(name), value.getStringSet().getStringsList().toSet())
                8 -> {
                    val byteString = value.getBytes()
                    val size = byteString.size()
                    val bytes: ByteArray
                    // Empty byte values reuse a shared empty array instead of allocating one.
                    if (size == 0) {
                        bytes = ProtoInternals.EMPTY_BYTE_ARRAY
                    } else {
                        bytes = ByteArray(size)
                        byteString.copyTo(bytes, size)
                    }
                    preferences.set(PreferenceKey(name), bytes)
                }
                9 -> throw CorruptedDataException("Value not set.", null)
                else -> {
                    // If control comes back from this call, the whole read returns null instead of
                    // a partial map.
                    ControlFlow.noWhenBranchMatched()
                    return null
                }
            }
        }
        // Copies into a LinkedHashMap, so entries keep the order in which they were inserted.
        return OptionalValue(LinkedHashMap(preferences.asMap()), true)
    }

    override fun getCollectionItems(container: Any?): Iterable<Any?> {
        return (container as ItemNode).children().map { it.item() }
    }

    override fun buildKeyName(spec: KeystoreEntrySpec): String {
        return "AES/GCM/NoPadding:" + (spec.alias as String)
    }

    @Throws(IOException::class)
    override fun writePreferences(t: Any, sink: SinkOutputStream) {
        // The caller must pass an OptionalValue, or the cast throws.
        val preferencesMap = (t as OptionalValue).asMap()

        val preferencesBuilder = PreferenceMapProto.newBuilder()
        for ((key, value) in preferencesMap) {
            val name = (key as PreferenceKey).name
            // Supports exactly eight value types; any other type throws IllegalStateException
            // naming its class, and no output is written.
            val prefs = when (value) {
                is Boolean -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setBoolean(value)
                    builder.build() as PreferenceValue
                }
                is Float -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setFloat(value)
                    builder.build() as PreferenceValue
                }
                is Double -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setDouble(value)
                    builder.build() as PreferenceValue
                }
                is Int -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setInteger(value)
                    builder.build() as PreferenceValue
                }
                is Long -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setLong(value)
                    builder.build() as PreferenceValue
                }
                is String -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setString(value)
                    builder.build() as PreferenceValue
                }
                is Set<*> -> {
                    // The set's elements go into a StringSetProto, which is then nested inside the
                    // value.
                    val builder = PreferenceValue.newBuilder()
                    val setBuilder = StringSetProto.newBuilder()
                    setBuilder.copyOnWrite()
                    (setBuilder.instance as StringSetProto).addAllStrings(value)
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setStringSet(setBuilder.build() as StringSetProto)
                    builder.build() as PreferenceValue
                }
                is ByteArray -> {
                    val builder = PreferenceValue.newBuilder()
                    val byteString = ProtoBytes.copyFrom(value, 0, value.size)
                    builder.copyOnWrite()
                    (builder.instance as PreferenceValue).setBytes(byteString)
                    builder.build() as PreferenceValue
                }
                else -> throw IllegalStateException("PreferencesSerializer does not support type: ${value.javaClass.name}")
            }

            // copyOnWrite is called before every mutation of the builder's instance, including
            // each map insertion.
            preferencesBuilder.copyOnWrite()
            (preferencesBuilder.instance as PreferenceMapProto).getMutablePreferencesMap().put(name, prefs)
        }

        val prefsProto = preferencesBuilder.build() as PreferenceMapProto
        val serializedSize = prefsProto.computeSerializedSize(null)
        // Caps the output buffer at 4096 bytes: a 10000-byte message gets 4096, a 300-byte one
        // gets 300.
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        val codedOutput = ProtoOutputStream(sink, bufferSize)
        prefsProto.writeTo(codedOutput)
        // Flushes only when buffered bytes remain after writeTo.
        if (codedOutput.position > 0) codedOutput.flushBuffer()
    }

    /**
     * Double-checked creation: the unlocked read skips locking once the instance exists, and the
     * second read inside the lock stops two threads from both creating one. The lock is this
     * object's monitor.
     */
    fun getKeyStoreInstance(context: Context): KeyStoreInstance {
        val current = KeyStoreInstance.current
        if (current == null) {
            var instance: KeyStoreInstance? = null
            synchronized(this) {
                instance = KeyStoreInstance.current
                if (instance == null) {
                    instance = KeyStoreInstance(Objects.requireNonNull(ContextResolver.resolve(context)))
                    KeyStoreInstance.current = instance
                }
            }
            return instance!!
        }
        return current
    }

    override fun toString(): String {
        // Only kind 16 has a custom name; every other kind uses the default Object.toString.
        return when (varargElementType.toInt()) {
            16 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class
    )
    override fun generateSecretKeyEntry(keyStore: KeyStore, spec: KeystoreEntrySpec): KeyStore.Entry {
        // Always uses the unauthenticated alias, matching setUserAuthenticationRequired(false)
        // below.
        val keyAlias = buildKeyAlias(spec, false)
        val keySpec = KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setKeySize(256)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setUserAuthenticationRequired(false)
            .build()
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStore.provider)
        keyGenerator.init(keySpec)
        keyGenerator.generateKey()
        // Reads the key back by the same alias with no protection parameter, and throws if the
        // entry is missing or is not a secret key.
        return (keyStore.getEntry(keyAlias, null) as? KeyStore.SecretKeyEntry) ?: throw UnrecoverableEntryException("Could not retrieve the newly generated secret key entry")
    }

    override fun provideFlagValue(): Any? {
        return when (varargElementType.toInt()) {
            // Returns a Boolean flag with default true.
            27 -> {
                ExperimentFlagsSupplier.INSTANCE.get()
                val booleanValue = ExperimentFlags.FACTORY.booleanFlag("45770414", 13, true).get() as Boolean
                booleanValue
            }
            // Narrows the Long flag, default 10, to Int.
            28 -> {
                MeasurementFlagsSupplier.INSTANCE.get()
                (MeasurementFlags.FACTORY.longFlag(10L, 79, "measurement.upload.max_realtime_events_per_day").get() as Long).toInt()
            }
            else -> {
                // Kind 29, and any kind other than 27 or 28, returns a Long with default 600000.
                MeasurementFlagsSupplier.INSTANCE.get()
                MeasurementFlags.FACTORY.longFlag(600000L, 53, "measurement.sgtm.upload.min_delay_after_background").get() as Long
            }
        }
    }
}
