/*
 * Adapts font-loading callbacks to a suspended coroutine: failure cancels the continuation with an
 * IllegalStateException naming the font and reason code, and success resumes it with the loaded
 * Typeface.
 */
package unnamed;

import android.graphics.Typeface;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Result;

public final class FontLoadCallback extends WalletHelper {
    public final CancellableContinuationImpl callback;
    public final y9h fontName;

    public FontLoadCallback(CancellableContinuationImpl cancellableContinuationImpl, y9h font) {
        this.callback = cancellableContinuationImpl;
        this.fontName = font;
    }

    @Override
    public final void onFontLoadFailed(int i) {
        // The reason code is printed unchanged, e.g. code 3 ends the message with "(reason=3)".
        IllegalStateException th = new IllegalStateException("Unable to load font " + this.fontName + " (reason=" + i + ')');
        CancellableContinuationImpl cancellableContinuationImpl = this.callback;
        cancellableContinuationImpl.cancel(th);
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        CancellableContinuationImpl cancellableContinuationImpl = this.callback;
        Result.Companion defaultConstructorHolder = Result.Companion;
        cancellableContinuationImpl.resumeWith(typeface);
    }
}
