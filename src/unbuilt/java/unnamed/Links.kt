/*
 * Bundles fee-related state for one operation and answers read-only questions about its options,
 * each check combining PayloadSource predicates such as energy-based, enabled, relayed and usable
 * with comparisons of balance against required amount.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

internal data class Links(
    val energy: AccountWithDetails? = null,
    val estimated: AccountProvider? = null,
    val attachedEnergy: BigInteger = BigInteger.ZERO,
    val options: List<PayloadSource> = emptyList(),
    val relayer: StatusHandler? = null,
    val quote: CrashReportStore? = null,
    val quotedId: String? = null,
    val relayedOperation: Operation2? = null,
    val error: ErrorCategory? = null,
    val shortBattery: PayloadSource? = null,
) {
  internal companion object {
    val EMPTY: Links = Links()
  }

  fun findOption(networkId: String): PayloadSource? =
      options.find { it.networkId == networkId }

  /**
   * Counts shortBattery too; a relayed option qualifies only when required is at most zero, any
   * other when balance exceeds required, e.g. required 5 with balance 7 qualifies while balance 5
   * does not.
   */
  fun hasActionableOption(): Boolean =
      (options + listOfNotNull(shortBattery))
          .any { opt ->
            opt.isEnergyBased() && opt.isEnabled && run {
              val req = opt.required.amount() ?: return@run false
              if (opt.isRelayed()) req <= BigInteger.ZERO
              else opt.balance.amount() > req
            }
          }

  /**
   * Required 10 with balance 10 counts; a missing required amount never does.
   */
  internal fun hasPendingTopUp(): Boolean =
      options.any { opt ->
        opt.isTopUp() && opt.isEnabled && !opt.isRelayed() &&
            opt.required.amount()?.let { opt.balance.amount() <= it } == true
      }

  /**
   * Only disabled energy-based options are dropped; disabled options of other kinds stay.
   */
  fun getFilteredOptions(): List<PayloadSource> =
      options.filterNot { it.isEnergyBased() && !it.isEnabled }

  internal fun getEstimatedBalance(): BigInteger? =
      estimated?.value()?.add(attachedEnergy)

  /**
   * With exactly one option left, a missing required amount or a balance above it means attention,
   * so balance 3 against required 5 gives false.
   */
  internal fun needsAttention(): Boolean =
      getFilteredOptions().let { filtered ->
        when {
          filtered.size > 1 -> true
          filtered.isEmpty() -> false
          else -> filtered.any { opt ->
            opt.isEnergyBased() &&
                (!opt.isEnabled || opt.isRelayed() ||
                    opt.required.amount()?.let { opt.balance.amount() > it } != false)
          }
        }
      }

  /**
   * Falls back from the enabled match to the first preferred usable option, then any usable one,
   * and finally returns the match, or the last option, even if unusable.
   */
  internal fun findBestOption(networkId: String): PayloadSource? {
    if (options.isEmpty()) return null
    val targeted = options.firstOrNull { it.networkId == networkId && it.isEnabled }
    if (targeted != null && targeted.isUsable()) return targeted
    val safeTarget = targeted ?: options.last()

    return if (safeTarget.isUsable()) safeTarget
    else options.firstOrNull { it.isPreferred() && it.isUsable() }
        ?: options.firstOrNull { it.isUsable() } ?: safeTarget
  }

  override fun toString(): String =
      "TxFeeState(energy=" + energy + ", estimated=" + estimated + ", attachedEnergy=" + attachedEnergy +
          ", options=" + options + ", relayer=" + relayer + ", quote=" + quote + ", quotedId=" + quotedId +
          ", relayedOperation=" + relayedOperation + ", error=" + error + ", shortBattery=" + shortBattery + ")"
}
