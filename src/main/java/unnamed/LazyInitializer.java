package unnamed;
import kotlinx.serialization.internal.EnumSerializer;

import kotlin.jvm.functions.Function0;

/**
 * kind picks what is built lazily. Only kind 5 is created (LighterType's serializer); no file gives
 * that enum's serial name, so it is the class's own name.
 */
public final class LazyInitializer implements Function0 {
    public final byte kind;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new EnumSerializer("unnamed.LighterType", LighterType.values());
    }
}
