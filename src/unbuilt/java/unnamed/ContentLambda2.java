/*
 * Compose content lambda that takes a scope, an item index, a composer and changed flags, with the
 * kind byte choosing one of two rows. Kind 0 draws a paged entry row whose enabled state comes
 * from an override map keyed by the entry's source key, falling back to the entry's default. Any
 * other kind draws an option row, selected when its id equals selectedId. Both branches fold the
 * index's change into the flags, skip the group when allowed, and otherwise remember a click
 * handler that is rebuilt only when its inputs change.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function4;

public final class ContentLambda2 implements Function4 {
    /**
     * 0 means first, second and third are the items, the callbacks and an override State; any
     * other value means the options, the selected id and a selection callback.
     */
    public final byte kind;

    public final Object first;
    public final Object second;
    public final Object third;

    public ContentLambda2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte kind = this.kind;
        // Compared with rememberedValue below to find a slot where nothing has been stored yet.
        Object empty = SentinelHolder.unsetSentinel;
        // Flag 16 records the index as unchanged and 32 records it as changed; both sit inside the
        // 0x30 bits.
        int notChanged = 16;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                PagedItems items = (PagedItems) first;
                EntryCallbacks callbacks = (EntryCallbacks) second;
                State overrides = (State) third;
                ComposeScope scope = (ComposeScope) obj;
                int index = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                scope.getClass();
                // The composer is asked only when the caller left bits 0x30 empty; e.g. changed=0
                // with a changed index becomes 32, otherwise it becomes 16.
                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).changed(index) ? 32 : notChanged;
                }
                // Under mask 0x91, only the pattern 0x90 (bits 0x80 and 0x10 set, bit 1 clear)
                // allows skipping; e.g. 0x90 gives false, while 0x91 or 0xA0 gives true.
                boolean shouldRun = (changed & 0x91) != 144;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    PagedEntry entry = (PagedEntry) items.itemAt(index);
                    // A null item returns at once, with no row drawn and no call to
                    // skipToGroupEnd.
                    if (entry == null) {
                        return Unit.INSTANCE;
                    }
                    EntryData data = entry.data;
                    // A stored toggle wins over the entry's default.
                    Boolean override = (Boolean) ((Map) overrides.getValue()).get(data.source.key);
                    boolean enabled;
                    if (override != null) {
                        enabled = override;
                    } else {
                        enabled = data.enabledByDefault;
                    }
                    int count = items.itemCount();
                    CellStyle style = ListCellDefaults.style;
                    ListCellPosition position = ListCellPosition.of(count, index);
                    boolean active = entry.active;
                    // The non-short-circuit | runs every changed call on each pass, so all three
                    // inputs are recorded even when an earlier one already differs.
                    boolean invalid = composerImpl.changedInstance(callbacks) | composerImpl.changedInstance(data) | composerImpl.changed(enabled);
                    Object onClick = composerImpl.rememberedValue();
                    // The handler is reused across recompositions unless an input changed or
                    // nothing was stored, so the row gets a stable click lambda.
                    if (invalid || onClick == empty) {
                        onClick = new EntryToggleClick(callbacks, data, enabled, (byte) 0);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    EntryRows.entryRow(data, position, true, active, (Function0) onClick,
                            ComposableLambdaKt.rememberComposableLambda(-1646566833, true, new EntryRowContent(data, callbacks, enabled), composerImpl, 54),
                            composerImpl, 196992, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                List options = (ImmutableOptionList) first;
                Integer selectedId = (Integer) second;
                Function1 onSelect = (Function1) third;
                ComposeScope scope = (ComposeScope) obj;
                int index = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                scope.getClass();
                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).changed(index) ? 32 : notChanged;
                }
                boolean shouldRun = (changed & 0x91) != 144;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // Precondition: index must lie inside options, or get throws.
                    Option option = (Option) options.get(index);
                    String label = option.label;
                    int id = option.id;
                    // A null selectedId selects nothing; e.g. id 3 with selectedId 3 is selected,
                    // and with null it is not.
                    boolean selected = selectedId != null && id == selectedId.intValue();
                    // Same non-short-circuit pattern as the entry branch, here keyed on onSelect
                    // and the option.
                    boolean invalid = composerImpl.changed(onSelect) | composerImpl.changed(option);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new OptionClick(onSelect, option, (byte) 26);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    OptionRows.optionRow(label, null, selected, (Function0) onClick, composerImpl, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
