/*
 * Shows one toast at a time from LoadingData and queues the rest. showOrQueue decides whether an
 * incoming toast shows at once, replaces a matching queued loading entry, is appended, or instead
 * acts on an equal current toast. setCurrentData fills the views, triggers feedback and, once laid
 * out, fades in through animateTo and schedules hideRunnable unless the toast is loading. hide
 * fades out and showNext pulls the oldest queued entry. onTouchEvent lets a non-loading toast be
 * swiped sideways, either flying it off or snapping back with the remaining auto-hide time
 * rescheduled.
 */
package uikit.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.animation.PathInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

import unnamed.ContentHelpers;
import unnamed.ContextUtil;
import unnamed.DispatchRunnable5;
import unnamed.InsetsCompat;
import unnamed.LayoutChangeAction;
import unnamed.LoadingData;
import unnamed.MultiTargetAnimatorListener;
import unnamed.PostedAction;
import unnamed.SwipeDismissAction;
import unnamed.ToastAnimatorListener;
import unnamed.ToastVisibility;
import unnamed.Unreachable;
import com.peldevex.tonkeeper.R;

/**
 * Pill toast/Snackbar.
 * Manages queuing/deduplication itself and handles the show/hide lifecycle.
 * Swiping left/right dismisses the Toast.
 */
public final class ToastView extends RowLayout {
    private static final float        SHOWN_ALPHA     = 1f;
    private static final float        HIDDEN_ALPHA    = 0f;
    private static final long         IN_DUR_MS       = 300;
    private static final long         OUT_DUR_MS      = 200;
    private static final long         DRAG_OUT_MS     = 160;
    /**
     * Vertical travel between hidden and shown positions; see applyAlphaAndOffset.
     */
    private static final float        BASE_DY_DP      = 8f;
    public static final PathInterpolator IN_INTERPOLATOR = new PathInterpolator(0.16f, 1.0f, 0.3f, 1.0f);
    public static final PathInterpolator OUT_INTERPOLATOR = new PathInterpolator(0.42f, 0.0f, 1.0f, 1.0f);


    public final View        leadingView;      // Loading indicator (R.id.loading_layout)
    public final AppCompatImageView       iconView;         // Icon (R.id.iv_tips)
    public final AppCompatTextView        messageView;      // Message text (R.id.tv_tips)

    /**
     * horizontal is always the end padding, and also the start padding when there is neither a
     * loading indicator nor an icon; sidePadding replaces it at the start otherwise.
     */
    public final int horizontal = ContentHelpers.dpToPxInt(24);
    public final int sidePadding = ContentHelpers.dpToPxInt(16);
    public final int padVertical = ContentHelpers.dpToPxInt(14);
    /**
     * Compared against velocity from computeCurrentVelocity(1000), so it is in pixels per second;
     * a faster fling in the drag direction dismisses regardless of distance.
     */
    public final float       flingVelocityThreshold = ContentHelpers.dpToPx(400f);
    /**
     * Last value given to applyAlphaAndOffset; animateTo starts from it, so a reversed animation
     * continues from the current look without a jump.
     */
    public float             alpha;
    public final int         touchSlop;
    public ValueAnimator     animator;
    /**
     * With a non-null animator, 0 here means a fade-out is running, which onTouchEvent uses to
     * refuse drags.
     */
    public float             animTarget;
    public boolean           dragging;
    public float             touchDownX;
    public VelocityTracker   velocityTracker;
    /**
     * Uptime in ms at which the auto-hide is due, used after a swipe to reschedule only the time
     * left.
     */
    public long              autoHideAt;
    /**
     * True from the moment setCurrentData makes the toast visible until its fade-in actually
     * starts, which can wait for layout.
     */
    public boolean           dismissPending;
    public int               insetBottom;
    public LoadingData       currentData;
    /**
     * Toast that was current at ACTION_DOWN; a gesture only drags while the current toast is still
     * that same object.
     */
    public LoadingData        touchData;
    public final ArrayList<LoadingData> pendingQueue = new ArrayList<>();

    /**
     * The same instance is posted and removed everywhere, so one removeCallbacks(hideRunnable)
     * cancels the pending auto-hide.
     */
    public final DispatchRunnable5 hideRunnable = new DispatchRunnable5(this, (byte) 10);
    /**
     * The incoming toast is never queued when it equals the current one. Example: current is a
     * loading toast still waiting to show and an equal finished toast arrives; the loading toast
     * is dropped and the queue advances, and the finished one is discarded.
     */
    public static void showOrQueue(ToastView t, LoadingData data) {
        LoadingData current = t.currentData;

        // Index of the first queued loading entry equal to a non-loading incoming toast; stays -1
        // when data is itself loading.
        int loadingIdx = -1;
        ArrayList<LoadingData> pending = t.pendingQueue;
        for (int i = 0, n = pending.size(); i < n; i++) {
            LoadingData it = pending.get(i);
            if (it.loading && !data.loading && isSameToast(it, data)) {
                loadingIdx = i;
                break;
            }
        }

        // An equal toast that is already showing starts hiding. One that has not started showing
        // is dropped at once only if it is loading. Otherwise nothing changes.
        if (current != null && isSameToast(current, data)) {
            if (!t.dismissPending) {
                t.hide();
            } else {
                LoadingData cur = t.currentData;
                if (cur != null && cur.loading) {
                    t.dismissPending = false;
                    t.removeCallbacks(t.hideRunnable);
                    t.leadingView.setVisibility(GONE);
                    t.setVisibility(GONE);
                    t.showNext();
                }
            }
            return;
        }

        if (current == null) {
            t.setCurrentData(data);
            return;
        }

        // A matching queued loading entry is replaced by the incoming toast.
        // Otherwise the toast waits at the tail.
        if (loadingIdx >= 0) {
            pending.set(loadingIdx, data);
        } else {
            pending.add(data);
        }
    }

    /**
     * Ignores loading, duration and feedback, so a loading toast and its finished form with the
     * same text, color and icon match; a.text must be non-null or equals throws.
     */
    public static boolean isSameToast(LoadingData a, LoadingData b) {
        return a.text.equals(b.text)
                && a.color == b.color
                && a.iconRes == b.iconRes
                && a.iconTint == b.iconTint;
    }

    private void setCurrentData(LoadingData data) {
        currentData = data;
        // Null only clears currentData and leaves the views as they were.
        if (data == null) {
            return;
        }

        int iconRes = data.iconRes;
        boolean showsIcon = iconRes != 0;
        boolean loading = data.loading;

        if (!loading) {
            // Only non-loading toasts give feedback, chosen by ordinal: 0 posts a PostedAction, 1
            // long-press feedback, 2 reject feedback; any other ordinal calls Unreachable.fail and
            // returns before the views change.
            switch (data.feedback.ordinal()) {
                case 0:
                    this.post(new PostedAction(this, (byte) 1));
                    break;
                case 1:
                    ContextUtil.performLongPressFeedback(this);
                    break;
                case 2:
                    ContextUtil.performRejectFeedback(this);
                    break;
                default:
                    Unreachable.fail();
                    return;
            }
        }

        messageView.setText(data.text);
        if (!showsIcon) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setImageResource(iconRes);
            int tint = data.iconTint;
            iconView.setImageTintList(tint == 0 ? null : ColorStateList.valueOf(tint));
            iconView.setVisibility(VISIBLE);
        }

        // Example: no icon and not loading gives 24dp on both sides; with an icon or loading
        // indicator the start shrinks to 16dp.
        int startPad = !loading && !showsIcon ? horizontal : sidePadding;
        setPaddingRelative(startPad, padVertical, horizontal, padVertical);

        getBackground().setTint(data.color);

        // Cancels the previous toast's auto-hide, property animation and alpha animator, then
        // resets to the hidden, unshifted pose before becoming visible.
        removeCallbacks(hideRunnable);
        animate().cancel();
        ValueAnimator curAnim = animator;
        if (curAnim != null) {
            animator = null;
            curAnim.cancel();
        }
        setTranslationX(0f);
        applyAlphaAndOffset(HIDDEN_ALPHA);
        this.setVisibility(VISIBLE);

        dismissPending = true;
        // Until laid out, showing is handed to a LayoutChangeAction and dismissPending stays true.
        if (!(this.isLaidOut()) || this.isLayoutRequested()) {
            this.addOnLayoutChangeListener(new LayoutChangeAction(data, this, (byte) 2));
            return;
        }
        if (data == this.currentData) {
            dismissPending = false;
            PathInterpolator out = IN_INTERPOLATOR;
            View logo = this.leadingView;
            // Loading toasts get the indicator and no auto-hide; they stay until replaced or
            // hidden.
            if (loading) {
                logo.setVisibility(VISIBLE);
                this.animateTo(SHOWN_ALPHA, IN_DUR_MS, out);
                return;
            }
            // If the indicator is still visible, this call hides the toast instead of showing
            // data.
            if (logo.getVisibility() == VISIBLE) {
                hide();
                return;
            }
            long dur = data.duration;
            logo.setVisibility(GONE);
            this.animateTo(SHOWN_ALPHA, IN_DUR_MS, out);
            // Example: a 2000 ms duration at uptime 10000 gives autoHideAt 12000.
            autoHideAt = SystemClock.uptimeMillis() + dur;
            this.postDelayed(hideRunnable, dur);
        }
    }

    /**
     * Replaces any running alpha animator and starts from the alpha field, not the old start
     * value, so hiding mid-show reverses from where the fade was. Per-frame updates go through
     * MultiTargetAnimatorListener; start and end events go to ToastAnimatorListener with the
     * target.
     */
    public void animateTo(float target, long duration, PathInterpolator interpolator) {
        ValueAnimator existing = animator;
        if (existing != null) {
            animator = null;
            existing.cancel();
        }
        animTarget = target;
        final ValueAnimator result = ValueAnimator.ofFloat(alpha, target);
        result.setDuration(duration);
        result.setInterpolator(interpolator);
        result.addUpdateListener(new MultiTargetAnimatorListener(this, (byte) 9));
        result.addListener(new ToastAnimatorListener(this, result, target));
        animator = result;
        result.start();
    }

    public void applyAlphaAndOffset(float a) {
        alpha = a;
        this.setAlpha(a);
        float base = insetBottom;
        float show = SHOWN_ALPHA;
        // With d = 8dp, translationY = insetBottom + d - d*(1 - a): at a = 0 it equals
        // insetBottom, at a = 1 it is insetBottom + d.
        this.setTranslationY(base + ContentHelpers.dpToPx(BASE_DY_DP) - ContentHelpers.dpToPx(BASE_DY_DP) * (show - a));
    }

    public void hide() {
        removeCallbacks(hideRunnable);
        // A toast that is not visible only has its auto-hide cancelled; otherwise it fades out
        // over OUT_DUR_MS.
        if (this.getVisibility() != VISIBLE) {
            return;
        }
        animateTo(HIDDEN_ALPHA, OUT_DUR_MS, OUT_INTERPOLATOR);
    }

    public void showNext() {
        ArrayList<LoadingData> queue = pendingQueue;
        queue.getClass();
        // An empty queue passes null, which just clears currentData.
        LoadingData next = queue.isEmpty() ? null : queue.remove(0);
        setCurrentData(next);
    }

    @Override
    public WindowInsets onApplyWindowInsets(final WindowInsets insets) {
        insets.getClass();
        // Stored before the super call; applyAlphaAndOffset uses it as the base vertical offset.
        insetBottom = InsetsCompat.fromPlatform(insets, null).impl.getInsets(1).top;
        final WindowInsets wi = super.onApplyWindowInsets(insets);
        wi.getClass();
        return wi;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ToastVisibility.setVisible(this, false);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        event.getClass();
        LoadingData cur = currentData;

        if (event.getActionMasked() == 0) {
            // Latched only on ACTION_DOWN; later events of the gesture compare against it.
            touchData = cur;
        }

        // Drags only a non-loading toast that is not fading out and is the one seen at
        // ACTION_DOWN; otherwise tracking is dropped and the superclass handles the event.
        boolean canDrag = cur != null && !cur.loading && (!(animator != null && animTarget == 0f)) && cur == touchData;

        if (!canDrag) {
            touchData = null;
            VelocityTracker vt2 = velocityTracker;
            if (vt2 != null) {
                vt2.recycle();
            }
            velocityTracker = null;
            dragging = false;
            return super.onTouchEvent(event);
        }

        VelocityTracker _vt;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Pressing pauses the toast: auto-hide is cancelled and a running fade-in is
                // stopped and snapped to fully shown.
                removeCallbacks(hideRunnable);
                animate().cancel();
                if (animator != null) {
                    if (animator != null) {
                        ValueAnimator va4 = animator;
                        animator = null;
                        va4.cancel();
                    }
                    applyAlphaAndOffset(SHOWN_ALPHA);
                }
                VelocityTracker vt4 = velocityTracker;
                if (vt4 != null) {
                    vt4.recycle();
                }
                velocityTracker = null;
                velocityTracker = (_vt = VelocityTracker.obtain());
                if (_vt != null) {
                    MotionEvent mv2 = MotionEvent.obtain(event);
                    // Raw screen coordinates are tracked, because translationX moves the view
                    // under the finger and view-local x would shift with it.
                    mv2.setLocation(event.getRawX(), event.getRawY());
                    _vt.addMovement((MotionEvent) mv2);
                    mv2.recycle();
                }
                // Subtracting the current translation makes dx below the absolute translation, so
                // a drag resumes from where the view already is.
                touchDownX = event.getRawX() - getTranslationX();
                dragging = false;
                return true;

            case MotionEvent.ACTION_MOVE:
                VelocityTracker vt5 = velocityTracker;
                if (vt5 != null) {
                    MotionEvent mv = MotionEvent.obtain(event);
                    mv.setLocation(event.getRawX(), event.getRawY());
                    ((VelocityTracker) vt5).addMovement((MotionEvent) mv);
                    mv.recycle();
                }
                float dx = event.getRawX() - touchDownX;
                // Translation follows the finger only after moving past touchSlop; smaller moves
                // leave the touch a click.
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    setTranslationX(dx);
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float vx = 0f;
                VelocityTracker vt6 = velocityTracker;
                if (vt6 != null) {
                    vt6.computeCurrentVelocity(1000);
                    vx = ((VelocityTracker) vt6).getXVelocity();
                }
                VelocityTracker vt7 = velocityTracker;
                if (vt7 != null) {
                    vt7.recycle();
                }
                velocityTracker = null;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && !dragging) {
                    super.performClick();
                }
                if (this.getVisibility() != VISIBLE) {
                    dragging = false;
                    return true;
                }
                int th = this.getWidth();
                // Example: width 300px, a 120px drag exceeds 100px and dismisses; a 50px drag
                // dismisses only if flung faster than flingVelocityThreshold in the same
                // direction.
                float fraction = Math.abs(this.getTranslationX());
                // Dismiss past a third of the width or on a fling in the drag direction
                boolean dismiss = fraction > th / 3f || (Math.abs(vx) > flingVelocityThreshold && Math.signum(vx) == Math.signum(this.getTranslationX()));

                if (dragging || this.getTranslationX() != 0f) {
                    dragging = false;

                    // Snaps back and reschedules auto-hide with the time left, but at least
                    // DRAG_OUT_MS so it cannot hide during the snap-back; 50 ms left becomes 160
                    // ms.
                    if (!dismiss) {
                        this.animate().translationX(0f).alpha(SHOWN_ALPHA).setDuration(DRAG_OUT_MS).start();
                        long remaining = autoHideAt - SystemClock.uptimeMillis();
                        this.postDelayed(hideRunnable, remaining < DRAG_OUT_MS ? DRAG_OUT_MS : remaining);
                        return true;
                    }

                    // Fly-out direction: sign of the translation, else sign of the velocity, else
                    // right (+1).
                    float dir = Math.signum(this.getTranslationX());
                    Float sid = null;
                    if (dir != (float) 0) {
                        sid = dir;
                    }
                    if (sid == null) {
                        sid = Float.valueOf(Math.signum(vx));
                        if (sid.floatValue() == (float) 0) {
                            sid = null;
                        }
                        if (sid == null) {
                            sid = 1f;
                        }
                    }
                    float target = sid.floatValue();

                    ViewParent parent = this.getParent();
                    View view = parent instanceof View ? (View) parent : null;
                    // Travels a full parent width, or the toast's own width without a View parent;
                    // SwipeDismissAction then runs with the toast that was dragged.
                    float parentWidth = view != null ? view.getWidth() : this.getWidth();

                    float tx = target * parentWidth;
                    this.animate().translationX(tx).alpha(HIDDEN_ALPHA).setDuration(DRAG_OUT_MS).withEndAction(new SwipeDismissAction(this, cur, (byte) 1)).start();
                    return true;
                }

                // Neither dragged nor offset: auto-hide is rescheduled for the time left,
                // immediately if already past.
                dragging = false;
                long remaining = autoHideAt - SystemClock.uptimeMillis();
                this.postDelayed(hideRunnable, remaining < 0 ? 0 : remaining);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void onVisibilityChanged(View view, int it) {
        view.getClass();
        super.onVisibilityChanged(view, it);
        // Only changes to this view's own visibility are reported, not those of ancestors.
        if (view == this) {
            ToastVisibility.setVisible(this, it == VISIBLE);
        }
    }

    /**
     * Field initializers such as the padding sizes run after super returns and before this body,
     * so they are ready here; each child lookup throws if the inflated layout lacks that id.
     */
    public ToastView(Context context, AttributeSet attrs, int defStyle) {
        // Bit 2 of defStyle marks attrs as omitted
        super((Context) context, (((defStyle & 2) != 0) ? null : attrs), 0);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        View.inflate(context, 2131558776, this);
        this.setBackgroundResource(2131230888);
        this.setPaddingRelative(this.horizontal, this.padVertical, this.horizontal, this.padVertical);
        this.setMinimumHeight(ContentHelpers.dpToPxInt(48));
        this.setElevation(ContentHelpers.dpToPx(4f));
        this.setVisibility(GONE);
        View found = this.findViewById(R.id.loading_layout);
        found.getClass();
        this.leadingView = found;
        found = this.findViewById(R.id.iv_tips);
        found.getClass();
        this.iconView = (AppCompatImageView) found;
        found = this.findViewById(R.id.tv_tips);
        found.getClass();
        this.messageView = (AppCompatTextView) found;
    }

    public ToastView(Context context) {
        // 6 has the 2 bit set, so attrs are dropped; the 4 below does not, so attrs pass through.
        this(context, null, 6);
    }

    public ToastView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }
}
