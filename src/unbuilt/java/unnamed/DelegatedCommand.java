/*
 * A command property whose behavior lives in a CommandCallback created lazily by a HandlerFactory.
 * getState returns that callback, and process forwards the client and value to its call method.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public final class DelegatedCommand extends LazyPropertyDelegate implements Handler2 {
    /**
     * The handler is created on first use. getState and process both read this same lazy value.
     */
    public final Lazy lazyHandler = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new HandlerFactory(this, (byte) 26));

    public DelegatedCommand(final CommandContext scope, final String name, final String description, final Object value) {
        super(scope, name, description, value);
        // super has already received name and description by this point, so a null one throws only
        // after the base constructor runs.
        name.getClass();
        description.getClass();
    }

    public DelegatedCommand(final CommandContext scope, final CommandDescriptor descriptor) {
        super(scope, descriptor);
    }

    @Override
    public final CommandCallback getState() {
        return (CommandCallback) lazyHandler.getValue();
    }

    @Override
    public final void process(final Object client, final Object value) {
        ((CommandCallback) lazyHandler.getValue()).call(client, value);
    }
}
