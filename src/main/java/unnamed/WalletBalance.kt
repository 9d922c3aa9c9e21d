/*
 * Holds one wallet's label together with a required and a held Coins amount for each of two
 * currencies. It gives the holder value semantics: two instances are equal only when all six
 * fields match, and the hash mixes the same six fields.
 */
package unnamed

import com.peldevex.icu.Coins

class WalletBalance(override val walletEmoji: CharSequence, override val walletName: String, val requiredTon: Coins, val balanceTon: Coins, val requiredTrx: Coins, val balanceTrx: Coins) : SheetEvent {
	override fun equals(value: Any?): Boolean {
	  if (this === value) return true
	  if (value !is WalletBalance) return false
	  if (walletEmoji != value.walletEmoji) return false
	  if (walletName != value.walletName) return false
	  if (requiredTon != value.requiredTon) return false
	  if (balanceTon != value.balanceTon) return false
	  if (requiredTrx != value.requiredTrx) return false
	  if (balanceTrx != value.balanceTrx) return false
	  return true
	}

	/**
	 * Folds the six field hashes in declaration order with a multiplier of 31, so instances that
	 * equals accepts always hash alike.
	 */
	override fun hashCode(): Int {
		var i : Int = walletEmoji.hashCode()
		i = i * 31 + walletName.hashCode()
		i = i * 31 + requiredTon.hashCode()
		i = i * 31 + balanceTon.hashCode()
		i = i * 31 + requiredTrx.hashCode()
		i = i * 31 + balanceTrx.hashCode()
		return i
	}

	override fun toString(): String {
	  // The text starts with the prefix Both rather than the class name, then lists all six fields
	  // in declaration order.
	  return "Both(walletEmoji=" + walletEmoji + ", walletName=" + walletName + ", requiredTon=" + requiredTon + ", balanceTon=" + balanceTon + ", requiredTrx=" + requiredTrx + ", balanceTrx=" + balanceTrx + ')'
	}
}
