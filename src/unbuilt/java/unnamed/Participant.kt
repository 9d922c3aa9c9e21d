/*
 * Auth request participant: a public key with optional WalletConnect app metadata.
 */
package unnamed

import com.walletconnect.android.Core

data class Participant(val publicKey: String, val metadata: Core.Model.AppMetaData?) : AuthRequestParams()
