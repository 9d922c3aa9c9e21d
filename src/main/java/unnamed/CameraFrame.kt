package unnamed

import androidx.navigation3.runtime.NavKey

/**
 * The back stack of a flow's screens. Going back from its last entry calls [onClose] instead of
 * emptying it (ListInvoker).
 */
class CameraFrame(
    @JvmField val entries: MutableList<NavKey>,
    @JvmField val onClose: () -> Unit,
) : MutableList<NavKey> by entries {
    fun open(key: NavKey) {
        entries.add(key)
    }

    fun dispatch(key: NavKey) = open(key)

    fun submit(key: NavKey) = open(key)

    fun detach(key: NavKey) {
        entries.remove(key)
    }
}
