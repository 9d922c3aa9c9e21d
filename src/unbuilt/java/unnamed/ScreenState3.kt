/*
 * Screen state for an asset details view. It holds the asset response, the currency, the sections,
 * the chart data with its period and its loading and error flags, an APY badge, and the wallet,
 * visibility, favorite, refresh, stale-balance, perps and swap flags. hashCode and toString are
 * overridden to include a hiddenBalances value that is not a property, while equals is not
 * overridden here.
 */
package unnamed

data class ScreenState3(
	val details: AssetDetailsResponse,
	val currencyCode: String,
	val sections: AssetDetailsSections,
	val chartData: List<Any>?,
	val chartPeriod: ActionRequest2,
	val isChartLoading: Boolean,
	val isChartError: Boolean,
	val apyBadge: SettingsState?,
	val isMultichainWallet: Boolean,
	val isHidden: Boolean?,
	val isFavorite: Boolean,
	val isRefreshing: Boolean,
	val isBalanceStale: Boolean,
	val perps: ErrorState2,
	val isSwapUnavailable: Boolean
) : MarkerBase2 {

	/**
	 * Combines the values in declaration order, multiplying by 31 at each step; null chart data,
	 * badge or isHidden each add 0.
	 */
	override fun hashCode(): Int {
		var result = details.hashCode()
		result = 31 * result + currencyCode.hashCode()
		result = 31 * result + sections.hashCode()
		result = 31 * result + (chartData?.hashCode() ?: 0)
		result = 31 * result + chartPeriod.hashCode()
		result = 31 * result + isChartLoading.hashCode()
		result = 31 * result + isChartError.hashCode()
		// hiddenBalances is always false
		result = 31 * result + false.hashCode()
		result = 31 * result + (apyBadge?.hashCode() ?: 0)
		result = 31 * result + isMultichainWallet.hashCode()
		result = 31 * result + (isHidden?.hashCode() ?: 0)
		result = 31 * result + isFavorite.hashCode()
		result = 31 * result + isRefreshing.hashCode()
		result = 31 * result + isBalanceStale.hashCode()
		result = 31 * result + perps.hashCode()
		result = 31 * result + isSwapUnavailable.hashCode()
		return result
	}

	/**
	 * Prints under the label Data with hiddenBalances=false, so the output reads as if the flag
	 * were a stored property.
	 */
	override fun toString(): String =
		"Data(details=$details, currencyCode=$currencyCode, sections=$sections, chartData=$chartData, " +
			"chartPeriod=$chartPeriod, isChartLoading=$isChartLoading, isChartError=$isChartError, " +
			"hiddenBalances=false, apyBadge=$apyBadge, isMultichainWallet=$isMultichainWallet, " +
			"isHidden=$isHidden, isFavorite=$isFavorite, isRefreshing=$isRefreshing, " +
			"isBalanceStale=$isBalanceStale, perps=$perps, isSwapUnavailable=$isSwapUnavailable)"
}
