/*
 * Holds a single Kotlin ObjectRef, which is a mutable box shared by reference.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class Holder2 {
    public final Ref.ObjectRef handle;

    public Holder2(Ref.ObjectRef handle) {
        this.handle = handle;
    }
}
