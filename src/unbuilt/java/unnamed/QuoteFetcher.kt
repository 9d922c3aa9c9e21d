/*
 * Supplies fee estimates and balance breakdowns from one of two backends, recorded in kind by
 * whichever constructor stores the client. estimateFees runs one concurrent estimateFee per owner.
 * The breakdown and list methods cast client to the type they need, so each works only on an
 * instance built with that backend.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope

class QuoteFetcher : BalanceSource {
    /** 0 when backed by a [RpcClient], 1 when backed by a [NodeClient]. */
    val kind: Byte
    /**
     * Holds the NodeClient or RpcClient passed to the constructor.
     */
    val client: Any

    constructor(client: NodeClient) {
        kind = 1
        this.client = client
    }

    /**
     * Both branches return a zero value with no failure.
     */
    override suspend fun estimateFee(owner: Owner): Outcome = when (kind) {
        0.toByte() -> Outcome(Value.ZERO, null)
        else -> Outcome(Value.ZERO, null)
    }

    override suspend fun estimateFees(owners: List<Owner>): Outcome {
        when (kind) {
            0.toByte() -> {
                if (owners.isEmpty()) {
                    return Outcome(emptyList<Any?>(), null)
                }
                // If any estimate throws, coroutineScope cancels the rest and the error becomes a
                // failed Outcome; cancellation is rethrown instead of being wrapped.
                return try {
                    Outcome.success(coroutineScope {
                        owners.map { owner -> async { estimateFee(owner) } }.awaitAll()
                    })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Outcome(null, toFailure(e))
                }
            }
            else -> return supervisorScope {
                Outcome.success(owners.map { owner -> async { estimateFee(owner) } }.awaitAll())
            }
        }
    }

    suspend fun fetchAccountBreakdown(account: AccountState, primary: Boolean, now: Long): BalanceBreakdown {
        val stakeAmount = account.stake?.entry?.amount ?: Value.ZERO
        val delegations = account.delegations
        // Example: delegations of 5 and 3 plus a stake of 2 give delegated 10; unbondings of 4
        // then make staked 14. Rewards of 2 and 3 become 5,000,000.
        val delegated = delegations.fold(Value.ZERO) { acc, entry -> acc + entry.amount } + stakeAmount
        val staked = delegated + account.unbondings.fold(Value.ZERO) { acc, entry -> acc + entry.amount }
        val rewards = account.rewards.fold(Value.ZERO) { acc, entry -> acc + entry.amount } * valueOf(1000000)

        // Delegations whose unlock time lies after [now] still count as locked.
        val lockedStake = delegations.fold(Value.ZERO) { acc, entry ->
            acc + (if (entry.unlockTime > now) entry.amount else Value.ZERO)
        }
        // Pending entries above the account's current height are locked, the rest are released.
        val (lockedPending, releasedPending) = account.pending.partition { it.height > account.height }
        // An unlock time equal to now counts as unlocked, and a pending height equal to
        // account.height counts as released.
        val locked = lockedStake + lockedPending.fold(Value.ZERO) { acc, entry -> acc + entry.amount }
        val released = releasedPending.fold(Value.ZERO) { acc, entry -> acc + entry.amount }

        // On an instance built with an RpcClient, this cast throws ClassCastException.
        val nodeClient = client as NodeClient
        val available = nodeClient.getBalance(account.address).amount

        val balance = account.balance
        val (primaryAmount, secondaryAmount) = if (primary) {
            Pair(balance, Value.ZERO)
        } else {
            Pair(Value.ZERO, balance)
        }
        return BalanceBreakdown(
            PrimaryBalance(primaryAmount),
            LockedBalance(locked),
            StakedBalance(staked),
            RewardBalance(rewards),
            AvailableBalance(available),
            SecondaryBalance(secondaryAmount),
            ReleasedBalance(released),
        )
    }

    suspend fun fetchTokenBreakdown(owner: Owner, token: Token, primary: Boolean): BalanceBreakdown {
        val nodeClient = client as NodeClient
        val response = nodeClient.call(
            formatAddress(owner.address.value),
            formatAddress(token.contract.value),
            "balanceOf(address)",
            listOf(AddressParam(formatAddress(owner.address.value))),
        )
        // first() throws if results is empty.
        val hex = response.results.first()
        val balance = Value.parse(16, hex)
        val (primaryAmount, secondaryAmount) = if (primary) {
            Pair(balance, Value.ZERO)
        } else {
            Pair(Value.ZERO, balance)
        }
        // Only the primary and secondary slots are filled; the other five are null.
        return BalanceBreakdown(
            PrimaryBalance(primaryAmount),
            null,
            null,
            null,
            null,
            SecondaryBalance(secondaryAmount),
            null,
        )
    }

    /**
     * Needs the RpcClient backend; any other RpcException code propagates.
     */
    @Throws(RpcException::class)
    suspend fun fetchListOrEmpty(owner: String, contract: String): List<Any?> {
        return try {
            (client as RpcClient).fetchList(owner, contract)
        } catch (e: RpcException) {
            // -32602 is the JSON-RPC "invalid params" error code.
            if (e.code != -32602) {
                throw e
            }
            emptyList()
        }
    }

    constructor(client: RpcClient) {
        kind = 0
        this.client = client
    }

    companion object {
        /**
         * Adds parseValue of each balance; an empty list gives Value.ZERO.
         */
        fun combine(userAtas: List<OwnerAlias>): Value =
            userAtas.fold(Value.ZERO) { acc, ata ->
                acc + parseValue(ata.balance)
            }
    }
}
