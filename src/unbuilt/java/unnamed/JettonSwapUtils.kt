/*
 * Routes pointer gestures: runWithSession waits for an all-down event, counts clicks and hands the
 * event to one of three handlers, which drive an InfoRegistry or a SearchConfig until the gesture
 * ends. Extension properties turn swap and transfer actions into Coins. Small helpers pack 32-byte
 * entries and cap text at 5000 chars.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins
import io.garvora.models.Action
import io.garvora.models.JettonSwapAction
import java.util.concurrent.CancellationException
import kotlin.math.abs

val defaultConfig = LambdaHolder(false, 605279598, LambdaBody(22))

/**
 * Keeps reading main-pass events until every change reports down. An event with no changes passes
 * at once, because all() is true on an empty list.
 */
suspend fun PointerAwaitScope.collectUntilReady(): PointerEventInfo {
    var event = awaitPointerEvent(EventPass.Main)

    while (!event.changes.all { it.isDown() }) {
        event = awaitPointerEvent(EventPass.Main)
    }
    return event
}

suspend fun GestureScope.runWithSession(
    registry: InfoRegistry,
    config: SearchConfig,
) {
    val clickCounter = ClickCounter(NodeLookup.nodeOf(this as GestureNode).sharedFlag)

    executeWithContext {
        val down = collectUntilReady()
        clickCounter.update(down.changes[0])
        // Mouse events go to the registry path whatever the click count. Touch input splits on one
        // click versus two or more.
        if (down.isMouseEvent) {
            handleTransactionResult(registry, clickCounter, down)
        } else if (clickCounter.clicks == 1) {
            runUntilCancelled(config, down)
        } else {
            handleLongPress(config, down, clickCounter.clicks)
        }
    }
}

/**
 * Prefers tonIn as a nano amount and parses amountIn as a decimal string only when tonIn is null.
 * Both are scaled by tokenIn's decimals.
 */
val JettonSwapAction.inputCoins: Coins
    get() = tonIn?.let {
        CoinUtils.ofNano(
            decimals = tokenIn.decimals,
            value = it
        )
    } ?: CoinUtils.parseString(
        decimals = tokenIn.decimals,
        value = amountIn
    )

/**
 * A missing jetton master means this side is TON, and tokenOut follows the same rule.
 */
val JettonSwapAction.tokenIn: TokenEntity
    get() = jettonMasterIn?.let {
        JettonPreviewMapper.toTokenEntity(it, null, null)
    } ?: TokenEntity.TON

val JettonSwapAction.tokenOut: TokenEntity
    get() = jettonMasterOut?.let {
        JettonPreviewMapper.toTokenEntity(it, null, null)
    } ?: TokenEntity.TON

suspend fun Action.getActionFiatValue(
    walletKey: WalletKey,
    ratesRepository: RatesRepository,
): Coins {
    // Only one result is returned: a TON transfer wins over a jetton transfer, and an action with
    // neither yields Coins.ZERO.
    var tonValue: Coins? = null
    var fiatValue: Coins? = null

    tonTransfer?.let {
        // TON amounts use 9 decimals and are returned as they are, without the rates repository.
        tonValue = CoinUtils.ofNano(
            decimals = 9,
            value = it.amount
        )
    }

    jettonTransfer?.let {
        val amount = CoinUtils.parseString(
            decimals = it.jetton.decimals,
            value = it.amount
        )
        fiatValue = ratesRepository.fetchRatesForSymbol(
            walletKey = walletKey,
            currency = WalletCurrency.TON,
            symbol = it.jetton.address
        ).convert(amount, it.jetton.address)
    }

    return tonValue ?: fiatValue ?: Coins.ZERO
}

val JettonSwapAction.valueIn: Coins
    get() = tokenIn.convertCoins(
        coins = inputCoins
    )

/**
 * Picks its amount the same way as inputCoins, using tonOut, amountOut and tokenOut's decimals.
 */
val JettonSwapAction.valueOut: Coins
    get() = tokenOut.convertCoins(
        coins = tonOut?.let {
            CoinUtils.ofNano(
                decimals = tokenOut.decimals,
                value = it
            )
        } ?: CoinUtils.parseString(
            decimals = tokenOut.decimals,
            value = amountOut
        )
    )

/**
 * NaN counts as near zero, and the bound is exclusive, so 0.49f gives true and -0.5f gives false.
 */
fun Float.isNearZero(): Boolean = isNaN() || abs(this) < 0.5f

suspend fun PointerAwaitScope.handleTransactionResult(
    registry: InfoRegistry,
    clickCounter: ClickCounter,
    event: PointerEventInfo,
) {
    val change = event.changes[0]

    // With modifier bit 1 set, the press goes on only if registry.isEmpty holds at its position,
    // and later moves call switch without a flag.
    if ((event.modifierFlags and 1) != 0) {
        if (!registry.isEmpty(change.position)) return

        try {
            change.consume()
            val completed = awaitAnimationCompletion(change.uptimeMillis) {
                if (registry.switch(it.position)) it.consume()
            }
            if (completed) {
                node.currentEvent.changes.forEach { if (it.changedToUp()) it.consume() }
            }
        } finally {
            // Clearing in finally empties the registry even when the wait is cancelled or throws.
            registry.clear()
        }

    } else {
        val clicks = clickCounter.clicks
        val flag = when (clicks) {
            1 -> DefaultAction
            2 -> ShortPressAction
            else -> LongPressAction
        }
        if (!registry.insert(change.position, flag, clicks)) return

        try {
            // A two-or-more-click flag counts as a change from the start. A single click counts
            // only once a move switches an entry.
            var changed = flag != DefaultAction
            val completed = awaitAnimationCompletion(change.uptimeMillis) {
                if (registry.switch(it.position, flag)) {
                    it.consume()
                    changed = true
                }
            }

            if (completed && changed) {
                node.currentEvent.changes.forEach { if (it.changedToUp()) it.consume() }
            }
        } finally {
            registry.clear()
        }
    }
}

/**
 * Builds a 32-byte entry from layer, tree and index, with an explicit zero write in between. Bytes
 * that are never written stay zero.
 */
fun createIndexEntry(layer: Int, index: Int, tree: Long): ByteArray {
    val bytes = ByteArray(32)
    putInt(bytes, layer, 0)
    putLong(tree, 4, bytes)
    putInt(bytes, 0, 12)
    putInt(bytes, index, 16)
    return bytes
}

fun copyEntryBufferWithLength(src: ByteArray, dataLength: Int): ByteArray {
    val dst = ByteArray(32)
    // Only the first 12 bytes of src are carried over, and dataLength is written after them.
    src.copyInto(dst, 0, 0, 12)
    putInt(dst, dataLength, 12)
    return dst
}

suspend fun PointerAwaitScope.runUntilCancelled(
    config: SearchConfig,
    event: PointerEventInfo,
) {
    try {
        val down = event.changes.first()
        // A null result means no long-press change arrived, and the handler returns without any
        // config callback.
        val change = awaitLongPressChange(down.uptimeMillis) ?: return
        val position = change.position

        // Only go on when the pointer stayed within the slop of the first press
        val slop = pointerSlop(viewConfig, down.type)
        // With a slop of 8, a move of distance 8 or more returns here and drops the press.
        if (!(offsetDistance(offsetMinus(down.position, position)) < slop)) return

        config.onScheduled(position, AspectRatioAction)
        val completed = awaitAnimationCompletion(change.uptimeMillis) {
            config.action(it.position)
        }
        if (completed) {
            node.currentEvent.changes.forEach { if (it.changedToUp()) it.consume() }
            config.onDismissRequest()
        } else {
            config.onCancel()
        }

    } catch (e: CancellationException) {
        // Cancellation reports onCancel and is rethrown so the enclosing coroutine still ends.
        config.onCancel()
        throw e
    }
}

suspend fun PointerAwaitScope.handleLongPress(
    config: SearchConfig,
    first: PointerEventInfo,
    clicks: Int,
) {
    try {
        val touch = first.changes.first()
        val uptimeMillis = touch.uptimeMillis
        config.onScheduled(touch.position, if (clicks > 2) LongPressAction else ShortPressAction)

        // Both packed halves hold NaN: no drag position yet
        var dragPosition = 9205357640488583168L
        val result = withTimeoutOrNull(viewConfig.longPressTimeoutMillis) {
            awaitPressResult(uptimeMillis) { dragPosition = it }
        } ?: PressResult.Timeout
        if (result == PressResult.Cancel) {
            config.onCancel()
            return
        }
        if (result == PressResult.Up) {
            config.onDismissRequest()
            return
        }
        if (result == PressResult.Drag) {
            // A drag first reports the last position captured by awaitPressResult, and tracking
            // continues from there.
            config.action(dragPosition)
        }
        val completed = awaitAnimationCompletion(uptimeMillis) {
            config.action(it.position)
        }
        if (completed) {
            node.currentEvent.changes.forEach { if (it.changedToUp()) it.consume() }
            config.onDismissRequest()
        } else {
            config.onCancel()
        }
    } catch (e: CancellationException) {
        config.onCancel()
        throw e
    }

}

internal fun CharSequence.trim5000(): CharSequence {
    if (length <= 5000) {
        return this
    }
    // Avoids splitting a surrogate pair. For a 5001-char string with a high surrogate at 4999 and
    // a low one at 5000, 4999 chars are kept.
    return if (Character.isHighSurrogate(this[4999]) && Character.isLowSurrogate(this[5000])) {
        take(4999)
    } else {
        take(5000)
    }
}
