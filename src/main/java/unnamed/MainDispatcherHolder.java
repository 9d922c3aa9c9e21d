/*
 * Holds the main-thread coroutine dispatcher, fetched once from Dispatchers when the class is
 * initialized.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatcherHolder {
    public static final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
}
