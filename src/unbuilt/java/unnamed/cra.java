/*
 * Adds two named elements to the pe3 builder it is invoked with, one from each serializer's
 * descriptor, both with fx5.c, and returns Unit. The byte c, set at construction, only chooses
 * which pair of names is used.
 */
package unnamed;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class cra implements Function1 {
    public final byte c;
    public final KSerializer d;
    public final KSerializer e;

    /**
     * The constructor's argument order maps first to d and second to e, so swapping the arguments
     * would swap which descriptor each name gets.
     */
    public cra(KSerializer first, KSerializer second, byte kind) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.c;
        DeserializationStrategy second = this.e;
        DeserializationStrategy first = this.d;
        pe3 builder = (pe3)p1;
        // Kind 0 declares "key" and "value"; any other kind declares "first" and "second".
        switch(kind) {
            case 0: {
                builder.getClass();
                // first's descriptor is always added before second's, and the names are fixed
                // strings.
                builder.a("key", first.getDescriptor(), fx5.c);
                builder.a("value", second.getDescriptor(), fx5.c);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, not only 1.
            default: {
                builder.getClass();
                builder.a("first", first.getDescriptor(), fx5.c);
                builder.a("second", second.getDescriptor(), fx5.c);
                return Unit.INSTANCE;
            }
        }
    }
}
