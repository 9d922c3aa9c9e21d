/*
 * Compose modifier node that receives token buy button click events as an ObserverNode and passes
 * each one unchanged to the wrapped Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class CallbackAdapter extends Modifier.Node implements ObserverNode {
    public final Function1 function;

    public CallbackAdapter(Function1 function1) {
        super();
        this.function = function1;
    }

    @Override
    public final void accept(ChartAnalyticsEvent.TokenBuyButtonClick event) {
        this.function.invoke(event);
    }
}
