/*
 * Pushes a slider percentage into a wallet source's state: each update sets the progress to the
 * value and resets the offset to zero.
 */
package unnamed;

public final class SliderAnimator {
    public final WalletSource target;

    public SliderAnimator(WalletSource walletSource) {
        this.target = walletSource;
    }

    public static void applyValue(SliderAnimator animator, float percent) {
        WalletSource source = animator.target;
        ((FloatState) source.progressState).setValue(percent);
        ((FloatState) source.offsetState).setValue(0.0f);
    }
}
