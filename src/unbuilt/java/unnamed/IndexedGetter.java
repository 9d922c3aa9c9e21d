/*
 * Function0 that, when invoked, returns the element at a fixed index and casts it to Descriptor.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class IndexedGetter implements Function0
{
    public final Object source;
    public final int index;
    public final byte variant;

    public IndexedGetter(final Object source, final int index, final byte variant) {
        this.variant = variant;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Variant 0 reads from a MutableTxSet's getEntries(); every other variant treats source
        // directly as a List.
        switch (variant) {
            default: {
                return (Descriptor)((List)source).get(index);
            }
            case 0: {
                final var entry = ((MutableTxSet) source).getEntries().get(this.index);
                entry.getClass();
                return (Descriptor)entry;
            }
        }
    }
}
