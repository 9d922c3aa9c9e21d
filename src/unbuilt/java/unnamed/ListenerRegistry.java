package unnamed;
import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function1;

/**
 * Declares listener registration keyed by ClassRef. The default register needs no implementation
 * of its own: it forwards to subscribe with an ActionDispatcher that wraps the given serializer
 * and code 10.
 */
public interface ListenerRegistry {
    public void subscribe(ClassRef type, Function1 listener);
    public void unsubscribe(ClassRef type, Function1 listener);
    public void observe(ClassRef type, Function1 listener);
    public void bind(ClassRef outer, ClassRef inner, KSerializer serializer);

    public default void register(ClassRef type, KSerializer serializer) {
        this.subscribe(type, new ActionDispatcher(serializer, (byte) 10));
    }
}
