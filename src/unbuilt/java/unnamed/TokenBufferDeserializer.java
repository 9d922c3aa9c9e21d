/*
 * Copies the parser's current value into a TokenBuffer. On a field name, the enclosing
 * START_OBJECT was already consumed, so the buffer reopens an object, copies each name with its
 * value, and requires END_OBJECT to follow.
 */
package unnamed;

public final class TokenBufferDeserializer extends ArrayDeserializerBase2 {
    public TokenBufferDeserializer(Class cls) {
        super(cls);
    }

    @Override
    public final Object deserialize(JsonParser parser, DeserializationContext context) {
        TokenBuffer tokenBuffer = new TokenBuffer(parser, null);
        // Any other current token, such as a scalar, START_ARRAY or START_OBJECT, is copied whole
        // with its nested content.
        if (parser.i0() != JsonToken.FIELD_NAME.i) {
            tokenBuffer.copyCurrentStructure(parser);
            return tokenBuffer;
        }
        tokenBuffer.writeStartObject();
        JsonToken token;
        do {
            tokenBuffer.copyCurrentStructure(parser);
            token = parser.nextToken();
        } while (token == JsonToken.FIELD_NAME);
        JsonToken endObject = JsonToken.END_OBJECT;
        if (token == endObject) {
            tokenBuffer.writeEndObject();
            return tokenBuffer;
        }
        String message = "Expected END_OBJECT after copying contents of a JsonParser into TokenBuffer, got " + token;
        Object[] args = new Object[0];
        context.getClass();
        // Reports the missing END_OBJECT through the context; the throw that follows means this
        // path never returns normally.
        DeserializationContext.M(parser, endObject, message, args);
        throw null;
    }
}
