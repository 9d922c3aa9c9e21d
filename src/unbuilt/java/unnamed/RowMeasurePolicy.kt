/*
 * Implements the row policy interfaces by computing intrinsic widths and heights from child
 * weights and spacing, packing constraints, and passing measurement and placement to shared
 * row-column helpers. Main-axis sizes come from widths and cross sizes from heights, as the h and
 * j accessors show. Children with zero weight keep their own size, and positive weights share what
 * is left. Negative weights are ignored in every intrinsic calculation.
 */
package unnamed


import androidx.compose.ui.Alignment
/**
 * Measure policy of a row. Weighted children share the space that the unweighted children and
 * the spacing leave free.
 */
data class RowMeasurePolicy(
    val horizontalArrangement: HorizontalArrangement,
    val verticalAlignment: Alignment.Vertical,
) : MeasuringPolicy, RowColumnPolicy {

    /**
     * Max intrinsic width at a height: each weighted child must get at least its own width, so the
     * largest width-per-weight ratio sets the unit. For example, spacing 8, a fixed child of 20,
     * and children of width 30 at weight 1 and 50 at weight 2 give a unit of max(30, 25) = 30. The
     * content is then 30*3+20 = 110, and the result is 2*8+110 = 126.
     */
    override fun a(scope: IntrinsicScope, measurables: List<IntrinsicChild>, height: Int): Int {
        val spacing = scope.toPx(horizontalArrangement.spacing())
        if (measurables.isEmpty()) {
            return 0
        }
        val size = measurables.size
        var maxWeightedSize = 0
        var fixedSpace = 0
        var totalWeight = 0.0f
        for (index in 0 until size) {
            val child = measurables[index]
            val weight = LayoutWeights.weight(LayoutWeights.parentData(child))
            val childWidth = child.maxWidthAt(height)
            if (weight == 0.0f) {
                fixedSpace += childWidth
            } else if (weight > 0.0f) {
                totalWeight += weight
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childWidth / weight))
            }
        }
        val contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSpace
        return (measurables.size - 1) * spacing + contentSize
    }

    /**
     * The arrangement writes each child's offset into outPositions, taking the layout direction
     * into account.
     */
    override fun b(totalSize: Int, sizes: IntArray, outPositions: IntArray, scope: MeasuringScope) {
        horizontalArrangement.arrange(scope, totalSize, sizes, scope.layoutDirection, outPositions)
    }

    /**
     * The cross-axis minimum is always 0, so children may be shorter than the row; the
     * prioritizing flag only chooses which packer builds the constraints.
     */
    override fun c(mainAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, isPrioritizing: Boolean): Long {
        if (!isPrioritizing) {
            return ConstraintsPacker.pack(mainAxisMin, mainAxisMax, 0, crossAxisMax)
        }
        return PrioritizedConstraints.pack(mainAxisMin, mainAxisMax, 0, crossAxisMax)
    }

    /**
     * Unpacks the incoming constraints and measures every child from index 0 to the end, filling a
     * placeable array that starts as all nulls.
     */
    override fun d(scope: MeasuringScope, measurables: List<*>, constraints: Long): LayoutResult {
        return RowColumnMeasurer.measure(
            this,
            ConstraintBits.minWidth(constraints),
            ConstraintBits.minHeight(constraints),
            ConstraintBits.maxWidth(constraints),
            ConstraintBits.maxHeight(constraints),
            scope.toPx(horizontalArrangement.spacing()),
            scope,
            measurables,
            arrayOfNulls<PlaceableItem>(measurables.size),
            0,
            measurables.size,
            null,
            0,
        )
    }

    /**
     * Same calculation as the max-width one, but each child reports its min intrinsic width, which
     * gives the row's minimum intrinsic width.
     */
    override fun e(scope: IntrinsicScope, measurables: List<IntrinsicChild>, height: Int): Int {
        val spacing = scope.toPx(horizontalArrangement.spacing())
        if (measurables.isEmpty()) {
            return 0
        }
        val size = measurables.size
        var maxWeightedSize = 0
        var fixedSpace = 0
        var totalWeight = 0.0f
        for (index in 0 until size) {
            val child = measurables[index]
            val weight = LayoutWeights.weight(LayoutWeights.parentData(child))
            val childWidth = child.minWidthAt(height)
            if (weight == 0.0f) {
                fixedSpace += childWidth
            } else if (weight > 0.0f) {
                totalWeight += weight
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childWidth / weight))
            }
        }
        val contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSpace
        return (measurables.size - 1) * spacing + contentSize
    }

    override fun f(
        placeables: Array<PlaceableItem?>,
        scope: MeasuringScope,
        positions: IntArray,
        width: Int,
        height: Int,
        crossAxisOffset: IntArray?,
        currentLineIndex: Int,
        startIndex: Int,
        endIndex: Int,
    ): LayoutResult {
        // The placement block keeps the placeables, this policy, the row height and the computed
        // positions.
        return scope.layoutResult(width, height, placement = RowPlacementBlock(placeables, this, height, positions))
    }

    /**
     * Min intrinsic height at a width: fixed children take their max width in turn from what
     * remains, and weighted children split the leftover by weight. The tallest child's min height
     * at its share is the answer.
     */
    override fun g(scope: IntrinsicScope, measurables: List<IntrinsicChild>, width: Int): Int {
        val spacing = scope.toPx(horizontalArrangement.spacing())
        if (measurables.isEmpty()) {
            return 0
        }
        // Spacing is charged first and is capped at the width, so usedSpace never starts above the
        // available width.
        var usedSpace = Math.min((measurables.size - 1) * spacing, width)
        val size = measurables.size
        var crossSize = 0
        var totalWeight = 0.0f
        for (index in 0 until size) {
            val child = measurables[index]
            val weight = LayoutWeights.weight(LayoutWeights.parentData(child))
            if (weight == 0.0f) {
                // An unbounded width stays unbounded rather than being reduced by the space
                // already used.
                val remaining = if (width == Int.MAX_VALUE) Int.MAX_VALUE else width - usedSpace
                val childSpace = Math.min(child.maxWidthAt(Int.MAX_VALUE), remaining)
                usedSpace += childSpace
                crossSize = Math.max(crossSize, child.minHeightAt(childSpace))
            } else if (weight > 0.0f) {
                totalWeight += weight
            }
        }
        // Space given to one unit of weight.
        val weightUnitSpace = if (totalWeight == 0.0f) {
            0
        } else if (width == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            // The leftover is clamped at zero before division; for example, width 200, 80 used and
            // a total weight of 3 give 40 per unit, so a weight 2 child is measured at 80.
            Math.round(Math.max(width - usedSpace, 0) / totalWeight)
        }
        val weightedSize = measurables.size
        for (index in 0 until weightedSize) {
            val child = measurables[index]
            val weight = LayoutWeights.weight(LayoutWeights.parentData(child))
            if (weight > 0.0f) {
                crossSize = Math.max(
                    crossSize,
                    child.minHeightAt(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE,
                    ),
                )
            }
        }
        return crossSize
    }

    /**
     * Cross-axis size of a placed child.
     */
    override fun h(placeable: PlaceableItem): Int {
        return placeable.height
    }

    /**
     * Same distribution as the min-height calculation, but every child reports its max intrinsic
     * height at its share.
     */
    override fun i(scope: IntrinsicScope, measurables: List<IntrinsicChild>, width: Int): Int {
        val spacing = scope.toPx(horizontalArrangement.spacing())
        if (measurables.isEmpty()) {
            return 0
        }
        var usedSpace = Math.min((measurables.size - 1) * spacing, width)
        val size = measurables.size
        var crossSize = 0
        var totalWeight = 0.0f
        for (index in 0 until size) {
            val child = measurables[index]
            val weight = LayoutWeights.weight(LayoutWeights.parentData(child))
            if (weight == 0.0f) {
                val remaining = if (width == Int.MAX_VALUE) Int.MAX_VALUE else width - usedSpace
                val childSpace = Math.min(child.maxWidthAt(Int.MAX_VALUE), remaining)
                usedSpace += childSpace
                crossSize = Math.max(crossSize, child.maxHeightAt(childSpace))
            } else if (weight > 0.0f) {
                totalWeight += weight
            }
        }
        // Space given to one unit of weight.
        val weightUnitSpace = if (totalWeight == 0.0f) {
            0
        } else if (width == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(Math.max(width - usedSpace, 0) / totalWeight)
        }
        val weightedSize = measurables.size
        for (index in 0 until weightedSize) {
            val child = measurables[index]
            val weight = LayoutWeights.weight(LayoutWeights.parentData(child))
            if (weight > 0.0f) {
                crossSize = Math.max(
                    crossSize,
                    child.maxHeightAt(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE,
                    ),
                )
            }
        }
        return crossSize
    }

    /**
     * Main-axis size of a placed child.
     */
    override fun j(placeable: PlaceableItem): Int {
        return placeable.width
    }
}
