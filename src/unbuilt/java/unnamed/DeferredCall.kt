/*
 * A zero-argument function that stores three untyped slots, an Int and a mode byte, and does its
 * work only when invoked. Each mode casts the slots to the types it expects. Mode 0 fetches DNS
 * entries close to expiry, mode 1 builds a parse-error message, mode 2 tracks a raffle CTA click,
 * and any other mode fetches Tron transactions. A slot of the wrong type fails with
 * ClassCastException at invoke time, not at construction.
 */
package unnamed

class DeferredCall(
  val target: Any?,
  val argument: Any?,
  val extra: Any?,
  val number: Int,
  val mode: Byte,
) : () -> Any? {

  /**
   * Builds the Tron-fetch form with mode 3, which falls to the else branch. The order is
   * rearranged so the cursor lands in extra and the limit in number.
   */
  constructor(source: QuaraZoHolder, query: TronQuery, limit: Int, cursor: Long?) : this(source, query, cursor, limit, 3.toByte())

  /**
   * Builds the error-message form (mode 1): the table goes in target, the source in argument, the
   * text in extra and the entry index in number.
   */
  constructor(text: String, table: EntryTable, index: Int, source: ValueSource) : this(table, source, text, index, 1.toByte())

  override fun invoke(): Any? {
    when (mode.toInt()) {
      0 -> {
        var client: ApiClient = (target as ApiClient)
        var wallet: WalletKey = (argument as WalletKey)
        var name: String = (extra as String)
        // Modes 0 and 2 have no secondary constructor and must be built with the primary one; here
        // number is the second argument of getAccountDnsExpiring.
        return client.apiFor(wallet).getAccountDnsExpiring(name, number).items
      }
      1 -> {
        var text: String = (extra as String)
        var table: EntryTable = (target as EntryTable)
        var source: ValueSource = (argument as ValueSource)
        // number is used as an index into table.entries, so an index out of range throws instead
        // of producing a message.
        return ComposeErrors.startBuilder("Can not interpret the string '", text, "' as ").append((table.entries.get(number) as Entry).name).append(": ").append(source.describe()).toString()
      }
      2 -> {
        var tracker: AnalyticsTracker = (target as AnalyticsTracker)
        var content: RaffleContent = (argument as RaffleContent)
        var kind: RaffleKind = (extra as RaffleKind)
        var action: RaffleAction = content.ctaAction
        tracker.track("raffle_click_cta", mapOf(
            "action" to action.key,
            "kind" to kind.key,
            "tickets_total" to number,
        ))
        return Unit
      }
      else -> {
        var source: QuaraZoHolder = (target as QuaraZoHolder)
        var query: TronQuery = (argument as TronQuery)
        var cursor: Long? = (extra as Long?)
        // number is passed as the limit, and the two middle parameters are always null in this
        // path.
        return source.api.getTronTransactions(query.auth, query.address, null, null, number, cursor)
      }
    }
  }
}
