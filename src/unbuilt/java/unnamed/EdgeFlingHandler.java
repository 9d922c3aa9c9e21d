/*
 * Splits a packed two-axis scroll delta between overscroll edge effects and the real scroll, and
 * returns how much was consumed. Offsets are longs with the x float bits in the high 32 bits and
 * the y float bits in the low 32 bits. applyScroll records the source in the controller and lets
 * pending edges absorb movement first. What remains goes to the controller's scroll notifier.
 * Leftover movement may then stretch edges when the source is 1, and held edges are relaxed. If
 * there is no fling animation, or the controller cannot scroll, dispatchPostFling gives the result
 * instead.
 */
package unnamed;
import androidx.compose.ui.geometry.Offset;

import android.widget.EdgeEffect;

import kotlin.jvm.functions.Function1;

public final class EdgeFlingHandler {
    /**
     * Shared controller; applyScroll writes its dispatchState and reads its animation,
     * flingBehavior and scroll notifier.
     */
    public final FlingScrollController controller;

    public EdgeFlingHandler(FlingScrollController controller) {
        this.controller = controller;
    }

    public final long applyScroll(int source, long delta) {
        FlingScrollController controller = this.controller;
        controller.dispatchState = (byte) source;
        FlingAnimation flingAnimation = controller.flingAnimation;
        // In this case no edge handling happens at all.
        if (flingAnimation == null || !controller.canScroll()) {
            return controller.dispatchPostFling(controller.flingBehavior, delta, source);
        }
        byte state = controller.dispatchState;
        Function1 scrollNotifier = controller.scrollNotifier;
        EdgeEffectHolder edges = flingAnimation.edges;
        // An empty size leaves nothing for the edges to act on, so the whole delta goes straight
        // to the scroll notifier.
        if (SizeUtils.isEmpty(flingAnimation.size)) {
            return ((Offset) scrollNotifier.invoke(SizeModifiers.offset(delta))).getPackedValue();
        }
        // On the first call each pending edge is sent a zero absorb; the initialized flag keeps
        // this from happening again.
        if (!flingAnimation.initialized) {
            if (EdgeEffectHolder.isPending(edges.leftState)) {
                flingAnimation.absorbLeft(0L);
            }
            if (EdgeEffectHolder.isPending(edges.rightState)) {
                flingAnimation.absorbRight(0L);
            }
            if (EdgeEffectHolder.isPending(edges.topState)) {
                flingAnimation.absorbTop(0L);
            }
            if (EdgeEffectHolder.isPending(edges.bottomState)) {
                flingAnimation.absorbBottom(0L);
            }
            flingAnimation.initialized = true;
        }
        int defaultSource = Constants3.ZERO;
        // In dispatch state 2 the delta is scaled up before pulling the edges.
        float multiplier = state == 2 ? 4.0f : 1.0f;
        // For example, a y delta of −10 in state 2 gives a scaled y of −40.
        long scaledDelta = SizeModifiers.times(delta, multiplier);
        // The y float is in the low 32 bits.
        int yBits = (int) (delta & 4294967295L);
        float consumedY;
        if (Float.intBitsToFloat(yBits) != 0.0f) {
            // Negative y is offered only to a pending top edge and positive y only to a pending
            // bottom edge; otherwise no y is consumed.
            if (EdgeEffectHolder.isPending(edges.topState) && Float.intBitsToFloat(yBits) < 0.0f) {
                float pulled = flingAnimation.absorbTop(scaledDelta);
                if (!EdgeEffectHolder.isPending(edges.topState)) {
                    // The effect is finished once the absorb leaves the top edge no longer
                    // pending.
                    edges.top().finish();
                }
                // If the edge took the whole scaled amount, all of the unscaled y counts as
                // consumed. Otherwise the pulled amount is divided back by the multiplier; for
                // example, a pull of −20 with multiplier 4 consumes −5.
                consumedY = pulled == Float.intBitsToFloat((int) (scaledDelta & 4294967295L)) ? Float.intBitsToFloat(yBits) : pulled / multiplier;
            } else if (EdgeEffectHolder.isPending(edges.bottomState) && Float.intBitsToFloat(yBits) > 0.0f) {
                float pulled = flingAnimation.absorbBottom(scaledDelta);
                if (!EdgeEffectHolder.isPending(edges.bottomState)) {
                    edges.bottom().finish();
                }
                consumedY = pulled == Float.intBitsToFloat((int) (scaledDelta & 4294967295L)) ? Float.intBitsToFloat(yBits) : pulled / multiplier;
            } else {
                consumedY = 0.0f;
            }
        } else {
            consumedY = 0.0f;
        }
        // The x float is in the high 32 bits and follows the same rules, with left for negative
        // and right for positive.
        int xBits = (int) (delta >> 32);
        float consumedX;
        if (Float.intBitsToFloat(xBits) != 0.0f) {
            if (EdgeEffectHolder.isPending(edges.leftState) && Float.intBitsToFloat(xBits) < 0.0f) {
                float pulled = flingAnimation.absorbLeft(scaledDelta);
                if (!EdgeEffectHolder.isPending(edges.leftState)) {
                    edges.left().finish();
                }
                consumedX = pulled == Float.intBitsToFloat((int) (scaledDelta >> 32)) ? Float.intBitsToFloat(xBits) : pulled / multiplier;
            } else if (EdgeEffectHolder.isPending(edges.rightState) && Float.intBitsToFloat(xBits) > 0.0f) {
                float pulled = flingAnimation.absorbRight(scaledDelta);
                if (!EdgeEffectHolder.isPending(edges.rightState)) {
                    edges.right().finish();
                }
                consumedX = pulled == Float.intBitsToFloat((int) (scaledDelta >> 32)) ? Float.intBitsToFloat(xBits) : pulled / multiplier;
            } else {
                consumedX = 0.0f;
            }
        } else {
            consumedX = 0.0f;
        }
        // The consumed x and y are packed back into one offset in the same layout.
        long consumed = ((long) Float.floatToRawIntBits(consumedX) << 32) | (Float.floatToRawIntBits(consumedY) & 4294967295L);
        // releaseEdges runs whenever the edges consumed anything.
        if (!SizeModifiers.isEqual(consumed, 0L)) {
            flingAnimation.releaseEdges();
        }
        // Only what the edges left is offered to the scroll notifier, and leftover is what the
        // notifier in turn did not use.
        long remaining = SizeModifiers.minus(delta, consumed);
        long scrolled = ((Offset) scrollNotifier.invoke(SizeModifiers.offset(remaining))).getPackedValue();
        long leftover = SizeModifiers.minus(remaining, scrolled);
        // If a nonzero remainder really scrolled content while any edge is still pending, the
        // fling is finished.
        if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0f || Float.intBitsToFloat((int) (remaining & 4294967295L)) != 0.0f) && (Float.intBitsToFloat((int) (scrolled >> 32)) != 0.0f || Float.intBitsToFloat((int) (scrolled & 4294967295L)) != 0.0f) && (EdgeEffectHolder.isPending(edges.leftState) || EdgeEffectHolder.isPending(edges.topState) || EdgeEffectHolder.isPending(edges.rightState) || EdgeEffectHolder.isPending(edges.bottomState))) {
            flingAnimation.finishFling();
        }
        boolean needsRelease = false;
        // Only source 1 lets leftover stretch edges, and only beyond a 0.5 dead zone. Positive x
        // pulls the left edge, negative x the right, positive y the top and negative y the bottom.
        if (state == 1) {
            int leftoverXBits = (int) (leftover >> 32);
            boolean pulledX;
            if (Float.intBitsToFloat(leftoverXBits) > 0.5f) {
                flingAnimation.absorbLeft(leftover);
                pulledX = true;
            } else if (Float.intBitsToFloat(leftoverXBits) < -0.5f) {
                flingAnimation.absorbRight(leftover);
                pulledX = true;
            } else {
                pulledX = false;
            }
            int leftoverYBits = (int) (leftover & 4294967295L);
            boolean pulledY;
            if (Float.intBitsToFloat(leftoverYBits) > 0.5f) {
                flingAnimation.absorbTop(leftover);
                pulledY = true;
            } else if (Float.intBitsToFloat(leftoverYBits) < -0.5f) {
                flingAnimation.absorbBottom(leftover);
                pulledY = true;
            } else {
                pulledY = false;
            }
            needsRelease = pulledX || pulledY;
        }
        // This step uses the signs of the original delta, not of the leftover, and runs only when
        // something was passed to the notifier.
        if (!SizeModifiers.isEqual(remaining, 0L)) {
            // Let held edges relax once the pull against them is large enough.
            boolean released;
            if (EdgeEffectHolder.isHeld(edges.leftState) && Float.intBitsToFloat(xBits) < 0.0f) {
                EdgeEffect effect = edges.left();
                float pull = Float.intBitsToFloat(xBits);
                if (effect instanceof ScaledEdgeEffect) {
                    ScaledEdgeEffect scaledEffect = (ScaledEdgeEffect) effect;
                    // A ScaledEdgeEffect adds up the pull and releases only when the absolute
                    // total passes releaseThreshold. For example, with threshold 30, pulls of −20
                    // and then −15 release on the second call. Any other EdgeEffect is released at
                    // once.
                    if (Math.abs(scaledEffect.pullDistance += pull) > scaledEffect.releaseThreshold) {
                        scaledEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                // The flag is true when the left edge is still held after this step; the other
                // edges OR their own state into it.
                released = EdgeEffectHolder.isHeld(edges.leftState);
            } else {
                released = false;
            }
            if (EdgeEffectHolder.isHeld(edges.rightState) && Float.intBitsToFloat(xBits) > 0.0f) {
                EdgeEffect effect = edges.right();
                float pull = Float.intBitsToFloat(xBits);
                if (effect instanceof ScaledEdgeEffect) {
                    ScaledEdgeEffect scaledEffect = (ScaledEdgeEffect) effect;
                    if (Math.abs(scaledEffect.pullDistance += pull) > scaledEffect.releaseThreshold) {
                        scaledEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                released = released || EdgeEffectHolder.isHeld(edges.rightState);
            }
            if (EdgeEffectHolder.isHeld(edges.topState) && Float.intBitsToFloat(yBits) < 0.0f) {
                EdgeEffect effect = edges.top();
                float pull = Float.intBitsToFloat(yBits);
                if (effect instanceof ScaledEdgeEffect) {
                    ScaledEdgeEffect scaledEffect = (ScaledEdgeEffect) effect;
                    if (Math.abs(scaledEffect.pullDistance += pull) > scaledEffect.releaseThreshold) {
                        scaledEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                released = released || EdgeEffectHolder.isHeld(edges.topState);
            }
            if (EdgeEffectHolder.isHeld(edges.bottomState) && Float.intBitsToFloat(yBits) > 0.0f) {
                EdgeEffect effect = edges.bottom();
                float pull = Float.intBitsToFloat(yBits);
                if (effect instanceof ScaledEdgeEffect) {
                    ScaledEdgeEffect scaledEffect = (ScaledEdgeEffect) effect;
                    if (Math.abs(scaledEffect.pullDistance += pull) > scaledEffect.releaseThreshold) {
                        scaledEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                released = released || EdgeEffectHolder.isHeld(edges.bottomState);
            }
            // An edge that is still held, or an edge stretched from leftover, leads to a single
            // releaseEdges call below.
            needsRelease = released || needsRelease;
        }
        if (needsRelease) {
            flingAnimation.releaseEdges();
        }
        // The result is what the edges consumed plus what the scroll notifier reported.
        return SizeModifiers.plus(consumed, scrolled);
    }
}
