/*
 * Bundles several unrelated roles chosen by the `kind` byte, plus static helpers that turn one
 * account's transactions into a single ERC-7821 execute() call for an EIP-7702 delegate.
 * buildBatch checks the account through firstAccount and maps each transaction to a Call, with
 * token moves going through buildTokenCall. It then joins encodePolicy's 32-byte mode word and
 * encodeCalls' ABI call buffer in encodeExecute and hex-encodes the result. encodeUint256 supplies
 * every 32-byte integer word in that path. Other members read the display size and density, share
 * an image loader for thumbnails and read feature flags, and the `kind` given at construction
 * decides what toString and get return.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import com.ixdarex.core.EthereumAbi
import com.ixdarex.core.EthereumAbiFunction
import java.util.Arrays
import java.util.Objects
import uikit.widget.AsyncImageView
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * Instances differ only in `kind`, and the companion holds shared instances for the kinds in use.
 */
class HermesBatch : ScreenMetrics, ByteSlicer, DeclarationFilter, ValueMapper, PipelinePlugin, FlagValueSupplier,
    CreationKey, ThumbnailSource {

    /**
     * Set once by a constructor and never changed; toString and get branch on it.
     */
    @JvmField
    val kind: Byte

    /**
     * Accepts only an empty set and leaves `kind` at 0; a set with any element leads to
     * IterationErrors.fromNext with its iterator.
     */
    constructor(set: Set<*>) {
        kind = 0
        HashMap<Any, Any>()
        HashMap<Any, Any>()
        val iterator = set.iterator()
        if (iterator.hasNext()) {
            throw IterationErrors.fromNext(iterator)
        }
    }

    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * The registration is ignored, and kind 17 falls to the default branch of both toString and
     * get.
     */
    constructor(registration: Registration) {
        kind = 17
    }

    override fun install(host: PipelineHost, plugin: Plugin) {
        // The cast requires a PluginConfig; the MAIN phase of the host pipeline then passes
        // through an InterceptorBlock holding this config.
        val config = plugin as PluginConfig
        host.pipeline.intercept(Phases.MAIN, InterceptorBlock(config, null, 4))
    }

    /**
     * Copies the half-open range [offset, offset + length): for 10 bytes with offset 2 and length
     * 3 the result holds bytes 2, 3 and 4; Arrays.copyOfRange zero-pads past the array end and
     * throws if offset lies beyond it.
     */
    override fun copy(bytes: ByteArray, offset: Int, length: Int): ByteArray =
        Arrays.copyOfRange(bytes, offset, length + offset)

    /**
     * Only a cast: null passes through, and any non-ByteArray value throws ClassCastException.
     */
    override fun apply(value: Any?): Any? = value as ByteArray?

    override fun accept(owner: Owner, declaration: Declaration): Boolean =
        !declaration.annotations.hasAnnotation(FilterAnnotations.MARKER)

    override fun density(context: Context): Float = context.resources.displayMetrics.density

    /** The display's size, counting the navigation bar when it sits at the bottom or right edge. */
    @Suppress("DEPRECATION")
    override fun windowBounds(activity: Activity): Rect {
        // Starts from the area the display reports, then widens one edge by the navigation bar
        // height if that reaches the physical size.
        val rect = Rect()
        val display = activity.windowManager.defaultDisplay
        display.getRectSize(rect)
        // In multi-window mode the reported area is returned unchanged.
        if (!activity.isInMultiWindowMode) {
            val real = Point()
            display.getRealSize(real)
            val res = activity.resources
            // A missing system dimension gives id 0, so navH is 0 and the checks below leave the
            // rect as it is.
            val resId = res.getIdentifier("navigation_bar_height", "dimen", "android")
            val navH = if (resId > 0) res.getDimensionPixelSize(resId) else 0
            val bottom = rect.bottom + navH
            // The bottom edge is tried first: a reported bottom of 2200, a 144-pixel bar and a
            // real height of 2344 extend the rect to 2344, and the right edge is left alone.
            if (bottom == real.y) {
                rect.bottom = bottom
                return rect
            }
            // Otherwise the bar is taken to be on the right, used only when right plus the bar
            // equals the real width.
            val right = rect.right + navH
            if (right == real.x) {
                rect.right = right
            }
        }
        return rect
    }

    /** Shared thumbnail loader, built once. */
    fun getImageLoader(context: Context): DeferredScope {
        // Double-checked initialisation: the unlocked read serves later calls, and the second read
        // inside the lock keeps two threads from both building a loader.
        val current = AsyncImageView.sharedLoader
        if (current == null) {
            synchronized(this) {
                var imageLoader = AsyncImageView.sharedLoader
                if (imageLoader == null) {
                    // Built from the application context rather than the passed one, with a
                    // MaxSize of 200 stored in its extras.
                    val builder = LoaderBuilder(Objects.requireNonNull(context.applicationContext))
                    val maxSize = MaxSize(200)
                    (builder.extras as ExtrasBuilder).set(ScaleKeys.KEY, maxSize)
                    imageLoader = builder.build()
                    AsyncImageView.sharedLoader = imageLoader
                }
                return imageLoader
            }
        }
        return current
    }

    /** Loads `uri` filled into a `size` x `size` square; null when the load does not succeed. */
    suspend fun loadThumbnail(context: Context, uri: Uri, size: Int): Any? {
        // Builds a new loader on every call instead of using getImageLoader's shared one.
        val loader = LoaderBuilder(context).build()
        val builder = RequestBuilder(context)
        builder.data = uri
        val dimensions = Sizes.of(size, size)
        // The fixed size and FILL scaling ask for an image covering the whole size-by-size square.
        builder.sizeResolver = FixedSizeResolver(dimensions)
        builder.scale = ScaleMode.FILL
        val request = builder.build()
        val result = loader.execute(request)
        // A result that is not a LoadSuccess, or one without an image, ends in null.
        val image = (result as? LoadSuccess)?.image
        if (image != null) {
            return DrawableUtils.asDrawable(image)
        }
        return null
    }

    /**
     * Enqueues one request per uri on the shared loader without waiting for any of them; an empty
     * list enqueues nothing.
     */
    fun prefetch(context: Context, uris: ArrayList<Uri>) {
        val loader = getImageLoader(context)
        for (uri in uris) {
            val builder = RequestBuilder(context)
            builder.data = uri
            // Each prefetch request runs with caching DISABLED.
            builder.cachePolicy = CachingMode.DISABLED
            loader.enqueue(builder.build())
        }
    }

    /**
     * Kinds 22 and 25 print in the CreationExtras.Key form with a hexadecimal hash code, e.g.
     * CreationExtras.Key@1a2b<String> for 25; every other kind uses the default Object string.
     */
    override fun toString(): String = when (kind.toInt()) {
        22 -> "CreationExtras.Key@${hashCode().toString(16)}<${KeyedValue::class.simpleName}>"
        25 -> "CreationExtras.Key@${hashCode().toString(16)}<${String::class.simpleName}>"
        else -> super.toString()
    }

    /**
     * In each branch the holder's SUPPLIER.get() runs before the flag is created and read.
     */
    override fun get(): Any? = when (kind.toInt()) {
        27 -> {
            FeatureFlagHolder.SUPPLIER.get()
            // Kind 27 returns a Boolean flag whose default is true.
            FeatureFlags.FACTORY.createBoolean("45770412", 11, true).get() as Boolean
        }

        // Kind 28 narrows the Long flag, default 1000, to Int.
        28 -> {
            MeasurementFlagHolder.SUPPLIER.get()
            (MeasurementFlags.FACTORY.createLong(1000L, 74, "measurement.upload.max_error_events_per_day").get() as Long)
                .toInt()
        }

        else -> {
            // Every other kind, 29 and 17 among them, returns the Long flag with default 5000 as a
            // nullable Long.
            MeasurementFlagHolder.SUPPLIER.get()
            MeasurementFlags.FACTORY.createLong(5000L, 55, "measurement.sgtm.upload.min_delay_after_startup").get() as Long?
        }
    }

    /**
     * Shared instances per kind: 3 has none, and 27 to 29 select the branches of get.
     */
    companion object {
        @JvmField
        val KIND_1 = HermesBatch(1)

        @JvmField
        val KIND_2 = HermesBatch(2)

        @JvmField
        val KIND_4 = HermesBatch(4)

        @JvmField
        val KIND_5 = HermesBatch(5)

        @JvmField
        val KIND_6 = HermesBatch(6)

        @JvmField
        val KIND_7 = HermesBatch(7)

        @JvmField
        val KIND_8 = HermesBatch(8)

        @JvmField
        val KIND_9 = HermesBatch(9)

        @JvmField
        val BOOLEAN_SETTING = HermesBatch(27)

        @JvmField
        val INT_SETTING = HermesBatch(28)

        @JvmField
        val LONG_SETTING = HermesBatch(29)

        /** Turns the transactions of one account into a single Hermes batch: an ERC-7821
         *  execute() on the account itself. When the signer does not delegate to
         *  `implementation` yet, an EIP-7702 authorization is added. */
        @JvmStatic
        fun buildBatch(txs: List<Container>, implementation: Address, signer: Signer, nonce: BigInteger): Batch {
            // This batch always uses the default policy with no per-call policies.
            val policy = BatchPolicy.Default
            val policies = emptyList<CallPolicy>()
            // firstAccount rejects an empty list and a chain without EIP-7702; its scope is then
            // the reference for every transaction.
            val account = firstAccount(txs).address
            val scope = firstAccount(txs)
            val calls = ArrayList<Call>(txs.size)
            for (tx in txs) {
                // Every transaction must share the first one's scope, since one execute() runs
                // from one account.
                if (tx.getScope() != scope) {
                    Requirements.fail(
                        "A batch runs as one account: ${tx.getScope().address.address} is not ${scope.address.address}"
                    )
                }
                // Enabled transactions are rejected, as the error message states.
                if (tx.isEnabled()) {
                    Errors.illegal("A max transfer cannot be batched: its amount is only known once the fee is")
                }
                val call = when (tx) {
                    is NativeTransfer -> {
                        val amount = tx.amount
                        val to = tx.to
                        val from = tx.from
                        // The asset decides the call: a BitcoinChain asset sends the amount with
                        // the text data as UTF-8 bytes, or empty bytes when there is none; a Token
                        // goes through buildTokenCall; BatteryChain fails.
                        when (val asset = from.asset) {
                            is BitcoinChain -> Call(to, amount, tx.data?.encodeToByteArray() ?: ByteArray(0))
                            is BatteryChain -> Errors.illegal("Battery is not an on-chain asset")
                            is Token -> buildTokenCall(asset, to, amount, from.address)
                        }
                    }

                    is ContractCall2 -> Call(tx.to, tx.value, tx.data)

                    is TokenTransfer -> {
                        val to = tx.to
                        val from = tx.from
                        val amount = tx.amount
                        val data = tx.data
                        val asset = from.asset
                        // Non-blank data takes precedence over the token path, so a TokenTransfer
                        // that carries calldata is sent as given.
                        when {
                            !data.isNullOrBlank() -> Call(to, amount, data)
                            asset is Token -> buildTokenCall(asset, to, amount, from.address)
                            else -> Call(to, amount, ByteArray(0))
                        }
                    }

                    else -> Errors.illegal("Unsupported transaction type: ${tx::class.simpleName}")
                }
                calls.add(call)
            }
            // With no calls the method ends in Errors.illegal.
            if (calls.isNotEmpty()) {
                val chain = account.chain
                if (chain is EvmChainConfig) {
                    if (chain.hasEip7702) {
                        var authorization: Item6? = null
                        // An authorization is built only when the signer's key address differs,
                        // ignoring case, from the implementation address; otherwise it stays null.
                        if (!signer.key.address.equals(implementation.address, ignoreCase = true)) {
                            val accountChain = account.chain
                            if (accountChain is EvmChainConfig) {
                                if (accountChain.hasEip7702) {
                                    val implementationChain = implementation.chain
                                    if (implementationChain is EvmChainConfig) {
                                        // Carries the account chain's network id, the
                                        // implementation and the nonce plus one, so a nonce of 7
                                        // yields an authorization for 8.
                                        authorization = Item6(
                                            BigInteger.fromLong(accountChain.networkId),
                                            implementation,
                                            nonce.plus(BigInteger.ONE)
                                        )
                                    } else {
                                        Errors.illegal("The implementation must be an EVM address")
                                    }
                                } else {
                                    Requirements.fail("${accountChain.key} does not support EIP-7702")
                                }
                            } else {
                                Requirements.fail("EIP-7702 is an EVM feature, got ${accountChain.key}")
                            }
                        }
                        // The mode word and call buffer become execute() calldata, sent
                        // hex-encoded in a Batch to `account` with value zero.
                        val data = Hex.encode(encodeExecute(encodePolicy(policy, policies), encodeCalls(calls)))
                        return Batch(account, BigInteger.ZERO, data, authorization)
                    }
                    Requirements.fail("Hermes needs EIP-7702, which ${chain.key} does not have")
                }
                Requirements.fail("Hermes is an EVM delegate, got ${chain.key}")
            }
            Errors.illegal("Hermes batch needs at least one call")
        }

        /** ABI-encodes the `(address,uint256,bytes)[]` call buffer. Payloads are
         *  zero-padded to a multiple of 32 bytes. */
        @JvmStatic
        fun encodeCalls(calls: ArrayList<Call>): ByteArray {
            // The leading word is 32 because the buffer is one dynamic value whose contents begin
            // right after this word.
            val arrayOffset = encodeUint256(BigInteger(32))
            val encoded = ArrayList<ByteArray>(calls.size)
            for (call in calls) {
                // A blank payload or a bare 0x encodes as empty bytes.
                val payload = call.data.takeUnless { it.isBlank() || it.equals("0x", ignoreCase = true) }
                val body = if (payload != null) Hex.decode(payload) else ByteArray(0)
                // Each tuple head is three words: the address behind 12 zero bytes, the value, and
                // 96, which is the offset of the bytes field counted from the start of the tuple.
                val target = call.to
                val head = ByteArray(12) + target.anyAddress().data() + encodeUint256(call.value) +
                    encodeUint256(BigInteger(96))
                // Pads to the next 32-byte boundary: 4 bytes get 28, 32 bytes get 0 and 33 bytes
                // get 31.
                val padding = (32 - body.size % 32) % 32
                encoded.add(head + (encodeUint256(BigInteger(body.size)) + body + ByteArray(padding)))
            }
            // Offsets count from the start of the offset table, so the first tuple begins after
            // calls.size words; two tuples of 192 and 160 bytes get offsets 64 and 256.
            var offset = calls.size * 32
            var offsets = ByteArray(0)
            for (item in encoded) {
                offsets += encodeUint256(BigInteger(offset))
                offset += item.size
            }
            // The result is laid out as the offset word 32, the element count, the offsets and
            // then every tuple in order.
            val header = encodeUint256(BigInteger(calls.size)) + offsets
            var bodies = ByteArray(0)
            for (item in encoded) {
                bodies += item
            }
            return arrayOffset + (header + bodies)
        }

        /** ABI-encode `execute(bytes32 mode, bytes callBuffer)`. */
        @JvmStatic
        fun encodeExecute(mode: ByteArray, callBuffer: ByteArray): ByteArray {
            // Any mode that is not exactly 32 bytes reaches Requirements.fail.
            if (mode.size == 32) {
                val function = EthereumAbiFunction("execute")
                // The mode goes in as a fixed bytes32 and the call buffer as dynamic bytes, and
                // EthereumAbi encodes the call from these two parameters.
                function.addParamBytesFix(32L, mode, false)
                function.addParamBytes(callBuffer, false)
                return EthereumAbi.encode(function)
            }
            Requirements.fail("An ERC-7821 mode is 32 bytes, got ${mode.size}")
        }

        /**
         * An exact, case-sensitive match on the enum name, or null.
         */
        @JvmStatic
        fun findByName(name: String): DeviceType? =
            DeviceType.entries.firstOrNull { it.name == name }

        /**
         * Matches first by rawValue with its low four bits dropped, then by code with its low
         * eight bits dropped: code 3 first finds a rawValue from 48 to 63, and code 768 can fall
         * back to rawValue 3.
         */
        @JvmStatic
        fun findByCode(code: Int): DeviceType? =
            DeviceType.entries.firstOrNull { it.rawValue shr 4 == code }
                ?: DeviceType.entries.firstOrNull { it.rawValue == code shr 8 }

        /** The 32-byte mode word: byte 0 is 0x01, byte 1 the batch flag. Each call
         *  policy takes two bits, counting from the least significant end of the word.
         *  Per-call policies are only allowed in try batches of at most 88 calls. */
        @JvmStatic
        fun encodePolicy(batch: BatchPolicy, policies: List<CallPolicy>): ByteArray {
            // Per-call policies with any batch other than Try go to FormattedErrors.fail.
            if (policies.isNotEmpty()) {
                val tryPolicy = BatchPolicy.Try
                if (batch != tryPolicy) {
                    FormattedErrors.fail(tryPolicy, " batches", "Per-call policies are only read by ")
                }
            }
            // At two bits each, 88 policies fill 176 bits, which is bytes 10 through 31, leaving
            // bytes 0 and 1 for the header.
            if (policies.size <= 88) {
                val mode = ByteArray(32)
                mode[0] = 1
                mode[1] = (if (batch.flag) 1 else 0).toByte()
                policies.forEachIndexed { i, policy ->
                    val shift = i * 2
                    // Policy i lands in byte 31 - i*2/8 at bit (i*2) % 8, so policy 5 has shift 10
                    // and uses bits 2 and 3 of byte 30; the OR keeps earlier policies that share
                    // the byte.
                    val octet = 31 - shift / 8
                    mode[octet] = ((policy.code shl shift % 8) or mode[octet].toInt()).toByte()
                }
                return mode
            }
            Requirements.fail("A try batch carries at most 88 calls, got ${policies.size}")
        }

        /** The mode word a bare execute() (no policy) carries. */
        @JvmStatic
        fun defaultPolicy(): ByteArray = encodePolicy(BatchPolicy.Default, emptyList())

        @JvmStatic
        fun tokenId(token: Token): BigInteger {
            // Any parse failure becomes null, so a malformed id ends in Errors.illegal with the
            // raw value in the message.
            val parsed = runCatching { Amounts.parse(token.tokenId) }.getOrNull()
            if (parsed != null) {
                return parsed
            }
            Errors.illegal("Asset ${token.id} has no numeric token id: `${token.tokenId}`")
        }

        /**
         * An exact match on identifier, or null when no entry has it.
         */
        @JvmStatic
        fun findByIdentifier(id: String): RestrictionLevel? =
            RestrictionLevel.entries.firstOrNull { it.identifier == id }

        /** The account of the first transaction; its chain must be an EVM chain with EIP-7702. */
        @JvmStatic
        fun firstAccount(txs: List<Container>): AccountId {
            // Only the first transaction's scope is checked here; buildBatch compares the rest
            // with it.
            if (txs.isNotEmpty()) {
                val account = txs.first().getScope()
                val chain = account.asset.chain
                if (chain is EvmChainConfig) {
                    if (chain.hasEip7702) {
                        return account
                    }
                    Requirements.fail("Hermes needs EIP-7702, which ${chain.key} does not have")
                }
                Requirements.fail("Hermes is an EVM delegate, got ${chain.key}")
            }
            Errors.illegal("A batch needs at least one transaction")
        }

        @JvmStatic
        fun buildTokenCall(token: Token, to: Address, amount: BigInteger, from: Address): Call {
            // The token kind's ordinal picks the call: 5 gives transferFrom(from, to, id), 6 gives
            // safeTransferFrom(from, to, id, amount, empty bytes), 4 and 7 fall through to
            // transfer(to, amount), and any other ordinal reaches PrefixedErrors.fail.
            val contract = token.contract
            val ordinal = token.kind.ordinal
            if (ordinal != 4) {
                if (ordinal == 5) {
                    val id = tokenId(token)
                    val function = EthereumAbiFunction("transferFrom")
                    function.addParamAddress(from.anyAddress().data(), false)
                    function.addParamAddress(to.anyAddress().data(), false)
                    // The id comes from tokenId, so the token's id must parse as a number.
                    function.addParamUInt256(id.toByteArray(), false)
                    val data = EthereumAbi.encode(function)
                    return Call(contract, data)
                }
                if (ordinal == 6) {
                    val id = tokenId(token)
                    val extra = ByteArray(0)
                    val function = EthereumAbiFunction("safeTransferFrom")
                    function.addParamAddress(from.anyAddress().data(), false)
                    function.addParamAddress(to.anyAddress().data(), false)
                    function.addParamUInt256(id.toByteArray(), false)
                    function.addParamUInt256(amount.toByteArray(), false)
                    function.addParamBytes(extra, false)
                    val data = EthereumAbi.encode(function)
                    return Call(contract, data)
                }
                if (ordinal != 7) {
                    PrefixedErrors.fail(token.kind, "Unsupported token type: ")
                }
            }
            val function = EthereumAbiFunction("transfer")
            function.addParamAddress(to.anyAddress().data(), false)
            function.addParamUInt256(amount.toByteArray(), false)
            val data = EthereumAbi.encode(function)
            return Call(contract, data)
        }

        @JvmStatic
        fun encodeUint256(value: BigInteger): ByteArray {
            // Negative values and values over 64 hex digits fail; 255 becomes ff, is padded to 64
            // digits and decodes to 32 bytes ending in 0xff.
            if (value.signum() >= 0) {
                val hex = value.toString(16)
                if (hex.length <= 64) {
                    return Hex.decode(hex.padStart(64, '0'))
                }
                AmountErrors.fail(value, "uint256 overflow: ")
            }
            AmountErrors.fail(value, "uint256 cannot be negative: ")
        }

        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    }
}
