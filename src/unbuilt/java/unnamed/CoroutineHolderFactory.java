/*
 * Builds a CoroutineHolder and stores in its continuation field a coroutine created from the given
 * two-argument function. The holder itself is passed as both remaining arguments to
 * createCoroutine.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class CoroutineHolderFactory {
    public CoroutineHolderFactory() {
    }

    public static CoroutineHolder create(Function2 function2) {
        CoroutineHolder coroutineHolder = new CoroutineHolder(0);
        coroutineHolder.continuation = CoroutineIntrinsics.createCoroutine(function2, coroutineHolder, coroutineHolder);
        return coroutineHolder;
    }

    public CoroutineHolderFactory(int i) {
    }
}
