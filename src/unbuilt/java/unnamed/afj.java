/*
 * Converts a string key to an enum constant. A factory q, when set, builds the value directly, and
 * any failure it raises is unwrapped and then rethrown or reported. Otherwise the key is looked up
 * in a resolver's map: a newly built resolver when READ_ENUMS_USING_TO_STRING is on, and the
 * stored one when it is off. A key with no match is reported through the context unless
 * READ_UNKNOWN_ENUM_VALUES_AS_NULL is set, in which case null is returned.
 */
package unnamed;

public final class afj extends dfj {
    public final c46 i;
    public final p40 q;

    public afj(c46 i, p40 q) {
        super(-1, i.c, null);
        this.i = i;
        this.q = q;
    }

    @Override
    public final Object b(String key, yb5 context) {
        p40 factory = this.q;
        if(factory != null) {
            try {
                return factory.o(key);
            }
            catch(Exception e) {
                // The cause returned by nan.q decides the path: runtime exceptions and errors
                // propagate unchanged, and any other cause goes to y1i.o with its message.
                Throwable cause = nan.q(e);
                String message = cause.getMessage();
                if(cause instanceof RuntimeException) {
                    throw (RuntimeException)cause;
                }
                if(cause instanceof Error) {
                    throw (Error)cause;
                }
                y1i.o(message, cause);
                return null;
            }
        }
        c46 resolver;
        if(context.G(zb5.READ_ENUMS_USING_TO_STRING)) {
            // The resolver is built while holding this deserializer's lock.
            synchronized(this) {
                resolver = c46.b(i.c, context.e.d());
            }
        }
        else {
            resolver = i;
        }
        Enum value = (Enum)resolver.e.get(key);
        if(value == null) {
            xb5 config = context.e;
            zb5 feature = zb5.READ_UNKNOWN_ENUM_VALUES_AS_NULL;
            // The feature is tested as a bit of the config's X mask, so a clear bit means unknown
            // keys are reported.
            if((config.X & feature.d) == 0) {
                context.C(d, key, "not one of values excepted for Enum class: %s", resolver.e.keySet());
                throw null;
            }
            return value;
        }
        return value;
    }
}
