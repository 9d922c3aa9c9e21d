/*
 * Holds either a composition or an error: one is set and the other is null. Two holders are equal
 * when they hold the very same composition instance, or when both errors have the same toString
 * text.
 */
package unnamed;

import java.util.Arrays;

public final class ResultHolder {
    public final Throwable error;
    public final LottieComposition value;

    public ResultHolder(LottieComposition lottieComposition) {
        this.value = lottieComposition;
        this.error = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResultHolder) {
            ResultHolder resultHolder = (ResultHolder) obj;
            LottieComposition lottieComposition = this.value;
            // Compositions are compared by identity, not with equals.
            if (lottieComposition != null && lottieComposition == resultHolder.value) {
                return true;
            }
            Throwable th = this.error;
            if (th != null && resultHolder.error != null) {
                return th.toString().equals(resultHolder.error.toString());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }

    public ResultHolder(Throwable th) {
        this.error = th;
        this.value = null;
    }
}
