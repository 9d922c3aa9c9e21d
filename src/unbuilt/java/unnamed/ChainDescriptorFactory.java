/*
 * Function0 that creates a new ChainDescriptor with byte argument 0 on each invoke; the superclass
 * records it as a reference to ChainDescriptor's constructor.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

public final class ChainDescriptorFactory extends FunctionReferenceImpl implements Function0 {
    public static final int $stable = 0;

    public ChainDescriptorFactory() {
        super(0, ChainDescriptor.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new ChainDescriptor((byte) 0);
    }
}
