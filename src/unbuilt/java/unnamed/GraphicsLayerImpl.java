/*
 * Records a layer's drawing into a DrawTarget and tracks whether the layer must be drawn again.
 * invalidate and setSize set the invalidated flag, which asks the host view to redraw and
 * registers this layer in one of the view's registries. drawLayer records only while that flag is
 * set: it updates the target's pivot offset from the relative pivot and size, records through
 * drawCallback, then clears the flag. calculateMatrix lazily rebuilds a 4x4 transform from the
 * target's properties, and getInverseMatrix caches its inverse.
 */
package unnamed;

import android.view.ViewParent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class GraphicsLayerImpl implements DrawLayer {
    public LayerAttachment attachment;
    public final AndroidComposeView androidView;
    public final LayerContext holder;
    public DrawTarget drawTarget;
    public boolean hasPending;
    public int pendingFlags;
    public Function2 drawBlock;
    public Function0 invalidateCallback;
    public boolean frozen;

    public boolean isInvalidated;
    public long size;
    public boolean isIdentity;

    public boolean matrixDirty;
    public final float[] matrix;
    public boolean inverseDirty;
    public float[] inverseMatrix;

    public Density density;
    public LayoutDirection layoutDirection;
    public final CanvasDrawScope drawScope;

    public long pivot;

    public final SwitchedFunction1 drawCallback;

    public GraphicsLayerImpl(
            DrawTarget drawTarget,
            LayerContext holder,
            AndroidComposeView androidView,
            Function2 drawBlock,
            Function0 invalidateCallback
    ) {
        this.holder = holder;
        this.androidView = androidView;
        // Packed size pair; setSize invalidates only when a new packed value differs from this
        // one.
        size = 0x7fffffff7fffffffL;
        matrix = Mat4.identity();
        density = SnapshotUtils.currentDensity();
        layoutDirection = LayoutDirection.Ltr;
        drawScope = new CanvasDrawScope();
        pivot = TransformOrigin.Center;
        isIdentity = true;
        // Built once here, so every recording in drawLayer passes the same callback bound to this
        // layer.
        drawCallback = new SwitchedFunction1(this, (byte) 29);
        this.drawTarget = drawTarget;
        this.drawBlock = drawBlock;
        this.invalidateCallback = invalidateCallback;
    }

    /**
     * Recomputes only while inverseDirty is set. A failed inversion is remembered as NaN in
     * inv[0], so later calls return null without retrying until the flag is set again.
     */
    public float[] getInverseMatrix() {
        float[] inv = inverseMatrix;
        if (inv == null) {
            inv = Mat4.identity();
            inverseMatrix = inv;
        }
        if (inverseDirty) {
            inverseDirty = false;
            float[] m = calculateMatrix();
            // An identity matrix is its own inverse, so the shared forward array is returned as is
            // and must not be modified by callers.
            if (isIdentity) return m;
            boolean invertible = AppUtils5.invertMatrix(m, inv);
            if (!invertible) {
                inv[0] = Float.NaN;
                return null;
            }
        } else {
            if (Float.isNaN(inv[0])) return null;
        }
        return inv;
    }

    /**
     * Writes into the shared matrix array in place and returns it. The result rotates about X,
     * then Y, then Z, with scale and translation, around the pivot origin; m[12] to m[14] hold the
     * translation column.
     */
    public float[] calculateMatrix() {
        boolean dirty = matrixDirty;
        float[] m = matrix;
        if (!dirty) return m;

        LayerProperties p = drawTarget.properties;
        long origin = drawTarget.pivotOffset;

        // no pivot offset set: use the centre of the layer
        if ((origin & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            origin = OffsetMath.toOffset(SizeMath.center(size));
        }

        // The origin packs x as float bits in the high 32 bits and y in the low 32 bits.
        float originX = Float.intBitsToFloat((int) (origin >> 32));
        float originY = Float.intBitsToFloat((int) (origin & 0xffffffffL));
        float transX  = p.getTranslationX();
        float transY  = p.getTranslationY();
        float rotX    = p.getRotationX();
        float rotY    = p.getRotationY();
        float rotZ    = p.getRotationZ();
        float scaleX  = p.getScaleX();
        float scaleY  = p.getScaleY();

        // Degrees to radians; for example, rotX 90 gives sinX 1 and cosX 0.
        double radX = rotX * 0.017453292519943295;
        float sinX = (float) Math.sin(radX);
        float cosX = (float) Math.cos(radX);
        float negSinX = -sinX;
        // Translation Y is rotated about the X axis with z taken as 0; rotX 90 with transY 10
        // gives rotatedTransY 0 and rotatedTransZ 10.
        float rotatedTransY = transY * cosX - 0.0f * sinX;
        float rotatedTransZ = 0.0f * cosX + transY * sinX;

        double radY = rotY * 0.017453292519943295;
        float sinY = (float) Math.sin(radY);
        float cosY = (float) Math.cos(radY);
        float negSinY = -sinY;
        float sinXsinY = sinX * sinY;
        float sinXcosY = sinX * cosY;
        float cosXsinY = cosX * sinY;
        float cosXcosY = cosX * cosY;
        // The X-rotated translation is then rotated about the Y axis.
        float finalTransX = rotatedTransZ * sinY + transX * cosY;
        float finalTransZ = rotatedTransZ * cosY + -transX * sinY;

        double radZ = rotZ * 0.017453292519943295;
        float sinZ = (float) Math.sin(radZ);
        float cosZ = (float) Math.cos(radZ);
        float negSinZ = -sinZ;

        // The rotation terms are scaled per row; with all rotations 0 and both scales 1 these give
        // the identity 3x3 block.
        float m00 = (sinXsinY * sinZ + cosY * cosZ) * scaleX;
        float m01 = sinZ * cosX * scaleX;
        float m02 = (sinZ * sinXcosY + cosZ * negSinY) * scaleX;
        float m10 = (cosZ * sinXsinY + negSinZ * cosY) * scaleY;
        float m11 = cosX * cosZ * scaleY;
        float m12 = (cosZ * sinXcosY + negSinZ * negSinY) * scaleY;
        float m20 = cosXsinY * 1.0f;
        float m21 = negSinX * 1.0f;
        float m22 = cosXcosY * 1.0f;

        // Arrays shorter than 16 are left unwritten, but are still marked clean below.
        if (m.length >= 16) {
            m[0]  = m00;
            m[1]  = m01;
            m[2]  = m02;
            m[3]  = 0.0f;
            m[4]  = m10;
            m[5]  = m11;
            m[6]  = m12;
            m[7]  = 0.0f;
            m[8]  = m20;
            m[9]  = m21;
            m[10] = m22;
            m[11] = 0.0f;
            float negOriginX = -originX;
            // Moves the pivot to zero, transforms, then moves it back. With no rotation, scaleX 2,
            // originX 50 and transX 0, m[12] is -50, so x 50 still maps to 50.
            m[12] = m00 * negOriginX - originY * m10 + finalTransX + originX;
            m[13] = m01 * negOriginX - originY * m11 + rotatedTransY + originY;
            // There is no final +origin term here because the pivot has no z component.
            m[14] = negOriginX * m02 - originY * m12 + finalTransZ;
            m[15] = 1.0f;
        }

        matrixDirty = false;
        // Cached so that getInverseMatrix can skip inversion for an identity transform.
        isIdentity = ChartComposablesKt.isIdentityMatrix(m);
        return m;
    }

    /**
     * Does nothing while the layer is already invalidated or frozen, so repeated calls request
     * only one view redraw.
     */
    public void invalidate() {
        if (!isInvalidated && !frozen) {
            androidView.invalidate();
            setInvalidated(true);
        }
    }

    public void setPosition(long position) {
        AndroidComposeView view = this.androidView;
        if (AndroidComposeView.needsOffsetCorrection()) {
            view.applyOffset(-4.0f);
        }
        DrawTarget t = this.drawTarget;
        // Properties are updated only when topLeft changes, with x taken from the high 32 bits and
        // y from the low.
        if (!ChartValue.areEqual(t.topLeft, position)) {
            t.topLeft = position;
            long size = t.size;
            t.properties.setPosition((int) (position >> 32), (int) (position & 0xffffffffL), size);
        }
        // The parent is notified on every call, even when the position is unchanged.
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }

    public void setSize(long newSize) {
        // Setting an unchanged size does nothing; a new size feeds the pivot and recording in
        // drawLayer.
        if (!PackedOffset.packedEquals(newSize, this.size)) {
            if (AndroidComposeView.needsOffsetCorrection()) {
                androidView.applyOffset(-4.0f);
            }
            this.size = newSize;
            invalidate();
        }
    }

    /**
     * Setting true adds the layer to the primary registry, or to a lazily created secondary one
     * when the view selects it. Setting false removes it from both, but only when the secondary
     * registry is not selected.
     */
    public void setInvalidated(boolean value) {
        if (value != isInvalidated) {
            isInvalidated = value;
            AndroidComposeView view = this.androidView;
            ViewRegistry primary = view.primaryRegistry;
            boolean useSecondary = view.useSecondaryRegistry;
            if (!value) {
                if (!useSecondary) {
                    primary.remove(this);
                    ViewRegistry secondary = view.secondaryRegistry;
                    if (secondary != null) {
                        secondary.remove(this);
                    }
                }
            } else {
                if (!useSecondary) {
                    primary.add(this);
                    return;
                }
                ViewRegistry secondary = view.secondaryRegistry;
                if (secondary == null) {
                    secondary = new ViewRegistry();
                    view.secondaryRegistry = secondary;
                }
                secondary.add(this);
            }
        }
    }

    /**
     * Returns early unless invalidated; otherwise it records and then clears the flag.
     */
    public void drawLayer() {
        AndroidComposeView.needsOffsetCorrection();
        if (!isInvalidated) return;

        if (!TransformOrigin.packedEquals(pivot, TransformOrigin.Center)
                && !PackedOffset.packedEquals(drawTarget.size, size)) {
            DrawTarget t = drawTarget;
            // The pivot holds fractions that are scaled by the integer width and height; pivot
            // (0.25, 0.5) with size 200x100 gives (50, 50).
            float pivPx = Float.intBitsToFloat((int)(pivot >> 32)) * (int)(size >> 32);
            float pivPy = Float.intBitsToFloat((int)(pivot & 0xffffffffL)) * (int)(size & 0xffffffffL);
            long key = (long)Float.floatToRawIntBits(pivPx) << 32 | Float.floatToRawIntBits(pivPy) & 0xffffffffL;
            // The properties are written only when the computed pivot differs from the stored one.
            if (!OffsetUtils.areEqual(t.pivotOffset, key)) {
                t.pivotOffset = key;
                t.properties.setPivotOffset(key);
            }
        }

        drawTarget.record(density, layoutDirection, size, drawCallback);
        // Clearing the flag only after recording means a later invalidate can register the layer
        // again.
        setInvalidated(false);
    }
}
