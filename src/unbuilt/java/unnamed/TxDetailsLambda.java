/*
 * Compose lambda that forwards to one of two TxDetailsComposableKt functions, chosen by the
 * switchId its constructor fixes. The constructor taking a MutableState sets switchId to 1 and
 * renders column content with a ColumnScope receiver. The other constructor sets it to 0 and
 * renders item content with a ComposeScope receiver. Both pass the same view model and the two
 * states, in different argument orders.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import com.peldevex.tonkeeper.ui.screen.events.compose.details.TxDetailsViewModel;
import com.peldevex.tonkeeper.ui.screen.events.compose.details.ui.TxDetailsComposableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;

public final class TxDetailsLambda implements Function3 {
    public final byte switchId;
    public final TxDetailsViewModel viewModel;
    public final State state;
    public final State callback;

    public TxDetailsLambda(State state, TxDetailsViewModel viewModel, MutableState callback) {
        this.switchId = 1;
        this.state = state;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // Only case 0 returns inside the switch; switchId 1 falls through to the column branch
        // below.
        switch(this.switchId) {
            case 0: {
                ComposeScope scope = (ComposeScope)receiver;
                Composer composerValue = (Composer)composer;
                int changedFlags = (Integer)changed;
                return TxDetailsComposableKt.itemContent(this.viewModel, this.state, this.callback, scope, composerValue, changedFlags);
            }
        }
        ColumnScope scope = (ColumnScope)receiver;
        Composer composerValue = (Composer)composer;
        int changedFlags = (Integer)changed;
        return TxDetailsComposableKt.columnContent(this.state, this.viewModel, this.callback, scope, composerValue, changedFlags);
    }

    public TxDetailsLambda(TxDetailsViewModel viewModel, State stateHolder, State callback) {
        this.switchId = 0;
        this.viewModel = viewModel;
        this.state = stateHolder;
        this.callback = callback;
    }
}
