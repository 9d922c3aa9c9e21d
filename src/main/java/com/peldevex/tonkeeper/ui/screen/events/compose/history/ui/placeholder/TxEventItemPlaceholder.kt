/*
 * Draws one full-width shimmer block, sized by the given height, whose brush is built from the
 * current progress value, as a placeholder for a single event row.
 */
package com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.placeholder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.drawShimmer
import unnamed.shimmerBrush

/**
 * Default arguments are evaluated on every call, so without an explicit height each recomposition
 * picks a new random height from 78 to 98 dp inclusive.
 */
@Composable
fun TxEventItemPlaceholder(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    height: Dp = IntRange(78, 98).random().dp,
) {
    drawShimmer(
        brush = shimmerBrush(progress(), modifier = modifier
            .fillMaxWidth()
            .height(height)
        ))
}
