/*
 * Config base whose getters supply defaults: null for the timeout, listener and callbacks, and
 * TypeMarkerDefaults.DEFAULT for the options.
 */
package unnamed;

public abstract class OptionalConfig2 {
    public Long getTimeoutMillis() {
        return null;
    }

    public ByteDecoder getListener() {
        return null;
    }

    public TypeMarker getOptions() {
        return TypeMarkerDefaults.DEFAULT;
    }

    public ConfigCallbacks getCallbacks() {
        return null;
    }
}
