package unnamed

import android.content.Context
import com.peldevex.tonkeeper.manager.passcode.DeviceBiometryStatusProvider

/** The device's biometry, which RootViewModel is given (AppModules4): whether it can be used, asked anew each time. */
class BiometryController(context: Context) {

    private val statusProvider = DeviceBiometryStatusProvider(context)

    fun isAvailable(): Boolean = statusProvider.isBiometryAvailable()
}
