/*
 * Compose modifier node that ties itself to a RectHolder while it is started. onStart makes it the
 * holder's observer. When the holder has a source, onStart also adds a ChainedNode2 to the rect
 * tree's per-node-id chain, flags the target's rect-map entry, and flushes the rect manager.
 * onStop reverses this: it clears the observer only if this node still holds the slot, and unlinks
 * its chain node.
 */
package unnamed;
import androidx.collection.MutableIntObjectMap;

import androidx.compose.ui.Modifier;

public final class RectObserverNode extends Modifier.Node {
    public ChainedNode2 registration;
    public final RectHolder owner;

    public RectObserverNode(RectHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        // The observer is set even when source is null, in which case nothing is registered.
        this.owner.observer = this;
        if (this.owner.source != null) {
            final ListItemBinder listItemBinder = new ListItemBinder(this, this.owner
                    , (byte) 24
            );

            final ByteArrayBuilder node2Lookup = NodeLookup.lookup(this);
            final int node2Id = node2Lookup.nodeId;
            final PositionedDispatcher rectManager = ((su) LayoutNodeUtils.requireOwner(node2Lookup))
                    .getRectManager();
            final RectTree rectTree = rectManager.rectTree;
            rectTree.getClass();
            final MutableIntObjectMap sheetSnapshot = rectTree.cache;

            final ChainedNode2 newNode = new ChainedNode2(
                    rectTree,
                    node2Id,
                    this,
                    listItemBinder
            );

            // The cache maps a node id to the head of a chain. The first registration for an id
            // becomes the head.
            Object value = sheetSnapshot.get(node2Id);
            if (value == null) {
                value = newNode;
                sheetSnapshot.put(node2Id, value);
            }

            // When newNode has just been stored as the head, it is not appended as well. Linking
            // it to itself would make later chain walks loop forever.
            ChainedNode2 existingObserverNode = (ChainedNode2) value;

            // Append the new node to the end of the chain registered for this id
            if (existingObserverNode != newNode) {
                ChainedNode2 i = existingObserverNode;

                while (true) {
                    ChainedNode2 next = i.next;
                    if (next == null) {
                        break;
                    }

                    i = next;
                }

                i.next = newNode;
            }

            final ByteArrayBuilder node2Lookup2 = NodeLookup.lookup(this.target);
            if (node2Lookup2.state != -4) {
                ImmutableMapBuilder rectMap = rectManager.rectMap;
                // The statement below keeps the third long of the target's entry and sets bits 63
                // and 60. The AND clears those two bits, and the OR with 0x9000000000000000 sets
                // them; all other bits are unchanged.
                final int ownerMapIdx = rectManager.indexOf(node2Lookup2);
                ((long[]) rectMap.data)[ownerMapIdx + 2] =
                        (((((long[]) rectMap.data)[ownerMapIdx + 2]) & 0x6fffffffffffffffL)
                                | -8070450532247928832L);
            }

            // The manager is marked dirty before flush, so the flush processes the new
            // registration.
            rectManager.dirty = true;
            rectManager.flush();

            // Kept so onStop can unlink it. It stays null when the holder had no source.
            this.registration = newNode;
        }
    }

    @Override
    public void onStop() {
        // Another node may have taken the observer slot since this one started, so it is cleared
        // only if it still refers to this node.
        if (this.owner.observer == this) {
            this.owner.observer = null;
        }

        ChainedNode2 chainedNode2 = this.registration;
        if (chainedNode2 != null) {
            chainedNode2.unlink();
        }

        this.registration = null;
    }
}
