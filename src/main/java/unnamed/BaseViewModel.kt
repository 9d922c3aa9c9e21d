package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The program's MVI view model: one state [S], the screen's state [U] made from it, and actions [A]
 * handled one at a time in order. The initial action is handled first, once the subclass is built.
 */
abstract class BaseViewModel<S, U, A>(initialState: S, initialAction: A) : ViewModel() {

    private val state = MutableStateFlow(initialState)

    private val actions = Channel<A>(Channel.UNLIMITED)

    /** The scope the view model's own work runs in. */
    val stateScope get() = viewModelScope

    /** What the screen collects: [createUiState] of each state. */
    val screenState: StateFlow<U> by lazy {
        state.map { createUiState() }.stateIn(viewModelScope, SharingStarted.Eagerly, createUiState())
    }

    init {
        actions.trySend(initialAction)
        // Dispatched (not immediate), so that handling starts after the subclass's constructor.
        viewModelScope.launch(Dispatchers.Main) {
            for (action in actions) handleAction(action)
        }
    }

    abstract fun createUiState(): U

    abstract suspend fun handleAction(action: A)

    fun sendAction(action: A) {
        actions.trySend(action)
    }

    fun currentState(): S = state.value

    fun updateState(transform: (S) -> S) {
        state.update(transform)
    }

    fun mapUiState(transform: (S) -> U): U = transform(state.value)
}
