/*
 * Holds a block's value flow as one serializable record, each field a BlockCurrencyCollection
 * stored under its snake_case JSON key.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key except "burned" is required, so decoding input missing any other key fails with a
 * SerializationException. "burned" defaults to null, which lets input without it still decode.
 */
@Serializable
data class BlockValueFlow(
    @SerialName(value = "from_prev_blk")
    val fromPrevBlk: BlockCurrencyCollection,

    @SerialName(value = "to_next_blk")
    val toNextBlk: BlockCurrencyCollection,

    @SerialName(value = "imported")
    val imported: BlockCurrencyCollection,

    @SerialName(value = "exported")
    val exported: BlockCurrencyCollection,

    @SerialName(value = "fees_collected")
    val feesCollected: BlockCurrencyCollection,

    @SerialName(value = "fees_imported")
    val feesImported: BlockCurrencyCollection,

    @SerialName(value = "recovered")
    val recovered: BlockCurrencyCollection,

    @SerialName(value = "created")
    val created: BlockCurrencyCollection,

    @SerialName(value = "minted")
    val minted: BlockCurrencyCollection,

    @SerialName(value = "burned")
    val burned: BlockCurrencyCollection? = null)
