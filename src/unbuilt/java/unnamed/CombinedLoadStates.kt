/*
 * Groups the refresh, prepend and append load states with the source LoadStates and an optional
 * mediator LoadStates.
 */
package unnamed

data class CombinedLoadStates(
	val refresh: LoadState,
	val prepend: LoadState,
	val append: LoadState,
	val source: LoadStates,
	val mediator: LoadStates?
) {

	init {
		if (source.isIdle) {
			mediator?.isIdle
		}

		source.hasError
	}
}
