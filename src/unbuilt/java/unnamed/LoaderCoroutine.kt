package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Loads the current and the new data; either notifies that nothing changed
// or stores the new data in the cache and invalidates.
internal suspend fun ResourceLoader2.runLoad(scope: CoroutineScope, version: Int) {
    try {
        // Read before loading, so the comparison is against the data from before this load.
        val previous = fetchData()
        val data = loadWithRetry(version)
        // A load invalidated meanwhile is dropped without touching the cache.
        if (invalid) return
        // Unchanged data leaves the cache alone and only calls onStart.
        if (previous == data) {
            onStart?.invoke()
            return
        }
        cacheStore.value[cacheKey] = data
        invalidate()
    } catch (error: Exception) {
        // Cancellation is rethrown so it never reaches onError.
        if (error is CancellationException) {
            throw error
        }
        if (invalid || !scope.isActive) return
        onError?.invoke(error)
        onInvalid?.invoke(error)
    }
}

// Runs both estimates concurrently and combines their results.
private suspend fun fetchFeeEstimate(holder: FeeEstimateHolder, scope: CoroutineScope): SendMetadata {
    // Both are started before either is awaited, so the estimates run concurrently.
    val feeDeferred = scope.async(block = WalletActionLambda(holder, null, 1))
    val valueDeferred = scope.async(block = WalletActionLambda(holder, null, 2))
    val fee   = feeDeferred.await() as Number
    val value = valueDeferred.await() as Number
    return SendMetadata(feeAmount = fee.toInt(), valueAmount = value.toLong())
}

// Migrates the wallet only when the current address is verified or already has a backup.
private suspend fun PickerViewModel2.fetchBackupState(wallet: MigratableWallet): Any {
    val address = settings.getAddress() ?: return Absent

    val status = (tracker as WalletRepository).fetchStatus(address)
    // && binds tighter than ||, so a verified status suffices and the store's first emission is
    // read only otherwise.
    val sessionMatches = status != null && status.isVerified() ||
        walletStore.stateFlow
            .first()
            .any { it.address == address }

    if (!sessionMatches) return Unchanged

    val migrationResult = withContext(DispatcherFactory.IO_DISPATCHER, MigrationCoroutine(wallet, repository, null))
    if (migrationResult != null) {
        return WalletReady(migrationResult.entry.wallet.id)
    }
    return Absent
}

// Errors while tracking are reported and count as not tracked.
private suspend fun EventTracker.checkAndTrack(key: String, context: Context): Boolean {
    if (!hasPermission(context, false)) return false

    var canProceed = false
    // When disabled, the account check decides; a tracking failure leaves the result false.
    if (!isEnabled()) {
        canProceed = accountCheck.check(key)
    } else {
        try {
            canProceed = tryTrack(context, key)
        } catch (error: Throwable) {
            Logger4.get().log(error)
            ErrorNotifier.reportError(context, error)
        }
    }
    if (canProceed) {
        markTracked(key)
    }
    return canProceed
}

// Any failure other than cancellation is logged and returned as a failed result.
private suspend fun fetchTransaction(
    repo: AssetRepository,
    index: Int,
    key: String,
): Any {
    return try {
        // The transaction is fetched before the timing config; failure of either yields Failed2.
        val txResp = repo.retryWithBackoff(ApiCallCoroutine(repo, index, key, null, 2)) as TxPair
        val measureResp = repo.retryWithBackoff(WalletApiRequest(repo, key, null, 4)) as TimingConfig2

        OkResult(PerpsTradingSnapshot(
            txResp.transaction,
            measureResp,
            txResp.source,
            txResp.details
        ))
    } catch (e: Throwable) {
        if (e !is CancellationException) {
            AppLogger.logError(e)
            val failure = ErrorMapper3.map(e)
            Failed2(failure)
        } else {
            throw e
        }
    }
}
