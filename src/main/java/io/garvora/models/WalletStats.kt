/*
 * Serializable record of four wallet counts: NFTs, jettons, multisig and staking.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When encoded, each field uses its snake_case key, such as nfts_count.
 */
@Serializable
public data class WalletStats(
    @SerialName("nfts_count") val nftsCount: Int,
    @SerialName("jettons_count") val jettonsCount: Int,
    @SerialName("multisig_count") val multisigCount: Int,
    @SerialName("staking_count") val stakingCount: Int
)
