/*
 * Serializable pairing of a Long grams value with a list of BlockCurrencyCollectionOtherInner
 * entries.
 */
package io.garvora.models

import kotlinx.serialization.Serializable

@Serializable
data class BlockCurrencyCollection(

  val grams: Long,

  val other: List<BlockCurrencyCollectionOtherInner>,

  )
