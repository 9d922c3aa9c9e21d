/*
 * Holds every argument of one textField call along with its two change masks. When invoked with a
 * composer it replays that call with the same values. The second invoke argument is never read.
 * Both masks pass through AppUtils.reverseBitPairs on the way to textField.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Restart block that calls textField again with the captured arguments.
 */
public final class TextFieldContent implements Function2 {
    public final CharSequence text;
    public final Function2 label;
    public final TextFieldColors colors;
    public final Function3 handler;
    public final Function2 leading;
    public final Function2 trailing;
    public final boolean enabled;
    public final boolean readOnly;
    public final MutableInteractionSource executor;
    public final PaddingValues padding;
    public final KeyboardActions keyboardActions;
    public final Function2 supporting;
    /**
     * The first change mask as the original caller passed it. invoke ORs bit 0 into a local copy,
     * so this field is never altered.
     */
    public final int changed;
    public final int changedExtra;

    /**
     * Stores each argument as given, with no checks or copies. A null reference reaches textField
     * as null.
     */
    public TextFieldContent(CharSequence text, Function2 label, TextFieldColors colors, Function3 handler, Function2 leading, Function2 trailing, boolean enabled, boolean readOnly, MutableInteractionSource executor, PaddingValues padding, KeyboardActions keyboardActions, Function2 supporting, int changed, int changedExtra) {
        this.text = text;
        this.label = label;
        this.colors = colors;
        this.handler = handler;
        this.leading = leading;
        this.trailing = trailing;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.executor = executor;
        this.padding = padding;
        this.keyboardActions = keyboardActions;
        this.supporting = supporting;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed in so the replayed call takes the forced path; shouldExecute reads that
        // bit elsewhere. changedExtra is passed without it.
        int iReverseBitPairs = AppUtils.reverseBitPairs(this.changed | 1);
        MutableInteractionSource coroutineExecutor = this.executor;
        PaddingValues paddingValues = this.padding;
        KeyboardActions keyboardActions = this.keyboardActions;
        // Arguments reach textField in the order they were captured, followed by the composer and
        // then the two transformed masks.
        TextFieldComponents.textField(this.text, this.label, this.colors, this.handler, this.leading, this.trailing, this.enabled, this.readOnly, coroutineExecutor, paddingValues, keyboardActions, this.supporting, composer, iReverseBitPairs, AppUtils.reverseBitPairs(this.changedExtra));
        return Unit.INSTANCE;
    }
}
