package unnamed

import androidx.navigation3.runtime.NavKey

/**
 * A destination of the buy and deposit flow (buy, crypto lists, ramp, receive): a navigation key.
 */
interface Selectable : NavKey
