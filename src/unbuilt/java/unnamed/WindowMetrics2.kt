/*
 * Pairs window bounds, held as a b52, with a density and compares both for equality; an
 * android.graphics.Rect passed to the constructor is first wrapped in a b52.
 */
package unnamed

import android.graphics.Rect

class WindowMetrics2  {
    val _bounds: b52

    val density: Float

    constructor(rect: Rect, density: Float) : this(b52(rect), density)

    constructor(_bounds: b52, density: Float) {
        this._bounds = _bounds
        this.density = density
    }

    /**
     * Builds a new Rect from _bounds.a, b, c and d on every read, so changing the returned Rect
     * leaves this object unchanged.
     */
    val bounds: Rect
        get() {
            return Rect(_bounds.a, _bounds.b, _bounds.c, _bounds.d)
        }

    public override fun equals(other: Any?): Boolean {
        // Equal only for the same runtime class with equal _bounds and a density equal under Float
        // ==.
        return this === other || javaClass == other?.javaClass && _bounds == (other as WindowMetrics2)._bounds && density == other.density
    }

    public override fun hashCode(): Int {
        return _bounds.hashCode() * 31 + density.hashCode()
    }

    public override fun toString(): String {
        return "WindowMetrics(_bounds=" + this._bounds + ", density=" + this.density + ")"
    }
}
