/*
 * Declares the operations that a source of items must provide on top of DeclarationDescriptor; it
 * defines no behaviour itself.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface ItemSource4 extends DeclarationDescriptor {
    boolean isEquivalentTo(ItemSource4 other);

    Collection observeChanges(PathNode node, Function1 listener);

    Object applyChange(Logger9 logger9);

    ClassResolver getConfig();

    List getItems();

    ItemEntry resolveEntry(PathNode pathNode);
}
