/*
 * Builds a Compose modifier that draws a pulse: it remembers an animatable from
 * UiHelpers.elevationOf, a mutable state, an effect lambda started through AppUtils.launchedEffect
 * with isActive, and a draw lambda given to DrawModifiers.drawWith. The remembered slots are read
 * in the same fixed order on every composition, which is how each rememberedValue call finds its
 * own slot.
 */
package unnamed;
import androidx.compose.animation.core.CubicBezierEasing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class PulsingModifiers {
    /**
     * The slow spec's easing has a control y of 1.7, so its curve overshoots past 1 before
     * settling.
     */
    public static final adl pulseSpec = AnimationSpecs.tweenSpec(120, 0, new CubicBezierEasing(0.3f, 0.75f, 0.45f, 1.0f), 2);
    public static final adl pulseSpecSlow = AnimationSpecs.tweenSpec(420, 0, new CubicBezierEasing(0.34f, 1.7f, 0.45f, 1.0f), 2);

    public static final Modifier animatedPulse(Modifier modifier, PulseTrigger isActive, Composer composer, int changed, int defaults) {
        boolean enabled = (defaults & 2) != 0;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object rememberedAnimatable = composerImpl.rememberedValue();
        Object sentinel = SentinelHolder.unsetSentinel;
        if (rememberedAnimatable == sentinel) {
            rememberedAnimatable = UiHelpers.elevationOf(1.0f);
            composerImpl.updateRememberedValue(rememberedAnimatable);
        }
        AccessibilityObserver animatable = (AccessibilityObserver) rememberedAnimatable;
        Object rememberedState = composerImpl.rememberedValue();
        if (rememberedState == sentinel) {
            // Structural equality means writing an equal value does not recompose readers.
            rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SizeModifiers.offset(9205357640488583168L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(rememberedState);
        }
        MutableState state = (MutableState) rememberedState;
        ActionOwner owner = (ActionOwner) composerImpl.consume(LocalConfigs.actionOwner);
        // Non-short-circuit | makes both changedInstance checks run whatever the enabled term
        // gives, since each such call reads and updates a composer slot; for enabled,
        // composer.changed is asked only when the caller's flags do not already settle it, and a
        // flag of 256 under mask 384 counts as changed outright.
        boolean invalid = composerImpl.changedInstance(animatable) | ((((changed & 896) ^ 384) > 256 && composerImpl.changed(enabled)) || (changed & 384) == 256) | composerImpl.changedInstance(owner);
        Object rememberedEffect = composerImpl.rememberedValue();
        if (invalid || rememberedEffect == sentinel) {
            PulseLambda pulseLambda = new PulseLambda(isActive, animatable, state, enabled, owner, null, (byte) 1);
            composerImpl.updateRememberedValue(pulseLambda);
            rememberedEffect = pulseLambda;
        }
        AppUtils.launchedEffect(composerImpl, isActive, (Function2) rememberedEffect);
        boolean animatableChanged = composerImpl.changedInstance(animatable);
        Object rememberedDraw = composerImpl.rememberedValue();
        // The draw lambda is rebuilt only for a new animatable, since the state object is
        // remembered once and never replaced.
        if (animatableChanged || rememberedDraw == sentinel) {
            rememberedDraw = new DispatchLambda6(animatable, state, (byte) 0);
            composerImpl.updateRememberedValue(rememberedDraw);
        }
        return DrawModifiers.drawWith(modifier, (Function1) rememberedDraw);
    }
}
