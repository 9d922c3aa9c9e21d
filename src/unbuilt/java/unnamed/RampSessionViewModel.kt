/*
 * Holds ramp session state chosen by ramp type, analytics matching that type, and a result stream
 * built from two input flows.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class RampSessionViewModel(
	private val params: AssetsExtendedFeatureData, private val gateway: WalletDataSource,
) : BaseViewModel3() {
	val rawInput: MutableStateFlow<Any?> = MutableStateFlow(null)
	val debouncedInput: MutableStateFlow<Any?> = MutableStateFlow(null)
	/**
	 * Ordinal 0 loads the state through a cached flow with an error handler. Ordinal 1 holds
	 * RampState.initial(). Any other ordinal throws.
	 */
	val stateFlow: StateFlow<Any?> = when (params.rampType.ordinal) {
		0 -> flow(LoadStateLambda(this, null, 5)).catch(ErrorHandlerLambda(3, null, 0))
			.cacheState(strategy = CacheStrategy.Standard)
		1 -> MutableStateFlow(RampState.initial())
		else -> throw NoWhenBranchMatchedException()
	}
	/**
	 * RampOn uses multi-asset selection analytics that include the source. Any other type uses
	 * sell-to-card analytics with the mapped origin.
	 */
	private val quoteSource: RampAnalytics = if (params.rampType == RampMode.RampOn)
		RampOnAnalytics(params.rampType, params.analyticsFrom, AssetSelectionMode.Multi, params.utm, params.source)
	else RampOffAnalytics(AnalyticsMapper.map(params.analyticsFrom), OffRampMethod.SellToCard, params.utm)
	private val started: AtomicBoolean = AtomicBoolean(false)
	/**
	 * Raw input is combined with the debounced input, which emits only after 200 ms without
	 * change. Repeated pairs are dropped, and transformLatest cancels work for an older pair when
	 * a new one arrives. The result is shared in viewModelScope.
	 */
	val resultFlow: SharedFlow<Any?> = FlowUtils.toSharedFlow(rawInput.combine(debouncedInput.debounce(200L).distinctUntilChanged(), SuspendOperation(3, null, 1)).distinctUntilChanged().transformLatest(FlowBuilderLambda(null, this, 3)), viewModelScope(this))
}
