/*
 * Holds either a loaded Typeface with async set to 0, or a null typeface with the given int async
 * code.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLoadResult {
    public final Typeface typeface;
    public final int async;

    public TypefaceLoadResult(int async) {
        this.typeface = null;
        this.async = async;
    }

    public TypefaceLoadResult(Typeface typeface) {
        this.typeface = typeface;
        this.async = 0;
    }
}
