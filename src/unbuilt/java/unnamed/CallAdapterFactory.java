/*
 * Returns a CryptoServices adapter built with byte 0x11 only when the raw type of the requested
 * type is h57. Any other type is passed to Unreachable.fail with a not-supported message.
 */
package unnamed;

import java.lang.reflect.Type;

public final class CallAdapterFactory implements AdapterFactory {
    @Override
    public final TypeAdapter getAdapter(Type type) {
        Class rawType = TypeSupport.getRawType(type);
        rawType.getClass();
        if (rawType.equals(h57.class)) {
            return new CryptoServices((byte) 0x11);
        }
        Unreachable.fail(type, " is not supported.");
        return null;
    }
}
