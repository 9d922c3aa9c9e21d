/*
 * Extension of MutableTxSet that returns an updated StateUpdater3 from two types, a list and a
 * pair.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

public interface StateUpdater3 extends MutableTxSet {
    StateUpdater3 withParams(AbstractKotlinType type, ArrayList list, AbstractKotlinType otherType, Pair pair);
}
