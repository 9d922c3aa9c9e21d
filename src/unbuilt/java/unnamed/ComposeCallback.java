/*
 * Composable lambda that draws PerpsMarketCard with the captured state, content, onAction,
 * modifier, style and title each time the composer calls it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeCallback implements Function2 {
    public final StateHolder5 state;
    public final Function0 content;
    public final Function1 onAction;
    public final Modifier modifier;
    public final ListCellPosition style;
    public final String title;
    public final short flags;
    public final byte kind;
    private final int allFlags;

    public ComposeCallback(StateHolder5 state, Function0 content, Function1 onAction, Modifier modifier, ListCellPosition style, String title, int flags, int kind) {
        this.state = state;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.style = style;
        this.title = title;
        this.flags = (short) flags;
        this.kind = (byte) kind;
        // The complete flags value is kept separately for the call in invoke.
        this.allFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the full captured flags and passes the result through
        // AppUtils.reverseBitPairs before it reaches the card.
        int short1 = AppUtils.reverseBitPairs(this.allFlags | 1);
        // kind is the constructor's int narrowed to a byte, so only its low eight bits reach the
        // card.
        PerpsMarketComposablesKt.PerpsMarketCard(this.state, this.content, this.onAction, this.modifier, this.style, this.title, composer, short1, this.kind);
        return Unit.INSTANCE;
    }
}
