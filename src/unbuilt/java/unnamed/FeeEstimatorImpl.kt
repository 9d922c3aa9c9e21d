/*
 * Estimates transaction fees by producing a gas limit and then pricing it for the account's
 * network. estimateFee gets a limit from the node through fetchGasPrice and estimateGasLimit,
 * while calculateFee picks a fixed limit from the transaction and asset type. Both keep a limit of
 * exactly 21000 and raise any other by a factor of 50, then hand it to fetchFeeForChain. That
 * method routes to a market-synced task, a fee-service quote or the local calculator. feesBySpeed
 * separately expands one fee into per-priority prices.
 */
package unnamed

import unnamed.Gas as GasInfo

import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.serializer

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.integer.BigInteger as Amount
class FeeEstimatorImpl(
  val rpcClient: EthereumRpcClient,
  val priceSource: TransactionBuilder,
  val feeService: FeeService,
  val feeCalculator: FeeCalculator,
  val scopeProvider: ScopeProvider?,
  val feeTypeResolver: FeeTypeResolver,
) : FeeEstimator {
  override suspend fun estimateFee(transaction: Transaction): ValuePair4 = estimateFeeSafely(transaction)

  /**
   * Only AuthException becomes a failed ValuePair4 with a null value: insufficient-funds errors
   * carry their reason as an RpcError, any other AuthException is wrapped whole, and all other
   * exceptions propagate to the caller.
   */
  suspend fun estimateFeeSafely(transaction: Transaction): ValuePair4 {
    return try {
      val gasLimit = fetchGasPrice(transaction)

      val feeFactor = 50L

      ValuePair4.success(
        fetchFeeForChain(
          transaction,
          // A plain 21000 transfer keeps its limit, every other estimate gets a buffer
          if (gasLimit == Amount.fromLong(21000L)) {
            gasLimit
          } else {
            gasLimit.increaseByPercent(feeFactor)
          },
        ),
      )
    } catch (exception: AuthException) {
      ValuePair4(
        null,
        if (TransactionErrors.isInsufficientFunds(exception)) {
          RpcError(exception.reason)
        } else {
          ThrowableWrapper(exception)
        },
      )
    }
  }

  override suspend fun calculateFee(transaction: Transaction): ValuePair4 {
    // A transaction type outside the three branches below keeps this default. For example, an
    // ERC-20 transfer becomes 144000 and is then buffered, while a memo-less BitcoinChain transfer
    // gets 21000 and stays unchanged.
    var gas = 90000L

    when (transaction) {
      is Transfer2 -> {
        val asset = transaction.account.asset

        gas =
          when (asset) {
            is BitcoinChain -> {
              if (!transaction.memo.isNullOrEmpty()) 6370515L else 21000L
            }
            is Token -> {
              when (asset.type) {
                TokenType.Erc20 -> 144000L
                TokenType.BridgeOut,
                TokenType.BridgeIn,
                -> 244000L
                TokenType.Erc721 -> 144000L
                else -> error("Unsupported token type: ${asset.type}")
              }
            }
            is BatteryChain -> {
              throw IllegalArgumentException("Battery is not an on-chain asset")
            }
          }
      }
      is ContractCall2 -> gas = 600000L
      is ExternalTx -> gas = 600000L
    }

    // Same rule as estimateFeeSafely: exactly 21000 passes through, and anything else is raised by
    // a factor of 50.
    val gasLimit =
      Amount.fromLong(gas).let { limit ->
        if (limit == Amount.fromLong(21000L)) limit else limit.increaseByPercent(50L)
      }

    return ValuePair4.success(fetchFeeForChain(transaction, gasLimit))
  }

  suspend fun fetchFeeForChain(
    transaction: Transaction,
    gasAmount: Amount,
  ): ResourceProvider {
    // Branches are tested in order, so a BaseTokenGroup network takes the market-synced path even
    // if the fee service also supports it.
    return when {
      transaction.scope.account.network() is BaseTokenGroup -> {
        val chain = transaction.scope.account.network()
        if (chain !is BaseTokenGroup) {
          error("L2 fee service not supported for coin: $chain")
        }

        // Requires scopeProvider to be non-null and to hold a MarketSyncer, otherwise this line
        // throws.
        val marketSyncer = scopeProvider!!.value as MarketSyncer

        coroutineScope {
          WalletSuspendTask2(
            params = transaction,
            marketSyncer = marketSyncer,
            gasAmount = gasAmount,
          )
        }
      }
      Fqn.supportsFeeService(transaction.scope.account.network()) -> {
        val chain = transaction.scope.account.network()
        val isExternalTx = transaction is ExternalTx

        coroutineScope {
          PayQuoteCoroutine(
            chain,
            isExternalTx = isExternalTx,
            gasAmount,
            feeService,
          )
        }
      }
      else -> {
        // Networks matched by neither branch are priced by feeCalculator, with a flag telling it
        // whether the transaction is an ExternalTx.
        feeCalculator.calculate(transaction.scope.account.network(), gasAmount, isExternalTx = transaction is ExternalTx)
      }
    }
  }

  /**
   * Returns the node's gas estimate for the transaction. The value sent depends on transaction and
   * asset type, and the signing input from priceSource is used as call data.
   */
  suspend fun fetchGasPrice(transaction: Transaction): Amount {
    val chain = transaction.scope.chain
    val chainId = chain.id

    val fromAddress = Preconditions4.getTransactionAddress(transaction)

    val amount: Amount =
      when (transaction) {
        is Transfer2 -> {
          when (transaction.account.asset) {
            is BitcoinChain -> {
              transaction.amount
            }
            is BatteryChain -> {
              throw IllegalArgumentException("Battery is not an on-chain asset")
            }
            is Token -> {
              // Token transfers send a zero value.
              Amount.ZERO
            }
          }
        }
        is ContractCall2 -> transaction.amount
        is ExternalTx -> {
          when (transaction.account.asset) {
            is BatteryChain -> {
              throw IllegalArgumentException("Battery is not an on-chain asset")
            }
            is Token -> {
              // A Token ExternalTx sends its amount as value only when it has a payload, and a
              // null or blank payload sends zero.
              if (transaction.payload.isNullOrBlank()) {
                Amount.ZERO
              } else {
                transaction.amount
              }
            }
            is BitcoinChain -> {
              transaction.amount
            }
          }
        }

        else -> {
          error("Unsupported transaction type = $transaction")
        }
      }

    // For example, an amount of 255 becomes ff before the hex prefix is ensured.
    val value = MiscUtils.ensureHexPrefix(amount.toString(16))

    val data = priceSource.buildSigningInput(transaction) as String

    val gasParams = EstimateGasParams(chainId = chainId, fromAddress = fromAddress, amount = value, data = data)

    // Passing null for the target takes the plain estimateGas path, so neither the state override
    // nor the 25000 addition applies to this call.
    return estimateGasLimit(
      network = transaction.scope.account.network(),
      gasParams = gasParams,
      to = null,
    )
  }

  suspend fun estimateGasLimit(
    network: CoinNetwork?,
    gasParams: EstimateGasParams,
    to: Address?,
  ): Amount {
    // Without a target address no override code can be built, so the node's estimate is returned
    // unchanged.
    if (to == null) {
      return rpcClient.estimateGas(network, gasParams)
    }

    val gasLimit =
      try {
        // The chain id, not an address, is what gets passed as the from argument of
        // stateOverrideParams.
        val from = gasParams.chainId
        // Contract code placed through a state override: fixed prefix followed by the target address
        val code =
          MiscUtils.ensureHexPrefix(
            HexEncoding.encode(ProxyBytecode.PREFIX) + HexEncoding.encode(to.bytes().data()),
          )

        rpcClient.request(
          network,
          "eth_estimateGas",
          rpcClient.json.serializersModule.serializer<Amount>(),
          RpcCallOptions.Default,
        ) {
          rpcClient.stateOverrideParams(gasParams, from, code)
        }
      } catch (retry: AuthException) {
        // Fall back to a plain estimate without overrides
        rpcClient.estimateGas(network, gasParams)
      }

    // Both the override result and the fallback estimate get a fixed 25000 added, so 50000 from
    // the node becomes 75000.
    return gasLimit + Amount.fromLong(25000L)
  }

  companion object {
    val DEFAULT_FEE = Amount.TEN.pow(9L)

    val FEE_FLOOR = amountOf(100)

    val FEE_CEILING = amountOf(110)
  }

  suspend fun feesBySpeed(
    network: CoinNetwork,
    resource: ResourceProvider,
  ): ValuePair4 {
    return ValuePair4.success(
      when (resource) {
        is GasInfo -> {
          val gasPrice = resource.gasPrice
          // Each priority multiplier for the network yields its own GasInfo with the same asset
          // and limit, and only the price varies by ratio.
          FeeTypeResolver
            .priorityMultipliers(network)
            .mapValues { (_, feeRatio) ->
              // Ratios below one keep the original price on these networks
              val fixedGasPrice =
                gasPrice.takeIf { feeRatio < BigDecimal.ONE && network is EthereumTokenGroupExtra }
                  ?: chainWith(gasPrice, feeRatio)

              GasInfo(resource.asset, resource.limit, fixedGasPrice)
            }
        }
        is Eip1559Fee -> feeTypeResolver.estimateFees(network, resource)
        else -> error("Fee type not supported: $resource")
      },
    )
  }
}
