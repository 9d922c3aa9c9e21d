package unnamed

import com.peldevex.blockchain.model.legacy.Wallet.Label

/**
 * Names picked by account index, together with the emoji and color that every
 * resulting [Label] shares. An index without a name falls back to "Wallet".
 */
internal data class NewLabel(val names: List<String>, val emoji: CharSequence, val color: Int) {
  /**
   * getOrNull also sends negative or past-the-end indices to "Wallet".
   */
  fun labelAt(i: Int): Label = Label(
      names.getOrNull(i) ?: "Wallet",
      emoji,
      color,
  )
}
