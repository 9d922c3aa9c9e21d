/*
 * Callback that, given a composer, calls one of four composable renderers chosen by kind. Each
 * renderer receives the stored text and modifier, plus the stored flags with the low bit forced on
 * and passed through AppUtils.reverseBitPairs. All fields are final, so repeated invocations
 * always pass the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DispatchLambda2 implements Function2 {
    public final byte kind;

    public final String text;

    public final Modifier modifier;

    public final int flags;

    public DispatchLambda2(String text, Modifier modifier, int flags, byte kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kinds 0, 1 and 2 each pick their own renderer; any other value, including negatives,
        // falls to RenderCleaner.c.
        switch (kind) {
            case 0:
                DurationFactory.renderLabelIcon(AppUtils.reverseBitPairs(this.flags | 1), (Composer) composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 1:
                CryptoHelpers.ConnectCrypto(AppUtils.reverseBitPairs(this.flags | 1), (Composer) composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 2:
                LabelTexts.b(AppUtils.reverseBitPairs(this.flags | 1), (Composer) composer, this.modifier, this.text);
                return Unit.INSTANCE;
            default:
                RenderCleaner.c(AppUtils.reverseBitPairs(this.flags | 1), (Composer) composer, this.modifier, this.text);
                return Unit.INSTANCE;
        }
    }
}
