/*
 * Reads a JSON array of floats into a float[]: if the parser is not at an array start, the input
 * goes to deserializeFromNonArray, and wrapNonArray turns one scalar into a one-element array.
 * Otherwise values are parsed into chunks supplied by a builder cached on the context, and the
 * builder joins them when the array ends. withUnwrapping copies this deserializer with a new
 * unwrapping flag.
 */
package unnamed;

public final class FloatArrayDeserializer
extends ArrayDeserializerBase {
    public FloatArrayDeserializer(Class cls) {
        super(cls);
    }

    public FloatArrayDeserializer(ArrayDeserializerBase arrayDeserializerBase, Boolean unwrapping) {
        super(arrayDeserializerBase, unwrapping);
    }

    @Override
    public final Object deserialize(b29 jsonParser, yb5 deserializationContext) {
        try {
            if (!jsonParser.h1()) return (float[])this.deserializeFromNonArray(jsonParser, deserializationContext);
            ArrayBuilderCache builders = deserializationContext.v();
            // The builder is kept in the cache's priorityReportsDir field and created on first
            // use, so later float arrays in the same context reuse it.
            TypedArrayBuilder builder = (TypedArrayBuilder)builders.priorityReportsDir;
            if (builder == null) {
                builder = new TypedArrayBuilder((byte)3);
                builders.priorityReportsDir = builder;
            }
            float[] chunk = (float[])builder.takeBuffer();
            int index = 0;
            while (true) {
                float value;
                try {
                    if (jsonParser.l1() == b49.END_ARRAY) {
                        break;
                    }
                    value = this._parseFloatPrimitive(jsonParser, deserializationContext);
                    // A full chunk is handed to the builder and replaced; index restarts at 0, so
                    // builder.size + index is the position reported on failure.
                    if (index >= chunk.length) {
                        chunk = (float[])builder.appendChunk(index, chunk);
                        index = 0;
                    }
                }
                catch (Exception exception) {
                    throw DeserializationExceptions.wrapWithIndex(exception, chunk, builder.size + index);
                }
                try {
                    chunk[index++] = value;
                }
                catch (Exception exception) {
                    throw DeserializationExceptions.wrapWithIndex(exception, chunk, builder.size + index);
                }
            }
            return (float[])builder.assemble(index, chunk);
        }
        catch (Throwable throwable) {
            // Checked exceptions from parsing pass through unchanged rather than being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object wrapNonArray(b29 jsonParser, yb5 deserializationContext) {
        return new float[]{this._parseFloatPrimitive(jsonParser, deserializationContext)};
    }

    @Override
    public final ArrayDeserializerBase withUnwrapping(Boolean unwrapping) {
        return new FloatArrayDeserializer(this, unwrapping);
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
