/*
 * Holds twelve slots: a–d are built from integer attributes, e–h are sizes that resolve against a
 * RectF, and i–l are of type nt5. Instances are read from styled attributes through e and f.
 * Changes go through i(), which copies every slot into a builder whose l() yields a new instance.
 * a(float) uses that path to replace all four sizes. h(RectF) reports whether every slot is
 * uniform.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class cii implements bii {
    public nxo a;
    public nxo b;
    public nxo c;
    public nxo d;
    public j94 e;
    public j94 f;
    public j94 g;
    public j94 h;
    public nt5 i;
    public nt5 j;
    public nt5 k;
    public nt5 l;

    /**
     * Attribute 0 gives a theme and attribute 1 an optional overlay. The overlay is applied with
     * force, so it overrides the theme's values. The ehg.o attributes are then read in that themed
     * context with a default size of zero.
     */
    public static l21 e(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        k3 defaultSize = new k3(0.0f);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ehg.j, defStyleAttr, defStyleRes);
        int themeResId = typedArray.getResourceId(0, 0);
        int overlayResId = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        Context themedContext = new ContextThemeWrapper(context, themeResId);
        if (overlayResId != 0) {
            themedContext.getTheme().applyStyle(overlayResId, true);
        }
        return f(themedContext.obtainStyledAttributes(ehg.o), defaultSize);
    }

    /**
     * Index 0 is the fallback style for indices 1–4, and index 5 is the fallback size for indices
     * 6–9. If only index 0 is set, say to 1, all four style slots come from a1p.f(1). The finally
     * block recycles the array even when reading throws.
     */
    public static l21 f(TypedArray typedArray, k3 cornerSize) {
        try {
            int value = typedArray.getInt(0, 0);
            int value3 = typedArray.getInt(3, value);
            int value4 = typedArray.getInt(4, value);
            int value2 = typedArray.getInt(2, value);
            int value1 = typedArray.getInt(1, value);
            j94 size = g(typedArray, 5, cornerSize);
            j94 size8 = g(typedArray, 8, size);
            j94 size9 = g(typedArray, 9, size);
            j94 size7 = g(typedArray, 7, size);
            j94 size6 = g(typedArray, 6, size);
            l21 builder = new l21();
            // The mapping is not in index order: a comes from index 3, b from 4, c from 2 and d
            // from 1. For sizes, e comes from 8, f from 9, g from 7 and h from 6.
            builder.a = a1p.f(value3);
            builder.e = size8;
            builder.b = a1p.f(value4);
            builder.f = size9;
            builder.c = a1p.f(value2);
            builder.g = size7;
            builder.d = a1p.f(value1);
            builder.h = size6;
            return builder;
        } finally {
            typedArray.recycle();
        }
    }

    // Dimensions become an absolute size, fractions a relative one; anything else keeps the fallback.
    public static j94 g(TypedArray typedArray, int index, j94 fallback) {
        TypedValue peeked = typedArray.peekValue(index);
        // Type 5 is TypedValue.TYPE_DIMENSION and type 6 is TYPE_FRACTION. With base 1, a fraction
        // of 50% becomes 0.5. A dimension is converted to whole pixels for the current display.
        return (peeked == null || peeked.type != 5) ? (peeked == null || peeked.type != 6) ? fallback : new i4h(peeked.getFraction(1.0f, 1.0f)) : new k3(TypedValue.complexToDimensionPixelSize(peeked.data, typedArray.getResources().getDisplayMetrics()));
    }

    @Override
    public final boolean d() {
        return false;
    }

    public final boolean h(RectF rect) {
        // getClass().equals accepts only nt5 itself, not its subclasses.
        boolean sameEdges = this.l.getClass().equals(nt5.class) && this.j.getClass().equals(nt5.class) && this.i.getClass().equals(nt5.class) && this.k.getClass().equals(nt5.class);
        float size = this.e.a(rect);
        // All four sizes must resolve to exactly the same float for this rect, since they are
        // compared with ==.
        boolean sameCorners = this.f.a(rect) == size && this.h.a(rect) == size && this.g.a(rect) == size;
        return sameEdges && sameCorners && (this.b instanceof xeh) && (this.a instanceof xeh) && (this.c instanceof xeh) && (this.d instanceof xeh);
    }

    public final l21 i() {
        // Only references are copied into the builder, so changing the builder never alters this
        // instance.
        l21 builder = new l21(0);
        builder.a = this.a;
        builder.b = this.b;
        builder.c = this.c;
        builder.d = this.d;
        builder.e = this.e;
        builder.f = this.f;
        builder.g = this.g;
        builder.h = this.h;
        builder.i = this.i;
        builder.j = this.j;
        builder.k = this.k;
        builder.l = this.l;
        return builder;
    }

    @Override
    public final String toString() {
        return "[" + this.e + ", " + this.f + ", " + this.g + ", " + this.h + "]";
    }

    @Override
    public final cii a(float size) {
        // The other eight slots carry over from this instance unchanged.
        l21 builder = i();
        builder.e = new k3(size);
        builder.f = new k3(size);
        builder.g = new k3(size);
        builder.h = new k3(size);
        return builder.l();
    }

    @Override
    public final cii b(int[] states) {
        return this;
    }

    @Override
    public final cii c() {
        return this;
    }
}
