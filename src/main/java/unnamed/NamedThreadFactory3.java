/*
 * Renames each thread from a delegate factory to a fixed prefix plus a number taken from a shared
 * IdCounter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import kotlin.text.StringsKt;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final IdCounter counter;

    public NamedThreadFactory3(ThreadFactory delegate, String namePrefix, IdCounter counterWrapper) {
        this.delegate = delegate;
        this.namePrefix = namePrefix;
        this.counter = counterWrapper;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = this.delegate.newThread(r);
        thread.getClass();

        // The increment is atomic, so factories sharing one counter get distinct numbers. Prefix
        // "io-" with id 7 gives "io-07", and id 123 stays "io-123".
        int id = IdCounter.updater.incrementAndGet(this.counter);
        String counterStr = StringsKt.padStart(String.valueOf(id), 2, '0');
        thread.setName(this.namePrefix + counterStr);
        return thread;
    }
}
