package unnamed;
import androidx.core.view.WindowInsetsControllerCompat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A single ValueAnimator running from 0 to 1 drives both directions: show plays it forward and
 * dismiss reverses it.
 */
public final class AnimatedDialog extends BaseMarker2 implements ValueAnimator.AnimatorUpdateListener {

  /**
   * 16dp converted to pixels once, when the class loads.
   */
  public static final float OFFSET_DP = DisplayUtils.dpToPx(16.0F);
  public static final OvershootInterpolator OVERSHOOT = new OvershootInterpolator(1.3F);
  public static final AccelerateDecelerateInterpolator ACCELERATE_DECELERATE = new AccelerateDecelerateInterpolator();

  public final ValueAnimator animator;
  public final View contentView;
  public final View backgroundView;
  /**
   * Stops a second dismiss from restarting the reverse animation. show clears it.
   */
  public boolean dismissing;

  public AnimatedDialog(Context context, DialogParams dialogParams) {
    super(context);

    // Initialize animator
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    valueAnimator.setInterpolator(OVERSHOOT);
    valueAnimator.addListener(new ViewLayerListener(this, (byte) 1));
    valueAnimator.addListener(new ViewLayerListener(this, (byte) 0));
    valueAnimator.addUpdateListener(this);
    this.animator = valueAnimator;

    super.setContentView(2131558450);
    Window window = super.getWindow();
    if (window != null) {
      View decorView = window.getDecorView();
      // WindowInsetsControllerCompat picks its implementation by SDK level.
      new WindowInsetsControllerCompat(window, decorView).setAppearanceLightNavigationBars(false);
    }

    this.findViewById(2131361894);

    View view = this.findViewById(2131361892);

    this.contentView = view;
    ViewUtils.setClickEffectWithDefaults(this.contentView, new SummaryFormatter(this, (byte) 8), 2);
    view = this.findViewById(2131361889);

    this.backgroundView = view;
    ViewUtils.clearClickListener(view);

    view = this.findViewById(2131361895);

    AppCompatTextView textView = (AppCompatTextView) view;

    CharSequence titleText = dialogParams.title;
    int titleVisibility;
    // A null or empty title hides the view (8, GONE); otherwise the view is shown (0, VISIBLE).
    if (titleText != null && titleText.length() != 0) {
      textView.setText(titleText);
      titleVisibility = 0;
    } else {
      titleVisibility = 8;
    }

    textView.setVisibility(titleVisibility);
    view = this.findViewById(2131361890);

    textView = (AppCompatTextView) view;

    CharSequence messageText = dialogParams.message;
    int messageVisibility;
    // Same rule for the message: null or empty hides it.
    if (messageText != null && messageText.length() != 0) {
      textView.setText(messageText);
      messageVisibility = 0;
    } else {
      messageVisibility = 8;
    }

    textView.setVisibility(messageVisibility);

    view = this.findViewById(2131361891);

    this.bindButton((AppCompatTextView) view, dialogParams.negativeButton);

    view = this.findViewById(2131361893);

    this.bindButton((AppCompatTextView) view, dialogParams.positiveButton);
  }

  /**
   * Static bridge that lets listeners close the window directly, bypassing the animated dismiss
   * override.
   */
  public static final void callSuperDismiss(AnimatedDialog dialog) {
    dialog.superDismiss();
  }

  /**
   * Binds a button configuration to a TextView.
   * Sets visibility, text, color, and click handler based on provided button config (or hides if null).
   */
  public final void bindButton(AppCompatTextView button, DialogButton buttonConfig) {
    if (buttonConfig == null) {
      button.setVisibility(8);
      return;
    }

    // Set text color
    int textColor = buttonConfig.textColor;
    // A textColor of 0 falls back to the theme attribute.
    if (textColor != 0) {
      button.setTextColor(textColor);
    } else {
      Context context = this.getContext();
      button.setTextColor(WalletScreens.resolveThemeAttr(2130970067, context));
    }

    button.setVisibility(0);
    button.setText(buttonConfig.text);

    ViewUtils.setClickEffectWithDefaults(button, new ListItemBinder(this, buttonConfig, (byte) 7), 3);
  }

  /**
   * Animates the dialog out of view (reverse animation).
   * Ensures only one dismissal happens (guard by 'dismissing' flag).
   */
  @Override
  public final void dismiss() {
    if (dismissing) {
      return;
    }
    dismissing = true;

    // Configure fade-out animation
    ValueAnimator anim = animator;
    // Exit runs in 120 ms against 220 ms for entry, with no overshoot. reverse runs back from the
    // current progress to 0.
    anim.setDuration(120L);
    anim.setInterpolator(ACCELERATE_DECELERATE);
    anim.addListener(new ViewLayerListener(this, (byte) 2));
    anim.reverse();
  }

  /**
   * Called each frame during animation.
   * Interpolates property values: scale, translationY, alpha of background and content views.
   */
  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // Get animated value (0f to 1f)
    float progress = (Float) HashUtils.animatedValue(animation);

    View background = this.backgroundView;

    // Scale background between 0.86 and 1.0
    float scale = 0.86F + 0.13999999F * progress;
    ContextUtil.setScale(background, scale);

    // Slide background up into place as it scales up
    float translationY = (1.0F - progress) * OFFSET_DP;
    background.setTranslationY(translationY);

    // Fade in background and content
    background.setAlpha(progress);
    contentView.setAlpha(progress);
  }

  /**
   * Shows the dialog with an animation.
   */
  @Override
  public final void show() {
    // Cleared so that a dialog shown again can be dismissed.
    dismissing = false;
    super.show();               // Show the dialog window

    ValueAnimator anim = animator;
    // Duration and interpolator are set again because dismiss changed them.
    anim.setDuration(220L);
    anim.setInterpolator(OVERSHOOT);
    anim.start();               // Start animation
  }

  private void superDismiss() {
    super.dismiss();
  }
}
