/*
 * A Compose modifier element that stands alone. Folding applies the operation once, to the initial
 * value and this element, and any() tests the predicate on this element only.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public interface CoroutineElement extends Modifier.Element {
    @Override // unnamed.Modifier3
    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override // unnamed.Modifier3
    default boolean any(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}
