package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared press and click helpers; each view remembers in a tag which press animation it already
 * has, so repeated setup calls do not stack touch listeners.
 */
public abstract class ViewUtils {
    /**
     * Ease-out curve whose control points stay within 0..1, so the value slows into its target
     * without passing it.
     */
    public static final PathInterpolator decelerateInterpolator = new PathInterpolator(0.3f, 0.75f, 0.45f, 1.0f);
    public static final ColorStateList transparentColors;
    /**
     * The second control point's y of 1.7 makes the value pass its target and then settle back.
     */
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.34f, 1.7f, 0.45f, 1.0f);

    static {
        // Colour int 0 has zero alpha, so this list is fully transparent in every state.
        ColorStateList valueOf = ColorStateList.valueOf(0);
        valueOf.getClass();
        transparentColors = valueOf;
    }

    /**
     * Fresh holders per call give each view its own press state; setting the listener replaces any
     * earlier touch listener on the view.
     */
    public static final void setupTouch(View view, ClickEffect clickEffect, Function2 function2, Function1 function1) {
        LongHolder longHolder = new LongHolder();
        FloatHolder2 floatHolder2 = new FloatHolder2();
        FloatHolder2 floatHolder23 = new FloatHolder2();
        view.setOnTouchListener(new RippleTouchListener(longHolder, floatHolder2, floatHolder23, new CameraState(0), (Function2) function2, (Function1) function1, clickEffect));
    }

    public static void bindButtonClick(View view, Function0 function0) {
        setClickEffect(view.findViewById(cacheservice.R.id.item), true, ClickEffect.Tick, new FunctionAdapter2(function0, (byte) 20));
    }

    /**
     * Reports how long to wait so a press lasts at least 120 ms, e.g. release after 50 ms passes
     * 70 and after 200 ms passes 0.
     */
    public static final void handleTouchUp(CameraState cameraState, LongHolder longHolder, Function1 function1, ClickEffect clickEffect, boolean z, MotionEvent motionEvent, View view) {
        cameraState.value = false;
        long jUptimeMillis = SystemClock.uptimeMillis() - longHolder.value;
        long j = 120 - jUptimeMillis;
        if (j < 0) {
            j = 0;
        }
        function1.invoke(Long.valueOf(j));
        // Feedback fires only for a clickable view released inside its bounds, and not after a
        // long press on a long-clickable view.
        if (z && view.isClickable() && motionEvent.getX() >= 0.0f && motionEvent.getX() <= view.getWidth() && motionEvent.getY() >= 0.0f && motionEvent.getY() <= view.getHeight() && !(view.isLongClickable() && jUptimeMillis >= ViewConfiguration.getLongPressTimeout())) {
            // Relies on ClickEffect declaration order: reordering the constants changes which
            // feedback fires, ordinal 3 gives none and anything later fails.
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
     * The click listener is always set, replacing any earlier one; z only decides whether a press
     * animation is installed.
     */
    public static final void setClickEffect(View view, boolean z, ClickEffect clickEffect, Function1 function1) {
        view.getClass();
        clickEffect.getClass();
        if (z) {
            int i = SegmentedIndicatorDrawable.ZERO_OFFSET;
            Drawable background = view.getBackground();
            SegmentedIndicatorDrawable segmentedIndicatorDrawable = background instanceof SegmentedIndicatorDrawable ? (SegmentedIndicatorDrawable) background : null;
            SegmentType segmentType = segmentedIndicatorDrawable != null ? segmentedIndicatorDrawable.segmentType : null;
            // Group animation only for a ViewGroup whose background is a segmented drawable of a
            // type other than SINGLE; everything else gets the single-view press.
            if ((view instanceof ViewGroup) && segmentType != null && segmentType != SegmentType.SINGLE) {
                animateGroupPress((ViewGroup) view, clickEffect, 1);
            } else {
                animatePress(view, clickEffect, 1);
            }
        }
        view.setOnClickListener(new ClickAdapter(function1, (byte) 6));
    }

    /**
     * Cancels the running animator first so two animations never write the same holders; the new
     * one starts from the current value, so interruptions do not jump.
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
     * Bit 1 of i turns on the press animation and bit 2 picks Tick over None, e.g. i = 3 gives an
     * animated press with Tick feedback.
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
        // Tag value 2 marks the group animation and 1 the single-view one, so switching kinds
        // installs a new listener.
        if ((state != null ? state.intValue() : 0) != 2) {
            viewGroup.setTag(cacheservice.R.id.transparent_background, 2);
            FlowHolder2 flowHolder2 = new FlowHolder2(0);
            FloatHolder2 floatHolder = new FloatHolder2();
            // The current value starts at 1.0, so the first animation begins from rest.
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
        if ((state != null ? state.intValue() : 0) != 1) {
            view.setTag(cacheservice.R.id.transparent_background, 1);
            setupTouch(view, clickEffect, new DefaultContentLambda(view, (byte) 20), new ViewRunnable(view, (byte) 2));
        }
    }

    /**
     * Only the click action is replaced; any touch listener and press animation stay attached.
     */
    public static final void clearClickListener(View view) {
        view.getClass();
        view.setOnClickListener(new NoOpClickListener());
    }
}
