package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Builds a modifier that draws an animated pulse while the trigger is active. The two tween specs
 * are shared constants, so every caller uses the same timing.
 */
public abstract class PulsingModifiers {
    public static final adl pulseSpec = AnimationSpecs.tweenSpec(120, 0, new Color2(0.3f, 0.75f, 0.45f, 1.0f), 2);
    public static final adl pulseSpecSlow = AnimationSpecs.tweenSpec(420, 0, new Color2(0.34f, 1.7f, 0.45f, 1.0f), 2);

    public static final Modifier3 animatedPulse(Modifier3 modifier, PulseTrigger isActive, zq3 composer, int changed, int defaults) {
        boolean enabled = (defaults & 2) != 0;
        ni7 composerImpl = (ni7) composer;
        // Each M() reads the next remembered slot, so these four reads must keep the same order on
        // every recomposition. A slot still holding the sentinel is filled on first composition.
        Object rememberedAnimatable = composerImpl.M();
        ConfigFlag sentinel = SentinelHolder.unsetSentinel;
        if (rememberedAnimatable == sentinel) {
            rememberedAnimatable = UiHelpers.elevationOf(1.0f);
            composerImpl.k0(rememberedAnimatable);
        }
        AccessibilityObserver animatable = (AccessibilityObserver) rememberedAnimatable;
        Object rememberedState = composerImpl.M();
        if (rememberedState == sentinel) {
            rememberedState = androidx.compose.runtime.e.e(new OffsetUtils(9205357640488583168L));
            composerImpl.k0(rememberedState);
        }
        c0c state = (c0c) rememberedState;
        ActionOwner owner = (ActionOwner) composerImpl.k(LocalConfigs.actionOwner);
        // The launch lambda is rebuilt only when the animatable, the enabled flag or the owner
        // changes. Otherwise the remembered one is reused.
        boolean invalid = composerImpl.i(animatable) | ((((changed & 896) ^ 384) > 256 && composerImpl.h(enabled)) || (changed & 384) == 256) | composerImpl.i(owner);
        Object rememberedEffect = composerImpl.M();
        if (invalid || rememberedEffect == sentinel) {
            PulseLambda pulseLambda = new PulseLambda(isActive, animatable, state, enabled, owner, null, (byte) 1);
            composerImpl.k0(pulseLambda);
            rememberedEffect = pulseLambda;
        }
        CoroutineScopeHolder.launchEffect(composerImpl, isActive, (Function2) rememberedEffect);
        boolean animatableChanged = composerImpl.i(animatable);
        Object rememberedDraw = composerImpl.M();
        // The draw lambda depends only on the animatable and state, so it is rebuilt only when the
        // animatable changes.
        if (animatableChanged || rememberedDraw == sentinel) {
            rememberedDraw = new DispatchLambda6(animatable, state, (byte) 0);
            composerImpl.k0(rememberedDraw);
        }
        return DrawModifiers.drawWith(modifier, (Function1) rememberedDraw);
    }
}
