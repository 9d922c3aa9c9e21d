/*
 * Composable item content for a lazy list: for the section at the given index it looks up that
 * section's selection, wraps the click, long-click and select handlers in remembered callbacks,
 * and renders the section. Compose's changed bitmask decides whether the body runs or the group is
 * skipped.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListState;

public final class ListItemsContent implements ItemContentLambda {
    public final List items;
    public final Map itemMap;
    public final LazyListState itemState;
    public final Function2 onItemClick;
    public final Function2 onItemLongClick;
    public final Function1 onItemSelect;
    public final Function3 itemStyle;

    public ListItemsContent(List list, Map map, LazyListState offset, Function2 onClick,
                            Function2 onLongClick, Function1 onSelect, Function3 style) {
        this.items = list;
        this.itemMap = map;
        this.itemState = offset;
        this.onItemClick = onClick;
        this.onItemLongClick = onLongClick;
        this.onItemSelect = onSelect;
        this.itemStyle = style;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ComposeScope composeScope = (ComposeScope) scopeArg;
        // The index must be a valid position in items, or items.get throws.
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Each parameter has two bits: when the caller left them unset, 4 marks the scope as
        // changed and 2 as unchanged, and within mask 48 the values 32 and 16 do the same for the
        // index.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(composeScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 146: scope unchanged (2), index
        // unchanged (16), bit 128 set and bit 1 clear. For example, changed = 18 masks to 18, not
        // 146, so the body runs.
        if (((Composer) composer).shouldExecute((changed & 147) != 146, changed & 1)) {
            ShelfSection shelfSection = (ShelfSection) this.items.get(index);
            ((Composer) composer).startReplaceGroup(1462184977);
            // When the map has no entry for this section's id, null is passed on as the selection.
            ShelfSelection shelfSelection = (ShelfSelection) this.itemMap.get(shelfSection.id);
            Function2 clickHandler = this.onItemClick;
            Composer composerImpl = (Composer) composer;
            boolean clickChanged = composerImpl.changed(clickHandler) | composerImpl.changedInstance(shelfSection);
            // Compose matches remembered slots by position, so the three blocks must run in this
            // fixed order on every pass; reordering or skipping one would hand back the wrong
            // cached callback.
            Object clickValue = composerImpl.rememberedValue();
            Object empty = SentinelHolder.unsetSentinel;
            // The callback is rebuilt when the handler or the section instance changed, or when
            // the slot is still unset; otherwise the same object is reused, so the renderer sees a
            // stable lambda.
            if (clickChanged || clickValue == empty) {
                clickValue = new ShelfItemCallback(clickHandler, shelfSection, (byte) 0);
                composerImpl.updateRememberedValue(clickValue);
            }
            Function1 onClick = (Function1) clickValue;
            Function2 longClickHandler = this.onItemLongClick;
            boolean longClickChanged = composerImpl.changed(longClickHandler) | composerImpl.changedInstance(shelfSection);
            Object longClickValue = composerImpl.rememberedValue();
            if (longClickChanged || longClickValue == empty) {
                longClickValue = new ShelfItemCallback(longClickHandler, shelfSection, (byte) 1);
                composerImpl.updateRememberedValue(longClickValue);
            }
            Function1 onLongClick = (Function1) longClickValue;
            Function1 selectHandler = this.onItemSelect;
            // The select callback depends only on its handler, so a new section alone keeps the
            // old callback.
            boolean selectChanged = composerImpl.changed(selectHandler);
            Object selectValue = composerImpl.rememberedValue();
            if (selectChanged || selectValue == empty) {
                selectValue = new CallbackWrapper(selectHandler, (byte) 3);
                composerImpl.updateRememberedValue(selectValue);
            }
            Function1 onSelect = (Function1) selectValue;
            Function3 style = this.itemStyle;
            MarketShelves.renderMarketContent(shelfSection, shelfSelection, this.itemState, onClick, onLongClick, onSelect, style, composer, 0);
            ((Composer) composer).endReplaceGroup();
            return Unit.INSTANCE;
        }
        ((Composer) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
