package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A boxed int that its callers count up atomically (thread and camera graph ids).
 */
public final class IdCounter {
    public volatile int value;

    public static final AtomicIntegerFieldUpdater<IdCounter> updater = AtomicIntegerFieldUpdater.newUpdater(IdCounter.class, "value");
    public static final AtomicIntegerFieldUpdater<IdCounter> UPDATER = updater;
}
