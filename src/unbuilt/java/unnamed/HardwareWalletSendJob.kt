/*
 * Runs one of three suspend jobs: sending accounts with a hardware wallet signer, collecting a
 * banner flow, or paging through wallet activities to see if any match. Each public constructor
 * packs its arguments into the generic slots of the private one along with a kind, and invoke
 * chooses the job by that kind. Each job casts the slots back to the types its constructor stored.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Several coroutine bodies sharing one class; [kind] selects which one runs. */
class HardwareWalletSendJob private constructor(
  private val kind: Byte,
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val fourth: Any?,
  private val fifth: Any?,
  private val sixth: Any?,
  private val text: String?,
  private val number: Int,
) : suspend (CoroutineScope) -> Any? {

  /**
   * The slot order differs from the parameter order: ledgerMessage goes into sixth and label goes
   * into text.
   */
  constructor(
    accounts: ArrayList<HardwareAccountDraft>,
    phrase: ByteArray,
    api: ApiClient2,
    walletId: AccountRecord2,
    sessionAuth: Accounts,
    label: String,
    ledgerMessage: CharSequence,
    count: Int,
  ) : this(0, accounts, phrase, api, walletId, sessionAuth, ledgerMessage, label, count)

  /**
   * onSelect goes into fourth, primaryText into fifth, secondaryText into sixth, and label and
   * count into text and number.
   */
  constructor(
    holder: RequestHolder2,
    onClick: () -> Unit,
    context: Context,
    label: String,
    count: Int,
    onSelect: (VehiclePosition) -> Unit,
    primaryText: String,
    secondaryText: String,
  ) : this(1, holder, onClick, context, onSelect, primaryText, secondaryText, label, count)

  /**
   * The first, second and text slots are left null and number is 0, because the paging job reads
   * only third to sixth.
   */
  constructor(
    query: String,
    filter: EntityFilter,
    address: String,
    type: ActivityType,
  ) : this(2, null, null, query, filter, address, type, null, 0)

  override suspend fun invoke(scope: CoroutineScope): Any? =
    when (kind.toInt()) {
      0 -> sendToHardwareWallet()
      1 -> collectBannerFlow()
      else -> pageThroughActivities()
    }

  @Suppress("UNCHECKED_CAST")
  private suspend fun sendToHardwareWallet(): Any? {
    val accounts = first as ArrayList<HardwareAccountDraft>
    val phrase = second as ByteArray
    // The phrase is wiped whether sending succeeds or fails.
    return try {
      // Fails before any key derivation unless at least one account is on TonMainnet.
      if (!accounts.any { it.chain is TonMainnet }) {
        throw IllegalArgumentException("A hardware wallet needs a TON account")
      }
      val derivationMessage = LedgerKeyDeriver.TON_PROOF_PREFIX
      // Returns a deriver and an error. An error is thrown here, so the deriver is read only when
      // there is no error.
      val (deriver, phraseError) = WalletCryptoUtils.ledgerWalletFromSeed(phrase)
      if (phraseError != null) {
        throw phraseError
      }
      val api = third as ApiClient2
      val walletId = fourth as AccountRecord2
      val signer = deriver!!.deriveLedgerKey()
      val sessionAuth = fifth as Accounts
      val label = text
      val ledgerMessage = sixth as CharSequence
      val count = number
      api.sendWithSigner(
        walletId, accounts, signer, phrase, sessionAuth, label, ledgerMessage, count)
    } finally {
      // Zeroes the same array that was passed to the constructor, so that array holds only zeros
      // after the job runs.
      phrase.fill(0)
    }
  }

  @Suppress("UNCHECKED_CAST")
  private suspend fun collectBannerFlow(): Any? {
    val ref = first as RequestHolder2
    val onClick = second as () -> Unit
    // Suspends until the flow completes, and the collector handles each emitted value.
    ref.bannerFlow.collect(
      BannerFlowCollector(
        onClick,
        third as Context,
        text,
        number,
        fourth as (VehiclePosition) -> Unit,
        fifth as String,
        sixth as String,
      ))
    return Unit
  }

  private suspend fun pageThroughActivities(): Any? {
    val query = third as String
    val filter = fourth as EntityFilter
    val address = fifth as String
    val type = sixth as ActivityType
    // A numeric query such as "42" is sent as matchId 42 with no text query. A query such as "abc"
    // is sent as text with a null matchId.
    val matchId = JsonFields.parseIntOrNull(query)
    var attempt = 0
    var cursor: String? = null
    // Fetches pages of 25 until one yields matches, the cursor runs out, or 10 pages were tried.
    while (true) {
      val response =
        WalletApiClient2.getWalletActivities(
          filter.api.client().walletApi(),
          address,
          25,
          cursor,
          type,
          null,
          if (matchId == null) query else null,
          true,
          null,
          null,
          matchId,
          address,
        )
      // Activities that parsePosition cannot turn into a position are dropped.
      val positions =
        response.activities.mapNotNull { activity ->
          parsePosition(activity, false, filter.cache::getDecryptedComment)
        }
      // Returns true as soon as any page gives a position that filterWallets keeps.
      if (filter.filterWallets(address, positions).isNotEmpty()) {
        return true
      }
      val nextCursor = response.nextCursor
      // A null, blank or repeated cursor stops the paging, so the same page is never fetched again
      // in a loop.
      cursor =
        if (nextCursor == null || nextCursor.isBlank() || nextCursor == cursor) null else nextCursor
      // After the tenth page, attempt is 10, so the job returns false even when another cursor is
      // available.
      attempt++
      if (cursor == null || attempt >= 10) {
        return false
      }
    }
  }
}
