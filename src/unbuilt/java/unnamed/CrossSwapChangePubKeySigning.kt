/*
 * Serializable change-pub-key execution paired with an optional authorization that defaults to
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class CrossSwapChangePubKeySigning(
    val execute: CrossSwapChangePubKeyExecution,
    val authorization: CrossSwapChangePubKeySigningAuthorization? = null,
)
