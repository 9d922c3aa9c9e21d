/*
 * Maps transaction items and wallet-connection errors to string resource ids and text for
 * composables, formats balances, keeps lock-free request counters, and computes a hash-tree root
 * bottom-up. Every title and action-text function defers to getErrorResId when an item carries an
 * action, and otherwise chooses by activity type ordinal. computeRoot calls hashNodes level by
 * level, and both mutate the shared address, key and buffer arrays, so calls that use the same
 * arrays must not overlap.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.ceil

object ErrorUiHelper {

    // Composable lambda singletons
    val errorClickStyle2Impl: ComposableLambda =
        composableLambdaInstance(1246534441, false, SingletonContent(26))

    val composableLambda27: ComposableLambda =
        composableLambdaInstance(791493326, false, SingletonContent(27))

    val composableLambda28: ComposableLambda =
        composableLambdaInstance(-1665871855, false, SingletonContent(28))

    val composableLambda29: ComposableLambda =
        composableLambdaInstance(1359479250, false, SingletonContent(29))

    // Adds n to the counter, saturating at Long.MAX_VALUE
    fun addCapped(requested: AtomicLong, n: Long) {
        // If another thread changes the value between get and compareAndSet, the update is
        // recomputed from the fresh value instead of being lost.
        while (true) {
            val current = requested.get()
            // Long.MAX_VALUE is an unbounded sentinel, so once it is reached it is never changed
            // here.
            if (current == Long.MAX_VALUE) {
                return
            }
            var updated = current + n
            // Overflow wraps to a negative number, e.g. current = Long.MAX_VALUE - 1 and n = 5,
            // which is pinned to Long.MAX_VALUE.
            if (updated < 0L) {
                updated = Long.MAX_VALUE
            }
            if (requested.compareAndSet(current, updated)) {
                return
            }
        }
    }

    // Keyed by activity type ordinal
    fun getErrorTitleResId(x: TransactionItemData): Int {
        val action = x.getAction()
        // An attached action takes precedence, so its error id wins even for the ordinals listed
        // below.
        if (action != null) {
            return getErrorResId(action)
        }
        // Ordinals 1 and 15 share an id, and any unlisted ordinal falls back to the ordinal 1 or
        // ordinal 0 id depending on direction.
        return when (x.activityType.ordinal) {
            0 -> 2131953381
            1 -> 2131953297
            2 -> 2131953547
            6 -> 2131953444
            7 -> 2131953665
            15 -> 2131953297
            16 -> 2131951785
            17 -> 2131952019
            else -> if (x.isIncoming()) 2131953297 else 2131953381
        }
    }

    fun formatBalance(balance: BalanceInfo): String {
        val currencyName = balance.currency
        val coins = balance.amount
        return when {
            // USD and USDC match case-insensitively and use the USD formatter, which is not passed
            // the decimals; other currencies pass their name and decimals.
            currencyName.equals("USD", ignoreCase = true) || currencyName.equals(
                "USDC",
                ignoreCase = true
            ) -> DecimalFormats.formatUsd(coins.value)

            else -> DecimalFormats.formatCurrency(
                coins.value,
                currencyName,
                coins.decimals
            )
        }
    }

    fun getValue(holder: ValueStore, key: ValueKey): Any? = holder.values.find(key)

    // Builds the tree bottom-up; an unpaired last node is carried up unchanged
    fun computeRoot(
        context: SignatureContext,
        leafSet: LeafSet,
        address: ByteArray,
        key: ByteArray,
        buffer: ByteArray
    ): TreeNode {
        // count is the number of live nodes on the current level, taken from the params rather
        // than leaves.size, so it must not exceed leaves.size.
        var count = (context.params as TreeParams).leafCount
        val leaves = leafSet.leaves as Array<ByteArray>
        val nodes = Array(leaves.size) { i -> TreeNode(leaves[i], 0) }
        // Field 20 of the address holds the height and field 24 the node index; hashNodes rewrites
        // field 28.
        AddressUtil.setInt(address, 0, 20)
        var height = 0
        while (count > 1) {
            val half = count / 2
            for (i in 0 until half) {
                AddressUtil.setInt(address, i, 24)
                // Each parent overwrites its left child's slot in place, which works because slot
                // i is never read again after 2i and 2i+1 are consumed.
                nodes[i] = hashNodes(context, nodes[i * 2], nodes[i * 2 + 1], address, key, buffer)
            }
            // With 5 leaves, the first level fills slots 0 and 1 and copies leaf 4 to slot 2,
            // leaving count 3; the next level carries slot 2 to slot 1, leaving count 2; the last
            // level hashes both into slot 0.
            if (count % 2 == 1) {
                nodes[half] = nodes[count - 1]
            }
            count = ceil(count / 2.0).toInt()
            height++
            AddressUtil.setInt(address, height, 20)
        }
        // With a count of 1 the loop is skipped and the single leaf is returned unchanged.
        return nodes[0]
    }

    @Composable
    fun getFormattedBalance(x: TransactionItemData): String? {
        // remember caches the formatted string and reformats only when the swap result changes.
        val result = x.getSwapResult() ?: return null
        return remember(result) {
            formatBalance(result)
        }
    }

    @Composable
    fun getActionText(x: TransactionItemData): String? {
        return when (x.getAction()) {
            is WalletConnectError.NotMatchingEnvironment,
            is WalletConnectError.Expired,
            is WalletConnectError.EmptyWalletParams,
            is WalletConnectError.EmptyMetadata,
            is WalletConnectError.RemoteConnectionFailed,
            WalletConnectError.Unavailable,
            WalletConnectError.FailedPermission -> {
                // These seven errors need a support id, and without one the whole text is null
                // rather than a partial message.
                val supportId = x.perps?.value
                    ?: return null
                stringResource(
                    2131952153,
                    supportId
                )
            }

            WalletConnectError.GeoBlock -> stringResource(2131952155)

            WalletConnectError.KillSwitch -> stringResource(2131952137)

            null -> null
        }
    }

    // Subtracts n; a negative result is reported and clamped to zero
    fun subtractProduced(requested: AtomicLong, n: Long) {
        while (true) {
            val current = requested.get()
            if (current == Long.MAX_VALUE) {
                return
            }
            var updated = current - n
            // Over-production is reported to ErrorSink rather than thrown, e.g. current 3 and n 5
            // gives -2, which is stored as 0.
            if (updated < 0L) {
                ErrorSink.onError(IllegalStateException("More produced than requested: $updated"))
                updated = 0L
            }
            if (requested.compareAndSet(current, updated)) {
                return
            }
        }
    }

    // Combines two sibling nodes into their parent using masks derived from the address
    fun hashNodes(
        context: SignatureContext,
        left: TreeNode,
        right: TreeNode,
        address: ByteArray,
        key: ByteArray,
        buffer: ByteArray
    ): TreeNode {
        // Only equal-height siblings combine, and the parent keeps that height.
        if (left.height != right.height) {
            throw IllegalStateException("height of both nodes must be equal")
        }
        val publicSeed = context.publicSeed as ByteArray
        val hash = context.hash as HashFunction
        val hashLength = (context.params as TreeParams).hashLength
        // Field 28 selects the derived value: 0 writes into key, and 1 and 2 fill the two halves
        // of buffer, so buffer needs 2 * hashLength bytes and the caller's key is overwritten.
        AddressUtil.setInt(address, 0, 28)
        hash.compute(3, 0, publicSeed, address, key)
        AddressUtil.setInt(address, 1, 28)
        hash.compute(3, 0, publicSeed, address, buffer)
        AddressUtil.setInt(address, 2, 28)
        hash.compute(3, hashLength, publicSeed, address, buffer)
        ByteArrays.applyMask(left.value, hashLength, 0, buffer, 0)
        ByteArrays.applyMask(right.value, hashLength, 0, buffer, hashLength)
        val result = ByteArray(hashLength)
        // The parent is hashed from the derived key over the masked buffer into a fresh array.
        hash.compute(1, 0, key, buffer, result)
        return TreeNode(result, left.height)
    }

    @Composable
    fun getErrorTitle(x: TransactionItemData): String {
        // Pending items use their own table with the same ordinal keys and fallback shape.
        val resId = if (x.isPending()) {
            val action = x.getAction()
            if (action != null) {
                getErrorResId(action)
            } else {
                when (x.activityType.ordinal) {
                    0 -> 2131953378
                    1 -> 2131953299
                    2 -> 2131953584
                    6 -> 2131953455
                    7 -> 2131953671
                    15 -> 2131953299
                    16 -> 2131951787
                    17 -> 2131952021
                    else -> if (x.isIncoming()) 2131953299 else 2131953378
                }
            }
        } else {
            getErrorTitleResId(x)
        }
        return stringResource(resId)
    }

    /**
     * The five destination-carrying errors pick one of three ids for null, testnet or mainnet, and
     * the other four have one id each.
     */
    fun getErrorResId(wce: WalletConnectError): Int = when (wce) {
        is WalletConnectError.NotMatchingEnvironment -> {
            when (wce.destination) {
                null -> 2131952144
                WalletDestination.TESTNET_DESTINATION -> 2131952145
                WalletDestination.MAINNET_DESTINATION -> 2131952146
            }
        }

        is WalletConnectError.Expired -> {
            when (wce.destination) {
                null -> 2131952138
                WalletDestination.TESTNET_DESTINATION -> 2131952139
                WalletDestination.MAINNET_DESTINATION -> 2131952140
            }
        }

        is WalletConnectError.EmptyWalletParams -> {
            when (wce.destination) {
                null -> 2131952147
                WalletDestination.TESTNET_DESTINATION -> 2131952148
                WalletDestination.MAINNET_DESTINATION -> 2131952149
            }
        }

        is WalletConnectError.EmptyMetadata -> {
            when (wce.destination) {
                null -> 2131952128
                WalletDestination.TESTNET_DESTINATION -> 2131952129
                WalletDestination.MAINNET_DESTINATION -> 2131952130
            }
        }

        is WalletConnectError.RemoteConnectionFailed -> {
            when (wce.destination) {
                null -> 2131952141
                WalletDestination.TESTNET_DESTINATION -> 2131952142
                WalletDestination.MAINNET_DESTINATION -> 2131952143
            }
        }

        WalletConnectError.Unavailable -> 2131952156
        WalletConnectError.FailedPermission -> 2131952150
        WalletConnectError.GeoBlock -> 2131952131
        WalletConnectError.KillSwitch -> 2131952159
    }
}
