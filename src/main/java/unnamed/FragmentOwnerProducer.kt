package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** The owner of a fragment's view models (kind 19: the fragment itself, as ScopedValueSupplier kind 19 gives it). */
class FragmentOwnerProducer(@JvmField val fragment: Fragment, @JvmField val kind: Byte) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
