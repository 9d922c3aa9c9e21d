/*
 * Runnable that delivers a code and message for a BiometricFragment, taking one of two paths
 * chosen by the kind byte fixed at construction.
 */
package unnamed;

import androidx.biometric.BiometricFragment;

public final class BiometricMessageRunnable
implements Runnable {
    public final byte kind;
    public final BiometricFragment fragment;
    public final int code;
    public final CharSequence message;

    public BiometricMessageRunnable(BiometricFragment biometricFragment, int n, CharSequence charSequence, byte by) {
        this.kind = by;
        this.fragment = biometricFragment;
        this.code = n;
        this.message = charSequence;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        CharSequence message = this.message;
        int code = this.code;
        BiometricFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                StateHolder14 holder = fragment.d;
                AuthCallback callback = holder.repository;
                // The repository is created lazily: when it is null, an EmptyPlaceholder2 is
                // stored on the holder, so kind 0 always has a callback and later runs reuse it.
                if (callback == null) {
                    callback = new EmptyPlaceholder2();
                    holder.repository = callback;
                }
                callback.onTextEvent(code, message);
                return;
            }
            default:
                // Every kind other than 0 passes the same code and message to the fragment's o
                // method.
                fragment.o(code, message);
                return;
        }
    }
}
