/*
 * Abstract delegate that keeps a measure result, a packed position and a copy of alignment lines
 * for its owner x3, and forwards most queries to x3. U0 stores the result and packs its two sizes
 * into one Long for k0. Placement through j0 or P0 moves the delegate with S0 and then calls R0.
 * J0 and R0 throw until U0 has stored a non-null result. T0 adds up positions while walking the
 * owner chain up to an ancestor.
 */
package unnamed

import java.util.LinkedHashMap

abstract class zka(
    @JvmField val x3: v9c
) : xka(), jwa {
    /**
     * Null until U0 stores a result. H0 reports whether it is set, and J0 throws while it is null.
     */
    @JvmField
    var B3: owa? = null

    /**
     * Created lazily by U0 and refilled in place, so the same map instance is kept.
     */
    @JvmField
    var z3: LinkedHashMap<Any?, Any?>? = null

    @JvmField
    var y3: Long = 0L

    @JvmField
    val A3: ala = ala(this)

    @JvmField
    val C3: gzb

    init {
        val a: gzb = xgc.a
        C3 = gzb()
    }

    final override fun D(): Any? {
        return x3.D()
    }

    final override fun D0(): xka? {
        return x3.y3?.a1()
    }

    final override fun F0(): rl9 {
        return A3
    }

    final override fun H0(): Boolean {
        return B3 != null
    }

    final override fun I0(): im9 {
        return x3.x3
    }

    final override fun J0(): owa {
        return B3
            ?: throw m94.g("LookaheadDelegate has not been measured yet when measureResult is requested.")
    }

    final override fun K0(): xka? {
        return x3.z3?.a1()
    }

    final override fun L0(): Long {
        return y3
    }

    final override fun P0() {
        j0(y3, 0.0f, null)
    }

    open fun R0() {
        J0().d()
    }

    /**
     * Moves to [position]; when it changed, the parent is asked to lay out again.
     */
    fun S0(position: Long) {
        // Only a changed position is stored. Then z0 is called on q when q is present, and N0 on
        // the owner.
        if (!uo8.b(y3, position)) {
            y3 = position
            val x3 = this.x3
            val q = x3.x3.J3.q
            q?.z0()
            xka.N0(x3)
        }
        // When r3 is false, z0 runs with the current result even if the position did not change,
        // so a result must already be stored.
        if (!r3) z0(J0())
    }

    /**
     * Sums the positions of the delegates from this one up to [ancestor].
     */
    fun T0(ancestor: zka, inclusive: Boolean): Long {
        var delegate: zka = this
        var offset = 0L
        // ancestor must be on the chain reached through x3.z3, otherwise the !! throws once the
        // top is reached.
        while (delegate != ancestor) {
            // The position is added unless both Y and inclusive are true.
            if (!delegate.Y || !inclusive) {
                offset = uo8.d(offset, delegate.y3)
            }
            val parent = delegate.x3.z3!!
            delegate = parent.a1()!!
        }
        return offset
    }

    /**
     * Stores the new measure result, updating the measured size and the known alignment lines.
     */
    fun U0(value: owa?) {
        if (value != null) {
            val b = value.b()
            // b() goes in the high 32 bits, a() in the low 32 bits
            k0((value.a().toLong() and 0xffffffffL) or (b.toLong() shl 32))
        } else {
            k0(0L)
        }
        // Alignment lines are only compared when a new, non-null result arrives.
        if (B3 != value && value != null) {
            val z3 = this.z3
            // Copies only when the old or the new map is non-empty and the two differ. f() on q.v3
            // runs before the copy.
            if ((z3 != null && !z3.isEmpty() || !value.c().isEmpty()) && value.c() != this.z3) {
                val q = x3.x3.J3.q!!
                q.v3.f()
                var lines = this.z3
                if (lines == null) {
                    lines = LinkedHashMap()
                    this.z3 = lines
                }
                lines.clear()
                lines.putAll(value.c())
            }
        }
        // Stored even when null, after which H0 returns false.
        B3 = value
    }

    final override fun Z(): Float {
        return x3.Z()
    }

    final override fun a(): Float {
        return x3.a()
    }

    final override fun b0(): Boolean {
        return true
    }

    final override val layoutDirection: sl9
        get() = x3.x3.C3

    /**
     * The position is always updated. zIndex and layerBlock are not used.
     */
    final override fun j0(position: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) {
        S0(position)
        // While v1 is set, R0 is skipped after the move.
        if (v1) return
        R0()
    }
}
