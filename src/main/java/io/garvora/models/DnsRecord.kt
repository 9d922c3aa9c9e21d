package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The records of a domain name: the wallet it points at (its address and account), when it has one. */
@Serializable
data class DnsRecord(
    @SerialName(value = "wallet") val wallet: WalletDNS? = null,
)

/** The wallet record of a domain name. */
@Serializable
data class WalletDNS(
    @SerialName(value = "address") val address: String,
    @SerialName(value = "account") val account: AccountAddress,
    @SerialName(value = "is_wallet") val isWallet: Boolean,
)
