/*
 * Wraps one long colour value behind the edk interface and reports, through dk8.a, an attempt to
 * build it with the value 16. The accessors and equality all read that one field, with comparison
 * and text formatting handed to the jk3 and mkl helpers.
 */
package unnamed;

public final class ColorStyle implements edk {

    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // 16 marks an unspecified colour
        boolean z = value != 16;
        if (z) {
            return;
        }
        dk8.a("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, and null since instanceof is false for it, is unequal.
        if (!(other instanceof ColorStyle)) {
            return false;
        }
        long otherValue = ((ColorStyle) other).value;
        int h = jk3.h;
        return mkl.a(this.value, otherValue);
    }

    @Override
    public final float a() {
        return jk3.c(this.value);
    }

    @Override
    public final long b() {
        return this.value;
    }

    @Override
    public final b72 c() {
        return null;
    }

    @Override
    public final int hashCode() {
        int h = jk3.h;
        lkl d = mkl.d;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Strings.concat("ColorStyle(value=", jk3.h(this.value), ")");
    }
}
