/*
 * Deserializer for String values. Strings pass through, arrays go through the unwrap and
 * empty-array rules, and embedded objects become text. Other tokens go through p.d1 before an
 * error is reported through ctxt. The shared INSTANCE is cachable and ignores type information.
 */
package unnamed;

public final class StringDeserializer extends hfj {

    public static final StringDeserializer INSTANCE = new StringDeserializer(String.class);

    /**
     * Bitwise or of the two features' d values, so a single ctxt.E check covers both.
     */
    public static final int DEFAULT_FLAGS = DeserializationFeature.UNWRAP_SINGLE_VALUE_ARRAYS.d | DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT.d;

    public StringDeserializer(Class<?> cls) {
        super(cls);
    }

    @Override
    public final String _deserializeFromArray(JsonParser p, DeserializationContext ctxt) {
        JsonToken t;
        // Only when ctxt.E accepts these flags is the token from p.l1 examined. An END_ARRAY with
        // ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT gives the null value, and UNWRAP_SINGLE_VALUE_ARRAYS
        // parses one string and then checks for END_ARRAY.
        if (ctxt.E(DEFAULT_FLAGS)) {
            t = p.l1();
            if (t == JsonToken.END_ARRAY && ctxt.G(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT)) {
                return (String) getNullValue(ctxt);
            }
            if (ctxt.G(DeserializationFeature.UNWRAP_SINGLE_VALUE_ARRAYS)) {
                String parsed = _parseString(p, ctxt);
                if (p.l1() == JsonToken.END_ARRAY) {
                    return parsed;
                }
                // The parsed string is still returned after handleMissingEndArrayForSingle runs.
                handleMissingEndArrayForSingle(p, ctxt);
                return parsed;
            }
        } else {
            t = p.f0();
        }
        ctxt.B(this._valueClass, t, null);
        throw null;
    }

    @Override
    public final String deserialize(JsonParser p, DeserializationContext ctxt) {
        if (p.f1(JsonToken.VALUE_STRING)) {
            return p.V0();
        }
        JsonToken curr = p.f0();
        if (curr == JsonToken.START_ARRAY) {
            return _deserializeFromArray(p, ctxt);
        }
        // For embedded objects, null stays null, a byte[] is converted through ctxt.e.d.v.d, and
        // anything else uses toString.
        if (curr == JsonToken.VALUE_EMBEDDED_OBJECT) {
            Object ob = p.w0();
            if (ob == null) {
                return null;
            }
            if (ob instanceof byte[]) {
                return ctxt.e.d.v.d(false, (byte[]) ob);
            }
            return ob.toString();
        }
        String parsed = p.d1();
        if (parsed != null) {
            return parsed;
        }
        ctxt.A(this._valueClass, p);
        throw null;
    }

    @Override
    public final Object deserializeWithType(JsonParser p, DeserializationContext ctxt, TypeDeserializer typeDeserializer) {
        // Type information is not consulted; the plain string path is used.
        return deserialize(p, ctxt);
    }

    @Override
    public final boolean isCachable() {
        return true;
    }
}
