/*
 * Holds one coroutine scope, read once at class initialisation from Dispatchers3.mainScope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class AppScopeHolder {
    public static final CoroutineScope appScope;

    static {
        Dispatchers3 instance = Dispatchers3.instance;
        appScope = Dispatchers3.mainScope.getValue();
    }
}
