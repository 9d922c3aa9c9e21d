/*
 * Success state that pairs a Compose painter with the image result that produced it, with
 * getPainter exposing the painter. Two instances are equal when both painters and both results are
 * equal. hashCode computes result.hashCode() + 31 * painter.hashCode(), so equal instances hash
 * alike. toString prints both parts.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class PainterSuccess implements ValueProvider {
    public final Painter jetpackPainter;
    public final ImageResult result;

    public PainterSuccess(Painter painter, ImageResult imageResult) {
        this.jetpackPainter = painter;
        this.result = imageResult;
    }

    @Override
    public final Painter getPainter() {
        return this.jetpackPainter;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof PainterSuccess) && this.jetpackPainter.equals(((PainterSuccess) obj).jetpackPainter)) {
                PainterSuccess painterSuccess = (PainterSuccess) obj;
                if (this.result.equals(painterSuccess.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.result.hashCode() + (this.jetpackPainter.hashCode() * 31);
    }

    public final String toString() {
        return "Success(painter=" + this.jetpackPainter + ", result=" + this.result + ")";
    }
}
