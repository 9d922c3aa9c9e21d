/*
 * Draws a 56 dp tall row, inset 16 dp on each side, holding four shimmer chips spaced 8 dp apart.
 * Each chip is 32 dp tall and vertically centred, and all of them read the caller's shared
 * progress lambda.
 */
package com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.placeholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.drawShimmer
import unnamed.shimmerBrush

@Composable
fun TxFiltersPlaceholder(progress: () -> Float) {
    Row(
        // Root Container
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(4) {
            // Each chip remembers its own width from 56 to 102 dp inclusive, so widths stay fixed
            // across recompositions. With four chips, the widths plus spacing range from 248 dp to
            // 432 dp.
            val width = remember { IntRange(56, 102).random().dp }
            TxFilterPlaceholder(
                progress = progress,
                width = width,
            )
        }
    }
}

/**
 * width has no default and comes after modifier, so callers pass it by name.
 */
@Composable
private fun TxFilterPlaceholder(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    width: Dp,
) {
    // progress() is read once per composition, and the brush gets a modifier sized to width by 32
    // dp.
    drawShimmer(
        brush = shimmerBrush(progress(), modifier = modifier
            .width(width)
            .height(32.dp)
        ))
}
