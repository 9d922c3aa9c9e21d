/*
 * Draws a small deposit progress indicator with Jetpack Compose. depositSpinner and depositSteps
 * each resolve their changed-flag bits and ask isAnimationDisabled whether the system animator
 * scale is zero. Each then reads theme colors and hands a remembered drawing lambda to
 * CanvasLayout.drawCanvas. While animations run, a repeating tracked value drives each frame; when
 * they are off, that value is left at zero or absent. drawSpinnerArcs paints three arc segments on
 * a DrawScope as solid, partly filled or bare track, from two segment counts, a fill fraction and
 * an optional loop time.
 */
package unnamed;
import androidx.compose.animation.core.CubicBezierEasing;

import android.content.Context;
import android.provider.Settings;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class DepositAnimations {

    /**
     * Symmetric ease-in-out curve; drawSpinnerArcs passes both edges of the moving fill through
     * it, so the sweep starts and stops gently.
     */
    public static final CubicBezierEasing rotationEasing = new CubicBezierEasing(0.65f, 0.0f, 0.35f, 1.0f);

    /**
     * Sizes here are in dp. depositSpinner's size, inset and stroke defaults repeat 16, 6 and 2,
     * depositSteps sizes its canvas with spinnerSize, and drawSpinnerArcs converts strokeWidth and
     * strokeInset with toPx.
     */
    public static final float spinnerSize = 16.0f;
    public static final float strokeWidth = 2.0f;
    /**
     * Serves as the arc radius: the arc box is a 2 * strokeInset square centred on the canvas, so
     * a 16 dp canvas leaves 2 dp on each side.
     */
    public static final float strokeInset = 6.0f;

    public static final float tickSize = 7.0f;

    public static final float spinnerPadding = 1.8f;

    /**
     * The float and long arguments are size, inset, stroke width and color. i carries the caller's
     * changed bits: bit 0 forces a run, then three bits per parameter. i2 has one bit per
     * parameter left to its default. Each slot ends up as 0b01 (same), 0b10 (changed) or 0b11
     * (static), shifted into place; for example, a defaulted modifier ORs 6 into slot one.
     */
    public static final void depositSpinner(Modifier modifier, float f, float f2, float f3, long color, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2120877724);
        int modifierDefaulted = i2 & 1;
        int i4;
        Modifier modifierFinal;
        if (modifierDefaulted != 0) {
            i4 = i | 6;
            modifierFinal = modifier;
        } else if ((i & 6) == 0) {
            modifierFinal = modifier;
            i4 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            modifierFinal = modifier;
            i4 = i;
        }
        int sizeDefaulted = i2 & 2;
        if (sizeDefaulted != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= composerImpl.changed(f) ? 32 : 16;
        }
        int insetDefaulted = i2 & 4;
        if (insetDefaulted != 0) {
            i4 |= 384;
        } else if ((i & 384) == 0) {
            i4 |= composerImpl.changed(f2) ? 256 : 128;
        }
        int strokeDefaulted = i2 & 8;
        if (strokeDefaulted != 0) {
            i4 |= 3072;
        } else if ((i & 3072) == 0) {
            i4 |= composerImpl.changed(f3) ? 2048 : 1024;
        }
        // Color is never compared with changed(): unless the caller already filled its slot (bits
        // 13-15, mask 24576), 8192 marks it as the same.
        if ((i & 24576) == 0) {
            i4 |= 8192;
        }
        // 9363 selects bit 0 plus the low bit of each of the five slots. The body is skipped only
        // when all five slots read "same" (9362) and no forced run is requested.
        if (composerImpl.shouldExecute((i4 & 9363) != 9362, i4 & 1)) {
            composerImpl.startDefaults();
            int i5;
            // On a recomposition where the stored defaults are still valid, default evaluation is
            // skipped and the incoming arguments are used as they are.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                i5 = i4 & -57345;
            } else {
                if (modifierDefaulted != 0) {
                    modifierFinal = Modifier.Companion;
                }
                if (sizeDefaulted != 0) {
                    f = 16.0f;
                }
                if (insetDefaulted != 0) {
                    f2 = 6.0f;
                }
                if (strokeDefaulted != 0) {
                    f3 = 2.0f;
                }
                // In this branch color always comes from the theme's primary color. -57345 then
                // clears bits 13-15, so later checks treat the color slot's state as unknown.
                color = ((ThemeColors) composerImpl.consume(ThemeDefaults.defaultStyle)).primary.value;
                i5 = i4 & -57345;
            }
            composerImpl.endDefaults();
            float progressRaw;
            // Each branch opens a group with its own key, so switching the setting does not mix
            // the remembered slots of the animated and static paths; with animation off, the angle
            // stays at 0.
            if (isAnimationDisabled(composerImpl)) {
                composerImpl.startReplaceableGroup(-194987276);
                composerImpl.endReplaceGroup();
                progressRaw = 0.0f;
            } else {
                composerImpl.startReplaceableGroup(-195340707);
                // Repeats a 0 to 360 sweep every 1000 ms. Because the value is read during
                // composition, each new angle recomposes this function, and the changed progress
                // rebuilds the draw lambda below.
                progressRaw = ((Number) ((ValueHolder) TradingHelpers.TrackedSlider(TradingHelpers.rememberPrimedState("PerpsDepositSpinner", composerImpl, 0), 0.0f, 360.0f,
                        AnimationSpecs.repeatableSpec$default(AnimationSpecs.durationSpec$default(1000, 0, Easings.DEFAULT, 2), null, 6), "PerpsDepositSpinnerRotation", composerImpl, 29112, 0).valueState)
                        .getValue()).floatValue();
                composerImpl.endReplaceGroup();
            }
            // Only the size argument affects layout; it is not part of the draw lambda's change
            // check.
            Modifier modifierQ0 = SizeModifiers.size(modifierFinal, f);
            // 7168 and 896 select the stroke and inset slots, and 2048 and 256 mean the caller
            // reported them changed. Those flags, a new theme color or a new angle rebuild the
            // lambda; otherwise the remembered one is reused.
            boolean zChanged = (i5 & 7168) == 2048 | (i5 & 896) == 256 | composerImpl.changed(color) | composerImpl.changed(progressRaw);
            Object drawingBlock = composerImpl.rememberedValue();
            if (zChanged || drawingBlock == Composer.Companion.getEmpty()) {
                drawingBlock = new DepositSpinnerDrawingBlock(f3, f2, progressRaw, color);
                composerImpl.updateRememberedValue(drawingBlock);
            }
            CanvasLayout.drawCanvas(modifierQ0, (Function1) drawingBlock, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition re-enters through this lambda with the original flag words i and i2,
            // so defaults are resolved the same way each time.
            endRestartGroup.updateScope(new DepositSpinnerRestart(modifierFinal, f, f2, f3, color, i, i2));
        }
    }

    /**
     * i is a step number, and every check below treats 3 as the finished value; i2 holds the
     * changed flags for i and modifier. Builds remembered step and animation state, installs an
     * effect tied to i, and draws through a lambda that captures that state.
     */
    public static final void depositSteps(int i, int i2, Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1167058667);
        int bitsFor;
        if ((i2 & 6) == 0) {
            bitsFor = (composerImpl.changed(i) ? 4 : 2) | i2;
        } else {
            bitsFor = i2;
        }
        if ((i2 & 48) == 0) {
            bitsFor |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // 19 covers bit 0 and the low bits of both slots; the body is skipped only when both slots
        // read unchanged (18).
        if (composerImpl.shouldExecute((bitsFor & 19) != 18, bitsFor & 1)) {
            boolean zIsAnimationDisabled = isAnimationDisabled(composerImpl);
            boolean z = !zIsAnimationDisabled;
            Object cachedStep = composerImpl.rememberedValue();
            if (cachedStep == Composer.Companion.getEmpty()) {
                // Both step holders are seeded with i on the first composition only. Later calls
                // do not reset them here; instead, the effect and the draw lambda receive them.
                cachedStep = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(i);
                composerImpl.updateRememberedValue(cachedStep);
            }
            IntValueHolder stepState = (IntValueHolder) cachedStep;
            Object cachedStep2 = composerImpl.rememberedValue();
            if (cachedStep2 == Composer.Companion.getEmpty()) {
                cachedStep2 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(i);
                composerImpl.updateRememberedValue(cachedStep2);
            }
            IntValueHolder stepState2 = (IntValueHolder) cachedStep2;
            Object cachedProgress = composerImpl.rememberedValue();
            if (cachedProgress == Composer.Companion.getEmpty()) {
                // progressAnim starts at 1.0. The pending and completion animatables start from
                // StepAnimations.targetFor of whether i is 3, so their initial values depend on
                // the first step this call sees.
                cachedProgress = AnimatedFloats.create(1.0f);
                composerImpl.updateRememberedValue(cachedProgress);
            }
            AnimatedFloat progressAnim = (AnimatedFloat) cachedProgress;
            Object cachedPending = composerImpl.rememberedValue();
            if (cachedPending == Composer.Companion.getEmpty()) {
                cachedPending = AnimatedFloats.create(StepAnimations.targetFor(i != 3));
                composerImpl.updateRememberedValue(cachedPending);
            }
            AnimatedFloat pendingAnim = (AnimatedFloat) cachedPending;
            Object cachedComplete = composerImpl.rememberedValue();
            if (cachedComplete == Composer.Companion.getEmpty()) {
                cachedComplete = AnimatedFloats.create(StepAnimations.targetFor(i == 3));
                composerImpl.updateRememberedValue(cachedComplete);
            }
            AnimatedFloat completeAnim = (AnimatedFloat) cachedComplete;
            Object cachedComplete2 = composerImpl.rememberedValue();
            if (cachedComplete2 == Composer.Companion.getEmpty()) {
                cachedComplete2 = AnimatedFloats.create(StepAnimations.targetFor(i == 3));
                composerImpl.updateRememberedValue(cachedComplete2);
            }
            AnimatedFloat completeAnim2 = (AnimatedFloat) cachedComplete2;
            Integer numValueOf = i;
            // (bitsFor & 14) == 4 is true when the caller reports i changed. A changed animation
            // flag or new animatable instances also replace the effect.
            boolean zChangedInstance = (bitsFor & 14) == 4 | composerImpl.changed(z) | composerImpl.changedInstance(progressAnim)
                    | composerImpl.changedInstance(pendingAnim) | composerImpl.changedInstance(completeAnim) | composerImpl.changedInstance(completeAnim2);
            Object effect = composerImpl.rememberedValue();
            if (zChangedInstance || effect == Composer.Companion.getEmpty()) {
                effect = new DepositStepsAnimationEffect(i, z, progressAnim, pendingAnim, completeAnim, completeAnim2, stepState, stepState2, null);
                composerImpl.updateRememberedValue(effect);
            }
            AutoSwipeButtonKt.SideEffect(composerImpl, numValueOf, (Function2) effect);
            // The draw lambda uses three colors: primary at 32% alpha, full primary, and
            // secondary.
            long j = ColorAlpha.withAlpha(((ThemeColors) composerImpl.consume(ThemeDefaults.defaultStyle)).primary.value, 0.32f);
            long j2 = ((ThemeColors) composerImpl.consume(ThemeDefaults.defaultStyle)).primary.value;
            long j3 = ((ThemeColors) composerImpl.consume(ThemeDefaults.defaultStyle)).secondary.value;
            // The group is keyed by the step held in stepState, so when that step changes, the
            // looping animation below starts again from freshly remembered state.
            composerImpl.startKeyed(556978597, stepState.getIntValue());
            LoopingAnimation loopAnimation = null;
            // The loop runs only while animations are on and the held step is below 3; otherwise
            // loopAnimation stays null and the draw lambda gets no loop.
            if (!zIsAnimationDisabled && stepState.getIntValue() < 3) {
                composerImpl.startReplaceableGroup(86520924);
                // The value counts from 0 to 1600 over 1600 ms and repeats, so it reads as
                // milliseconds into the current cycle.
                loopAnimation = TradingHelpers.TrackedSlider(TradingHelpers.rememberPrimedState("PerpsDepositStepsLoop", composerImpl, 0), 0.0f, 1600.0f,
                        AnimationSpecs.repeatableSpec$default(AnimationSpecs.durationSpec$default(1600, 0, Easings.DEFAULT, 2), null, 6), "PerpsDepositStepsLoopTime", composerImpl, 28728, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(86891963);
                composerImpl.endReplaceGroup();
            }
            Modifier sizedModifier = SizeModifiers.size(modifier, spinnerSize);
            // The lambda is rebuilt when any captured input changes, including a new loop instance
            // after the step key moves.
            boolean z2 = composerImpl.changedInstance(pendingAnim) | composerImpl.changedInstance(progressAnim) | composerImpl.changed(loopAnimation)
                    | composerImpl.changed(z) | composerImpl.changed(j) | composerImpl.changed(j2) | composerImpl.changedInstance(completeAnim)
                    | composerImpl.changedInstance(completeAnim2) | composerImpl.changed(j3);
            Object drawBlock = composerImpl.rememberedValue();
            if (z2 || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new DepositStepsDrawBlock(pendingAnim, completeAnim, completeAnim2, j3, progressAnim, loopAnimation, z, j, j2, stepState, stepState2);
                composerImpl.updateRememberedValue(drawBlock);
            }
            CanvasLayout.drawCanvas(sizedModifier, (Function1) drawBlock, composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableRestartLambda((byte) 1, i, i2, modifier));
        }
    }

    /**
     * Draws three 81.8 degree arcs on a circle of radius strokeInset, using track color j and fill
     * color j2. Segments below i2 are always solid. Segments below i fill together to fraction f
     * and turn solid once f reaches 1. Segment i then shows a moving fill driven by time f2 (ms),
     * or a half fill when f2 is null and z is false. Later segments show only the track.
     */
    public static final void drawSpinnerArcs(DrawScope drawScope, int i, int i2, float f, Float f2, boolean z, long j, long j2) {
        Float zero = 0.0f;
        float strokePx = drawScope.toPx(strokeWidth);
        float insetPx = drawScope.toPx(strokeInset);
        float doubleInset = insetPx * 2.0f;
        // two floats packed into one long: high 32 bits and low 32 bits
        long doubleInsetPacked = (long) Float.floatToRawIntBits(doubleInset) << 32 | Float.floatToRawIntBits(doubleInset) & 0xffffffffL;
        // Top-left of the arc box is half the canvas width and height minus the radius; for
        // example, a 16 dp canvas with a 6 dp inset gives (2 dp, 2 dp).
        float innerWidth = Float.intBitsToFloat((int) (drawScope.getPackedSize() >> 32)) / 2.0f - insetPx;
        float innerHeight = Float.intBitsToFloat((int) (drawScope.getPackedSize() & 0xffffffffL)) / 2.0f - insetPx;
        long innerPacked = (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
        // Angle, in degrees, that a round stroke end reaches past the arc's end: half the stroke
        // over the radius, in radians. For example, 1 dp / 6 dp = 1/6 rad, about 9.55 degrees;
        // density cancels out.
        float capAngle = (float) Math.toDegrees(strokePx / 2.0f / insetPx);
        StrokeStyle trackStroke = new StrokeStyle(strokePx, 0.0f, 1, 0, null, 26);
        for (int index = 0; index < 3; index++) {
            // Segments start at -70.9, 49.1 and 169.1 degrees; with a span of 81.8 each, 38.2
            // degrees stay open between neighbours.
            float startAngle = index * 120.0f + -70.9f;
            // This branch is taken unless the segment is below i2, or below i with f at least 1;
            // those cases draw a solid j2 arc in the else branch.
            if (index >= i2 && (index >= i || !(f >= 1.0f))) {
                DrawScope.drawArc$default(drawScope, j, startAngle, 81.8f, innerPacked, doubleInsetPacked, 0.0f, trackStroke, 832);
                // The fill range is widened by capAngle on both ends, so fractions 0 and 1 reach
                // the outer tips of the round caps; with 9.55 degrees, the span becomes about
                // 100.9.
                float fillStart = startAngle - capAngle;
                float fillSpan = capAngle * 2.0f + 81.8f;
                Pair pair;
                if (index >= i) {
                    if (index != i) {
                        // Segments after i keep only the track.
                        continue;
                    }
                    // Segment i waits until the earlier segments have finished filling.
                    if (f < 1.0f) {
                        continue;
                    }
                    if (f2 != null) {
                        // The trailing edge stays 0 until 700 ms and then eases to 1 at 1600 ms;
                        // the leading edge eases from 0 to 1 over 0 to 950 ms. At 1150 ms the
                        // trailing input is 0.5 and the leading input is 1, so the fill covers the
                        // second half of the range.
                        float eased = RangeUtils.clamp((f2 - 700.0f) / 900.0f, 0.0f, 1.0f);
                        CubicBezierEasing easing = rotationEasing;
                        pair = TuplesKt.to(easing.transform(eased), easing.transform(RangeUtils.clamp(f2 / 950.0f, 0.0f, 1.0f)));
                    } else {
                        // Without a loop time, an animated segment draws no fill, while the static
                        // path shows a fixed half fill.
                        if (z) {
                            continue;
                        }
                        pair = TuplesKt.to(zero, 0.5f);
                    }
                } else {
                    pair = TuplesKt.to(zero, f);
                }
                float from = ((Number) pair.getFirst()).floatValue();
                float to = ((Number) pair.getSecond()).floatValue();
                // Nothing is drawn when the fill would be empty or reversed, as at 0 ms, when both
                // edges are 0, or at 1600 ms, when both are 1.
                if (!(to <= from)) {
                    DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                    // A clip over the whole canvas is pushed with the paint from createBlendPaint
                    // and popped by restore. In between, the fill arc is drawn, then a maskColor
                    // arc over the segment's own 81.8 degrees.
                    canvas.clipRect(RectMath.fromSize(0L, drawScope.getSize()), ViewTreeViewModelHelper.createBlendPaint());
                    // Example: index 0 with from 0 and to 0.5 starts at about -80.45 degrees and
                    // sweeps about 50.45.
                    DrawScope.drawArc$default(drawScope, j2, fillSpan * from + fillStart, (to - from) * fillSpan, innerPacked, doubleInsetPacked, 0.0f,
                            new StrokeStyle(strokePx, 0.0f, 0, 0, null, 30), 832);
                    DrawScope.drawArc$default(drawScope, ColorAlpha.maskColor, startAngle, 81.8f, innerPacked, doubleInsetPacked, 0.0f, trackStroke, 320);
                    canvas.restore();
                }
            } else {
                DrawScope.drawArc$default(drawScope, j2, startAngle, 81.8f, innerPacked, doubleInsetPacked, 0.0f, trackStroke, 832);
            }
        }
    }

    /**
     * Reads the system animator duration scale, using 1.0 if unset, and reports true only when it
     * is exactly 0. The answer is remembered in the caller's current slot and recomputed only when
     * the composition's Context changes. Because it takes a slot, calling it conditionally would
     * shift the caller's later remembered values.
     */
    public static final boolean isAnimationDisabled(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean contextChanged = composerImpl.changed(context);
        Object disabled = composerImpl.rememberedValue();
        if (contextChanged || disabled == Composer.Companion.getEmpty()) {
            disabled = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
            composerImpl.updateRememberedValue(disabled);
        }
        return (Boolean) disabled;
    }
}
