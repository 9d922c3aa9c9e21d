/*
 * Gives each thread its own Random, created lazily on that thread's first get.
 */
package unnamed;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
    public RandomThreadLocal() {
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return new Random();
    }

    public RandomThreadLocal(int i) {
    }
}
