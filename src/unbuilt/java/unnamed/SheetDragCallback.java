/*
 * Drag callback shared by three kinds of sheet, selected by kind: a BottomSheetBehavior, a
 * SideSheetBehavior, or otherwise a SheetContainer held in target. Every override switches on kind
 * and casts target, so the two must agree or a ClassCastException follows. tryCaptureView decides
 * whether a touched view may be dragged, and the clamp and range methods bound its movement.
 * onViewPositionChanged mirrors each move onto the sheet, onViewReleased picks the state to settle
 * into, and onDragStateChanged closes or resettles the container variant when it comes to rest.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetDragCallback extends ViewDragCallback {
    // 0: BottomSheetBehavior, 1: SideSheetBehavior, otherwise a SheetContainer
    public final byte kind;

    /**
     * The sheet being dragged. It is never null-checked here, so a null target fails at its first
     * dereference.
     */
    public final Object target;

    public SheetDragCallback(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Bottom sheets bound top through Utf8Utils.clamp between behavior.D() and getVerticalRange().
     * Side sheets return their current top, so they never move vertically. The container uses the
     * base behaviour.
     */
    @Override
    public int clampVertical(View child, int top) {
        switch (kind) {
            case 0:
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                return Utf8Utils.clamp(top, behavior.D(), getVerticalRange());
            case 1:
                return child.getTop();
            default:
                return super.clampVertical(child, top);
        }
    }

    @Override
    public final int clampHorizontal(View child, int left) {
        switch (kind) {
            // Bottom sheets keep their current left, so they move only vertically.
            case 0:
                return child.getLeft();
            case 1:
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                SideSheetEdge state = behavior.a;

                // The side sheet's bounds depend on behavior.a.side. Side 0 uses
                // -behavior.a.behavior.l to behavior.a.behavior.o, and any other side uses
                // getExpandedOffset() to behavior.a.behavior.m.
                int min;
                switch (state.side) {
                    case 0:
                        min = -state.behavior.l;
                        break;
                    default:
                        min = state.getExpandedOffset();
                        break;
                }

                SideSheetEdge state1 = behavior.a;

                int max;
                switch (state1.side) {
                    case 0:
                        max = state1.behavior.o;
                        break;
                    default:
                        max = state1.behavior.m;
                        break;
                }

                return Utf8Utils.clamp(left,
                    min,
                    max
                );
            default:
                // child.getClass() makes a null child fail with a NullPointerException. The
                // container's left edge is clamped between 0 and its measured width.
                child.getClass();
                return Utf8Utils.clamp(left, 0, ((SheetContainer) target).getMeasuredWidth());
        }
    }

    /**
     * Side sheets report behavior.l + behavior.o, and case 2 reports the container width. A kind
     * above 2 is treated as a container by the other methods but falls to the base range here.
     */
    @Override
    public int getHorizontalRange(View child) {
        switch (kind) {
            case 0:
                return super.getHorizontalRange(child);
            case 1:
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                return behavior.l + behavior.o;
            case 2:
                child.getClass();
                return ((SheetContainer) target).getMeasuredWidth();
            default:
                return super.getHorizontalRange(child);
        }
    }

    @Override
    public int getVerticalRange() {
        switch (kind) {
            case 0:
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                // behavior.J switches the upper drag bound used by clampVertical from behavior.H
                // to behavior.X.
                return behavior.J ? behavior.X : behavior.H;
            default:
                return super.getVerticalRange();
        }
    }

    @Override
    public final void onDragStateChanged(int state) {
        switch (kind) {
            case 0:
                // Only state 1 matters for both behaviours, and only while their flag (behavior.L
                // or behavior.g) is set; then 1 is passed to N or w.
                if (state == 1) {
                    BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) target;

                    if (sheetBehavior.L) {
                        sheetBehavior.N(1);
                    }
                }

                return;
            case 1:
                if (state == 1) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;

                    if (sideSheetBehavior.g) {
                        sideSheetBehavior.w(1);
                    }
                }

                return;
            default:
                SheetContainer container = (SheetContainer) target;

                // The container acts only when state becomes 0.
                if (state == 0) {
                    View contentView = container.contentLayout.getChildAt(0);

                    // The container counts as closed when its scrim is fully transparent or its
                    // content is at or beyond the right edge. With width 1080, a content left of
                    // 1080 closes it even at a nonzero scrim alpha.
                    boolean shouldClose = container.scrim.getAlpha() == 0.0f ||
                        (contentView != null && contentView.getLeft() >= container.getMeasuredWidth());

                    if (shouldClose) {
                        Function0<Unit> closeAction = container.getDoOnCloseScreen();

                        if (closeAction != null) {
                            closeAction.invoke();
                        }
                    } else if (contentView != null && contentView.getLeft() != 0) {
                        container.post(new DispatchTask(container, contentView, (byte) 27));
                    }
                }
                return;
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        switch (kind) {
            // Bottom sheets forward the new top to behavior.z.
            case 0:
                ((BottomSheetBehavior) target).z(top);
                return;
            case 1:
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                // Side sheets look up the view held by behavior.q. A missing or cleared reference,
                // or missing layout params, skips the margin update.
                Reference vRef = behavior.q;
                View bottomSheet = (vRef != null) ? (View) vRef.get() : null;

                if (bottomSheet != null) {
                    // The cast assumes margin layout params; any other params type throws
                    // ClassCastException.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomSheet.getLayoutParams();
                    if (layoutParams != null) {
                        SideSheetEdge state = behavior.a;
                        int l = changedView.getLeft();
                        int r = changedView.getRight();

                        // Side 0 sets leftMargin to the dragged view's right edge. Other sides set
                        // rightMargin to behavior.a.behavior.m minus its left, so with m 1080 and
                        // left 800 the right margin becomes 280. Either update happens only while
                        // left is at most that m.
                        switch (state.side) {
                            case 0:
                                if (l <= state.behavior.m) {
                                    layoutParams.leftMargin = r;
                                }
                                break;
                            default:
                                int m = state.behavior.m;
                                if (l <= m) {
                                    layoutParams.rightMargin = m - l;
                                }
                                break;
                        }

                        // Reassigning the params makes the view request a layout with the new
                        // margin.
                        bottomSheet.setLayoutParams(layoutParams);
                    }
                }

                Set set = behavior.v;
                if (!set.isEmpty()) {
                    SideSheetEdge state = behavior.a;
                    switch (state.side) {
                        case 0:
                            state.getHiddenOffset();
                            state.getExpandedOffset();
                            break;
                        default:
                            int m = state.behavior.m;
                            state.getExpandedOffset();
                            break;
                    }

                    Iterator iterator = set.iterator();
                    if (iterator.hasNext()) {
                        throw ComposeErrors.createError(iterator);
                    }
                }
                return;
            default:
                changedView.getClass();
                SheetContainer sheetContainer = (SheetContainer) target;
                // Scrim alpha falls linearly as the sheet slides right. With width 1080, left 540
                // gives 1 - 0.5 = 0.5, left 0 gives 1, and left 1080 gives 0.
                float alpha = 1.0f - ((float) left / sheetContainer.getMeasuredWidth());
                sheetContainer.scrim.setAlpha(alpha);
                // sheetView is placed so that its right edge sits at left, trailing the dragged
                // content.
                sheetContainer.sheetView.setX(left - sheetContainer.sheetView.getWidth());
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        byte currentKind = kind;
        // 3 is the state for every branch that assigns no other. The chosen value goes to P for
        // bottom sheets and to y for side sheets.
        int newState = 3;
        int boolToInt = 0;
        switch (currentKind) {
            case 0:
                BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) target;
                // For a negative yVelocity, behavior.b always gives 3. Otherwise a top greater
                // than behavior.F gives 6, and any other top gives 3.
                if (yVelocity < 0.0f) {
                    if (sheetBehavior.b) {
                        newState = 3;
                    } else {
                        int j = releasedChild.getTop();
                        SystemClock.uptimeMillis();

                        if (j > sheetBehavior.F) {
                            newState = 6;
                        } else {
                            newState = 3;
                        }
                    }
                } else if (sheetBehavior.J
                    && sheetBehavior.O(releasedChild, yVelocity)) {

                    // When behavior.J is set and O accepts the release, a mostly vertical
                    // yVelocity above behavior.d gives 5 at once.
                    if ((Math.abs(xVelocity) < Math.abs(yVelocity)
                        && yVelocity > sheetBehavior.d)) {
                        newState = 5;
                    } else {
                        // Otherwise position decides. With X 2000 and D() 200 the midpoint is
                        // 1100, so top 1500 gives 5. Top 900 gives 3 if behavior.b is set or if it
                        // lies nearer D() than F, and 6 otherwise.
                        int top = releasedChild.getTop();
                        int v4 = sheetBehavior.X;
                        if (top <= (v4 + sheetBehavior.D()) / 2) {
                            if (sheetBehavior.b
                                || Math.abs(releasedChild.getTop() - sheetBehavior.D())
                                < Math.abs(releasedChild.getTop() - sheetBehavior.F)) {
                                newState = 3;
                            } else {
                                newState = 6;
                            }
                        } else {
                            newState = 5;
                        }
                    }
                } else if (yVelocity == 0.0f
                    || Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    // Zero or mostly horizontal velocity snaps by distance. With behavior.b set,
                    // top 700, E 100 and H 1200 compare 600 against 500, so the result is 4.
                    int c2 = releasedChild.getTop();
                    if (sheetBehavior.b) {
                        newState = Math.abs(c2 - sheetBehavior.E)
                            < Math.abs(c2 - sheetBehavior.H)
                            ? 3
                            : 4;
                    } else {
                        int d2 = sheetBehavior.F;
                        if (c2 < d2) {
                            if (c2 >= Math.abs(c2 - sheetBehavior.H)) {
                                newState = 6;
                            } else {
                                newState = 3;
                            }
                        } else {
                            // At or below F, the nearer of F and H wins, and a tie goes to 4.
                            newState = Math.abs(c2 - d2) < Math.abs(c2 - sheetBehavior.H)
                                ? 6
                                : 4;
                        }
                    }
                } else if (sheetBehavior.b) {
                    // This is the remaining case, a positive and mostly vertical velocity.
                    // behavior.b gives 4; otherwise the nearer of F and H wins, with ties going to
                    // 4.
                    newState = 4;
                } else {
                    int top2 = releasedChild.getTop();
                    if (Math.abs(top2 - sheetBehavior.F) < Math.abs(top2 - sheetBehavior.H)) {
                        newState = 6;
                    } else {
                        newState = 4;
                    }
                }

                sheetBehavior.P(releasedChild, newState, true);
                return;
            case 1:
                SideSheetBehavior behavior = (SideSheetBehavior) target;

                // A positive x velocity for side 0, or a negative one for any other side, keeps
                // state 3 and skips every later test.
                switch (behavior.a.side) {
                    case 0:
                        if (xVelocity > 0.0f) {
                            boolToInt = 1;
                        }
                        break;
                    default:
                        if (xVelocity < 0.0f) {
                            boolToInt = 1;
                        }
                        break;
                }

                if (boolToInt == 0) {
                    SideSheetEdge state = behavior.a;
                    int threshold;
                    switch (state.side) {
                        case 0:
                            // threshold tests whether behavior.a.behavior.k times xVelocity, plus
                            // the view's left (side 0) or right (other sides), is more than 0.5
                            // away from zero.
                            if (Math.abs((state.behavior.k * xVelocity) + releasedChild.getLeft())
                                > 0.5f) {
                                threshold = 1;
                            } else {
                                threshold = 0;
                            }
                            break;
                        default:
                            if (Math.abs((state.behavior.k * xVelocity) + releasedChild.getRight())
                                > 0.5f) {
                                threshold = 1;
                            } else {
                                threshold = 0;
                            }
                            break;
                    }

                    if (threshold != 0) {
                        int flingThreshold;
                        // Both sides apply the same fling test: a mostly horizontal velocity
                        // faster than 500 in x gives 5.
                        switch (behavior.a.side) {
                            case 0:
                                if (Math.abs(xVelocity) > Math.abs(yVelocity)
                                    && Math.abs(xVelocity) > 500.0f) {
                                    flingThreshold = 1;
                                } else {
                                    flingThreshold = 0;
                                }
                                break;
                            default:
                                if (Math.abs(xVelocity) > Math.abs(yVelocity)
                                    && Math.abs(xVelocity) > 500.0f) {
                                    flingThreshold = 1;
                                } else {
                                    flingThreshold = 0;
                                }
                                break;
                        }

                        if (flingThreshold != 0) {
                            newState = 5;
                        } else {
                            SideSheetEdge state2 = behavior.a;
                            int pastMidpoint = 0;

                            // Without such a fling, position decides. For a nonzero side with
                            // expanded offset 280 and m 1080, the midpoint is 680, so left 700
                            // gives 5 and left 600 keeps 3.
                            switch (state2.side) {
                                case 0:
                                    if (releasedChild.getRight()
                                        < (state2.getExpandedOffset() - state2.getHiddenOffset()) / 2) {
                                        pastMidpoint = 1;
                                    }
                                    break;
                                default:
                                    int left = releasedChild.getLeft();
                                    int m = state2.behavior.m;
                                    if (left > (state2.getExpandedOffset() + m) / 2) {
                                        pastMidpoint = 1;
                                    }
                                    break;
                            }

                            if (pastMidpoint != 0) {
                                newState = 5;
                            }
                        }
                    } else if (xVelocity != 0.0f && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                        // When threshold is 0, any nonzero, mostly horizontal velocity gives 5.
                        newState = 5;
                    } else {
                        // If the state is still undecided, the nearer of the expanded and hidden
                        // offsets wins, and an exact tie goes to 5.
                        int left = releasedChild.getLeft();
                        if (Math.abs(left - behavior.a.getExpandedOffset())
                            >= Math.abs(left - behavior.a.getHiddenOffset())) {
                            newState = 5;
                        }
                    }
                }

                behavior.y(releasedChild, newState, true);
                return;
            default:
                SheetContainer container = (SheetContainer) target;
                releasedChild.getClass();
                // The container settles fully open or fully closed. A rightward fling (x velocity
                // above 5 with absolute y velocity at most 5) sends it to the width. So does a
                // nonnegative velocity with left past a quarter of the width. Anything else sends
                // it to 0.
                int closeX = 0;
                if (xVelocity > 5.0f && Math.abs(yVelocity) <= 5.0f) {
                    closeX = 1;
                }

                int shouldClose = 0;
                if (xVelocity >= 0.0f
                    && releasedChild.getLeft() > container.getMeasuredWidth() * 0.25f) {
                    shouldClose = 1;
                }

                // With width 1080 the quarter mark is 270. Left 300 at rest closes, and left 200
                // with velocity (10, 2) closes. Left 200 with x velocity -1 returns to 0.
                boolToInt = closeX != 0 || shouldClose != 0
                    ? container.getMeasuredWidth()
                    : 0;

                // The listener receives the target left and the current top. With no listener,
                // only the invalidate is posted.
                PositionListener listener = container.listener;
                if (listener != null) {
                    listener.onPositionChanged(boolToInt, releasedChild.getTop());
                }

                container.postInvalidateOnAnimation();
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        switch (kind) {
            case 0:
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                // Bottom sheets refuse capture while behavior.P is 1 or behavior.g0 is set.
                if (behavior.P == 1) {
                    return false;
                }

                if (behavior.g0) {
                    return false;
                }

                // This applies when P is 3 and the touching pointer matches behavior.d0. The
                // nested view is behavior.f0 if behavior.e is set, else the first entry of
                // behavior.Z. It vetoes capture while its canScrollVertically(-1) is true.
                if (behavior.P == 3) {
                    if (behavior.d0 == pointerId) {
                        View nestedChild =
                            behavior.e
                                ? (behavior.f0 != null ? (View) behavior.f0.get() : null) :
                                (!behavior.Z.isEmpty() ? (View) ((WeakReference) behavior.Z.get(0)).get() : null);

                        if (nestedChild != null && nestedChild.canScrollVertically(-1)) {
                            return false;
                        }
                    }
                }

                SystemClock.uptimeMillis();
                // Otherwise capture succeeds only for the view referenced by behavior.Y.
                return behavior.Y != null && behavior.Y.get() == child;
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;

                // Side sheets refuse while h is 1, and otherwise capture only the view referenced
                // by p.
                if (sideSheetBehavior.h == 1) {
                    return false;
                }

                if (sideSheetBehavior.p != null) {
                    Reference ref = sideSheetBehavior.p;
                    if (ref != null && ref.get() == child) {
                        return true;
                    }
                }
                return false;
            default:
                // Container sheets capture any non-null child.
                child.getClass();
                return true;
        }
    }

}
