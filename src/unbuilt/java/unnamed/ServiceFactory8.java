/*
 * Creates one of three clients from an options object, chosen by id: a delegating client, a
 * transport logger client, or, for any other id, a named client. Every branch takes the
 * application context and the ComponentDependency from the ComponentContext singleton. The
 * delegating and named branches also wrap the options in a delegate.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ServiceFactory8 extends TypedHolder {

    public final byte id;

    public ServiceFactory8(byte id) {
        // The superclass receives 8 as its own type tag, separate from id, which picks the branch
        // in computeCached.
        super((byte) 8);
        this.id = id;
    }

    /**
     * The input must be the options type of the chosen branch; anything else fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object computeCached(Object input) {
        switch (this.id) {
            case 0:
                DelegateOptions delegateOptions = (DelegateOptions) input;
                Object delegatingState = DelegatingClient.SHARED_STATE;
                ComponentContext delegatingComponents = ComponentContext.getInstance();
                Context delegatingContext = ComponentContext.getInstance().getApplicationContext();
                ClientDelegate clientDelegate = new ClientDelegate(delegatingContext, delegateOptions);
                return new DelegatingClient(delegatingComponents.getApplicationContext(),
                        (ComponentDependency) delegatingComponents.get(ComponentDependency.class), clientDelegate);
            case 1:
                LoggerOptions loggerOptions = (LoggerOptions) input;
                Object loggerState = TransportLoggerClient.SHARED_STATE;
                ComponentContext loggerComponents = ComponentContext.getInstance();
                Context loggerContext = ComponentContext.getInstance().getApplicationContext();
                ArrayList encoders = new ArrayList<>();
                EncoderFactory encoderFactory = new EncoderFactory((byte) 5);
                TransportDestination destination = TransportDestination.INSTANCE;
                // The host is initialized with the application context before getInstance is
                // called on it.
                TransportHost.initialize(loggerContext);
                TransportHost.getInstance().newFactory(destination);
                TransportDestination.SUPPORTED_ENCODINGS.contains(new EncodingType("json"));
                encoders.add(encoderFactory);
                return new TransportLoggerClient(loggerComponents.getApplicationContext(),
                        (ComponentDependency) loggerComponents.get(ComponentDependency.class));
            default:
                NamedClientOptions namedOptions = (NamedClientOptions) input;
                Object namedState = NamedClient.SHARED_STATE;
                ComponentContext namedComponents = ComponentContext.getInstance();
                Context namedContext = ComponentContext.getInstance().getApplicationContext();
                NamedClientDelegate namedDelegate = new NamedClientDelegate(namedContext, namedOptions);
                // The name reaches the client twice: inside the options held by namedDelegate, and
                // again as its own argument.
                String name = namedOptions.name;
                return new NamedClient(namedComponents.getApplicationContext(),
                        (ComponentDependency) namedComponents.get(ComponentDependency.class), namedDelegate, name);
        }
    }
}
