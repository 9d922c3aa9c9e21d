/*
 * Builds suspending lambdas for flow transformations and for an HTTP client send hook; each takes
 * one input and emits UI states or data into a collector. The earn-state lambda moves from hidden
 * or loading to a loaded or failed state, and shares a one-time flag, an event channel and a set
 * of unavailable keys with the view model. The offers lambda records whether loading worked in a
 * repository flag. emitAllSafely and the earn-state loader rethrow cancellation, so it is not
 * treated as a load failure.
 */
package unnamed
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.call.HttpClientCall

import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Sends the request, runs the response checks and hands the call back. */
internal fun validatingSend(validators: List<Any?>): suspend Send.Sender.(HttpRequestBuilder) -> HttpClientCall = { request ->
    val call = proceed(request)
    validateResponse(validators, call.response)
    call
}

/** Emits everything from the flow built for the value; a failing builder yields an empty flow. */
internal fun <T> emitAllSafely(block: suspend (T) -> Flow<Any?>): suspend FlowCollector<Any?>.(T) -> Unit = { value ->
    val flow: Flow<Any?> = try {
        // The empty catch handler drops errors raised during collection, so the flow simply ends.
        block(value).catch { }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        emptyFlow()
    }
    emitAll(flow)
}

/**
 * A null query, or a selected asset whose id differs from the query's assetId, hides the section.
 */
internal fun earnState(viewModel: EarnViewModel): suspend FlowCollector<Any?>.(EarnQuery?) -> Unit = state@{ query ->
    if (query == null) {
        emit(EarnHidden)
        return@state
    }
    emit(EarnLoading)
    // The half-second pause comes after Loading is shown and before any lookup.
    delay(500L)

    val asset = viewModel.selectedAsset.value?.takeIf { it.id == query.assetId }
    if (asset == null) {
        emit(EarnHidden)
        return@state
    }

    val snapshot = try {
        withContext(AppDispatchers.io) { viewModel.loadSnapshot(query, asset) }
    } catch (e: CancellationException) {
        throw e
    } catch (error: Throwable) {
        ErrorLogger2.report(error)
        val apiError = classifyError(error) as? ApiErrorCode
        // Only an ApiErrorCode whose code is region_restricted takes the hiding path; every other
        // failure emits EarnFailed.
        if (apiError == null || apiError.code != "region_restricted") {
            val earnError = toEarnError(error)
            if (earnError == EarnUnavailableError) {
                // When the mapped error is EarnUnavailableError, the asset's restriction key is
                // added to unavailableKeys.
                viewModel.unavailableKeys.update { withAdded(it, restrictionKey(asset)) }
            }
            emit(EarnFailed(earnError))
            return@state
        }
        // The region restriction notice is sent only once.
        if (!viewModel.regionRestrictionShown) {
            viewModel.regionRestrictionShown = true
            @Suppress("UNCHECKED_CAST")
            (viewModel.events.channel as Channel<Any?>).trySend(RegionRestrictedEvent)
        }
        emit(EarnHidden)
        return@state
    }

    val details = snapshot.position.details as? StakedPositionDetails
    val result = if (details == null) {
        EarnFailed(UnsupportedPositionError)
    } else {
        // The pending reward is scaled by its decimals and turned into a BigDecimal through its
        // plain string form.
        val pending = details.pendingReward?.let { BigDecimal(it.value.scaled(it.decimals).asPlainString()) }
        // The total sums extraAmount and the pending reward where present, so 1.5 and 0.25 give
        // 1.75; it is null when both are missing or skipTotal is set.
        val total = listOfNotNull(snapshot.extraAmount, pending)
            .takeIf { it.isNotEmpty() && !snapshot.skipTotal }
            ?.reduce { acc, amount -> acc.add(amount) }
        // Balance units are read as a BigInteger with scale 6, so 2500000 units become 2.500000.
        EarnLoaded(snapshot.position, BigDecimal(asBigInteger(details.balance.units), 6), total, details.enabled)
    }
    emit(result)
}

/** Emits the message, then clears it again after the configured display time. */
internal fun noticeMessages(controller: NoticeController): suspend FlowCollector<String?>.(Pair<*, String?>) -> Unit = { pair ->
    val message = pair.second
    emit(message)
    if (message != null) {
        delay(controller.config.displayDuration)
        emit(null)
    }
}

/**
 * Null or empty ids emit DefaultFiatCurrency.instance without loading; a failed load emits nothing
 * and sets offersLoadFailed.
 */
internal fun earnOffers(repository: PositionRepository): suspend FlowCollector<Any?>.(List<String>?) -> Unit = offers@{ ids ->
    if (ids.isNullOrEmpty()) {
        emit(DefaultFiatCurrency.instance)
        return@offers
    }

    val offers = try {
        withContext(Dispatchers.IO) {
            repository.offersSource.loadOffers(ids)
        }
    } catch (t: Throwable) {
        repository.verifyError(t)
        ErrorLogger2.error(t, "Earn offers failed")
        repository.offersLoadFailed.value = true
        return@offers
    }
    repository.offersLoadFailed.value = false
    // Each offer's amount becomes a formatted string under the same key as in the loaded map.
    emit(offers.mapValues { AmountFormatter.toVisibleStringDecimal(it.value.amount).toString() })
}
