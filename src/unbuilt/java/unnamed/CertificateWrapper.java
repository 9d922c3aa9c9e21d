/*
 * Wraps a RoundedRectangle as a ChainUtils shape. getCodec reports the rectangle's bounding Rect.
 * A path is prepared once in the constructor for the case where the corners differ. Equality and
 * hash code depend only on the wrapped rectangle, so the cached path never affects comparison.
 */
package unnamed;
import androidx.compose.ui.geometry.Rect;

public final class CertificateWrapper extends ChainUtils {
    public final RoundedRectangle peer;
    public final PathWrapper cachedPrecomp;

    public CertificateWrapper(RoundedRectangle roundedRectangle) {
        this.peer = roundedRectangle;
        PathWrapper pathWrapper;
        // A path is only built when the corners are not all the same.
        if (!ViewUtils3.hasUniformRadius(roundedRectangle)) {
            pathWrapper = PathFactory.create();
            PathWrapper.addRoundRect(pathWrapper, roundedRectangle);
        } else {
            pathWrapper = null;
        }
        // Stays null for uniform corners, so any reader of cachedPrecomp must handle null.
        this.cachedPrecomp = pathWrapper;
    }

    @Override
    public final Rect getCodec() {
        RoundedRectangle roundedRectangle = this.peer;
        // Builds a new Rect on each call from the rectangle's four edges, ignoring the corner
        // radii.
        return new Rect(roundedRectangle.left, roundedRectangle.top, roundedRectangle.right, roundedRectangle.bottom);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CertificateWrapper)) {
            return false;
        }
        RoundedRectangle roundedRectangle = ((CertificateWrapper)object).peer;
        // Two wrappers are equal when their rectangles are equal, whether or not a path was built.
        if (!this.peer.equals(roundedRectangle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.peer.hashCode();
    }
}
