package unnamed

import kotlinx.coroutines.CancellableContinuation
import androidx.compose.ui.graphics.Color as jk3

/**
 * Toast content plus the continuation of the coroutine waiting on this toast.
 */
internal data class MoonToastData(
    val text: CharSequence,
    val loading: Boolean = false,
    val color: jk3,
    val icon: Int?,
    val iconColor: jk3,
    val feedback: FeedbackType,
    val continuation: CancellableContinuation<Unit>
)
