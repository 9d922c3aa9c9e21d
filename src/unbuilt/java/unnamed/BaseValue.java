/*
 * Static helpers grouped in one class: focus lookups over a Compose modifier-node tree, arithmetic
 * on offsets packed into a long, big-number conversions, and a composable that remembers a view
 * anchor. The packed offsets keep the x float's bits in the high 32 bits and the y float's bits in
 * the low 32, and both getDirectionFlags and clampOffset decode them that way. The focus helpers
 * check a node's attached flag and coordinator before touching layout, and return null or a zero
 * rect when either is missing.
 */
package unnamed;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import okio.ByteString;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public abstract class BaseValue {
    public abstract long getPackedValue();

    /**
     * Built once at class load from a ScreenContentRenderer; the integer is a fixed key for the
     * Compose runtime, and false creates the lambda untracked.
     */
    public static final ComposableLambda DEFAULT_SETTINGS;

    static {
        ScreenContentRenderer renderer = new ScreenContentRenderer((byte) 6);
        DEFAULT_SETTINGS = ComposableLambdaKt.composableLambdaInstance(-1682506177, false, renderer);
    }

    public static final int toNegatedRoundedInt(float f) {
        return FloatRounder.roundToInt(f) * (-1);
    }

    public static final Flag findFocusedNode(Flag flag) {
        Flag focused =
                ((Node2) ((AndroidComposeView) NodeLookup.requireOwner(flag)).getFocusOwner()).findActiveTarget();
        // A focus target that is no longer attached is dropped, so callers get either an attached
        // node or null.
        return (focused == null || !focused.attached) ? null : focused;
    }

    public static final Rect getFocusRect(Flag flag) {
        // An unattached flag or one with no coordinator has no measurable bounds, so the zero rect
        // stands in.
        if (!flag.attached) return Rect.Companion.getZero();
        ChartViewModel viewModel = flag.coordinator;
        if (viewModel == null) return Rect.Companion.getZero();
        LayoutCoordinates holder = CreationOwner.coordinatesOf(viewModel);
        // Coordinates that are no longer attached are treated like absent ones and also give the
        // zero rect.
        if (!holder.isAttached()) holder = null;
        if (holder != null) {
            return flag.boundsIn(holder);
        }
        return Rect.Companion.getZero();
    }

    /**
     * Searches the node's descendants depth first for a focus target and returns the first
     * attached Flag whose focus state has ordinal 0, 1 or 2; an unattached starting node returns
     * null straight away.
     */
    public static final Flag findNextFocusTarget(Flag flag) {
        boolean attached = flag.node.attached;

        if (attached) {
            if (!attached) DebugLog.fail("visitChildren called on an unattached node");

            // An explicit stack replaces recursion; it is seeded with the first child, or with the
            // node's children when there is no child link.
            ObjectList2 stack = new ObjectList2(new Modifier.Node[16]);

            Modifier.Node head = flag.node;
            Modifier.Node next = head.child;
            if (next == null) {
                NodeLookup.addChildren(stack, head);
            } else {
                stack.add(next);
            }

            while (true) {
                int size = stack.size;
                if (size == 0) break;

                // Taking the last entry makes the walk last-in first-out, so deeper nodes are
                // visited before their siblings.
                Modifier.Node current = (Modifier.Node) stack.removeAt(size - 1);
                // When the aggregate mask lacks the 1024 bit, this node's chain is not searched
                // and only its children are pushed for later.
                if ((current.aggregateKinds & 1024) == 0) {
                    NodeLookup.addChildren(stack, current);
                } else {
                    // Walk down the child chain until a node of the focus kind is found.
                    for (; current != null; current = current.child) {
                        if ((current.kinds & 1024) == 0) continue;

                        ObjectList2 deferred = null;
                        while (current != null) {

                            if (current instanceof Flag) {
                                Flag candidate = (Flag) current;

                                if (candidate.node.attached) {
                                    // Ordinals 0 to 2 end the whole search with this candidate;
                                    // ordinal 3 breaks only out of the switch, so the next
                                    // deferred node is tried.
                                    switch (candidate.getFocusState().ordinal()) {
                                        case 0:
                                        case 1:
                                        case 2:
                                            return candidate;
                                        case 3:
                                            break;
                                        default:
                                            Unreachable.noWhenBranchMatched();
                                            return null;
                                    }
                                }
                            } else if ((current.kinds & 1024) != 0 && current instanceof DelegateNode) {
                                // A delegate with one focus-kind child moves straight to it; once
                                // a second one appears, the first and every later one are pushed
                                // onto deferred to be popped in turn.
                                Modifier.Node child = ((DelegateNode) current).delegate;
                                int childCount = 0;

                                for (; child != null; child = child.child) {
                                    if ((child.kinds & 1024) != 0) {
                                        if (++childCount == 1) {
                                            current = child;
                                        } else {
                                            if (deferred == null) {
                                                deferred = new ObjectList2(new Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                deferred.add(current);
                                                current = null;
                                            }
                                            deferred.add(child);
                                        }
                                    }
                                }

                                // Exactly one focus child means current already points at it, so
                                // the loop checks it without popping.
                                if (childCount == 1) continue;
                            }
                            // The next candidate comes from the deferred list, and a null result
                            // ends this inner loop.
                            current = NodeLookup.popOrNull(deferred);
                        }
                        // After one focus-kind chain is handled, the walk down this child chain
                        // stops and the next stack entry is taken.
                        break;
                    }
                }
            }
        }

        // Reached when the node was unattached or no descendant qualified.
        return null;
    }

    /**
     * Bit 1 is set when |x| is at least 0.5 and bit 2 when |y| is, e.g. x=0.7, y=-0.2 gives 1, and
     * x=0.5, y=-0.9 gives 3.
     */
    public static final int getDirectionFlags(long packed) {
        int flags =
                (Math.abs(Float.intBitsToFloat((int) (packed >> 32))) >= 0.5f) ? 1 : 0;
        return flags | ((Math.abs(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))) >= 0.5f) ? 2 : 0);
    }

    public static final BigInteger animateOffset(BigInteger amount, long offset) {
        return (BigInteger) amount
                .shiftedBy(TaggedValue.fromLong(offset))
                .limitedTo(AmountParser2.of(100))
                .relativeTo(amount);
    }

    /**
     * True only when a coordinator exists and its layout is both placed and attached; the
     * coordinator is read again before the attach check.
     */
    public static final boolean isActive(Flag flag) {
        ChartViewModel viewModel = flag.coordinator;
        if (viewModel != null) {
            LayoutElement layout = viewModel.layout;
            if (layout != null && layout.isPlaced()) {
                ChartViewModel viewModel1 = flag.coordinator;
                if (viewModel1 != null) {
                    LayoutElement layout1 = viewModel1.layout;
                    if (layout1 != null && layout1.isAttached()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final BigInteger chainWith(BigInteger amount, BigDecimal decimal) {
        return toWindow(amount).merge(decimal).toAmount();
    }

    /**
     * Builds a new ViewAnchor, calling service.prepare() first, whenever the local view or host
     * service changed or nothing is remembered yet; otherwise it returns the stored anchor.
     */
    public static final ViewAnchor rememberViewAnchor(Composer composer) {
        LocalKey viewKey = ViewLocals.LOCAL_VIEW;
        View view = (View) ((Composer) composer).consume(viewKey);
        LocalKey hostKey = UiLocals.LOCAL_HOST;
        Composer state = (Composer) composer;
        HostService service = (HostService) state.consume(hostKey);
        // The non-short-circuit | makes both changed calls run on every composition, so the
        // composer sees the same sequence of checks each time.
        boolean changed = state.changed(view) | state.changed(service);
        Object remembered = state.rememberedValue();
        if (changed || remembered == EmptyMarker.EMPTY) {
            service.prepare();
            remembered = new ViewAnchor(view);
            state.updateRememberedValue(remembered);
        }
        return (ViewAnchor) remembered;
    }

    public static BigDecimal toWindow(BigInteger amount) {
        BigDecimal.Companion helper = BigDecimal.Companion;
        return BigDecimal.Companion.fromBigIntegerWithExponent(amount, amount.size() - 1L, null);
    }

    public static final ByteString toByteString(BigInteger amount) {
        ByteString defaultValue = ByteString.EMPTY;
        byte[] bytes = amount.toByteArray();
        return ByteCodec.ofBytesRange(bytes, bytes.length);
    }

    public static final long clampOffset(
            long offset,
            int[] bounds,
            int originX,
            int originY
    ) {
        // A zero bound on an axis zeroes that axis; otherwise the origin is added to the offset's
        // own coordinate, because subtracting origin times -1 is addition.
        float offsetX =
                (Math.abs(bounds[0]) == 0)
                        ? 0f
                        : Float.intBitsToFloat((int) (offset >> 32)) - (originX * -1f);

        float offsetY =
                (Math.abs(bounds[1]) == 0)
                        ? 0f
                        : Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) - (originY * -1f);

        float limitX = Float.intBitsToFloat((int) (offset >> 32));
        float offsetX1 = (bounds[0] * -1f) + offsetX;
        // The result is capped at the original coordinate on the side of its sign, e.g. x=10,
        // bounds[0]=4, originX=2 gives 10+2-4=8, under the cap of 10; with x=-10 the cap becomes a
        // floor of -10.
        if (limitX >= 0.0f) {
            if (offsetX1 > limitX) {
                offsetX1 = limitX;
            }
        } else if (offsetX1 < limitX) {
            offsetX1 = limitX;
        }

        float limitY = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        float offsetY1 = (bounds[1] * -1f) + offsetY;
        if (limitY >= 0.0f) {
            if (offsetY1 > limitY) {
                offsetY1 = limitY;
            }
        } else if (offsetY1 < limitY) {
            offsetY1 = limitY;
        }

        // Repacks x into the high and y into the low 32 bits; the mask stops y's sign extension
        // from overwriting x.
        return ((long) Float.floatToRawIntBits(offsetX1) << 32)
                | (Float.floatToRawIntBits(offsetY1) & 0xFFFFFFFFL);
    }
}
