@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** The work [LaunchGuard.launch] runs in [scope]: it hides the guard's sheet. */
internal suspend fun storeTo(store: SheetState, scope: CoroutineScope) = store.hide()
