/*
 * A Closeable handle that holds a ResourceOwner, a key and a release function. Closing it runs
 * cancelAction, which starts as a DependencyFactory2 and is stored in a non-final field.
 */
package unnamed;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CleanupHandle implements Closeable {

    public final ResourceOwner owner;
    public final Object key;

    public final Function1 onRelease;
    public Function0 cancelAction;

    public CleanupHandle(ResourceOwner collector, Object proposalSet,
                         Function1 action) {
        this.owner = collector;
        this.key = proposalSet;
        this.onRelease = action;

        this.cancelAction = new DependencyFactory2((byte)21);
    }

    @Override
    public final void close() {
        // Each close call invokes whatever cancelAction holds at that moment, so repeated calls
        // invoke it again.
        cancelAction.invoke();
    }

}
