/*
 * Static lookup table from each primitive array's JVM class name to a serializer for that array
 * type; all eight primitive array types are registered when the class loads.
 */
package unnamed;

import java.util.HashMap;

public abstract class PrimitiveArrayRegistry {
    // keyed by the array class name
    public static final HashMap PRIMITIVE_ARRAY_TYPES = new HashMap();

    static {
        // Keys are Class.getName results such as "[Z" for boolean[] and "[I" for int[]; byte[] and
        // char[] both use ScalarSerializer, told apart by its byte argument.
        PRIMITIVE_ARRAY_TYPES.put(boolean[].class.getName(), new BooleanArraySerializer(boolean[].class));
        PRIMITIVE_ARRAY_TYPES.put(byte[].class.getName(), new ScalarSerializer((byte) 2));
        PRIMITIVE_ARRAY_TYPES.put(char[].class.getName(), new ScalarSerializer((byte) 5));
        PRIMITIVE_ARRAY_TYPES.put(short[].class.getName(), new ShortArraySerializer(short[].class));
        PRIMITIVE_ARRAY_TYPES.put(int[].class.getName(), new IntArraySerializer(int[].class));
        PRIMITIVE_ARRAY_TYPES.put(long[].class.getName(), new LongArraySerializer(long[].class));
        PRIMITIVE_ARRAY_TYPES.put(float[].class.getName(), new FloatArraySerializer(float[].class));
        PRIMITIVE_ARRAY_TYPES.put(double[].class.getName(), new DoubleArraySerializer(double[].class));
    }
}
