package unnamed

import kotlinx.serialization.Serializable

/**
 * The phase of a MoonPay payment (MoonPayPaymentFeature's `Phase`): saved as JSON in the screen's
 * saved state and restored from it.
 */
@Serializable
sealed interface MoonPayPhase
