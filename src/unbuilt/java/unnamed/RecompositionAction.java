/*
 * Captures every argument of a ModalSheet.showModalSheet call so the call can be replayed later as
 * a two-argument function. invoke casts its first argument to ComposerRef and ignores the second.
 * It derives the changed value from the stored flags and passes everything else through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class RecompositionAction implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final long duration;
    public final ListCellPosition style;
    public final KeyHolder2 leading;
    public final KeyHolder2 trailing;
    public final SpacingValue spacing;
    public final ContentLambda content;
    public final int flags;
    public final byte variant;

    public RecompositionAction(Modifier modifier, Function0 onClick, long duration, ListCellPosition style, KeyHolder2 leading, KeyHolder2 trailing, SpacingValue spacing, ContentLambda content, int flags, int variant) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.duration = duration;
        this.style = style;
        this.leading = leading;
        this.trailing = trailing;
        this.spacing = spacing;
        this.content = content;
        this.flags = flags;
        // Only the low eight bits of variant are kept.
        this.variant = (byte)variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerRef composer = (ComposerRef) p1;
        // The lowest bit is set on a copy before the bit-pair reordering, so the stored flags stay
        // as given and each invoke computes the same value.
        int changed = AppUtils.reverseBitPairs(this.flags | 1);
        ModalSheet.showModalSheet(this.modifier, this.onClick, this.duration, this.style, this.leading, this.trailing, this.spacing, this.content, 
            composer, changed, this.variant);
        return Unit.INSTANCE;
    }
}
