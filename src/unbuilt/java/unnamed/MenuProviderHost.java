/*
 * Keeps menu item providers in registration order and offers each menu item selection to them in
 * turn. Removing a provider also unregisters its listener and asks for the menu to be invalidated
 * through the runnable given at construction.
 */
package unnamed;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuProviderHost {
    /**
     * A copy-on-write list lets dispatch iterate a snapshot while providers are removed.
     */
    public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList<>();
    public final HashMap providerToEntry = new HashMap<>();
    public final Runnable onInvalidateMenu;

    public MenuProviderHost(Runnable runnable) {
        this.onInvalidateMenu = runnable;
    }

    public final boolean dispatchMenuItemSelected(MenuItem menuItem) {
        Iterator it = this.providers.iterator();
        while (it.hasNext()) {
            // Stops at the first provider whose manager handles the item; each element is cast to
            // ManagerMenuProvider.
            if (((ManagerMenuProvider) ((MenuItemProvider) it.next())).manager.onItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public final void removeProvider(MenuItemProvider provider) {
        this.providers.remove(provider);
        // A provider without an entry skips the unregister step but still triggers invalidation
        // below.
        Subscription3 subscription3 = (Subscription3) this.providerToEntry.remove(provider);
        if (subscription3 != null) {
            subscription3.source.unregister(subscription3.listener);
            subscription3.listener = null;
        }
        this.onInvalidateMenu.run();
    }
}
