package com.peldevex.tonkeeper.core.history.list.item

import com.peldevex.blockchain.model.legacy.WalletEntity
import unnamed.HistoryDirection
import unnamed.TypedItem

/**
 * A row of the history list: its callers are the list's view holders (EventViewHolder, AppHistoryViewHolder,
 * HistoryItemViewHolder), its key function (HistoryItemKeyFunction) and the transaction screen. The row kind is the
 * TypedItem type, one per subclass.
 */
sealed class HistoryItem(type: Int) : TypedItem(type) {

    /** Newest first in the history sorts; only events carry a time. */
    open val timestamp: Long get() = 0L

    class Event(
        @JvmField val eventId: String,
        @JvmField val index: Int,
        @JvmField val baseId: Long,
        override val timestamp: Long,
        @JvmField val direction: HistoryDirection,
        @JvmField val type: String?,
        @JvmField val titleOverride: String?,
        @JvmField val titleText: String?,
        @JvmField val amountText: CharSequence?,
        @JvmField val amountValue: CharSequence,
        @JvmField val secondaryAmountValue: CharSequence,
        @JvmField val subtitle: String?,
        @JvmField val imageUrl: String?,
        @JvmField val contentText: String?,
        @JvmField val comment: Comment?,
        @JvmField val account: Account?,
        @JvmField val failed: Boolean,
        @JvmField val loading: Boolean,
        @JvmField val special: Boolean,
        @JvmField val amountHidden: Boolean,
        @JvmField val nftHidden: Boolean,
    ) : HistoryItem(TYPE_EVENT) {

        /** An event's comment: plain text, or an encrypted one (shown locked until decrypted). */
        class Comment(@JvmField val kind: CommentKind, @JvmField val text: String)
    }

    class Account(@JvmField val address: String)

    class Loader(@JvmField val index: Int, @JvmField val itemId: Long) : HistoryItem(TYPE_LOADER)

    class App(
        @JvmField val itemId: Long,
        @JvmField val wallet: WalletEntity,
        @JvmField val name: String,
        @JvmField val url: String,
        @JvmField val iconUrl: String?,
        @JvmField val title: String,
        @JvmField val group: String,
        @JvmField val detail: String,
    ) : HistoryItem(TYPE_APP)

    class Header(@JvmField val title: String, @JvmField val itemId: Long) : HistoryItem(TYPE_HEADER)

    class Failed(@JvmField val itemId: Long) : HistoryItem(TYPE_FAILED)

    class Empty(@JvmField val text: String) : HistoryItem(TYPE_EMPTY)

    companion object {
        const val TYPE_EVENT = 0
        const val TYPE_LOADER = 1
        const val TYPE_APP = 2
        const val TYPE_HEADER = 3
        const val TYPE_FAILED = 4
        const val TYPE_EMPTY = 5
    }
}
