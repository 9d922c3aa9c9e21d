/*
 * Supplies an identifier for one history list item as a no-argument function. The kind byte fixed
 * at construction chooses the form: invoke returns a boxed long id or a string key. Both forms
 * come from testing the item's concrete subtype in turn.
 */
package unnamed;

import com.peldevex.tonkeeper.core.history.list.item.HistoryItem;

import kotlin.jvm.functions.Function0;

public final class HistoryItemKeyFunction implements Function0 {
    public final byte kind;
    public final HistoryItem item;

    public HistoryItemKeyFunction(HistoryItem historyItem, byte b) {
        this.kind = b;
        this.item = historyItem;
    }

    // kind 0 yields the item's numeric id, any other kind its string key
    @Override
    public final Object invoke() {
        byte b = this.kind;
        HistoryItem historyItem = this.item;
        switch (b) {
            case 0:
                long id;
                if (historyItem instanceof HistoryItem.Event) {
                    HistoryItem.Event event = (HistoryItem.Event) historyItem;
                    // An event's id is its base id minus its index, so base id 100 with index 3
                    // gives 97.
                    id = event.baseId - event.index;
                } else if (historyItem instanceof HistoryItem.Loader) {
                    id = ((HistoryItem.Loader) historyItem).itemId;
                } else if (historyItem instanceof HistoryItem.App) {
                    id = ((HistoryItem.App) historyItem).itemId;
                } else if (historyItem instanceof HistoryItem.Header) {
                    id = ((HistoryItem.Header) historyItem).itemId;
                } else if (historyItem instanceof HistoryItem.Failed) {
                    id = ((HistoryItem.Failed) historyItem).itemId;
                } else {
                    // Any other subtype gets 0 as its numeric id, including Empty.
                    id = 0L;
                }
                return id;
            default:
                // Event keys join eventId and index, so eventId "abc" with index 2 gives
                // "event_abc_2". Loaders are keyed by index rather than itemId, headers by title
                // and empty items by text. Any other subtype falls back to "unknown".
                return historyItem instanceof HistoryItem.Event ? "event_" + ((HistoryItem.Event) historyItem).eventId + "_" + ((HistoryItem.Event) historyItem).index : historyItem instanceof HistoryItem.Loader ? StringBuilderUtils.concatIntString(((HistoryItem.Loader) historyItem).index, "loader_") : historyItem instanceof HistoryItem.App ? Helpers.appendLong(((HistoryItem.App) historyItem).itemId, "app_") : historyItem instanceof HistoryItem.Header ? StringConcat.concat("header_", ((HistoryItem.Header) historyItem).title) : historyItem instanceof HistoryItem.Failed ? Helpers.appendLong(((HistoryItem.Failed) historyItem).itemId, "failed_") : historyItem instanceof HistoryItem.Empty ? StringConcat.concat("empty_", ((HistoryItem.Empty) historyItem).text) : "unknown";
        }
    }
}
