/*
 * Launches one PayloadCoroutine per index from 0 up to cellsSize in the given scope. Every child
 * gets the same shared arrays of fetchers, cells, chains, deferreds and indices.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ParallelLaunchCoroutine(
    val cellsSize: Int,
    val fetchers: Array<WalletsFetcherItem>,
    val cells: Array<CellDescriptor>,
    val allChains: Array<List<*>>,
    val deferreds: Array<CompletableDeferred<*>>,
    val indices: Array<IntArray>
) : suspend (CoroutineScope) -> Unit {

    // starts one child coroutine per cell index
    override suspend fun invoke(scope: CoroutineScope) {
        // launch returns without waiting, so invoke can finish before the children do; if
        // cellsSize is zero or negative, nothing starts.
        for (i in 0 until cellsSize) {
            scope.launch(block = PayloadCoroutine(i, fetchers, cells, allChains, deferreds, indices))
        }
    }
}
