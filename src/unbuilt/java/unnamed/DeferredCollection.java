/*
 * Collection that passes a non-null source list and a function to its superclass, and overrides
 * isEmpty so that it always reports itself as non-empty.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredCollection extends AnnotationsList {
    public DeferredCollection(ContainerSource sourceList, Function0 function0) {
        // requireNonNull throws NullPointerException on a null source list before the superclass
        // sees it.
        super(java.util.Objects.requireNonNull(sourceList), function0);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
