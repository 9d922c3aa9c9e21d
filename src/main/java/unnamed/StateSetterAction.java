/*
 * No-argument callback whose action code is fixed at construction and selects what it does with
 * one MutableState. Most codes write Boolean.TRUE or FALSE. Codes 7 and 14 flip a stored Boolean,
 * 18 to 20 clear the state to null, and 25 stores the current time in milliseconds. Codes 1, 2 and
 * 15 treat the stored value as a function: 1 returns what it produces, 2 wraps it in
 * LazyListIntervalContent, and 15 calls it. Every code except 1 and 2 returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class StateSetterAction implements Function0 {
    public final byte action;
    public final MutableState state;

    public StateSetterAction(MutableState state, byte action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Several codes have the same effect; for example 0, 4 and 5 all write FALSE. Changing
        // what one code does affects every instance built with that code.
        byte action = this.action;
        MutableState states = this.state;
        
        switch (action) {
            case 0:
                states.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // The state must hold a Function0 here, or the cast throws ClassCastException. The
                // function's result is returned instead of Unit.
                Function0<LazyLayoutItemProvider> getLambda = 
                    (Function0<LazyLayoutItemProvider>)states.getValue();
                return getLambda.invoke();
            case 2:
                // The state must hold a Function1. A new LazyListIntervalContent is built on every
                // invoke.
                Function1 content = 
                    (Function1) states.getValue();
                return new LazyListIntervalContent(content);
            case 3:
                states.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                states.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                states.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                states.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                // Toggle: a null or non-Boolean value throws, through the cast or unboxing, before
                // anything is written.
                states.setValue(!(Boolean) states.getValue());
                return Unit.INSTANCE;
            case 8:
                states.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                states.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                states.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                states.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                states.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                states.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                states.setValue(!(Boolean) states.getValue());
                return Unit.INSTANCE;
            case 15:
                Function0<Unit> onClick = 
                    (Function0<Unit>) states.getValue();
                onClick.invoke();
                return Unit.INSTANCE;
            case 16:
                states.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                states.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                // Codes 18 to 20 leave null in the state, so readers of this state must accept
                // null.
                states.setValue(null);
                return Unit.INSTANCE;
            case 19:
                states.setValue(null);
                return Unit.INSTANCE;
            case 20:
                states.setValue(null);
                return Unit.INSTANCE;
            case 21:
                states.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                states.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                states.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                states.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                // The timestamp is stored as a boxed Long, so this state must accept Long values.
                states.setValue(Long.valueOf(System.currentTimeMillis()));
                return Unit.INSTANCE;
            case 26:
                states.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                states.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                states.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any code outside 0 to 28, including negative bytes, writes FALSE.
            default:
                states.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
