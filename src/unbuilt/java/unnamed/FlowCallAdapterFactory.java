package unnamed;

import java.lang.reflect.Type;

import kotlinx.coroutines.flow.Flow;

/**
 * Provides the adapter for return types whose raw type is {@link Flow}.
 */
public final class FlowCallAdapterFactory implements AdapterFactory {
    @Override
    public final jhj getAdapter(Type type) {
        Class rawType = CompositionUtils.getRawType2(type);
        // getClass() throws on a null raw type before equals runs.
        rawType.getClass();
        if (rawType.equals(Flow.class)) {
            return new ApduCommandType((byte) 16);
        }
        // Any raw type other than Flow yields null.
        arg.q();
        return null;
    }
}
