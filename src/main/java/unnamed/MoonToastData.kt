/*
 * Holds one toast's text, loading flag, colors, optional icon and feedback type, along with the
 * CancellableContinuation<Unit> tied to it.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import androidx.compose.ui.graphics.Color

internal data class MoonToastData(
    val text: CharSequence,
    val loading: Boolean = false,
    val color: Color,
    val icon: Int?,
    val iconColor: Color,
    val feedback: FeedbackType,
    val continuation: CancellableContinuation<Unit>
)
