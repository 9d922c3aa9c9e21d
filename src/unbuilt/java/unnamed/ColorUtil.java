/*
 * Holds static color and Compose helpers. srgbToLinear and linearToSrgb feed blendColors, which
 * mixes two packed ARGB colors in linear light. collectAsStateWithContext turns a Flow into a
 * remembered MutableState fed by a LaunchedEffect, and collectStateFlowAsState seeds it from a
 * StateFlow. Small extras hand a one-item transformation list to qd8.a, wrap a supplier in a cold
 * flow and step an index that wraps to zero. The Compose helpers must run during composition,
 * reading and writing remembered slots in the same order on every pass.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ColorUtil {

    public static final oc5 helper = new oc5();

    /**
     * Uses the piecewise sRGB decoding curve on a 0..1 value: 0.04 takes the linear branch and
     * becomes about 0.0031, and 0.5 becomes ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214.
     */
    public static float srgbToLinear(float value) {
        if (value <= 0.04045f) {
            return value / 12.92f;
        }
        return (float) Math.pow((value + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * Inverse of srgbToLinear, so 0.214 maps back to about 0.5.
     */
    public static float linearToSrgb(float value) {
        if (value <= 0.0031308f) {
            return value * 12.92f;
        }
        return (float) (Math.pow(value, 1.0f / 2.4f) * 1.055f - 0.055f);
    }

    /**
     * Bit 2 of defaults means the caller omitted context. The three rememberedValue reads occupy
     * consecutive slots, so they must stay in this order. The collector is rebuilt when context or
     * flow changes. The state is created once with initialValue and structural equality. The
     * producer is rebuilt when the collector changes.
     */
    public static final MutableState collectAsStateWithContext(Flow flow, Object initialValue, CoroutineContext context, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }

        ComposerImpl composerImpl = (ComposerImpl) composer;

        boolean inputsChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(flow);
        Object collector = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (inputsChanged || collector == empty) {
            collector = new TaskCoroutine(context, flow, null, (byte) 5);
            composerImpl.updateRememberedValue(collector);
        }
        Function2 collectBlock = (Function2) collector;
        Object stateValue = composerImpl.rememberedValue();
        if (stateValue == empty) {
            stateValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(stateValue);
        }
        MutableState mutableState = (MutableState) stateValue;

        boolean changedOptions = composerImpl.changedInstance(collectBlock);
        Object producer = composerImpl.rememberedValue();
        if (changedOptions || producer == empty) {
            producer = new ScopedSuspendLambda(collectBlock, mutableState, null, (byte) 2);
            composerImpl.updateRememberedValue(producer);
        }

        // The effect is keyed on flow and context, so it restarts only when either changes, and
        // the returned state object stays the same across passes.
        EffectsKt.LaunchedEffect(flow, context, (Function2) producer, composerImpl, 0);
        return mutableState;
    }

    public static final MutableState collectStateFlowAsState(StateFlow stateFlow, Composer composer) {
        kotlin.coroutines.EmptyCoroutineContext coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // The StateFlow's current value is the initial state, so the first frame shows it instead
        // of waiting for collection.
        return collectAsStateWithContext(stateFlow, stateFlow.getValue(), coroutineContext, composer, 0, 0);
    }

    /**
     * Returns color unchanged when both inputs are equal or ratio <= 0, and returns color2 when
     * ratio >= 1, so only ratios strictly between 0 and 1 reach the conversion.
     */
    public static int blendColors(int color, float ratio, int color2) {
        if (color == color2 || ratio <= 0.0f) {
            return color;
        }
        if (ratio >= 1.0f) {
            return color2;
        }
        // Alpha is taken as is, while RGB is linearized: for 0x80FF0000, alpha1 = 128/255 ≈ 0.502
        // and r1 = srgbToLinear(1.0) = 1.0.
        float alpha1 = ((color >> 24) & 255) / 255.0f;
        float r1 = srgbToLinear(((color >> 16) & 255) / 255.0f);
        float g1 = srgbToLinear(((color >> 8) & 255) / 255.0f);
        float b1 = srgbToLinear((color & 255) / 255.0f);
        float r2 = srgbToLinear(((color2 >> 16) & 255) / 255.0f);
        float g2 = srgbToLinear(((color2 >> 8) & 255) / 255.0f);
        float b2 = srgbToLinear((color2 & 255) / 255.0f);
        float alpha = wvf.b(((color2 >> 24) & 255) / 255.0f, alpha1, ratio, alpha1);
        float r = wvf.b(r2, r1, ratio, r1);
        float g = wvf.b(g2, g1, ratio, g1);
        float b = wvf.b(b2, b1, ratio, b1);
        float rSRGB = linearToSrgb(r) * 255.0f;
        float gSRGB = linearToSrgb(g) * 255.0f;
        float bSRGB = linearToSrgb(b) * 255.0f;
        // Each mixed channel is re-encoded to sRGB, scaled to 0..255 and rounded, then packed back
        // with alpha in the top byte.
        return (Math.round(alpha * 255.0f) << 24) | (Math.round(rSRGB) << 16) | (Math.round(gSRGB) << 8) | Math.round(bSRGB);
    }

    public static final void provideCompositionLocals(kd8 requestBuilder) {
        h1l[] transformations = {new IdentityTransformation((byte) 1)};
        br6 key = qd8.a;
        qd8.a(requestBuilder, kotlin.collections.ArraysKt.toList(transformations));
    }

    public static final Flow flowFromSupplier(Function0 supplier) {
        // Built with FlowKt.flow, so the body runs anew for each collector.
        return FlowKt.flow(new ProofFetchLambda(supplier, null, (byte) 1));
    }

    /**
     * Steps 0..13 to the next value; 14 and any other input, negatives included, wrap to 0.
     */
    public static int nextIndex(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            default:
                return 0;
        }
    }
}
