package com.peldevex.tonkeeper.manager.passcode

import android.content.Context
import androidx.biometric.BiometricManager

/**
 * Availability is rechecked from the context on every call, never cached.
 */
internal class DeviceBiometryStatusProvider(
    private val context: Context,
) {
    // A result of 0 means authentication with the requested authenticators is possible
    fun isBiometryAvailable(): Boolean =
        BiometricManager.from(context).canAuthenticate(15) == 0
}
