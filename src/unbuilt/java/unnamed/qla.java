/*
 * Turns a drawable into a drawing callback. Each invoke works out where the drawable lands in the
 * destination, copies the stored settings onto the shared drawable, swaps property callbacks when
 * a different set is supplied, and draws onto the scope's canvas. Sizes, scales and offsets travel
 * as packed longs, with one value in the high 32 bits and one in the low. Settings that affect
 * output call invalidateSelf only when the value really differs. Drawing happens only when the
 * drawable has both a layer and a composition, sometimes under a semaphore and followed by a task
 * on a shared executor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Every field is final, but each invoke mutates the matrix, the drawable and the MutableState in
 * place, so one instance reuses them across calls.
 */
public final class qla extends vk9 implements Function1 {
    public final Rect c;
    public final a64 d;
    public final aq e;
    public final Matrix i;
    public final sma q;
    public final boolean s;
    public final boolean v;
    public final k7h w;
    public final mu0 x;
    public final zla y;
    public final Map X;
    public final tma Y;
    public final boolean Z;
    public final boolean v1;
    public final boolean r3;
    public final boolean s3;
    public final boolean t3;
    public final boolean u3;
    public final Context v3;
    public final Function0 w3;
    public final MutableState x3;

    /**
     * Each argument is stored as given, with no checks. Nothing reaches the drawable until invoke
     * runs.
     */
    public qla(Rect bounds, a64 layerSizer, aq alignment, Matrix matrix, sma drawable, boolean mergePathsEnabled, boolean cacheEnabled, k7h renderMode, mu0 asyncUpdates, zla composition, Map imageAssets, tma layerCallbacks, boolean maskEnabled, boolean outlineMasks, boolean clipToBounds, boolean hardwareAccel, boolean forceRedraw, boolean fillMode, Context hostContext, Function0 fallbackScale, MutableState callbackState) {
        super(1);
        this.c = bounds;
        this.d = layerSizer;
        this.e = alignment;
        this.i = matrix;
        this.q = drawable;
        this.s = mergePathsEnabled;
        this.v = cacheEnabled;
        this.w = renderMode;
        this.x = asyncUpdates;
        this.y = composition;
        this.X = imageAssets;
        this.Y = layerCallbacks;
        this.Z = maskEnabled;
        this.v1 = outlineMasks;
        this.r3 = clipToBounds;
        this.s3 = hardwareAccel;
        this.t3 = forceRedraw;
        this.u3 = fillMode;
        this.v3 = hostContext;
        this.w3 = fallbackScale;
        this.x3 = callbackState;
    }

    @Override
    public final Object invoke(Object obj) {
        em5 drawScope = (em5) obj;
        e33 composeCanvas = drawScope.l0().u();
        Rect rect = this.c;
        // Packs the rect as float bits, width high and height low; for example, a 200 by 100 rect
        // holds the bits of 200.0f above those of 100.0f.
        long size = (Float.floatToRawIntBits(rect.height()) & 4294967295L) | ((long) Float.floatToRawIntBits(rect.width()) << 32);
        // The destination size comes from drawScope.e(), with each half passed through qua.b so it
        // is packed as ints rather than float bits. The ayi.d value goes high and the ayi.b value
        // low.
        long dstSize = ((long) qua.b(ayi.d(drawScope.e())) << 32) | (qua.b(ayi.b(drawScope.e())) & 4294967295L);
        // The returned long is read below as two float bit patterns, the high half for x and the
        // low half for y.
        long scale = this.d.b(size, drawScope.e());
        int scaleX = (int) (scale >> 32);
        int scaledWidth = (int) (Float.intBitsToFloat(scaleX) * ayi.d(size));
        int scaleY = (int) (scale & 4294967295L);
        int scaledHeight = (int) (Float.intBitsToFloat(scaleY) * ayi.b(size));
        // The scaled size is stored as truncated ints; for example, 200 by 100 with scales 1.5 and
        // 0.5 gives 300 by 50.
        long scaledSize = ((long) scaledWidth << 32) | (scaledHeight & 4294967295L);
        sl9 layoutDirection = drawScope.getLayoutDirection();
        // e.a receives the scaled content size, the destination size and the layout direction. Its
        // result is split into int offsets, with x in the high half.
        long offset = this.e.a(scaledSize, dstSize, layoutDirection);
        int offsetX = (int) (offset >> 32);
        int offsetY = (int) (offset & 4294967295L);
        Matrix matrix = this.i;
        // The matrix must be reset because it is reused between calls. Pre-concatenation makes the
        // transform scale first, then translate: a point (10, 10) with scale 1.5 and offset (20,
        // 0) lands at (35, 15).
        matrix.reset();
        matrix.preTranslate(offsetX, offsetY);
        matrix.preScale(Float.intBitsToFloat(scaleX), Float.intBitsToFloat(scaleY));
        sma drawable = this.q;
        HashSet featureFlags = drawable.Y.a;
        boolean mergePaths = this.s;
        // HashSet add and remove return true only when membership changes, so flagsChanged is
        // false if the flag was already in the wanted state.
        boolean flagsChanged = mergePaths ? featureFlags.add(vma.MergePathsApi19) : featureFlags.remove(vma.MergePathsApi19);
        // drawable.c() runs only on a real change and only while the field drawable.c is non-null.
        if (drawable.c != null && flagsChanged) {
            drawable.c();
        }
        // drawable.q, set here from this.v, later decides which drawing branch runs.
        drawable.q = this.v;
        drawable.y3 = this.w;
        drawable.e();
        drawable.O3 = this.x;
        drawable.n(this.y);
        Map currentAssets = drawable.y;
        Map assets = this.X;
        // The comparison is by reference, so an equal but distinct map still replaces the current
        // one and invalidates.
        if (assets != currentAssets) {
            drawable.y = assets;
            drawable.invalidateSelf();
        }
        tma storedCallbacks = (tma) this.x3.getValue();
        tma callbacks = this.Y;
        // Compares by reference against the set applied last time, so passing the same tma object
        // again skips both passes below.
        if (callbacks != storedCallbacks) {
            tma oldCallbacks = (tma) this.x3.getValue();
            // Remove the callbacks registered by the previous property set.
            if (oldCallbacks != null) {
                // Each of the ten lists, a through j, gets the same call with a null third
                // argument.
                Iterator it = oldCallbacks.a.iterator();
                while (it.hasNext()) {
                    uma property = (uma) it.next();
                    drawable.a(property.b, property.a, null);
                }
                Iterator it2 = oldCallbacks.b.iterator();
                while (it2.hasNext()) {
                    uma property = (uma) it2.next();
                    drawable.a(property.b, property.a, null);
                }
                Iterator it3 = oldCallbacks.c.iterator();
                while (it3.hasNext()) {
                    uma property = (uma) it3.next();
                    drawable.a(property.b, property.a, null);
                }
                Iterator it4 = oldCallbacks.d.iterator();
                while (it4.hasNext()) {
                    uma property = (uma) it4.next();
                    drawable.a(property.b, property.a, null);
                }
                Iterator it5 = oldCallbacks.e.iterator();
                while (it5.hasNext()) {
                    uma property = (uma) it5.next();
                    drawable.a(property.b, property.a, null);
                }
                Iterator it6 = oldCallbacks.f.iterator();
                while (it6.hasNext()) {
                    uma property = (uma) it6.next();
                    drawable.a(property.b, property.a, null);
                }
                Iterator it7 = oldCallbacks.g.iterator();
                while (it7.hasNext()) {
                    uma property = (uma) it7.next();
                    drawable.a(property.b, property.a, null);
                }
                Iterator it8 = oldCallbacks.h.iterator();
                while (it8.hasNext()) {
                    uma property = (uma) it8.next();
                    drawable.a(property.b, property.a, null);
                }
                Iterator it9 = oldCallbacks.i.iterator();
                while (it9.hasNext()) {
                    uma property = (uma) it9.next();
                    drawable.a(property.b, property.a, null);
                }
                Iterator it10 = oldCallbacks.j.iterator();
                while (it10.hasNext()) {
                    uma property = (uma) it10.next();
                    drawable.a(property.b, property.a, null);
                }
            }
            // The new pass runs after the null pass. For a key path and value present in both
            // sets, the last call therefore carries the new callback, wrapped in a cn5 with tag 2.
            if (callbacks != null) {
                Iterator it11 = callbacks.a.iterator();
                while (it11.hasNext()) {
                    uma property = (uma) it11.next();
                    ed9 keyPath = property.b;
                    Object value = property.a;
                    Function1 callback = property.c;
                    drawable.a(keyPath, value, new cn5(callback, (byte) 2));
                }
                Iterator it12 = callbacks.b.iterator();
                while (it12.hasNext()) {
                    uma property = (uma) it12.next();
                    ed9 keyPath = property.b;
                    Object value = property.a;
                    Function1 callback = property.c;
                    drawable.a(keyPath, value, new cn5(callback, (byte) 2));
                }
                Iterator it13 = callbacks.c.iterator();
                while (it13.hasNext()) {
                    uma property = (uma) it13.next();
                    ed9 keyPath = property.b;
                    Object value = property.a;
                    Function1 callback = property.c;
                    drawable.a(keyPath, value, new cn5(callback, (byte) 2));
                }
                Iterator it14 = callbacks.d.iterator();
                while (it14.hasNext()) {
                    uma property = (uma) it14.next();
                    ed9 keyPath = property.b;
                    Object value = property.a;
                    Function1 callback = property.c;
                    drawable.a(keyPath, value, new cn5(callback, (byte) 2));
                }
                Iterator it15 = callbacks.e.iterator();
                while (it15.hasNext()) {
                    uma property = (uma) it15.next();
                    ed9 keyPath = property.b;
                    Object value = property.a;
                    Function1 callback = property.c;
                    drawable.a(keyPath, value, new cn5(callback, (byte) 2));
                }
                Iterator it16 = callbacks.f.iterator();
                while (it16.hasNext()) {
                    uma property = (uma) it16.next();
                    ed9 keyPath = property.b;
                    Object value = property.a;
                    Function1 callback = property.c;
                    drawable.a(keyPath, value, new cn5(callback, (byte) 2));
                }
                Iterator it17 = callbacks.g.iterator();
                while (it17.hasNext()) {
                    uma property = (uma) it17.next();
                    ed9 keyPath = property.b;
                    Object value = property.a;
                    Function1 callback = property.c;
                    drawable.a(keyPath, value, new cn5(callback, (byte) 2));
                }
                Iterator it18 = callbacks.h.iterator();
                while (it18.hasNext()) {
                    uma property = (uma) it18.next();
                    ed9 keyPath = property.b;
                    Object value = property.a;
                    Function1 callback = property.c;
                    drawable.a(keyPath, value, new cn5(callback, (byte) 2));
                }
                Iterator it19 = callbacks.i.iterator();
                while (it19.hasNext()) {
                    uma property = (uma) it19.next();
                    ed9 keyPath = property.b;
                    Object value = property.a;
                    Function1 callback = property.c;
                    drawable.a(keyPath, value, new cn5(callback, (byte) 2));
                }
                Iterator it20 = callbacks.j.iterator();
                while (it20.hasNext()) {
                    uma property = (uma) it20.next();
                    ed9 keyPath = property.b;
                    Object value = property.a;
                    Function1 callback = property.c;
                    drawable.a(keyPath, value, new cn5(callback, (byte) 2));
                }
            }
            // Records the applied set, even when it is null, so the next invoke can compare
            // against it.
            this.x3.setValue(callbacks);
        }
        boolean maskEnabled = this.Z;
        // layer.q is called only on a real change and only if a layer exists; the stored flag is
        // updated either way.
        if (drawable.u3 != maskEnabled) {
            drawable.u3 = maskEnabled;
            zr3 layer = drawable.r3;
            if (layer != null) {
                layer.q(maskEnabled);
            }
        }
        drawable.v3 = this.v1;
        drawable.w3 = this.r3;
        drawable.Z = this.s3;
        boolean forceRedraw = this.t3;
        // A change is copied to layer.L when a layer exists, and it always invalidates.
        if (forceRedraw != drawable.v1) {
            drawable.v1 = forceRedraw;
            zr3 layer = drawable.r3;
            if (layer != null) {
                layer.L = forceRedraw;
            }
            drawable.invalidateSelf();
        }
        boolean fillMode = this.u3;
        if (fillMode != drawable.x3) {
            drawable.x3 = fillMode;
            drawable.invalidateSelf();
        }
        // Scans sma.T3 in iteration order and keeps the first non-null result of drawable.c.d.
        // text stays null if nothing matches or T3 is empty.
        Iterator it21 = sma.T3.iterator();
        zsa text = null;
        while (true) {
            if (!it21.hasNext()) {
                break;
            }
            text = drawable.c.d((String) it21.next());
            if (text != null) {
                break;
            }
        }
        // this.w3 supplies the value whenever drawable.b(v3) is true or no text was found; text.b
        // is used only when both conditions fail.
        if (!drawable.b(this.v3) && text != null) {
            drawable.u(text.b);
        } else {
            drawable.u(((Number) this.w3.invoke()).floatValue());
        }
        // Bounds use the rect's own size at the origin, so placement and scale come only from the
        // matrix.
        drawable.setBounds(0, 0, rect.width(), rect.height());
        Canvas canvas = xt.b(composeCanvas);
        nv5 progressTask = drawable.Q3;
        ThreadPoolExecutor executor = sma.U3;
        ena animator = drawable.d;
        Semaphore semaphore = drawable.P3;
        zr3 layer = drawable.r3;
        zla composition = drawable.c;
        // Without a layer or a composition nothing is drawn and no lock is taken, and invoke still
        // returns Unit.
        if (layer != null && composition != null) {
            mu0 asyncUpdates = drawable.O3;
            // A null setting counts as AUTOMATIC, which, like any value other than ENABLED, skips
            // the semaphore.
            if (asyncUpdates == null) {
                asyncUpdates = mu0.AUTOMATIC;
            }
            // With async updates enabled, drawing is guarded by the drawable's semaphore.
            boolean asyncEnabled = asyncUpdates == mu0.ENABLED;
            try {
                if (asyncEnabled) {
                    semaphore.acquire();
                    // Only on the locked path does drawable.u get animator.a() before drawing, and
                    // only when drawable.v() returns true.
                    if (drawable.v()) {
                        drawable.u(animator.a());
                    }
                }
                boolean safeMode = drawable.q;
                int alpha = drawable.s3;
                boolean softwareRendering = drawable.z3;
                // Both branches run the same drawing code with the same matrix and alpha.
                if (safeMode) {
                    try {
                        // One path concatenates the matrix onto a saved canvas and restores it
                        // after drawable.l; the other hands the canvas, matrix and alpha to
                        // layer.h.
                        if (softwareRendering) {
                            canvas.save();
                            canvas.concat(matrix);
                            drawable.l(canvas, layer);
                            canvas.restore();
                        } else {
                            layer.h(canvas, matrix, alpha, null);
                        }
                    } catch (Throwable th) {
                        // Draw failures are swallowed in safe mode.
                        via.a.getClass();
                    }
                } else {
                    if (softwareRendering) {
                        canvas.save();
                        canvas.concat(matrix);
                        drawable.l(canvas, layer);
                        canvas.restore();
                    } else {
                        layer.h(canvas, matrix, alpha, null);
                    }
                }
                // Reached only after a draw that returned normally or whose failure was caught.
                drawable.N3 = false;
            } catch (InterruptedException ignored) {
                // Interrupted while waiting for the lock; this frame is skipped.
            } finally {
                // The release runs even when drawing threw. Afterwards, if layer.K differs from
                // animator.a(), progressTask is queued on the shared executor sma.U3.
                if (asyncEnabled) {
                    semaphore.release();
                    if (layer.K != animator.a()) {
                        executor.execute(progressTask);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
