/*
 * Provides a base resolver for signed and signable payloads, leaving the chain-specific steps to
 * subclasses. resolveSigned checks the extraction error and the payload's chain before passing the
 * string to the delegate. validateAssets rejects any token whose decimals disagree with the known
 * table, and otherwise defers to handleUnmatched. handlePayload and processPayload both start from
 * a marker found by findTad. processPayload uses the payload's own fee when it has one, and for
 * non-Standard tiers picks from finishWithDefault's map.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

public abstract class PayloadResolver(public val delegate: TransferApi) : SignedTxParser {
  final override suspend fun resolveSigned(payload: SignedPayload, account: AccountId): Result<ResolvedSignedTransaction> {
    val (raw, error) = SignedTxParser.extractPayload(payload)
    if (error != null) {
      val failure = ErrorWrapper(error)
      return StaticPair(null, failure)
    }
    // The cast throws if raw is null or not a String, so it must follow the error check.
    val signed = raw as String
    // Stops a payload signed for another chain from ever reaching the delegate.
    if (payload.chain != account.asset.blockchain()) {
      val failure = ErrorWrapper(
          IllegalArgumentException("Signed payload chain differs from its account"))
      return StaticPair(null, failure)
    }
    return delegate.resolveSigned(account, requireNonNullString(signed))
  }

  // Reports the first token whose decimals differ from the known decimals for its contract.
  final override suspend fun validateAssets(
    operation: Operation2,
    account: AccountId,
    intent: TransactionIntent,
  ): Result<ReviewResult> {
    // The account's own asset is checked first, then each spend's asset in order; the safe cast
    // below skips non-Token assets.
    val assets = listOf(account.asset) + intent.spends.map { it.asset }
    val mismatch = assets.firstNotNullOfOrNull { asset ->
      (asset as? Token)?.let { token ->
        val decimals = token.decimals
        val chain = token.chain
        val contract = token.contract.address
        val key = TokenNameResolver.resolve(chain, contract)
        // If the contract has no resolved key, or the chain has no entry, knownDecimals is null
        // and the token counts as matching.
        val knownDecimals = key?.let { TokenNameResolver.knownDecimals.value[chain]?.get(it) }
        // Example: known decimals 6 and token decimals 18 give DecimalMismatchException(token.id,
        // 6, 18).
        if(knownDecimals != null && knownDecimals != decimals.value)
          DecimalMismatchException(token.id, knownDecimals, decimals.value)
        else null
      }
    }
    // Only the first mismatch is reported, and handleUnmatched is not called when one is found.
    if (mismatch != null) return ReviewResult(null, listOf(mismatch))
    return handleUnmatched(operation, account, intent)
  }

  public abstract suspend fun resolveTad(account: AccountId, marker: BaseMarker2): Result<AccountProvider>

  public abstract suspend fun handleUnmatched(
    operation: Operation2,
    account: AccountId,
    intent: TransactionIntent,
  ): Result<ReviewResult>

  @Throws(PayloadSigningException::class)
  public abstract suspend fun executeTad(
    payload: SignablePayload,
    marker: BaseMarker2,
    account: AccountId,
    provider: AccountProvider,
    amount: BigInteger,
    derivation: WalletKeyDerivation,
  ): Result<UnsignedTransaction>

  @Throws(PayloadSigningException::class)
  final override suspend fun handlePayload(
    payload: SignablePayload,
    account: AccountId,
    provider: AccountProvider,
    amount: BigInteger,
    derivation: WalletKeyDerivation,
  ): Result<UnsignedTransaction> {
    // When no marker is found, executeTad is never reached.
    val marker = findTad(payload) ?: return Outcome3(
        null,
        UnsupportedPayloadError(unsupportedPayloadMessage(payload)))
    return executeTad(payload, marker, account, provider, amount, derivation)
  }

  final override suspend fun processPayload(
    payload: SignablePayload,
    account: AccountId,
    tier: FeeTier,
  ): ValuePair4<AccountProvider> {
    // resolveTad only runs when the payload carries no fee of its own.
    val fee = payload.fee ?: run {
      val marker = findTad(payload) ?: return ValuePair4(
          null,
          PayloadSigningException(unsupportedPayloadMessage(payload), null))
      // A resolveTad error returns from processPayload at once through the labeled return inside
      // the lambda.
      val (resolved) = resolveTad(account, marker).also { (_, error) -> error?.let { return@processPayload ValuePair4(null, it) } }
      resolved as AccountProvider
    }
    if (tier == FeeTier.Standard) return ValuePair4(fee, null)
    val (byTier) = finishWithDefault(payload, fee).also { (_, error) -> error?.let { return@processPayload ValuePair4(null, it) } }
    val fees = byTier as Map<*, AccountProvider>
    // A tier missing from the map falls back to the base fee; with the default empty map, every
    // non-Standard tier gets it.
    val selected = fees[tier] ?: fee
    return ValuePair4(selected, null)
  }

  /**
   * By default only StandardMarker meta counts, so any other meta leads to the unsupported-payload
   * result.
   */
  public open fun findTad(payload: SignablePayload): BaseMarker2? =
      payload.meta as? StandardMarker

  public open suspend fun finishWithDefault(
    payload: SignablePayload,
    provider: AccountProvider,
  ): Result<Map<FeeTier, AccountProvider>> =
      ValuePair4(emptyMap(), null)

  /**
   * Returns its argument unchanged unless a subclass overrides it.
   */
  public open fun requireNonNullString(value: String): String = value

  public companion object {
    @JvmStatic
    public fun unsupportedPayloadMessage(payload: SignablePayload): String =
        "Payload ${payload.id} on ${payload.chain.key} is not one this chain signs"
  }
}
