/*
 * Abstract base for deserializers of one value class that can also take its input wrapped in a
 * JSON array. Depending on context features, an empty array becomes the null value and a
 * one-element array is unwrapped through deserialize; in all other cases the token is reported as
 * unexpected. Polymorphic input goes straight to the supplied type adapter.
 */
package unnamed;

public abstract class ArrayDeserializerBase2 extends BaseDeserializer {
    /**
     * Both array features in one bitmask, so a single hasSomeOfFeatures call tells whether any
     * array handling is enabled.
     */
    protected static final int FEATURES_ACCEPT_ARRAYS = DeserializerFeature.UNWRAP_SINGLE_VALUE_ARRAYS.mask | DeserializerFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT.mask;
    private static final long serialVersionUID = 1;

    public ArrayDeserializerBase2(Class valueClass) {
        super(valueClass);
    }

    public Object _deserializeFromArray(JsonParser jsonParser, DeserializationContext deserializationContext) {
        JsonToken token;
        // With neither feature enabled nothing is read, and the current token is what gets
        // reported.
        if (!deserializationContext.hasSomeOfFeatures(FEATURES_ACCEPT_ARRAYS)) {
            token = jsonParser.currentToken();
        } else {
            // Advances to the token after the current one: the first element, or END_ARRAY for an
            // empty array.
            token = jsonParser.nextToken();
            JsonToken jsonToken = JsonToken.END_ARRAY;
            if (token == jsonToken && deserializationContext.isEnabled(DeserializerFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT)) {
                return getNullValue(deserializationContext);
            }
            // If the array is empty and only unwrapping is enabled, deserialize is called while
            // positioned on END_ARRAY.
            if (deserializationContext.isEnabled(DeserializerFeature.UNWRAP_SINGLE_VALUE_ARRAYS)) {
                Object value = deserialize(jsonParser, deserializationContext);
                // After one unwrapped value the next token must close the array; for a second
                // element the missing-end handler runs, and the first value is returned if that
                // handler does not throw.
                if (jsonParser.nextToken() != jsonToken) {
                    handleMissingEndArrayForSingle(jsonParser, deserializationContext);
                }
                return value;
            }
        }
        // reportUnexpectedToken is relied on to throw; the throw null after it only ends the
        // method and would raise NullPointerException if the report ever returned.
        deserializationContext.reportUnexpectedToken(this._valueClass, token, null);
        throw null;
    }

    @Override
    public Object deserializeWithType(JsonParser jsonParser, DeserializationContext deserializationContext, JsonTypeAdapter jsonTypeAdapter) {
        // Typed input bypasses the array handling above and is delegated entirely to the type
        // adapter.
        return jsonTypeAdapter.deserializeTyped(jsonParser, deserializationContext);
    }
}
