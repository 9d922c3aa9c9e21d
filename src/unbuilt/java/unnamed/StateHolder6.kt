/*
 * Wraps one MutableStateFlow whose first value is an empty map or, when a size is given, a
 * zero-filled IntArray.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateHolder6 {
  val state: MutableStateFlow<Any>

  constructor() {
    state = MutableStateFlow(emptyMap<Any, Any>())
  }

  suspend fun collectState(collector: StepCollector) {
    state.collect(collector);
  }

  constructor(size: Int) {
    state = MutableStateFlow(IntArray(size))
  }
}
