/*
 * Runs one of three suspending jobs for an amount input, picked by kind: a color animation toward
 * a target that depends on the state, a scale animation, or collectSnapshot. Each branch reads the
 * owner's flags once, at the moment it is called.
 */
package unnamed

class SuspendWork(
    private val kind: Byte,
    private val owner: AmountInputViewModel,
) {
    suspend fun run() {
        when (kind) {
            0.toByte() -> {
                // Animates the color toward the one for the current editing state
                val c = owner.balanceState ?: return
                // An initialConfig takes precedence over the style resolved from the node's local
                // text colors and style locals.
                val base =
                    owner.initialConfig ?: UiStyleHelper.resolveStyle(
                        NodeLocals.valueOf(owner, ColorTokens.localTextColors),
                        NodeLocals.valueOf(owner, StyleLocals),
                    )
                val target =
                    when {
                        !owner.isEditable -> base.disabledColor
                        owner.collecting -> base.activeColor
                        else -> base.inactiveColor
                    }.let { jk3(it) }
                val spec =
                    if (owner.isEditable) {
                        Counter2.specFor(
                            NodeLocals.valueOf(owner, SpringLocals),
                            EffectSpec.FastEffects,
                        )
                    } else {
                        SpringFallback()
                    }
                c.runAnimation(target, spec)
            }

            1.toByte() -> {
                val s = owner.valueState
                // The target is minScale only while collecting and editable. For example,
                // collecting without being editable still targets maxScale.
                val target = if (owner.collecting && owner.isEditable) owner.minScale else owner.maxScale
                val spec =
                    if (owner.isEditable) {
                        Counter2.specFor(
                            NodeLocals.valueOf(owner, SpringLocals),
                            EffectSpec.FastSpatial,
                        )
                    } else {
                        SpringFallback()
                    }
                s.runAnimation(FloatComparisons(target), spec)
            }

            else -> {
                // Any kind other than 0 or 1 runs collectSnapshot.
                owner.collectSnapshot()
            }
        }
    }
}
