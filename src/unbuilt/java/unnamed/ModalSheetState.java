/*
 * Controls a modal bottom sheet that moves between Hidden, PartiallyExpanded and Expanded through
 * a SizeAnimationState. Each public move first asks confirmValueChange about the target and does
 * nothing if it returns false; otherwise animateTo reads the sheet's current position and starts
 * the animation with the given motion spec. Each move returns COROUTINE_SUSPENDED while the
 * animation suspends and Unit otherwise. skipPartiallyExpanded removes the middle stage: the
 * constructor rejects it as the initial value and partialExpand refuses to run.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ModalSheetState {
    public final boolean skipPartiallyExpanded;
    public final Function1 confirmValueChange;
    public SheetMotion anchorOffset;
    public final SizeAnimationState anchoredDraggable;
    public SheetMotion expandAnchor;
    public SheetMotion partialAnchor;

    public ModalSheetState(boolean skipPartiallyExpanded, Function0 anchorOffsetFunction, Function0 positionFunction, SheetStage initialValue, Function1 confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.confirmValueChange = confirmValueChange;
        // Construction fails here, after the warning is logged, so no instance can start partially
        // expanded when that stage is skipped.
        if (skipPartiallyExpanded && initialValue == SheetStage.PartiallyExpanded) {
            Logger3.warn("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
            throw null;
        }
        this.anchorOffset = SheetDefaults.DefaultAnimationSpec;
        // The draggable state receives the same confirmValueChange and a callback bound to this
        // instance, so the veto applies to drags as well as to the methods below.
        this.anchoredDraggable = new SizeAnimationState(
                initialValue,
                new FunctionAdapter2(anchorOffsetFunction, (byte) 27),
                positionFunction,
                new OwnerCallback(this, (byte) 27),
                confirmValueChange
        );
        // Both anchor specs start as fresh AnchorHolder objects, and the fields stay reassignable.
        this.expandAnchor = new AnchorHolder();
        this.partialAnchor = new AnchorHolder();
    }

    public final Object expand(SheetContinuation continuation) {
        SheetStage target = SheetStage.Expanded;
        // A false answer cancels the move with no animation, and Unit is returned.
        if (!((Boolean) confirmValueChange.invoke(target))) {
            return Unit.INSTANCE;
        }
        Object result = animateTo(this, target, expandAnchor, continuation);
        // COROUTINE_SUSPENDED is passed straight up so the caller suspends too; any other result
        // is folded into Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object hide(SheetContinuation continuation) {
        SheetStage target = SheetStage.Hidden;
        if (!((Boolean) confirmValueChange.invoke(target))) {
            return Unit.INSTANCE;
        }
        // Hiding uses the partialAnchor spec, the same one that partialExpand uses.
        Object result = animateTo(this, target, partialAnchor, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final boolean isVisible() {
        Object state = ((MutableState) anchoredDraggable.currentValueState).getValue();
        // PartiallyExpanded counts as visible, as does Expanded; only Hidden does not.
        return state != SheetStage.Hidden;
    }

    public final Object partialExpand(SheetContinuation continuation) {
        // If the stage is skipped, the error is logged and null is returned without any animation.
        if (!skipPartiallyExpanded) {
            SheetStage target = SheetStage.PartiallyExpanded;
            if ((Boolean) confirmValueChange.invoke(target)) {
                Object result = animateTo(this, target, partialAnchor, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }

        String msg = "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled."
                + " Set skipPartiallyExpanded to false to use this function.";
        Logger3.error(msg);
        return null;
    }

    public final Object show(SheetContinuation continuation) {
        SizeAnimationState sheet = anchoredDraggable;
        SheetAnchors anchors = sheet.getAnchors();
        SheetStage target = SheetStage.PartiallyExpanded;
        // fall back to Expanded when there is no partially expanded anchor
        if (!anchors.anchors.containsKey(target)) {
            target = SheetStage.Expanded;
        }
        if (!((Boolean) confirmValueChange.invoke(target))) {
            return Unit.INSTANCE;
        }
        Object result = animateTo(this, target, expandAnchor, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object animateTo(ModalSheetState state, SheetStage target, SheetMotion spec, SheetContinuation continuation) {
        SizeAnimationState sheet = state.anchoredDraggable;
        // The start position is read before animate is called, so the lambda is given the offset
        // from before the animation.
        float currentValue = ((FloatStateCell) sheet.positionState).getFloatValue();

        FloatAnimationLambda callback = new FloatAnimationLambda(state, currentValue, spec, null);
        // MotionDirection.Default is passed on every call made through this helper.
        Object result = sheet.animate(target, MotionDirection.Default, callback, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
