/*
 * Mutable pair of floats addressed by index, 0 for v1 and 1 for v2. Reads of any other index give
 * 0 and writes to it are ignored. The vector reports a size of 2, can return a fresh zero vector
 * or zero itself in place, and compares both components exactly.
 */
package unnamed;

public final class AnimationVector2D extends h40 {

    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public final float a(int index) {
        // Example: a(0) gives v1, a(1) gives v2, and a(2) or a(-1) gives 0.0f.
        if (index != 0) {
            if (index != 1) {
                return 0.0f;
            }
            return this.v2;
        }
        return this.v1;
    }

    @Override
    public final int b() {
        return 2;
    }

    @Override
    public final h40 c() {
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override
    public final void d() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public final void e(int index, float value) {
        if (index != 0) {
            if (index != 1) {
                return;
            }
            this.v2 = value;
        } else {
            this.v1 = value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector2D) {
            AnimationVector2D v2d = (AnimationVector2D) obj;
            // Primitive == means a NaN component never matches and 0.0f matches -0.0f.
            return v2d.v1 == this.v1 && v2d.v2 == this.v2;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: for (1f, 2f) this is Float.hashCode(1f) * 31 + Float.hashCode(2f); the + 0
        // changes nothing.
        return Float.hashCode(this.v2) + ((Float.hashCode(this.v1) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
