/*
 * Anchor node in a layout graph. Each node has an owner and a kind and links to at most one
 * parent, and a parent keeps a lazily created set of its attached children. attachTo and detach
 * maintain both sides of that link. resolveMinimum chooses between the two bounds from owner
 * visibility, hasFlexibleChild inspects the opposite anchors of attached children, and propagateTo
 * passes each child's owner to ComposeUtils7.resolveAnchorGroup. A resolved int value is kept
 * apart, with a hasValue flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LayoutNode {

    public final LayoutOwner owner;
    public final int kind;
    public LayoutNode parent;
    /**
     * Created when the first child attaches and set back to null when the last one detaches, so
     * readers must handle null.
     */
    public HashSet children = null;
    public int minimum = 0;
    /**
     * Integer.MIN_VALUE means no maximum has been set; resolveMinimum ignores the maximum in that
     * state.
     */
    public int maximum = Integer.MIN_VALUE;
    public MeasureTracker tracker;
    public int value;
    /**
     * Tells a stored zero apart from no value, since getValue returns 0 in both cases.
     */
    public boolean hasValue;

    public LayoutNode(LayoutOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final int getValue() {
        if (!hasValue) return 0;
        return value;
    }

    /**
     * A null parent acts as detach and resets all state. Otherwise the node joins the parent's
     * set, where attaching again to the same parent adds no duplicate, and both bounds are
     * overwritten.
     */
    public final void attachTo(LayoutNode parent, int minimum, int maximum) {
        if (parent != null) {
            this.parent = parent;
            if (this.parent.children == null) {
                this.parent.children = new HashSet();
            }
            HashSet children = this.parent.children;
            if (children != null) {
                children.add(this);
            }
            this.minimum = minimum;
            this.maximum = maximum;
        } else {
            detach();
        }
    }

    /**
     * Leaves the parent's set and drops that set to null once it is empty. It then resets the
     * links, the bounds and the value to their initial state, so getValue returns 0 afterwards.
     */
    public final void detach() {
        if (parent != null) {
            HashSet children = parent.children;
            if (children != null) {
                children.remove(this);
                if (parent.children.size() == 0) {
                    parent.children = null;
                }
            }
        }
        children = null;
        parent = null;
        minimum = 0;
        maximum = Integer.MIN_VALUE;
        hasValue = false;
        value = 0;
    }

    public final int resolveMinimum() {
        // visibility 8: the owner is gone
        if (owner.visibility == 8) return 0;
        // With a maximum set and the parent's owner at visibility 8, the maximum replaces the
        // minimum; for example, minimum 4 and maximum 12 return 12.
        if (maximum != Integer.MIN_VALUE && parent != null && parent.owner.visibility == 8) {
            return maximum;
        }
        return minimum;
    }

    /**
     * Returns true as soon as any attached child has the opposite anchor on its owner attached to
     * a parent, so the unspecified set order does not change the answer.
     */
    public final boolean hasFlexibleChild() {
        HashSet children = this.children;
        if (children != null) {
            final Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                final LayoutNode child = (LayoutNode)iterator.next();
                final LayoutOwner childOwner = child.owner;
                final int childKind = child.kind;
                // the node on the opposite side of the child's kind
                LayoutNode opposite;
                // Ordinals 1 to 4 select the right, bottom, left and top anchors. An unknown
                // ordinal is reported through BranchErrors.unexpected and ends the scan with
                // false.
                switch (KindOrdinals.ordinal(childKind)) {
                    case 0:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        opposite = null;
                        break;
                    case 1:
                        opposite = childOwner.rightAnchor;
                        break;
                    case 2:
                        opposite = childOwner.bottomAnchor;
                        break;
                    case 3:
                        opposite = childOwner.leftAnchor;
                        break;
                    case 4:
                        opposite = childOwner.topAnchor;
                        break;
                    default:
                        BranchErrors.unexpected(StringConcat.kindName(childKind));
                        return false;
                }
                if (opposite.hasParent()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasParent() {
        return this.parent != null;
    }

    /**
     * The first call creates the tracker with argument 1; later calls run setAll on that same
     * instance instead of replacing it.
     */
    public final void ensureTracker() {
        var tracker = this.tracker;
        if (tracker == null) {
            this.tracker = new MeasureTracker(1);
        } else {
            tracker.setAll();
        }
    }

    /**
     * Also sets hasValue, so getValue returns this value, zero included, until detach clears it.
     */
    public final void setValue(int value) {
        this.value = value;
        hasValue = true;
    }

    /**
     * All children share the same mask, queue and result objects and are visited in HashSet order.
     */
    public final void propagateTo(int changeMask, LayoutConstraints result, ArrayList queue) {
        HashSet children = this.children;
        if (children != null) {
            for (LayoutNode child : (HashSet<LayoutNode>) children) {
                ComposeUtils7.resolveAnchorGroup(child.owner, changeMask, queue, result);
            }
        }
    }

    @Override
    public final String toString() {
        // Debug text that joins owner.debugId and the kind name with a colon.
        return owner.debugId + ":" + StringConcat.kindName(kind);
    }
}
