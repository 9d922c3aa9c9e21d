/*
 * Density implementation that forwards both float getters to whatever the current FloatSource
 * yields at the time of each call. It also keeps the last EncodingOutput created by withCallback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

public final class ProxyFloatSource implements Density {
    public EncodingOutput callback;
    /**
     * Starts out pointing at LtrDensityProvider.INSTANCE. Replacing it changes what both getters
     * report on their next call.
     */
    public FloatSource source = LtrDensityProvider.INSTANCE;

    @Override
    public final float Z() {
        return source.current().Z();
    }

    @Override
    public final float a() {
        return source.current().a();
    }

    /**
     * Each call builds a new EncodingOutput of kind 15 that wraps the given function, overwriting
     * any earlier one kept in the callback field.
     */
    public final EncodingOutput withCallback(Function1 callback) {
        EncodingOutput output = new EncodingOutput((byte) 15, false);
        output.handler = callback;
        this.callback = output;
        return output;
    }
}
