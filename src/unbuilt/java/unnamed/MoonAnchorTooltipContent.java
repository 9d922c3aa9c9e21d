/*
 * Builds the content of an anchored tooltip when called with a Composer and change flags, from
 * values captured at construction. A Boolean transition made from anchorModifier drives two float
 * animations, alpha and scale, and each is set up the same way: read the current state, derive the
 * target state and the running segment, pick a 150 ms spec, then create the animation. Both
 * animations and a remembered transform origin feed a graphics layer block, and a click handler
 * goes on the modifier beneath it. Remembered slots are positional, so adding, removing or
 * reordering any remember step shifts the value every later step reads.
 */
package unnamed;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TransitionState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Compose body for the anchored tooltip. It animates alpha and scale from one transition, caps the
 * height, and passes rendering to TitledAction.
 */
public final class MoonAnchorTooltipContent implements Function2 {
    /**
     * Passed to rememberUpdatedTransition. Its states are read back and cast to Boolean, so it
     * must hold Boolean values.
     */
    public final AnchorHolder anchorModifier;
    public final Modifier modifier;
    /**
     * Compared as a Dp with maxOffset, and the smaller of the two becomes the height cap.
     */
    public final float minOffset;
    public final float maxOffset;
    /**
     * Used twice: as a remember key for the click handler and as the last flag passed to
     * TitledAction.
     */
    public final boolean dismissible;
    /**
     * Compared by instance, so a new Density object rebuilds the click handler even if its values
     * are equal.
     */
    public final Density position;
    public final String text;
    public final long textColor;
    public final long containerColor;
    public final String contentDescription;
    public final Function0 onDismiss;
    /**
     * Its value is read as a Boolean during composition and passed to TitledAction. It is also
     * captured by the click handler.
     */
    public final MutableState offsetState;

    public MoonAnchorTooltipContent(AnchorHolder anchorModifier, Modifier modifier, float minOffset, float maxOffset, boolean dismissible, Density position, String text, long textColor, long containerColor, String contentDescription, Function0 onDismiss, MutableState offsetState) {
        this.anchorModifier = anchorModifier;
        this.modifier = modifier;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.dismissible = dismissible;
        this.position = position;
        this.text = text;
        this.textColor = textColor;
        this.containerColor = containerColor;
        this.contentDescription = contentDescription;
        this.onDismiss = onDismiss;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer host = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The low two bits equal to 2 mean no parameter changed, so the body may be skipped. Bit 0
        // forces execution anyway.
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposerImpl composer = (ComposerImpl) host;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            // The label names the transition, and 48 is passed through as change flags.
            TransitionHandle transition = WalletComposeUtils.rememberUpdatedTransition(this.anchorModifier, "MoonAnchorTooltip", composer, 48);
            // Decides whether the current state must be frozen in a remembered slot or can be read
            // directly.
            boolean idle = transition.isIdle();
            TransitionState state = transition.state;
            // Sentinel that rememberedValue returns when a slot was never written. Each remember
            // step below compares against it to detect first composition.
            Object empty = Composer.Companion.getEmpty();
            Object alphaState;
            // While the transition is running, the current state is read once, kept out of
            // snapshot read tracking, and remembered. It is read again only when a different
            // transition instance arrives.
            if (!idle) {
                composer.startReplaceGroup(1666573488);
                // True when a different transition object arrives, which forces the frozen current
                // value to be read again.
                boolean transitionChanged = composer.changedInstance(transition);
                alphaState = composer.rememberedValue();
                if (transitionChanged || alphaState == empty) {
                    StateSnapshot snapshot = Snapshots.currentOrNull();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    StateSnapshot previous = Snapshots.makeNonObservable(snapshot);
                    try {
                        alphaState = state.currentValue();
                    } finally {
                        // Restores the previous snapshot state and read observer even if reading
                        // the value throws.
                        Snapshots.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(alphaState);
                }
                composer.endReplaceGroup();
            } else {
                // The empty group keeps group structure matching the non-idle branch, so slot
                // positions stay the same whichever branch runs.
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                alphaState = state.currentValue();
            }
            // Throws ClassCastException if the transition state is not a Boolean.
            boolean currentVisible = (Boolean) alphaState;
            composer.startReplaceGroup(-1459340054);
            float dimmedAlpha = 0.3F;
            float fullValue = 1.0F;
            // Alpha runs between 1.0 when visible and 0.3 when hidden, so the hidden end is
            // dimmed, not fully transparent.
            float initialAlpha = currentVisible ? 1.0F : 0.3F;
            composer.endReplaceGroup();
            // Boxed so it can go to createTransitionAnimation as a generic value.
            Float initialAlphaValue = initialAlpha;
            boolean alphaTargetChanged = composer.changedInstance(transition);
            Object alphaTargetState = composer.rememberedValue();
            if (alphaTargetChanged || alphaTargetState == empty) {
                // Each derived state is keyed only on the transition instance. It is rebuilt when
                // a different transition is passed in.
                alphaTargetState = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new TransitionLambda(transition, (byte) 8));
                composer.updateRememberedValue(alphaTargetState);
            }
            // Read through the derived state so changes to the transition target recompose this
            // body.
            boolean targetVisible = (Boolean) ((State) alphaTargetState).getValue();
            composer.startReplaceGroup(-1459340054);
            // For example, a false target gives 0.3 and a true one gives 1.0.
            float targetAlpha = targetVisible ? 1.0F : dimmedAlpha;
            composer.endReplaceGroup();
            Float targetAlphaValue = targetAlpha;
            boolean alphaSegmentChanged = composer.changedInstance(transition);
            Object alphaSegmentState = composer.rememberedValue();
            if (alphaSegmentChanged || alphaSegmentState == empty) {
                alphaSegmentState = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new TransitionLambda(transition, (byte) 9));
                composer.updateRememberedValue(alphaSegmentState);
            }
            // getClass throws NullPointerException if the derived segment is null, before
            // isTransitioningTo is called.
            TransitionSegment alphaSegment = (TransitionSegment) ((State) alphaSegmentState).getValue();
            alphaSegment.getClass();
            composer.startReplaceGroup(-510839675);
            Boolean hidden = Boolean.FALSE;
            Boolean shown = Boolean.TRUE;
            // Both directions last 150 ms with no delay. Standard easing is used for a FALSE to
            // TRUE segment, Emphasized for any other.
            AnimationSpec alphaSpec = alphaSegment.isTransitioningTo(hidden, shown) ? AnimationSpecs.durationSpec(150, 0, EasingCurve.Standard, 2) : AnimationSpecs.durationSpec(150, 0, EasingCurve.Emphasized, 2);
            composer.endReplaceGroup();
            // The same float converter serves both the alpha and scale animations.
            ValueConverter converter = UiUtils2.floatConverter;
            TransitionAnimation alphaAnimation = WalletComposeUtils.createTransitionAnimation(transition, initialAlphaValue, targetAlphaValue, alphaSpec, converter, composer, 196608);
            // Repeats the frozen read for scale in a separate slot, because each remember step
            // owns its own position.
            Object scaleState;
            if (!transition.isIdle()) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changedInstance(transition);
                scaleState = composer.rememberedValue();
                if (transitionChanged || scaleState == empty) {
                    StateSnapshot snapshot = Snapshots.currentOrNull();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    StateSnapshot previous = Snapshots.makeNonObservable(snapshot);
                    try {
                        scaleState = state.currentValue();
                    } finally {
                        Snapshots.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(scaleState);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                scaleState = state.currentValue();
            }
            // Cast to Boolean like the alpha state, with the same ClassCastException on other
            // types.
            boolean currentScaled = (Boolean) scaleState;
            composer.startReplaceGroup(-1072278530);
            // Unlike alpha, scale goes all the way from 0 to full size.
            float initialScale = currentScaled ? 1.0F : 0.0F;
            composer.endReplaceGroup();
            Float initialScaleValue = initialScale;
            boolean scaleTargetChanged = composer.changedInstance(transition);
            Object scaleTargetState = composer.rememberedValue();
            if (scaleTargetChanged || scaleTargetState == empty) {
                scaleTargetState = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new TransitionLambda(transition, (byte) 10));
                composer.updateRememberedValue(scaleTargetState);
            }
            boolean targetScaled = (Boolean) ((State) scaleTargetState).getValue();
            composer.startReplaceGroup(-1072278530);
            // A false target gives 0.0, so the tooltip shrinks to nothing, and a true target gives
            // full size 1.0.
            float targetScale = !targetScaled ? 0.0F : fullValue;
            composer.endReplaceGroup();
            Float targetScaleValue = targetScale;
            boolean scaleSegmentChanged = composer.changedInstance(transition);
            Object scaleSegmentState = composer.rememberedValue();
            if (scaleSegmentChanged || scaleSegmentState == empty) {
                scaleSegmentState = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new TransitionLambda(transition, (byte) 11));
                composer.updateRememberedValue(scaleSegmentState);
            }
            TransitionSegment scaleSegment = (TransitionSegment) ((State) scaleSegmentState).getValue();
            scaleSegment.getClass();
            composer.startReplaceGroup(-123778151);
            // Same durations and easing choice as alpha, so both animations stay in step.
            AnimationSpec scaleSpec = scaleSegment.isTransitioningTo(hidden, shown) ? AnimationSpecs.durationSpec(150, 0, EasingCurve.Standard, 2) : AnimationSpecs.durationSpec(150, 0, EasingCurve.Emphasized, 2);
            composer.endReplaceGroup();
            TransitionAnimation scaleAnimation = WalletComposeUtils.createTransitionAnimation(transition, initialScaleValue, targetScaleValue, scaleSpec, converter, composer, 196608);
            // Remembered with no keys, so it survives recompositions. It starts at fractions 0.14
            // horizontally and 0.0 vertically.
            Object originState = composer.rememberedValue();
            if (originState == empty) {
                // Both fractions are packed into one long for TransformOrigin.
                long packedOrigin = TransformOrigins.pack(0.14F, 0.0F);
                // With structural equality, setting an equal origin does not trigger
                // recomposition.
                originState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TransformOrigin(packedOrigin), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(originState);
            }
            // The same origin state is shared by the click handler and the layer block.
            MutableState origin = (MutableState) originState;
            DpValue minValue = new DpValue(minOffset);
            DpValue maxValue = new DpValue(this.maxOffset);
            // The smaller of the two offsets limits the height
            float maxHeight = (minValue.compareTo(maxValue) > 0 ? maxValue : minValue).value;
            // Height is capped at the smaller offset with a minimum of 0. For example, offsets of
            // 120 dp and 80 dp give a cap of 80 dp.
            Modifier sizedModifier = SizeModifiers.heightIn(modifier, 0.0F, maxHeight, 1);
            boolean dismissible = this.dismissible;
            boolean dismissibleChanged = composer.changed(dismissible);
            Density position = this.position;
            // Both checks run every time with a non-short-circuit or, so each key is recorded in
            // its slot.
            boolean clickChanged = dismissibleChanged | composer.changedInstance(position);
            Object rememberedClick = composer.rememberedValue();
            State offset = offsetState;
            Object clickHandler;
            State offsetHolder;
            // The click handler is rebuilt only when dismissible or position changes. offsetState
            // is captured but is not a key.
            if (!clickChanged && rememberedClick != empty) {
                clickHandler = rememberedClick;
                offsetHolder = offset;
            } else {
                // offsetHolder is assigned inside the argument list, so both branches leave it set
                // to offsetState.
                clickHandler = new TooltipClickLambda(dismissible, position, offsetHolder = offset, origin, (byte) 7);
                composer.updateRememberedValue(clickHandler);
            }
            // The click handler is attached after the height cap, and the graphics layer wraps
            // both.
            Modifier clickableModifier = MessageUtils.withOnClick(sizedModifier, (Function1) clickHandler);
            boolean animationsChanged = composer.changedInstance(scaleAnimation) | composer.changedInstance(alphaAnimation);
            Object layerBlock = composer.rememberedValue();
            // The layer block reads both animations and the origin. It is rebuilt only when either
            // animation object changes.
            if (animationsChanged || layerBlock == empty) {
                layerBlock = new TooltipLayerLambda(scaleAnimation, alphaAnimation, origin, (byte) 9);
                composer.updateRememberedValue(layerBlock);
            }
            // Alpha and scale apply through the layer block at draw time, so animation frames need
            // no recomposition.
            Modifier layeredModifier = GraphicsLayerModifierKt.graphicsLayer(clickableModifier, (Function1) layerBlock);
            // Read during composition, so a change to offsetState recomposes this body.
            boolean offsetValue = (Boolean) offsetHolder.getValue();
            // Passes the text, colours, offset flag, description, dismiss callback and dismissible
            // flag, with two zero flag values.
            MiscHelpers.TitledAction(text, layeredModifier, textColor, containerColor, offsetValue, contentDescription, onDismiss, dismissible, composer, 0, 0);
        } else {
            // When skipped, the body restores nothing and simply jumps past its group. Unit is
            // returned either way.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
