/*
 * Groups unrelated services behind one class that implements seven small interfaces: a MAC
 * factory, a staking-list builder, a dependency-injection service factory, graph-neighbour
 * mapping, a flow factory, a JSON scale parser and a feature-flag supplier whose flag depends on
 * the byte code, plus a keyboard-shortcut mapper. The companion object holds preset instances and
 * static helpers. These helpers build a base64 bag-of-cells snake payload, split APDU responses
 * into data and status, write big-endian integers, prepare parent directories, build a
 * shared-counter data store and assemble a transfer sign request. The instance methods read only
 * their arguments and the code field and share no mutable state. encodeSnakePayload chains its
 * writes through the offset that writeIntBigEndian returns.
 */
package unnamed
import com.google.firebase.components.ComponentContainer
import okio.Buffer

import android.view.KeyEvent
import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.ledgerkit.LedgerFailureException
import com.peldevex.wallet.data.staking.entities.PoolEntity
import com.peldevex.wallet.data.staking.entities.StakingEntity
import com.peldevex.wallet.data.token.entities.AccountTokenEntity
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.nio.file.Files
import java.security.Provider
import javax.crypto.Mac
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/**
 * The code byte is the only per-instance state, and only get() reads it; every other instance
 * method behaves the same for all instances.
 */
class ApduCommandType(
    @JvmField val code: Byte,
) : MacEngineSource,
    ComponentCreator,
    NeighborSource,
    FlowFactory,
    ScaleValueParser,
    FlagValueSupplier,
    KeyEventMapping {

    /**
     * A null provider falls back to the default provider lookup of javax.crypto.Mac; an
     * unsupported algorithm makes Mac.getInstance throw rather than return null.
     */
    override fun createMac(algorithm: String, provider: Provider?): Any {
        val instance = if (provider == null) {
            Mac.getInstance(algorithm)
        } else {
            Mac.getInstance(algorithm, provider)
        }
        return instance
    }

    /**
     * Builds the display rows for staked pools in two phases: first it collects candidate pools,
     * then it turns each pool into one StakedEntity with coin and currency values. Liquid pools
     * take their totals from the account's jetton balance, and all other pools take them from the
     * staking entity itself.
     */
    suspend fun buildStakingItems(
        wallet: WalletEntity,
        staking: StakingEntity,
        tokens: List<AccountTokenEntity>,
        currency: WalletCurrency,
        ratesRepository: RatesRepository,
        showAllPools: Boolean,
    ): List<StakedEntity> {
        // TON rates are fetched once up front and reused to convert every pool's coins into the
        // chosen currency.
        val rates = ratesRepository.fetchTonRates(
            wallet.network,
            currency,
        )

        val items = ArrayList<StakedEntity>()
        val poolEntities = ArrayList<PoolEntity>()
        // With showAllPools every pool of every pool group is listed, even ones the account never
        // used; otherwise only pools backed by a held liquid token or by a staking info entry are
        // listed.
        if (showAllPools) {
            for (poolInfo in staking.pools) {
                poolEntities.addAll(poolInfo.pools)
            }
        } else {
            val liquidTokens = ArrayList<AccountTokenEntity>()
            for (token in tokens) {
                // The filter uses exact address containment, while the later lookup of the account
                // token for a pool uses Addresses.sameAddress.
                if (staking.liquidTokenAddresses.value.contains(token.address)) {
                    liquidTokens.add(token)
                }
            }

            for (token in liquidTokens) {
                val address = token.address
                // A held liquid token with no matching liquid pool is skipped instead of failing
                // the whole list.
                val pool = staking.liquidPools.value.firstOrNull { it.liquidJettonMaster == address } ?: continue
                poolEntities.add(pool)
            }

            for (info in staking.info) {
                val poolAddress = info.pool
                // Info entries whose pool address is not found among staking.pools are skipped.
                val pool = TonHelpers.findPoolByAddress(poolAddress, staking.pools) ?: continue
                poolEntities.add(pool)
            }
        }

        for (pool in poolEntities) {
            if (pool.implementation == PoolImplementationType.LiquidTF) {
                // only one liquid pool is listed
                if (items.any { it.pool.implementation == PoolImplementationType.LiquidTF }) continue
                val jettonMaster = pool.liquidJettonMaster ?: continue
                val accountToken = tokens.firstOrNull { Addresses.sameAddress(it.address, jettonMaster) }
                if (accountToken == null) {
                    // In the full listing a liquid pool the account holds no token for still
                    // appears, with zero amounts and no balance entity, so the user can see it.
                    if (showAllPools) {
                        val emptyCoin = Coins.ZERO
                        items.add(
                            StakedEntity(
                                pool,
                                emptyCoin,
                                emptyCoin,
                                emptyCoin,
                                emptyCoin,
                                null,
                                emptyCoin,
                                emptyCoin,
                                pool.cycleStart,
                                pool.cycleEnd,
                            )
                        )
                    }
                    continue
                }
                // Token rates are quoted in TON for this jetton address, so the jetton balance is
                // converted to TON coins before the TON-to-currency conversion on the next lines.
                val tokenRates = ratesRepository.fetchRatesForSymbol(
                    wallet.network,
                    WalletCurrency.TON,
                    accountToken.address,
                )
                val balance = accountToken.balance
                val totalCoins = tokenRates.convert(balance.value, accountToken.address)
                val unclaimedRewards = staking.unclaimedRewards(pool)
                val pendingDepositCoins = staking.pendingDeposit(pool)
                val pendingWithdrawCoins = staking.pendingWithdraw(pool)

                val totalCurrency = rates.toCurrency(totalCoins)
                val unclaimedCurrency = rates.toCurrency(unclaimedRewards)
                // Only liquid rows carry a BalanceEntity; the other row kinds pass null in that
                // slot.
                val balanceEntity = BalanceEntity.copyDefaults(balance, null, null, 511)
                items.add(
                    StakedEntity(
                        pool,
                        totalCoins,
                        unclaimedRewards,
                        totalCurrency,
                        unclaimedCurrency,
                        balanceEntity,
                        pendingDepositCoins,
                        pendingWithdrawCoins,
                        pool.cycleStart,
                        pool.cycleEnd,
                    ),
                )
            } else {
                // Non-liquid pools take all amounts from the staking entity; the withdraw amount
                // is read after the currency conversions, but no step depends on that order.
                val totalCoins = staking.totalCoins(pool)
                val unclaimedRewards = staking.unclaimedRewards(pool)
                val pendingDepositCoins = staking.pendingDeposit(pool)

                val totalCurrency = rates.toCurrency(totalCoins)
                val unclaimedCurrency = rates.toCurrency(unclaimedRewards)
                val pendingWithdrawCoins = staking.pendingWithdraw(pool)

                items.add(
                    StakedEntity(
                        pool,
                        totalCoins,
                        unclaimedRewards,
                        totalCurrency,
                        unclaimedCurrency,
                        null,
                        pendingDepositCoins,
                        pendingWithdrawCoins,
                        pool.cycleStart,
                        pool.cycleEnd,
                    )
                )
            }
        }

        return items
    }

    /**
     * Resolves the three settings and fee dependencies from the container on each call, so the
     * service gets whatever instances the container provides at that time.
     */
    override fun createService(container: ComponentContainer): Any {
        return CoreServiceImpl(
            container.get(CoreSettingsService::class.java) as CoreSettingsService,
            container.get(UserSettingsService::class.java) as UserSettingsService,
            container.get(FeeEstimatorValueProvider::class.java) as FeeEstimatorValueProvider,
        )
    }

    override fun neighbors(node: Any?): Iterable<*> {
        // A node that is not a ClassNode fails with ClassCastException here rather than yielding
        // an empty iterable.
        val classNode = node as ClassNode
        val related: Iterable<*> = classNode.connections().all()
        val mapped = SequenceTransforms.transform(IterableSequence(related, 1), NeighborMappers.toNeighbor)
        return SequenceIterable(mapped, 4)
    }

    override fun asFlow(request: FlowRequest): Any {
        // The kotlinx flow builder is cold, so the FlowBlock body runs once for each collection
        // and not when asFlow is called.
        return flow<Any?>(FlowBlock(request, null, 12))
    }

    // Modifier masks: 1 = alt, 2 = ctrl, 8 = shift, combinations are summed
    fun mapKeyEvent(event: KeyEvent): TextKeyCommand? {
        // Resolution runs in four stages, and each stage is tried only when the earlier ones
        // returned null, so an earlier stage wins any conflict. For example, Alt+Backspace (mask
        // 1) gives DELETE_FROM_LINE_START here and never reaches the Backspace rule of stage two.
        // Ctrl+Backspace (mask 2) finds nothing here and becomes DELETE_PREV_WORD in stage two.
        val modifiers = KeyModifiers.mask(event)
        // Mask 9 is alt plus shift: the alt line moves below, with selection.
        var command: TextKeyCommand? = if (modifiers == 9) {
            val key = KeyCodes.key(event.keyCode)
            when {
                ShortcutKeys.matches(key, ShortcutKeys.DirectionLeft) -> TextKeyCommand.SELECT_LINE_LEFT
                ShortcutKeys.matches(key, ShortcutKeys.DirectionRight) -> TextKeyCommand.SELECT_LINE_RIGHT
                ShortcutKeys.matches(key, ShortcutKeys.DirectionUp) -> TextKeyCommand.SELECT_HOME
                ShortcutKeys.matches(key, ShortcutKeys.DirectionDown) -> TextKeyCommand.SELECT_END
                else -> null
            }
        } else if (modifiers == 1) {
            val key = KeyCodes.key(event.keyCode)
            when {
                ShortcutKeys.matches(key, ShortcutKeys.DirectionLeft) -> TextKeyCommand.LINE_LEFT
                ShortcutKeys.matches(key, ShortcutKeys.DirectionRight) -> TextKeyCommand.LINE_RIGHT
                ShortcutKeys.matches(key, ShortcutKeys.DirectionUp) -> TextKeyCommand.HOME
                ShortcutKeys.matches(key, ShortcutKeys.DirectionDown) -> TextKeyCommand.END
                ShortcutKeys.matches(key, ShortcutKeys.Backspace) -> TextKeyCommand.DELETE_FROM_LINE_START
                else -> null
            }
        } else {
            null
        }
        // Stage two handles Backspace and Enter across several modifier masks; the mask is read
        // again from the event but has the same value.
        if (command == null) {
            val editModifiers = KeyModifiers.mask(event)
            val key = KeyCodes.key(event.keyCode)
            command = if (ShortcutKeys.matches(key, ShortcutKeys.Backspace)) {
                // Backspace deletes one character with no modifier, with shift (8) or with mask
                // 12, and a word with ctrl (2) or ctrl+shift (10); with alt alone it was already
                // handled in stage one.
                if (editModifiers == 0 || editModifiers == 8 || editModifiers == 12) {
                    TextKeyCommand.DELETE_PREV_CHAR
                } else if (editModifiers == 2 || editModifiers == 10) {
                    TextKeyCommand.DELETE_PREV_WORD
                } else {
                    null
                }
            } else if ((ShortcutKeys.matches(key, ShortcutKeys.Enter) || ShortcutKeys.matches(key, ShortcutKeys.NumPadEnter)) &&
                (editModifiers == 0 || editModifiers == 8 || editModifiers == 2 || editModifiers == 10)
            ) {
                TextKeyCommand.NEW_LINE
            } else {
                null
            }
            // Stage three handles word and paragraph moves: ctrl+shift (10) selects, and plain
            // ctrl (2) moves.
            if (command == null) {
                val wordModifiers = KeyModifiers.mask(event)
                command = if (wordModifiers == 10) {
                    val wordKey = KeyCodes.key(event.keyCode)
                    when {
                        ShortcutKeys.matches(wordKey, ShortcutKeys.DirectionLeft) ||
                            ShortcutKeys.matches(wordKey, ShortcutKeys.NumPadLeft) -> TextKeyCommand.SELECT_LEFT_WORD
                        ShortcutKeys.matches(wordKey, ShortcutKeys.DirectionRight) ||
                            ShortcutKeys.matches(wordKey, ShortcutKeys.NumPadRight) -> TextKeyCommand.SELECT_RIGHT_WORD
                        ShortcutKeys.matches(wordKey, ShortcutKeys.DirectionUp) ||
                            ShortcutKeys.matches(wordKey, ShortcutKeys.NumPadUp) -> TextKeyCommand.SELECT_PREV_PARAGRAPH
                        ShortcutKeys.matches(wordKey, ShortcutKeys.DirectionDown) ||
                            ShortcutKeys.matches(wordKey, ShortcutKeys.NumPadDown) -> TextKeyCommand.SELECT_NEXT_PARAGRAPH
                        else -> null
                    }
                } else if (wordModifiers == 2) {
                    val wordKey = KeyCodes.key(event.keyCode)
                    when {
                        ShortcutKeys.matches(wordKey, ShortcutKeys.DirectionLeft) ||
                            ShortcutKeys.matches(wordKey, ShortcutKeys.NumPadLeft) -> TextKeyCommand.LEFT_WORD
                        ShortcutKeys.matches(wordKey, ShortcutKeys.DirectionRight) ||
                            ShortcutKeys.matches(wordKey, ShortcutKeys.NumPadRight) -> TextKeyCommand.RIGHT_WORD
                        ShortcutKeys.matches(wordKey, ShortcutKeys.DirectionUp) ||
                            ShortcutKeys.matches(wordKey, ShortcutKeys.NumPadUp) -> TextKeyCommand.PREV_PARAGRAPH
                        ShortcutKeys.matches(wordKey, ShortcutKeys.DirectionDown) ||
                            ShortcutKeys.matches(wordKey, ShortcutKeys.NumPadDown) -> TextKeyCommand.NEXT_PARAGRAPH
                        // Ctrl+H maps to deleting the previous character, the same result as a
                        // plain Backspace.
                        ShortcutKeys.matches(wordKey, ShortcutKeys.KeyH) -> TextKeyCommand.DELETE_PREV_CHAR
                        ShortcutKeys.matches(wordKey, ShortcutKeys.Delete) -> TextKeyCommand.DELETE_NEXT_WORD
                        ShortcutKeys.matches(wordKey, ShortcutKeys.Backslash) -> TextKeyCommand.DESELECT
                        else -> null
                    }
                } else if (wordModifiers == 8) {
                    val wordKey = KeyCodes.key(event.keyCode)
                    when {
                        ShortcutKeys.matches(wordKey, ShortcutKeys.MoveHome) ||
                            ShortcutKeys.matches(wordKey, ShortcutKeys.NumPadHome) -> TextKeyCommand.SELECT_LINE_START
                        ShortcutKeys.matches(wordKey, ShortcutKeys.MoveEnd) ||
                            ShortcutKeys.matches(wordKey, ShortcutKeys.NumPadEnd) -> TextKeyCommand.SELECT_LINE_END
                        else -> null
                    }
                } else if (wordModifiers == 1 && ShortcutKeys.matches(KeyCodes.key(event.keyCode), ShortcutKeys.Delete)) {
                    TextKeyCommand.DELETE_TO_LINE_END
                } else {
                    null
                }
                // Stage four is the base table for clipboard, undo, plain and shifted navigation
                // and simple edits. Any mask outside 0, 2, 8 and 10 gives null, so unusual
                // combinations map to no command.
                if (command == null) {
                    val baseModifiers = KeyModifiers.mask(event)
                    command = when (baseModifiers) {
                        10 -> {
                            // Ctrl+Shift+Z (mask 10) is redo, while Ctrl+Z in the mask-2 branch is
                            // undo and Ctrl+Y is also redo.
                            if (ShortcutKeys.matches(KeyCodes.key(event.keyCode), ShortcutKeys.KeyZ)) {
                                TextKeyCommand.REDO
                            } else {
                                null
                            }
                        }
                        2 -> {
                            val baseKey = KeyCodes.key(event.keyCode)
                            when {
                                ShortcutKeys.matches(baseKey, ShortcutKeys.KeyC) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.Insert) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadInsert) -> TextKeyCommand.COPY
                                ShortcutKeys.matches(baseKey, ShortcutKeys.KeyV) -> TextKeyCommand.PASTE
                                ShortcutKeys.matches(baseKey, ShortcutKeys.KeyX) -> TextKeyCommand.CUT
                                ShortcutKeys.matches(baseKey, ShortcutKeys.KeyA) -> TextKeyCommand.SELECT_ALL
                                ShortcutKeys.matches(baseKey, ShortcutKeys.KeyY) -> TextKeyCommand.REDO
                                ShortcutKeys.matches(baseKey, ShortcutKeys.KeyZ) -> TextKeyCommand.UNDO
                                else -> null
                            }
                        }
                        8 -> {
                            val baseKey = KeyCodes.key(event.keyCode)
                            when {
                                ShortcutKeys.matches(baseKey, ShortcutKeys.DirectionLeft) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadLeft) -> TextKeyCommand.SELECT_LEFT_CHAR
                                ShortcutKeys.matches(baseKey, ShortcutKeys.DirectionRight) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadRight) -> TextKeyCommand.SELECT_RIGHT_CHAR
                                ShortcutKeys.matches(baseKey, ShortcutKeys.DirectionUp) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadUp) -> TextKeyCommand.SELECT_UP
                                ShortcutKeys.matches(baseKey, ShortcutKeys.DirectionDown) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadDown) -> TextKeyCommand.SELECT_DOWN
                                ShortcutKeys.matches(baseKey, ShortcutKeys.PageUp) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadPageUp) -> TextKeyCommand.SELECT_PAGE_UP
                                ShortcutKeys.matches(baseKey, ShortcutKeys.PageDown) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadPageDown) -> TextKeyCommand.SELECT_PAGE_DOWN
                                ShortcutKeys.matches(baseKey, ShortcutKeys.MoveHome) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadHome) -> TextKeyCommand.SELECT_LINE_START
                                ShortcutKeys.matches(baseKey, ShortcutKeys.MoveEnd) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadEnd) -> TextKeyCommand.SELECT_LINE_END
                                ShortcutKeys.matches(baseKey, ShortcutKeys.Insert) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadInsert) -> TextKeyCommand.PASTE
                                else -> null
                            }
                        }
                        0 -> {
                            val baseKey = KeyCodes.key(event.keyCode)
                            when {
                                ShortcutKeys.matches(baseKey, ShortcutKeys.DirectionLeft) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadLeft) -> TextKeyCommand.LEFT_CHAR
                                ShortcutKeys.matches(baseKey, ShortcutKeys.DirectionRight) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadRight) -> TextKeyCommand.RIGHT_CHAR
                                ShortcutKeys.matches(baseKey, ShortcutKeys.DirectionUp) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadUp) -> TextKeyCommand.UP
                                ShortcutKeys.matches(baseKey, ShortcutKeys.DirectionDown) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadDown) -> TextKeyCommand.DOWN
                                ShortcutKeys.matches(baseKey, ShortcutKeys.DirectionCenter) -> TextKeyCommand.CENTER
                                ShortcutKeys.matches(baseKey, ShortcutKeys.PageUp) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadPageUp) -> TextKeyCommand.PAGE_UP
                                ShortcutKeys.matches(baseKey, ShortcutKeys.PageDown) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadPageDown) -> TextKeyCommand.PAGE_DOWN
                                ShortcutKeys.matches(baseKey, ShortcutKeys.MoveHome) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadHome) -> TextKeyCommand.LINE_START
                                ShortcutKeys.matches(baseKey, ShortcutKeys.MoveEnd) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadEnd) -> TextKeyCommand.LINE_END
                                ShortcutKeys.matches(baseKey, ShortcutKeys.Enter) ||
                                    ShortcutKeys.matches(baseKey, ShortcutKeys.NumPadEnter) -> TextKeyCommand.NEW_LINE
                                ShortcutKeys.matches(baseKey, ShortcutKeys.Backspace) -> TextKeyCommand.DELETE_PREV_CHAR
                                ShortcutKeys.matches(baseKey, ShortcutKeys.Delete) -> TextKeyCommand.DELETE_NEXT_CHAR
                                ShortcutKeys.matches(baseKey, ShortcutKeys.Paste) -> TextKeyCommand.PASTE
                                ShortcutKeys.matches(baseKey, ShortcutKeys.Cut) -> TextKeyCommand.CUT
                                ShortcutKeys.matches(baseKey, ShortcutKeys.Copy) -> TextKeyCommand.COPY
                                ShortcutKeys.matches(baseKey, ShortcutKeys.Tab) -> TextKeyCommand.TAB
                                else -> null
                            }
                        }
                        else -> null
                    }
                }
            }
        }
        return command
    }

    // The two values are percentages, optionally wrapped in an array
    override fun parse(reader: JsonValueReader, scale: Float): Any {
        // A peeked token code of 1 is treated as the start of an array; otherwise the two numbers
        // are read directly from the current position.
        val isArray = reader.peekToken() == 1
        if (isArray) {
            reader.beginArray()
        }
        val scaleX = reader.nextDouble().toFloat()
        val scaleY = reader.nextDouble().toFloat()
        // Any values after the first two are skipped, so extra elements do not break parsing of
        // the enclosing JSON.
        while (reader.hasNext()) {
            reader.skipValue()
        }
        if (isArray) {
            reader.endArray()
        }
        // Percentages become fractions and are then multiplied by scale; for example, [50, 200]
        // with scale 2 gives (1.0, 4.0).
        return ScalePair(scaleX / 100.0f * scale, scaleY / 100.0f * scale)
    }

    override fun get(): Any {
        // Only TYPE_27 (code 0x1b) takes the first branch; every other code, including all other
        // presets, reads the second flag.
        return when (code) {
            27.toByte() -> {
                // Each supplier's get() result is discarded; the call is made before the flag is
                // defined and read.
                ExperimentFlagsLoader.supplier.get()
                ExperimentFlags.factory.define("45817380", 5, false).get() as Boolean
            }
            else -> {
                AttributionFlagsLoader.supplier.get()
                AttributionFlags.factory.define("measurement.rb.attribution.enable_trigger_redaction", 5, true).get() as Boolean
            }
        }
    }

    companion object {
        @JvmField
        var sharedInstance: ApduCommandType? = null

        @JvmField
        val TYPE_1 = ApduCommandType(0x01.toByte())

        @JvmField
        val TYPE_2 = ApduCommandType(0x02.toByte())

        @JvmField
        val TYPE_4 = ApduCommandType(0x04.toByte())

        @JvmField
        val TYPE_5 = ApduCommandType(0x05.toByte())

        @JvmField
        val TYPE_7 = ApduCommandType(0x07.toByte())

        @JvmField
        val TYPE_8 = ApduCommandType(0x08.toByte())

        @JvmField
        val TYPE_9 = ApduCommandType(0x09.toByte())

        @JvmField
        val TYPE_27 = ApduCommandType(0x1b.toByte())

        @JvmField
        val TYPE_28 = ApduCommandType(0x1c.toByte())

        /**
         * Largest snake payload: 39 bytes in the root cell plus 16 cells of 127 bytes.
         */
        private const val MAX_DATA_PAYLOAD_SIZE: Int = 2_071

        @JvmStatic
        fun encodeSnakePayload(data: ByteArray): String? {
            // A payload that is too long is logged and returns null instead of throwing, so
            // callers must handle null.
            if (data.size > MAX_DATA_PAYLOAD_SIZE) {
                ErrorLogger.fail(ProtoSizes.describe(data.size, "Snake payload too long: ", " > 2071"))
                return null
            }

            val APPEND_INITIAL_DATA_SIZE = 39
            val APPEND_BOC_CONTINUATION_DATA_SIZE = 127

            val chunks = ArrayList<ByteArray>()
            // Data is split into a root chunk of up to 39 bytes followed by chunks of up to 127
            // bytes. The loop always appends at least one continuation chunk, so short data still
            // gives two cells: 10 bytes become chunks of 10 and 0.
            var offset = minOf(data.size, APPEND_INITIAL_DATA_SIZE)
            chunks += data.copyOfRange(0, offset)
            while (true) {
                val end = minOf(offset + APPEND_BOC_CONTINUATION_DATA_SIZE, data.size)
                chunks += data.copyOfRange(offset, end)
                if (end >= data.size) {
                    break
                }
                offset = end
            }

            var totalSize = 0
            for ((index, cellData) in chunks.withIndex()) {
                // Every cell but the last carries one reference byte pointing to the next cell,
                // forming the snake chain; the last cell has none.
                val hasRef = if (index >= chunks.size - 1) 0 else 1
                // Each cell's serialized size is its data plus two descriptor bytes plus the
                // reference byte if any. For 100 bytes the chunks are 39 and 61, giving 42 + 63 =
                // 105.
                totalSize = IntSums.add(cellData.size, 2, hasRef, totalSize)
            }

            // Cell-data sizes up to 255 fit in one byte, and larger totals take two. The array is
            // 10 fixed header bytes plus that size field plus the cell data, so 100 bytes of input
            // give 1 + 10 + 105 = 116 bytes.
            val sizeBytesCount = if (totalSize <= 255) 1 else 2
            val snakeBytes = ByteArray(sizeBytesCount + 10 + totalSize)

            // bag-of-cells magic b5ee9c72, reference size, offset size
            snakeBytes[0] = 0xB5.toByte()
            snakeBytes[1] = 0xEE.toByte()
            snakeBytes[2] = 0x9C.toByte()
            snakeBytes[3] = 0x72
            snakeBytes[4] = 1
            snakeBytes[5] = sizeBytesCount.toByte()

            // cell count, root count, absent count, cells size, root index
            var offset2 = writeIntBigEndian(6, chunks.size, 1, target = snakeBytes)
            offset2 = writeIntBigEndian(offset2, 1, 1, target = snakeBytes)
            offset2 = writeIntBigEndian(offset2, 0, 1, target = snakeBytes)
            offset2 = writeIntBigEndian(offset2, totalSize, sizeBytesCount, target = snakeBytes)
            offset2 = writeIntBigEndian(offset2, 0, 1, target = snakeBytes)

            chunks.forEachIndexed { index, cellData ->
                val hasRef = if (index < chunks.size - 1) 1 else 0

                // The first descriptor byte is the reference count (0 or 1), and the second is
                // twice the data length, which stays within a byte because chunks are at most 127
                // bytes.
                snakeBytes[offset2] = hasRef.toByte()
                snakeBytes[offset2 + 1] = (cellData.size * 2).toByte()
                val dataStart = offset2 + 2
                cellData.copyInto(snakeBytes, dataStart)
                // The next write position is right after this cell's data, where the reference
                // byte or the next cell starts.
                offset2 = cellData.size + dataStart

                if (hasRef != 0) {
                    // reference to the next cell
                    offset2 = writeIntBigEndian(offset2, index + 1, 1, target = snakeBytes)
                }
            }

            // The finished bag-of-cells bytes are returned base64-encoded.
            return Base642.encode(snakeBytes)
        }

        @JvmStatic
        fun writeIntBigEndian(
            offset: Int,
            value: Int,
            bytes: Int,
            target: ByteArray,
        ): Int {
            // Writes the lowest bytes of value, most significant first; higher bits that do not
            // fit are dropped. For example, value 0x0102 with 2 bytes writes 0x01 then 0x02 and
            // returns offset + 2.
            for (i in 0..<bytes) {
                target[offset + i] = ((value shr ((bytes - 1 - i) * 8)) and 0xFF).toByte()
            }
            return offset + bytes
        }

        /**
         * Converts the given string into a path.
         *
         * @param str The string to convert
         */
        @JvmStatic
        fun parseCell(str: String): Path2 {
            // The string's UTF-8 bytes go into an okio Buffer, which PathUtil.normalize then reads
            // with its flag set to false.
            val buffer = Buffer().apply { writeUtf8(str) }
            return PathUtil.normalize(buffer, false)
        }

        @JvmStatic
        fun parseCellFile(cellFile: File): Path2 = parseCell(cellFile.toString())

        @JvmStatic
        fun wrapByteCell(data: Int): ByteCell {
            // Only the lowest 8 bits of data are kept; for example, 300 becomes 44. Appending the
            // empty array leaves a single-byte cell.
            val empty = ByteArray(0)
            val chunks = byteArrayOf(data.toByte())
            return ByteCell(chunks + empty)
        }

        @JvmStatic
        fun splitApduResponse(apduResponse: ByteArray): ApduResponse? {
            // Responses shorter than the two status bytes are logged and yield null.
            if (apduResponse.size < 2) {
                ErrorLogger.fail(ProtoSizes.describe(apduResponse.size, "Truncated APDU response of ", " bytes"))
                return null
            }

            // The last two bytes form the big-endian status word, masked to stay unsigned; for
            // example, [0xAA, 0x90, 0x00] gives data [0xAA] and code 0x9000.
            val responseCodeHigh = apduResponse[apduResponse.size - 2].toInt() and 0xFF
            val responseCodeLow = apduResponse[apduResponse.size - 1].toInt() and 0xFF
            val responseCode = (responseCodeHigh shl 8) or responseCodeLow

            val data = apduResponse.copyOfRange(0, apduResponse.size - 2)

            return ApduResponse(
                data = data,
                responseCode = responseCode,
            )
        }

        @JvmStatic
        fun ensureParentDirectory(file: File) {
            // A file with no parent path needs no directory, so the method returns without doing
            // anything.
            val parent = file.parentFile ?: return
            if (parent.exists() && !parent.isDirectory) {
                // A plain file may occupy the name of the sessions directory
                if (parent.name == "firebaseSessions") {
                    if (!parent.delete()) {
                        // A failed delete is logged and the method returns without creating the
                        // directory.
                        ErrorLogger.failFor(parent, "Failed to delete conflicting file: ")
                        return
                    }
                }
            }

            if (!parent.isDirectory) {
                try {
                    Files.createDirectories(parent.toPath())
                } catch (e: Exception) {
                    // Any failure from directory creation is rethrown as IOException, with the
                    // original exception as the cause.
                    throw IOException("Failed to create directory: $parent", e)
                }
            }
        }

        @JvmStatic
        fun createSharedCounterStore(
            helper: IgetHelper,
            event: ServiceLoadingEvent,
            scope: CoroutineScope,
            producer: Function0<*>,
        ): Stub {
            val migrations = MigrationDefaults.instance
            try {
                // Loading the native library decides the coordinator: either failure (missing
                // library or denied access) falls back to CoordinatorProducers.fallback. The same
                // migration list, event and scope are used in every case.
                System.loadLibrary("datastore_shared_counter")
            } catch (unsatisfiedLinkError: UnsatisfiedLinkError) {
                // Without the native counter library the fallback producer is used
                return Stub(
                    Subscription2(helper, CoordinatorProducers.fallback, producer),
                    listOf(LicenseInfo(migrations, null, 26)),
                    event,
                    scope,
                )
            } catch (_: SecurityException) {
                return Stub(
                    Subscription2(helper, CoordinatorProducers.fallback, producer),
                    listOf(LicenseInfo(migrations, null, 26)),
                    event,
                    scope,
                )
            }

            // With the library loaded, the coordinator producer is bound to the given scope.
            return Stub(
                Subscription2(helper, ScopedCoordinatorProducer(scope, 9), producer),
                listOf(LicenseInfo(migrations, null, 26)),
                event,
                scope,
            )
        }

        @JvmStatic
        fun buildTransfer(
            accountId: String,
            account: String,
            ledgerAmount: BigInteger,
            destinationAddress: String,
            quote: LedgerSolanaTokenQuote,
            walletContext: WalletContext,
            transactionBufferUpperBoundMilli: Long,
            shouldIncludeTonThreshold: Boolean = false,
            payoutQuote: LedgerSolanaTokenQuote? = null,
            payableByRelayer: Boolean,
            burnParams: BurnParams? = null,
        ): SignRequest {
            // Only the Direct provider uses the direct gateway; any other provider is treated as a
            // cross-chain swap, which also decides whether minReceive is set.
            val routeType = when (quote.provider) {
                QuoteProviderType.Direct -> TransferRoute.DIRECT_GATEWAY
                else -> TransferRoute.CROSSCHAIN_SWAP
            }
            val isCrossChainSwap = routeType == TransferRoute.CROSSCHAIN_SWAP

            // The request expires one minute after the buffer upper bound; for example, 1_000_000
            // ms gives expireAt 1_060_000.
            val accountConfig = AccountConfig(
                account = account,
                accountId = accountId,
                expireAt = transactionBufferUpperBoundMilli + 60_000L,
                isFast = shouldIncludeTonThreshold,
            )

            val quoteOperation = quote.operation
            val amount = ledgerAmount.toTokenAmount()

            // Only cross-chain swaps set a minimum receive, taken from the quote's deposit amount;
            // direct transfers pass null.
            val minReceive = if (isCrossChainSwap) {
                quote.depositAmount
            } else {
                null
            }

            // The quote amount is the quote's deposit amount, not ledgerAmount; ledgerAmount goes
            // into the deposit's own amount field through toTokenAmount.
            val quoteDetails = Quote(
                quoteId = quote.quoteId,
                executionId = quote.executionId,
                destinationAddress = destinationAddress,
                amount = quote.depositAmount,
                isCrossChainSwap = isCrossChainSwap,
            )
            val estimatedDurationSeconds = quote.estimatedDurationSeconds
            val activatesAccount = quote.activatesAccount

            val providerFees = quote.providerFees
            // Provider fees are copied into their own object only when the quote has them;
            // otherwise the field stays null.
            val providerFeesInfo = if (providerFees != null) {
                ProviderFeesInfo(
                    address = providerFees.address,
                    amount = providerFees.amount,
                )
            } else {
                null
            }

            // Without a payout quote there is no payout operation, and the deposit carries null.
            val payoutOperation = payoutQuote?.operation

            val perpetualDeposit = PerpetualDeposit(
                operation = quoteOperation,
                amount = amount,
                minReceive = minReceive,
                quote = quoteDetails,
                estimatedDurationSeconds = estimatedDurationSeconds,
                activatesAccount = activatesAccount,
                providerFees = providerFeesInfo,
                walletContext = walletContext,
                payoutOperation = payoutOperation,
                payableByRelayer = payableByRelayer,
                burnParams = burnParams,
            )

            return SignRequest(
                accountConfig = accountConfig,
                perpetualDeposit = perpetualDeposit,
            )
        }
    }
}
