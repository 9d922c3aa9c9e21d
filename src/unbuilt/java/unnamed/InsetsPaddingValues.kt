/*
 * Adapts an Insets object to the Padding interface: each side asks insets for its size using
 * density, passing the layout direction for left and right, and converts that result to dp through
 * density.
 */
package unnamed

import androidx.compose.ui.unit.Density

import androidx.compose.ui.unit.LayoutDirection
public class InsetsPaddingValues public constructor(
	public val insets: Insets,
	public val density: Density,
) : Padding {

	override public fun calculateTopPadding(): Float {
		return density.toDp(insets.getTop(density))
	}

	override public fun calculateRightPadding(layoutContext: LayoutDirection): Float {
		return density.toDp(insets.getRight(density, layoutContext))
	}

	override public fun calculateLeftPadding(layoutContext: LayoutDirection): Float {
		return density.toDp(insets.getLeft(density, layoutContext))
	}

	override public fun calculateBottomPadding(): Float {
		return density.toDp(insets.getBottom(density))
	}

	/**
	 * Two instances are equal when both insets and density are equal, which matches hashCode,
	 * since it combines the same two fields.
	 */
	override public fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is InsetsPaddingValues) return false

		if (insets != other.insets) return false
		if (density != other.density) return false

		return true
	}

	override public fun hashCode(): Int {
		var result = insets.hashCode()
		result = 31 * result + density.hashCode()
		return result
	}

	override public fun toString(): String {
		return "InsetsPaddingValues(insets=$insets, density=$density)"
	}
}
