package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

/** Base of the view models that do their work on `bgScope`: the view model's own scope, on the IO dispatcher. */
abstract class BaseViewModel3 : ViewModel() {
    val bgScope: CoroutineScope = viewModelScope + Dispatchers.IO
}
