/*
 * Collects UI helpers: a Compose percentage label, conversion of image sources to Painters,
 * pointer modifiers, a Cache-Control header parser, first-letter capitalization, and press
 * animations with haptic feedback for Views. The press path starts at setClickEffect, which picks
 * animatePress or animateGroupPress; these mark the view with a tag so a kind is installed only
 * once, then call setupTouch. setupTouch gives a RippleTouchListener its own press-time, float and
 * boolean holders, and the release step is handled by handleTouchUp. animateValue keeps one
 * ValueAnimator per holder and cancels the previous one before starting a new one.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.text.style.TextAlign;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class ViewUtils {
    /**
     * Restartable composable; it reads its colour and text style from the theme locals and
     * re-registers itself so Compose can call it again with the same arguments.
     */
    public static final void PercentageLabel(int percentage, int i, Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-605057498);
        // 4 marks a changed percentage and 2 an unchanged one; 48 always sets bit 16, so i2 & 19
        // equals 18 only when percentage is unchanged and the caller left bit 0 clear, and that
        // case is passed to shouldExecute as skippable.
        int i2 = (composerImpl.changed(percentage) ? 4 : 2) | i | 48;
        if (!composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Rounds hundredths half up for the string argument: 1250 gives 13 and 1249 gives 12;
            // integer division truncates toward zero, so -149 gives 0.
            String modifierFillMaxWidth$default = Arrays.formatString(2131952977, new Object[]{Integer.valueOf((percentage + 50) / 100)}, composerImpl);
            long j = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary();
            TextStyle textStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body2;
            TextAlign textDefaults = TextAlign.Companion.values().get(2);
            TextComponent.render2(modifierFillMaxWidth$default, PaddingModifiers.padding(SizeModifiers.fillFraction(Modifier.Companion, 1.0f), 32.0f, 0.0f, 2), j, null, 0L, null, null, 0L, textDefaults, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 130040);
            // The restart block below captures this modifier, which after the body has run is the
            // plain Modifier.Companion.
            modifier = Modifier.Companion;
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            PercentageLabelBlock percentageLabelBlock = new PercentageLabelBlock(percentage, i, modifier);
            recomposeScopeEndRestartGroup.updateScope(percentageLabelBlock);
        }
    }

    /**
     * Bitmap sources become a BitmapPainter sized from the bitmap, drawable sources a
     * DrawablePainter, and anything else an UnsupportedImageSource painter; a filterQuality of 0
     * turns bitmap filtering off and any other value turns it on.
     */
    public static final Painter toPainter(ImageSource imageSource, Context context, int filterQuality) {
        Painter bitmapPainter;
        if (imageSource instanceof BitmapImageSource) {
            BitmapImageSource bitmapImageSource = (BitmapImageSource) imageSource;
            ImageBitmapHolder imageBitmapHolder = new ImageBitmapHolder(bitmapImageSource.bitmap);
            int width = bitmapImageSource.bitmap.getWidth();
            int height = bitmapImageSource.bitmap.getHeight();
            // Width in the high 32 bits, height in the low 32 bits.
            long j = (((long) width) << 32) | (((long) height) & 4294967295L);
            // For a 640 by 480 bitmap j is 640 * 2^32 + 480.
            BitmapPainter painter = new BitmapPainter(imageBitmapHolder, j);
            painter.filterBitmap = filterQuality != 0;
            bitmapPainter = painter;
        } else if (imageSource instanceof DrawableImageSource) {
            Resources resources = context.getResources();
            // mutate() gives this drawable its own state, so setting the filter flag does not
            // change other drawables loaded from the same resource.
            Drawable drawableMutate = DrawableUtils.toDrawable(imageSource, resources).mutate();
            drawableMutate.setFilterBitmap(filterQuality != 0);
            bitmapPainter = new DrawablePainter(drawableMutate);
        } else {
            bitmapPainter = new UnsupportedImageSource(imageSource);
        }
        return bitmapPainter;
    }

    /**
     * Both helpers wrap the same provider type, filling only the press slot or only the release
     * slot and leaving the other null.
     */
    public static final Modifier onPressModifier(Modifier modifier, Function1 function1) {
        return modifier.then(new PairedFunctionProvider(function1, null));
    }

    public static final Modifier onReleaseModifier(Modifier modifier, Function1 function1) {
        return modifier.then(new PairedFunctionProvider(null, function1));
    }

    public static CacheControl parseCacheControl(Headers8 headers8) {
        String strValueAt;
        int size = headers8.size();
        String strValueAt2 = null;
        boolean z = true;
        int i = -1;
        int i2 = -1;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = false;
        int i3 = -1;
        int i4 = -1;
        boolean z7 = false;
        boolean z8 = false;
        boolean z9 = false;

        for (int i5 = 0; i5 < size; i5++) {
            String strNameAt = HeaderReader.nameAt(headers8, i5);
            String strValueAt3 = HeaderReader.valueAt(headers8, i5);
            if (!strNameAt.equalsIgnoreCase("Cache-Control")) {
                if (!strNameAt.equalsIgnoreCase("Pragma")) {
                    continue;
                }
                z = false;
            } else if (strValueAt2 == null) {
                strValueAt2 = strValueAt3;
            } else {
                z = false;
            }
            int i6 = 0;
            // Each pass consumes one directive: a name ending at '=', ',' or ';', then an optional
            // value.
            while (i6 < strValueAt3.length()) {
                int length = strValueAt3.length();
                int i7 = i6;
                while (true) {
                    if (i7 >= length) {
                        i7 = strValueAt3.length();
                        break;
                    } else if (StringsKt.contains("=,;", strValueAt3.charAt(i7), false)) {
                        break;
                    } else {
                        i7++;
                    }
                }
                String strY0 = StringsKt.trim(strValueAt3.substring(i6, i7)).toString();
                // A name that ends at ',', at ';' or at the end of the string has no value; only
                // '=' starts one.
                if (i7 != strValueAt3.length() && strValueAt3.charAt(i7) != ',') {
                    if (strValueAt3.charAt(i7) != ';') {
                        byte[] bArr = Closer.EMPTY;
                        i6 = i7 + 1;
                        int length2 = strValueAt3.length();
                        // Skips spaces and tabs after '=' so "max-age= 60" still reads 60.
                        while (true) {
                            if (i6 >= length2) {
                                i6 = strValueAt3.length();
                                break;
                            }
                            char cCharAt = strValueAt3.charAt(i6);
                            if (cCharAt != ' ' && cCharAt != '\t') {
                                break;
                            }
                            i6++;
                        }
                        // An unquoted value runs to the next ',' or ';' and is trimmed.
                        if (i6 >= strValueAt3.length() || strValueAt3.charAt(i6) != '\"') {
                            int length3 = strValueAt3.length();
                            int i8 = i6;
                            while (true) {
                                if (i8 >= length3) {
                                    i8 = strValueAt3.length();
                                    break;
                                } else if (StringsKt.contains(",;", strValueAt3.charAt(i8), false)) {
                                    break;
                                } else {
                                    i8++;
                                }
                            }
                            strValueAt = StringsKt.trim(strValueAt3.substring(i6, i8)).toString();
                            i6 = i8;
                        } else {
                            // A quoted value runs to the next double quote, so commas inside it do
                            // not split directives; an unclosed quote takes the rest of the
                            // string, and the quoted text is not trimmed.
                            i6++;
                            int iU = StringsKt.indexOf(strValueAt3, '\"', i6, false);
                            if (iU < 0) {
                                iU = strValueAt3.length();
                            }
                            String strSubstring = strValueAt3.substring(i6, iU);
                            i6 = iU + 1;
                            strValueAt = strSubstring;
                        }
                    } else {
                        i6 = i7 + 1;
                        strValueAt = null;
                    }
                } else {
                    i6 = i7 + 1;
                    strValueAt = null;
                }
                if ("no-cache".equalsIgnoreCase(strY0)) {
                    z2 = true;
                } else if ("no-store".equalsIgnoreCase(strY0)) {
                    z3 = true;
                } else if ("max-age".equalsIgnoreCase(strY0)) {
                    i = Closer.parseDeltaSeconds(-1, strValueAt);
                } else if ("s-maxage".equalsIgnoreCase(strY0)) {
                    i2 = Closer.parseDeltaSeconds(-1, strValueAt);
                } else if ("private".equalsIgnoreCase(strY0)) {
                    z4 = true;
                } else if ("public".equalsIgnoreCase(strY0)) {
                    z5 = true;
                } else if ("must-revalidate".equalsIgnoreCase(strY0)) {
                    z6 = true;
                } else if ("max-stale".equalsIgnoreCase(strY0)) {
                    // max-stale passes Integer.MAX_VALUE to parseDeltaSeconds where the other
                    // numeric directives pass -1.
                    i3 = Closer.parseDeltaSeconds(Integer.MAX_VALUE, strValueAt);
                } else if ("min-fresh".equalsIgnoreCase(strY0)) {
                    i4 = Closer.parseDeltaSeconds(-1, strValueAt);
                } else if ("only-if-cached".equalsIgnoreCase(strY0)) {
                    z7 = true;
                } else if ("no-transform".equalsIgnoreCase(strY0)) {
                    z8 = true;
                } else if ("immutable".equalsIgnoreCase(strY0)) {
                    z9 = true;
                }
            }
        }
        // The raw header value is only kept when a single Cache-Control header and no Pragma was seen.
        if (!z) {
            strValueAt2 = null;
        }
        return new CacheControl(z2, z3, i, i2, z4, z5, z6, i3, i4, z7, z8, z9, strValueAt2);
    }

    /**
     * Upper-cases only the first char with Locale.ROOT and leaves the rest as it is; an empty
     * string is returned unchanged.
     */
    public static final String capitalize(String str) {
        if (str.length() <= 0) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        char cCharAt = str.charAt(0);
        String string = String.valueOf(cCharAt);
        String upperCase = string.toUpperCase(Locale.ROOT);
        // When upper-casing expands the char, the first letter is kept and the rest lower-cased:
        // "ßa" becomes "Ssa".
        if (upperCase.length() > 1) {
            // U+0149 keeps its full upper-case expansion.
            if (cCharAt != 329) {
                char cCharAt2 = upperCase.charAt(0);
                String strSubstring = upperCase.substring(1);
                String lowerCase = strSubstring.toLowerCase(Locale.ROOT);
                upperCase = cCharAt2 + lowerCase;
            }
        } else {
            // Single-char results use title case instead, so 'ǆ' becomes 'ǅ' rather than 'Ǆ'.
            upperCase = String.valueOf(Character.toTitleCase(cCharAt));
        }
        sb.append(upperCase);
        String strSubstring2 = str.substring(1);
        sb.append(strSubstring2);
        return sb.toString();
    }

    /**
     * Cubic Bézier curves; the 1.7 control y of the second one makes it rise past 1 before
     * settling, which gives the overshoot.
     */
    public static final PathInterpolator decelerateInterpolator = new PathInterpolator(0.3f, 0.75f, 0.45f, 1.0f);
    public static final ColorStateList transparentColors;
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.34f, 1.7f, 0.45f, 1.0f);

    static {
        // A single-colour list of colour 0, fully transparent in every state.
        ColorStateList valueOf = ColorStateList.valueOf(0);
        valueOf.getClass();
        transparentColors = valueOf;
    }

    /**
     * Each call makes fresh holders, so the press time and values are per view and shared only
     * between the callbacks of this one listener; setOnTouchListener replaces any listener already
     * on the view.
     */
    public static final void setupTouch(View view, ClickEffect clickEffect, Function2 function2, Function1 function1) {
        Ref.LongRef longHolder = new Ref.LongRef();
        FloatHolder2 floatHolder2 = new FloatHolder2();
        FloatHolder2 floatHolder23 = new FloatHolder2();
        view.setOnTouchListener(new RippleTouchListener(longHolder, floatHolder2, floatHolder23, new Ref.BooleanRef(), (Function2) function2, (Function1) function1, clickEffect));
    }

    /**
     * If the view has no child with that id, findViewById returns null and the getClass check in
     * setClickEffect throws.
     */
    public static void bindButtonClick(View view, Function0 function0) {
        setClickEffect(view.findViewById(cacheservice.R.id.item), true, ClickEffect.Tick, new FunctionAdapter2(function0, (byte) 20));
    }

    /**
     * Clears the pressed flag, then hands function1 the time left to make the press last at least
     * 120 ms: released after 50 ms it gets 70, after 200 ms it gets 0.
     */
    public static final void handleTouchUp(Ref.BooleanRef cameraState, Ref.LongRef longHolder, Function1 function1, ClickEffect clickEffect, boolean z, MotionEvent motionEvent, View view) {
        cameraState.element = false;
        long jUptimeMillis = SystemClock.uptimeMillis() - longHolder.element;
        long j = 120 - jUptimeMillis;
        if (j < 0) {
            j = 0;
        }
        function1.invoke(Long.valueOf(j));
        // Feedback fires only when z is set, the view is clickable, the release point is inside
        // the view's bounds (edges included) and the press was not a long press on a
        // long-clickable view.
        if (z && view.isClickable() && motionEvent.getX() >= 0.0f && motionEvent.getX() <= view.getWidth() && motionEvent.getY() >= 0.0f && motionEvent.getY() <= view.getHeight() && !(view.isLongClickable() && jUptimeMillis >= ViewConfiguration.getLongPressTimeout())) {
            int iOrdinal = clickEffect.ordinal();
            if (iOrdinal == 0) {
                ContextUtil.performTickFeedback(view);
            } else if (iOrdinal == 1) {
                ContextUtil.performLightFeedback(view);
            } else if (iOrdinal == 2) {
                ContextUtil.performHeavyFeedback(view);
            } else if (iOrdinal != 3) {
                KotlinErrors.noWhenBranchMatched();
            }
        }
    }

    /**
     * With z false no press animation is installed, but the click listener is still replaced.
     */
    public static final void setClickEffect(View view, boolean z, ClickEffect clickEffect, Function1 function1) {
        view.getClass();
        clickEffect.getClass();
        if (z) {
            int i = SegmentedIndicatorDrawable.ZERO_OFFSET;
            Drawable background = view.getBackground();
            SegmentedIndicatorDrawable segmentedIndicatorDrawable = background instanceof SegmentedIndicatorDrawable ? (SegmentedIndicatorDrawable) background : null;
            SegmentType segmentType = segmentedIndicatorDrawable != null ? segmentedIndicatorDrawable.segmentType : null;
            // A ViewGroup whose background is a SegmentedIndicatorDrawable with a segment type
            // other than SINGLE gets the group animation; every other view gets the plain one.
            if ((view instanceof ViewGroup) && segmentType != null && segmentType != SegmentType.SINGLE) {
                animateGroupPress((ViewGroup) view, clickEffect, 1);
            } else {
                animatePress(view, clickEffect, 1);
            }
        }
        view.setOnClickListener(new ClickAdapter(function1, (byte) 6));
    }

    /**
     * Starts from the current value in floatHolder2 rather than a fixed value, so a press
     * interrupted by a release animates on from where it is; the animator is stored so the next
     * call can cancel it.
     */
    public static final void animateValue(FlowHolder2 flowHolder2, FloatHolder2 floatHolder2, ViewGroup viewGroup, FloatHolder2 floatHolder22, FloatHolder2 floatHolder23, float scaleX, long duration, PathInterpolator hapticFeedbackView, long delay) {
        ValueAnimator animator = (ValueAnimator) flowHolder2.value;
        if (animator != null) {
            animator.cancel();
        }
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(floatHolder2.value, scaleX);
        valueAnimatorOfFloat.setDuration(duration);
        valueAnimatorOfFloat.setStartDelay(delay);
        valueAnimatorOfFloat.setInterpolator(hapticFeedbackView);
        valueAnimatorOfFloat.addUpdateListener(new ValueUpdateListener(floatHolder2, viewGroup, floatHolder22, floatHolder23));
        valueAnimatorOfFloat.start();
        flowHolder2.value = valueAnimatorOfFloat;
    }

    /**
     * Bit 1 of i turns the press animation on and bit 2 selects Tick over None: 3 gives both, 0
     * gives neither.
     */
    public static void setClickEffectWithDefaults(View view, Function1 function1, int i) {
        ClickEffect clickEffect = ClickEffect.None;
        setClickEffect(view, (i & 1) != 0, (i & 2) != 0 ? ClickEffect.Tick : clickEffect, function1);
    }

    /**
     * Bit 2 of i forces Tick; setClickEffect passes 1, so the caller's effect is kept.
     */
    public static void animateGroupPress(ViewGroup viewGroup, ClickEffect clickEffect, int i) {
        if ((i & 2) != 0) {
            clickEffect = ClickEffect.Tick;
        }
        viewGroup.getClass();
        clickEffect.getClass();
        // the tag remembers which press animation is already installed on the view
        Object tag = viewGroup.getTag(cacheservice.R.id.transparent_background);
        Integer state = tag instanceof Integer ? (Integer) tag : null;
        // Tag 2 marks the group animation; calling again on a view already marked does nothing,
        // even with a different effect, while a view marked 1 is switched over.
        if ((state != null ? state.intValue() : 0) != 2) {
            viewGroup.setTag(cacheservice.R.id.transparent_background, 2);
            FlowHolder2 flowHolder2 = new FlowHolder2(0);
            FloatHolder2 floatHolder = new FloatHolder2();
            // This holder starts at 1.0, while the two other float holders keep their default.
            floatHolder.value = 1.0f;
            FloatHolder2 floatHolder2 = new FloatHolder2();
            FloatHolder2 floatHolder3 = new FloatHolder2();
            FlowHolder2 flowHolder22 = flowHolder2;
            setupTouch(viewGroup, clickEffect, new ComposeSwitchLambda(floatHolder2, floatHolder3, flowHolder2, floatHolder, viewGroup, (byte) 21), new ActionDispatcher10(flowHolder22, floatHolder, viewGroup, floatHolder2, floatHolder3, (byte) 14));
        }
    }

    public static void animatePress(View view, ClickEffect clickEffect, int i) {
        if ((i & 2) != 0) {
            clickEffect = ClickEffect.Tick;
        }
        view.getClass();
        clickEffect.getClass();
        Object tag = view.getTag(cacheservice.R.id.transparent_background);
        Integer state = tag instanceof Integer ? (Integer) tag : null;
        // Tag 1 marks the single-view animation and stops it from being installed twice.
        if ((state != null ? state.intValue() : 0) != 1) {
            view.setTag(cacheservice.R.id.transparent_background, 1);
            setupTouch(view, clickEffect, new DefaultContentLambda(view, (byte) 20), new ViewRunnable(view, (byte) 2));
        }
    }

    /**
     * Installs a listener that does nothing instead of removing the listener, so Android also
     * marks the view clickable.
     */
    public static final void clearClickListener(View view) {
        view.getClass();
        view.setOnClickListener(new NoOpClickListener());
    }
}
