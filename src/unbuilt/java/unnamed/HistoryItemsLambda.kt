/*
 * Turns a list of transfer entries into history rows for one wallet, as a two-argument coroutine
 * body. `invoke` first calls `create` to get a copy bound to the new continuation, then runs
 * `invokeSuspend` on that copy. `invokeSuspend` never suspends and returns the finished list in
 * one pass. Each entry is marked as sent or received by comparing its address with the account id.
 * Incoming entries under 0.1 token are marked as spam and filtered by the filter's verdict. Each
 * surviving entry is then formatted into a `HistoryItem.Event` using the holder's locale and
 * resources.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.core.history.list.item.HistoryItem
import kotlinx.coroutines.CoroutineScope

import com.peldevex.tonkeeper.R
internal class HistoryItemsLambda(
    val `$events`: List<HistoryEntry>,
    val `$accountId`: String,
    val `$filter`: HistoryFilter,
    val this_: HistoryHolder,
    val `$wallet`: WalletEntity,
    completion: Continuation<*>
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<*>, Any?> {

    /**
     * Passes every captured value to a new instance with the given completion, so each run has its
     * own continuation state; `value` is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val copy = HistoryItemsLambda(
            `$events`,
            `$accountId`,
            `$filter`,
            this_,
            `$wallet`,
            completion
        )
        return copy
    }

    /**
     * Runs the fresh copy rather than `this`, passing `Unit` as the resume result.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? =
            (create(p1, p2) as HistoryItemsLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val model = this_.accountRef
        val items = arrayListOf<HistoryItem>()

        // The token is always TON, so every symbol, decimal count, image and address on the rows
        // comes from it.
        val token = TokenEntity.TON
        for (event in `$events`) {
            val source = event.address
            val target = event.otherAddress
            val value = event.amount

            val isSelf = source == `$accountId`

            // Incoming transfers below 0.1 of the token count as spam
            val isSpam = !isSelf && value < CoinsFactory.of(0.1, token.decimals)

            // A `SPAM` verdict keeps only spam rows and `NOT_SPAM` keeps only non-spam rows; any
            // other verdict keeps both.
            if (`$filter`.verdict == SpamVerdict.SPAM && !isSpam) continue
            if (`$filter`.verdict == SpamVerdict.NOT_SPAM && isSpam) continue

            val isSend = source == `$accountId`
            // The row shows the counterparty: the target for a send and the source for a receive.
            val displayedAddress = if (isSend) target else source

            val valueString = CurrencyFormatter.formatCoins(token.symbol, value)
            val valueText = if (isSend) valueString.prefixMinus() else valueString.prefixPlus()

            val valueStringAdaptive = CurrencyFormatter.formatCoinsAdaptive(token.symbol, value, token.decimals)
            val valueAdaptiveText = if (isSend) valueStringAdaptive.prefixMinus() else valueStringAdaptive.prefixPlus()

            val eventAddress = HistoryItem.Account(
                entry = event.address,
                rawEntry = null,
                iconUri = null,
                isScam = false,
                walletVersion = false
            )

            val eventOther = HistoryItem.Account(
                entry = event.otherAddress,
                rawEntry = null,
                iconUri = null,
                isScam = false,
                walletVersion = false
            )

            val xCount = event.count
            // This stays null when the entry has no count; otherwise `count` serves both as the
            // plural quantity and as the format argument.
            val countString = xCount?.let { count ->
                this_.context.resources.getQuantityString(R.plurals.in_progress, count, count)
            }

            // Arguments are positional, so their order must match the `Event` constructor exactly.
            // A `Send` type always pairs with `TransferDirection.Send`.
            val item = HistoryItem.Event(
                0,
                event.data,
                null,
                if (isSend) HistoryEventType.Send else HistoryEventType.Received,
                "",
                displayedAddress.abbreviateMiddle4Tail8(),
                event.timestamp,
                null,
                valueText,
                null,
                valueAdaptiveText,
                null,
                null,
                null,
                token.imageUri,
                token.symbol,
                TimeFormatUtils.formatDateThisMonth(event.timestamp, model.locale),
                TimeFormatUtils.formatDate(event.timestamp, model.locale),
                event.isFailed,
                null,
                token.address.toString(),
                null,
                countString,
                null,
                isSend,
                eventAddress,
                eventOther,
                event.timestamp,
                event.isPending,
                `$filter`.showSpam,
                false,
                isSpam,
                null,
                null,
                `$wallet`,
                false,
                null,
                if (isSend) TransferDirection.Send else TransferDirection.Received,
                null,
                null
            )
            items.add(item)
        }

        return items
    }
}
