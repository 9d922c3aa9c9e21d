/*
 * Stores the arguments of a placeholder composable and, when invoked with a Composer and an
 * Integer, forwards them to one of two placeholder functions. Every value is set once in the
 * constructor and kept in final fields, so each invocation passes the same stored arguments.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.placeholder.TxEventItemPlaceholderKt;
import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.placeholder.TxFiltersPlaceholderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Composable lambda shared by two placeholders. kind 0 selects the transaction event item, and any
 * other value selects the filters placeholder.
 */
public final class PlaceholderLambda implements Function2 {
    public final byte kind;
    public final Function0 action;
    public final Modifier modifier;
    public final float amount;
    public final int first;
    public final int second;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Modifier modifier = this.modifier;
        Function0 function0 = this.action;
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException.
        switch (b) {
            case 0:
                // Both branches pass the same five stored values in the same order, followed by
                // the call's two arguments, so only the target function differs.
                return TxEventItemPlaceholderKt.invokeUpdate(function0, modifier, this.amount,
                                this.first,
                                this.second, (Composer)obj,
                                (Integer) obj2);
            default:
                return TxFiltersPlaceholderKt.invokeFilterUpdate(function0, modifier, this.amount,
                                this.first,
                                this.second, (Composer)obj,
                                (Integer) obj2);
        }

    }

    /**
     * kind is the last constructor parameter even though it is the first field, so callers pass it
     * sixth.
     */
    public PlaceholderLambda(Function0 function0, Modifier modifier, float amount, int first, int second, byte kind) {
        this.kind = kind;
        this.action = function0;
        this.modifier = modifier;
        this.amount = amount;
        this.first = first;
        this.second = second;
    }

}
