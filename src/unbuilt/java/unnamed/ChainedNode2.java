/*
 * Links a RectObserverNode to a RectRegistry under an integer index. Nodes that share an index
 * form a singly linked chain through next, and the registry also keeps a separate pending list.
 * dispatchRect builds a RectUpdate for the layer, maps the offset into the chain's top coordinator
 * when it differs, and passes the update to the callback. unlink removes this node from its index
 * chain or from the pending list.
 */
package unnamed;
import androidx.collection.MutableIntObjectMap;

public final class ChainedNode2 {

    public final RectRegistry owner;
    public final int index;

    public final RectObserverNode layer;
    public final ListItemBinder callback;

    public long cachedKey;
    /**
     * Next node in whichever list holds this node: the chain for index in nodesById, or the
     * registry's pending list.
     */
    public ChainedNode2 next;

    public long offsetX;
    public long clipFlags;

    public ChainedNode2(RectRegistry combiner, int key, RectObserverNode owner,
                        ListItemBinder callback) {
        this.owner = combiner;
        this.index = key;
        this.layer = owner;
        this.callback = callback;

        cachedKey = Long.MIN_VALUE;
    }

    public final void dispatchRect(long offset, long size,
                                   long boundsStart, long boundsEnd, float[] matrix) {
        // The registry's current timestamp is stamped on the update.
        long rectId = owner.timestamp;
        RectObserverNode rectOwner = layer;

        ChartViewModel rectSize = NodeLookup.findCoordinator(rectOwner, 2);
        ByteArrayBuilder layoutNode = NodeLookup.findLayoutNode(rectOwner);

        boolean attached = layoutNode.isAttached();
        CameraSetup setup = layoutNode.chain;

        RectUpdate data;
        // A detached layout node gives no update, so the callback is skipped. If the chain's top
        // coordinator differs from the layer's coordinator, the offset is mapped into top's space.
        // Otherwise the offset and size pass through unchanged.
        if (!attached) {
            data = null;
        } else if ((ChartViewModel) setup.top != rectSize) {
            // integer offset packed as two floats
            long xBits = Float.floatToRawIntBits((int) (offset >> 32));
            // Each 32-bit half of offset is read as an int and turned into float bits, so (3,5)
            // becomes the bits of 3.0f and 5.0f. The low half is masked so its sign extension
            // cannot overwrite the high half.
            long topLeft = Float.floatToRawIntBits((int) (offset & 0xFFFFFFFFL)) & 0xFFFFFFFFL | xBits << 32;

            long sizeBits = rectSize.size;
            ChartViewModel outer = (ChartViewModel) setup.top;

            // The mapped point is rounded back to packed ints and becomes the new top-left.
            long transformedBottom = SizeModifiers.round(outer.mapFrom(rectSize, topLeft));

            // Adds the coordinator's size to each half, so top-left (10,20) with size (100,50)
            // gives (110,70). That far corner is the second packed value passed to RectUpdate.
            int x = (int)(transformedBottom >> 32) + (int)(sizeBits >> 32);
            int y = (int)(transformedBottom & 0xFFFFFFFFL) + (int)(sizeBits & 0xFFFFFFFFL);

            // x goes into the high half. y is masked before the OR so a negative y cannot fill the
            // high bits.
            long transformedBottomAndSize = (long)x << 32 | ((long)y & 0xFFFFFFFFL);

            long transformedOffset = transformedBottom;
            long transformedSize = transformedBottomAndSize;

            data = new RectUpdate(
                    transformedOffset,
                    transformedSize,
                    boundsStart, boundsEnd,
                    rectId, matrix, rectOwner
            );
        } else {
            // When the coordinator matches the chain's top, the caller's offset and size are used
            // as given.
            long transformedOffset = offset;
            long transformedSize = size;

            data = new RectUpdate(transformedOffset, transformedSize, boundsStart, boundsEnd,
                    rectId, matrix, rectOwner);
        }

        if (data == null)
            return;

        callback.invoke(data);
    }

    public final void unlink() {
        RectRegistry rectManager = owner;

        MutableIntObjectMap arrayMap = rectManager.nodesById;
        int key = this.index;
        // The head of the chain stored for this node's index, or null if the index has none.
        ChainedNode2 node = (ChainedNode2)arrayMap.lookup(key);

        // Leaving this block means the node was not found under its index, so the pending list is
        // searched next.
        registered:
        {
            if (node != null) {
                // This node is not the head. The head is written back into its slot, and the chain
                // is then walked to find this node's predecessor.
                if (node != this) {
                    int slot = arrayMap.slotFor(key);
                    Object[] values = arrayMap.slotValues;
                    Object replaced = values[slot];
                    arrayMap.slotKeys[slot] = key;
                    values[slot] = node;

                    ChainedNode2 currentNode = node;
                    while (true) {
                        ChainedNode2 nextNode = currentNode.next;
                        if (nextNode == null) {
                            // not in the registered chain, look in the pending list
                            break registered;
                        }
                        // Found: the predecessor skips over this node, and this node's link is
                        // cleared so it holds no reference into the chain.
                        if (nextNode == this) {
                            currentNode.next = this.next;
                            this.next = null;
                            return;
                        }
                        currentNode = nextNode;
                    }
                }

                // This node is the head, so its successor, if any, becomes the head stored for the
                // index.
                ChainedNode2 next = this.next;
                this.next = null;
                if (next != null) {
                    int slot = arrayMap.slotFor(key);
                    Object[] values = arrayMap.slotValues;
                    Object replaced = values[slot];
                    arrayMap.slotKeys[slot] = key;
                    values[slot] = next;
                    return;
                }

                // With no successor, the snapshot flags of the layer's layout node are changed
                // only when that node is placed and its trackingId is not -4.
                RectObserverNode layerHolder = layer;
                ByteArrayBuilder rectOwner = NodeLookup.findLayoutNode(layerHolder.node);

                if (rectOwner.isPlaced()) {
                    PositionedDispatcher rectManager3 = ((su)LayoutNodeUtils.requireOwner(rectOwner)).getRectManager();
                    rectManager3.getClass();

                    if (rectOwner.trackingId != -4) {
                        ImmutableMapBuilder rectSnapshotHolds = rectManager3.snapshots;
                        // Clears the sign bit and bit 60 in the long at indexOf + 2 in the
                        // snapshot data, and keeps all other bits.
                        int snapshotIndex = rectManager3.indexOf(rectOwner);
                        ((long[])rectSnapshotHolds.data)[snapshotIndex + 2] =
                                ((long[])rectSnapshotHolds.data)[snapshotIndex + 2] & 0x6FFFFFFFFFFFFFFFL;
                        return;
                    }
                }
                return;
            }
        }

        // Pending list: a head match is unlinked by moving pendingHead.
        ChainedNode2 head = rectManager.pendingHead;
        if (head == this) {
            rectManager.pendingHead = head.next;
            this.next = null;
            return;
        }

        // previous trails head through the list. Reaching null means the node was in neither
        // structure, so nothing changes.
        ChainedNode2 following = head != null ? head.next : null;
        while (true) {
            ChainedNode2 previous = head;
            head = following;
            if (head == null) {
                break;
            }
            if (head == this) {
                if (previous != null) {
                    previous.next = head.next;
                }
                this.next = null;
                return;
            }
            following = head.next;
        }
    }

}
