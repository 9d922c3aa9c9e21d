/*
 * Holds a TxConfig as a UiState value, so it can be passed wherever screen state is expected.
 */
package unnamed

data class Content(
   val data : TxConfig
): UiState {
}
