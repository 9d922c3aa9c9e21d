/*
 * Callable that submits a StoreRequest for its store, id and key to the store's serial executor
 * and returns the submit result, rather than running the request itself.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WalletRequestTask implements Callable {
    public final WalletStore store;
    public final long id;
    public final String key;

    public WalletRequestTask(WalletStore walletStore, long j, String str) {
        this.store = walletStore;
        this.id = j;
        this.key = str;
    }

    @Override
    public final Object call() {
        WalletStore walletStore = this.store;
        return ((SerialTaskExecutor) walletStore.executors.serial).submit(new StoreRequest(walletStore, this.id, this.key));
    }
}
