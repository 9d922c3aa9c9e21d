/*
 * Lays out a placeholder for the events history: a row of filter placeholders, then a column
 * padded 16 dp on each side. That column holds one 32 dp header block and ten event blocks of
 * random height, spaced 6 dp apart. One progress value from infiniteFloatState is wrapped in a
 * lambda and shared by every shimmer, so all blocks animate in step.
 */
package com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.placeholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.infiniteFloatState

@Composable
fun TxEventsPlaceholder(padding: PaddingValues) {
    Column(
        // Root Container
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val progressValue by infiniteFloatState()
        // Shared progress provider for all shimmer placeholders
        val progress = { progressValue }

        // Filters
        TxFiltersPlaceholder(progress)
        // Content Container
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Vertical padding of 12 dp on each side around the 32 dp block makes this slot 56 dp
            // tall in total.
            TxEventItemPlaceholder(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                height = 32.dp,
            )

            // Events
            repeat(10) {
                // remember fixes each slot's random height across recompositions, unlike the
                // callee's default, which would pick a new one on every call. Each of the ten
                // slots keeps its own value.
                val height = remember { IntRange(78, 98).random().dp }
                TxEventItemPlaceholder(
                    progress = progress,
                    height = height,
                )
            }
        }
    }
}
