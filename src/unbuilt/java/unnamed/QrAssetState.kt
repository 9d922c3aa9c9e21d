/*
 * UI state holding optional QR asset data plus tab-visibility and error flags.
 */
package unnamed

internal data class QrAssetState(val data: QrAssetData?, val isTabsVisible: Boolean, val isError: Boolean) : UiState
