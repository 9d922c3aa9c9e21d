/*
 * Checks whether an account may send, and fetches per-account counters and balances, through
 * either a JSON-RPC client or a TON client chosen at construction. The private constructor pairs a
 * kind byte with an untyped source. Every overridden method branches on that byte and casts the
 * source to the matching client, so the two must stay in step. On the RPC side, balances are
 * batched for more than two accounts, with a fallback to parallel single calls, and each raw value
 * is decoded by asset type. On the TON side, jetton balances go through a wallet-address lookup
 * chain, and any decode or lookup failure reads as zero.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.internal.StringSerializer

import com.ixdarex.core.EthereumAbiValue
import com.ixdarex.core.TONAddressConverter
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4
import unnamed.BitcoinChain as NativeChainProvider
import unnamed.BatteryChain as NativeAsset
import unnamed.Token as ActionState2
import unnamed.AccountId as Account2

/**
 * Only the two public constructors below set the kind byte: 0 for an RpcClient2 source and 1 for a
 * TonClient source.
 */
class AssetChecker private constructor(
    private val kind: Byte,
    private val source: Any,
) : BalanceSource {
    constructor(rpcClient: RpcClient2) : this(0, rpcClient)
    constructor(tonClient: TonClient) : this(1, tonClient)

    override suspend fun canSend(from: Account2, to: Address?): Outcome<Boolean> {
        // Any kind other than 0 takes the TON path.
        return if (kind == 0.toByte()) canSendEthereum(from, to) else canSendTon(from, to)
    }

    private suspend fun canSendEthereum(from: Account2, to: Address?): Outcome<Boolean> {
        val rpcClient = source as RpcClient2
        val chain = from.asset.getChain()
        // Chains outside Fqn's supported set are allowed without any network call.
        if (!Fqn.isSupported(chain)) {
            return Outcome(true, null)
        }
        try {
            // Fetches the code stored at the sender's address. A NetworkException becomes a null
            // value with a NetworkError instead of propagating.
            val tagged = rpcClient.callNetwork(
                chain,
                "eth_getCode",
                StringSerializer,
                emptyMap(),
                UtxoRequestFunction(from, 3)
            )
            // Sending is refused when the code carries no embedded address.
            val targetAddress = resolveMagicAddress(chain, tagged) ?: return Outcome(false, null)
            // With no recipient given, the embedded address must match this fixed address. The
            // comparison ignores case, so hex addresses that differ only in letter case still
            // match.
            val address = to ?: AddressCompanionHolder.of(chain, "0x24b576BC271823bF9C24BE627B4363b9b00191e9")
            return Outcome(targetAddress.value.equals(address.value, ignoreCase = true), null)
        } catch (e: NetworkException) {
            return Outcome(null, NetworkError(e))
        }
    }

    // Only code of 23 bytes that starts with the known prefix carries an address in its last 20 bytes
    private fun resolveMagicAddress(chain: Chain, code: String?): Address? {
        // Null, blank, or a bare "0x" in any case means there is no code, and so no address.
        val base64 = code?.trim()?.takeIf { it.isNotEmpty() && !it.equals("0x", ignoreCase = true) }
            ?: return null
        // Input that does not parse yields null instead of an exception. Any length other than 23
        // bytes is rejected.
        val bytes = runCatching { Base642.fromHex(base64) }.getOrNull()
        if (bytes == null || bytes.size != 23) return null
        val magic = ChainUtils.MAGIC_PREFIX
        // Each prefix byte must equal the code byte at the same index.
        if (!magic.indices.all { bytes[it] == magic[it] }) return null
        // Bytes 3 through 22, twenty in all, are re-encoded and parsed as an address for the
        // chain.
        val encodeToString = Base642.toBase64Url(bytes.copyOfRange(3, 23))
        return AddressCompanionHolder.parse(chain, encodeToString)
    }

    private suspend fun canSendTon(from: Account2, to: Address?): Outcome<Boolean> {
        val tonClient = source as TonClient
        // Checks the recipient if one is given, otherwise the sender's own address. Only the
        // status "active" counts as true.
        val candidate = to ?: from.address
        val walletInfo = tonClient.getWalletInfo(from.asset.getChain(), candidate.value)
        val isActive = walletInfo.result.status == "active"
        return Outcome.success(isActive)
    }

    override suspend fun estimateFee(account: Account2): Outcome<Any?> {
        if (kind == 0.toByte()) {
            val rpcClient = source as RpcClient2
            return try {
                // On the RPC side the result is the transaction count; on the TON side it is the
                // seqno.
                Outcome.success(rpcClient.getTransactionCount(account))
            } catch (e: JsonRpcException) {
                Outcome(null, JsonRpcError(e))
            }
        } else {
            val tonClient = source as TonClient
            val seqno = tonClient.getSeqno(account.asset.getChain(), account.address.value)
            return Outcome.success(seqno)
        }
    }

    override suspend fun estimateFees(accounts: List<Account2>): Outcome<List<AccountBalance>> {
        if (kind == 0.toByte()) {
            val rpcClient = source as RpcClient2
            if (accounts.isEmpty()) {
                return Outcome(emptyList(), null)
            }
            // Up to two accounts are fetched one by one, and more use a single batch call.
            val balancesResult = if (accounts.size <= 2) {
                fetchBalancesSeparately(rpcClient, accounts)
            } else {
                try {
                    rpcClient.getBalances(accounts)
                } catch (e: JsonRpcException) {
                    // Only this error code falls back to one request per account
                    if (e.code != RpcErrorCode.BATCH_NOT_SUPPORTED.code) {
                        // Any other JSON-RPC error aborts with a null value and a JsonRpcError.
                        return Outcome(null, JsonRpcError(e))
                    }
                    fetchBalancesSeparately(rpcClient, accounts)
                }
            }
            // Results are matched to accounts by position, so balancesResult must keep request
            // order. The map-then-awaitAll in fetchBalancesSeparately returns results in list
            // order.
            val accountBalances = accounts.mapIndexed { index, account ->
                val available = parseEthereumAmount(account, balancesResult[index])
                AccountBalance(account, Balance4(BalanceValue(available)))
            }
            return Outcome(accountBalances, null)
        } else {
            val tonClient = source as TonClient
            val accountBalances = accounts.map { account ->
                val available = if (account.asset is ActionState2) {
                    resolveUserFriendly(account)
                } else {
                    val balance = tonClient.getAccountBalanceString(account.asset.getChain(), account.address.value).result
                    AmountParser2.parse(balance as String)
                }
                AccountBalance(account, Balance4(BalanceValue(available)))
            }
            return Outcome.success(accountBalances)
        }
    }

    private suspend fun fetchBalancesSeparately(
        rpcClient: RpcClient2,
        accounts: List<Account2>,
    ): List<Result<Any?>> = supervisorScope {
        // supervisorScope plus runCatching keeps one failed request from cancelling the others.
        // Each failure is stored as a failed Result and later reads as zero.
        accounts.map { account -> async { runCatching { rpcClient.getBalance(account) } } }.awaitAll()
    }

    private fun parseEthereumAmount(account: Account2, balance: Result<*>): Amount4 {
        return try {
            // A failed Result or a non-string value throws here and is caught below as zero. For a
            // native asset the normalized hex is parsed in base 16, so "1a" gives 26.
            val balanceValue = balance.getOrThrow() as String
            when (account.asset) {
                is NativeChainProvider -> Amount4.parseString(HexStrings.normalize(balanceValue), 16)
                is ActionState2 -> {
                    val contractBalance =
                        EthereumAbiValue.decodeUInt256(HexBytes.decodeHex(balanceValue.removePrefix("0x")).toByteArray())
                    AmountParser2.parse(contractBalance)
                }
                is NativeAsset -> throw IllegalArgumentException("Battery is not an on-chain asset")
            }
        } catch (e: Throwable) {
            Amount4.ZERO
        }
    }

    /**
     * Converts the owner address to a BoC and asks for this token contract's jetton wallet for
     * that owner. It then converts the reply back to a user-friendly address and reads that
     * wallet's balance. Any Exception along the way gives zero.
     */
    suspend fun resolveUserFriendly(account: Account2): Amount4 {
        val tonClient = source as TonClient
        return try {
            val assetState = account.asset as ActionState2
            val boc = TONAddressConverter.toBoc(account.address.value)
                ?: throw IllegalStateException("Can't convert to boc ${account.address.value}")
            val jettonWalletAddressResult =
                tonClient.getJettonWalletAddress(account.asset.getChain(), assetState.contractAddress.value, boc)
            val userFriendlyJettonWallet = TONAddressConverter.fromBoc(jettonWalletAddressResult)
                ?: throw IllegalStateException("Can't convert from boc $jettonWalletAddressResult")
            val jettonAddress =
                TONAddressConverter.toUserFriendly(userFriendlyJettonWallet, true, false)
                    ?: throw IllegalStateException("Can't convert to userFriendly address $userFriendlyJettonWallet")
            tonClient.getWalletBalance(account.asset.getChain(), jettonAddress)
        } catch (e: Exception) {
            Amount4.ZERO
        }
    }
}
