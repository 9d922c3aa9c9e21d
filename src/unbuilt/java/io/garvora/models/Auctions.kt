/*
 * Serializable holder pairing a list of Auction records with a Long total.
 */
package io.garvora.models

import kotlinx.serialization.Serializable

@Serializable
data class Auctions (
    val data: List<Auction>,
    val total: Long
)
