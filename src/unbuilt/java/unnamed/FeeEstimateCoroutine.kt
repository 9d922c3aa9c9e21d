package unnamed

import io.quarazo.models.GaslessV2EstimateRequest


/**
 * Estimates which assets can pay the gasless fee. When [items] is null only
 * [transaction] is estimated. For several transactions, only assets offered
 * for every transaction are kept, with their fees summed across the batch.
 */
internal suspend fun Processor.estimateFees(
  request: AuthHeaders,
  items: List<GaslessTransaction>?,
  transaction: GaslessTransaction,
): List<FeeOption> {
  // A null list is treated as a batch of one, so the result is returned as estimated, without
  // summing.
  val payloads = items ?: listOf(transaction)

  // For each tx in the batch, ask Battery who can pay + each tx's
  // available balance.
  val perTx = payloads.map { item ->
    val resp = transfers.apiFactory.gaslessApi(WalletKey.MAINNET).gaslessEstimate(
      GaslessV2EstimateRequest(
        item.chainId,
        item.sender,
        GaslessTransfers.buildPayload(item, "p_${1.toString().padStart(2, '0')}"),
      ),
      wallet = request.walletAddress,
    )
    // Estimations without a fee are dropped, so such an asset can never survive the batch
    // intersection.
    resp.estimations.mapNotNull { estimation ->
      val feeAmount = estimation.fee
        ?.let { GaslessTransfers.parseFeeAmount(it) }
        ?: return@mapNotNull null
      FeeOption(estimation.asset.id, feeAmount, estimation.available)
    }
  }

  // A single transaction needs no intersection.
  if (perTx.size == 1) {
    return perTx.single()
  }

  // For multi-tx batches: keep assets present in EVERY tx's estimate set,
  // SUM their fee amounts across all txs, and mark them available only if
  // every tx reports them as available.
  return perTx.first().mapNotNull { estimate ->
    val matches = perTx.map { estimates ->
      estimates.firstOrNull { it.assetId == estimate.assetId } ?: return@mapNotNull null
    }
    // Example: an asset with fees 3 and 5 in two transactions yields one option with fee 8.
    var total = TokenAmount.ZERO
    for (match in matches) {
      total = total + match.fee
    }
    // Assets keep the first transaction's order and are available only if every transaction says
    // so.
    FeeOption(estimate.assetId, total, matches.all { it.available })
  }
}

/**
 * Builds the transaction to estimate for [payload], or null when the account's
 * network or coin cannot carry it.
 */
internal suspend fun Processor.buildTransaction(
  account: SendAccount,
  payload: TransferPayload?,
  ref: TransactionRef,
): GaslessTransaction? {
  when (payload) {
    is MessagePayload -> {
      val network = account.coinSource.coin().network()
      // Non-EVM networks, or ones without a known chain id, cannot be estimated.
      if (network !is EvmNetwork) return null
      val chainId = chainIdOf(network) ?: return null
      // A message carries no token, so the token address is empty and the amount zero.
      return GaslessTransaction(
        id = ref.id,
        chainId = chainId,
        sender = account.wallet.address,
        tokenAddress = "",
        amount = TokenAmount.ZERO,
        payload = MessagePayload(payload.message),
      )
    }
    is TokenPayload -> {
      val coinSource = account.coinSource
      val network = coinSource.coin().network()
      if (network !is EvmNetwork) return null
      val chainId = chainIdOf(network) ?: return null
      val sender = account.wallet.address
      val token = payload.token
      val rawAmount = payload.amount.toUnits(true)
      // A blank memo counts as no memo.
      val memo = payload.memo?.takeUnless { it.isBlank() }
      val data = payload.data?.let { it.removePrefix("0x") }?.takeUnless { it.isBlank() }
      // Without call data only the native coin can be sent.
      if (data == null && coinSource.coin() !is NativeCoin) return null
      val call = if (data == null) {
        TransferCall(sender, token.address, memo, rawAmount)
      } else {
        ContractCall(sender, token.address, data, rawAmount, memo)
      }
      return GaslessTransaction(
        id = ref.id,
        chainId = chainId,
        sender = sender,
        tokenAddress = token.address,
        amount = payload.amount,
        payload = payload,
        call = call,
      )
    }
    is OtherPayload -> return null
    else -> {}
  }
  // Any payload not matched above, including null, ends here.
  unhandledBranch()
  return null
}
