/*
 * Pairs a subscriber's owner with a change callback and a dispose callback. A static
 * insertion-ordered set and a lock object are declared for all instances to share.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Subscription2 {
    public static final LinkedHashSet registry = new LinkedHashSet();
    public static final Object lock = new Object();
    public final Owner owner;
    public final Function1 onChange;
    public final Function0 onDispose;

    public Subscription2(Owner owner, Function1 onChange, Function0 onDispose) {
        this.owner = owner;
        this.onChange = onChange;
        this.onDispose = onDispose;
    }
}
