package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import org.koin.android.ext.android.get

/**
 * The view model of a fragment, in the store of the owner that ownerProducer gives (kind 10: the wallets
 * list's WalletRepository8 over the wallet store from Koin). The same owner gives the same instance.
 */
class ViewModelLazyInitializer(
    @JvmField val fragment: Fragment,
    @JvmField val ownerProducer: FragmentOwnerProducer,
    @JvmField val kind: Byte,
) : () -> WalletRepository8 {
    override fun invoke(): WalletRepository8 {
        val factory = viewModelFactory { initializer { WalletRepository8(fragment.get()) } }
        return ViewModelProvider(ownerProducer().viewModelStore, factory)[WalletRepository8::class.java]
    }
}
