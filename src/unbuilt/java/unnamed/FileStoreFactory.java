/*
 * Lazy provider for a PurchaseSync: kind 0 returns the handle of the owner's file connection, and
 * any other kind creates that connection. Creation resolves the file to its canonical path,
 * records the path in a shared registry so a second active store on the same file fails, then
 * builds the connection from the file, the owner, a change source and a file action.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FileStoreFactory extends LambdaBase implements Function0 {
    public final byte kind;
    public final PurchaseSync owner;

    public FileStoreFactory(PurchaseSync purchaseSync, byte b) {
        super(0);
        this.kind = b;
        this.owner = purchaseSync;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return ((FileConnection) this.owner.connection.getValue()).handle;
                default:
                    Subscription2 subscription2 = this.owner.subscription;
                    // The canonical path makes different spellings of one file share a single
                    // registry entry.
                    File canonicalFile = ((File) subscription2.onDispose.invoke()).getCanonicalFile();
                    // Check and insert happen under one lock, so two threads cannot both register
                    // the same path.
                    synchronized (Subscription2.lock) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        if (!Subscription2.registry.contains(absolutePath)) {
                            absolutePath.getClass();
                            Subscription2.registry.add(absolutePath);
                        } else {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                    }
                    return new FileConnection(canonicalFile, subscription2.owner, (FlowSource3) subscription2.onChange.invoke(canonicalFile), new FileAction(canonicalFile, (byte) 3));
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException from getCanonicalFile, is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getCanonicalFile) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
