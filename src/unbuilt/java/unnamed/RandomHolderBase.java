/*
 * Supplies the platform Random for RandomBase from a per-thread instance, so each thread gets its
 * own Random.
 */
package unnamed;

import java.util.Random;

public final class RandomHolderBase extends RandomBase {
    public final RandomThreadLocal random;

    public RandomHolderBase() {
        super(0);
        this.random = new RandomThreadLocal();
    }

    @Override // unnamed.RandomBase
    public final Random platformRandom() {
        Object obj = this.random.get();
        // Fails fast with an exception if the thread-local ever yields null, before the cast.
        obj.getClass();
        return (Random) obj;
    }
}
