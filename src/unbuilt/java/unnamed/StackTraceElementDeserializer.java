/*
 * Builds a StackTraceElement from a JSON object with className, methodName, fileName and
 * lineNumber fields. It also accepts a one-element array when UNWRAP_SINGLE_VALUE_ARRAYS is
 * enabled; any other starting token is reported through the context.
 */
package unnamed;

public final class StackTraceElementDeserializer
    extends hfj
{
    public StackTraceElementDeserializer(Class<StackTraceElement> vc) {
        super(vc);
    }

    @Override
    public StackTraceElement deserialize(JsonParser p, DeserializationContext ctxt)
    {
        JsonToken t = p.f0();
        if (t == JsonToken.START_OBJECT) {
            String className = "";
            String methodName = "";
            String fileName = "";
            int lineNumber = -1;
            // properties may come in any order
            while (true) {
                t = p.m1();
                if (t == JsonToken.END_OBJECT) {
                    // Absent fields keep their defaults: empty strings and a line number of -1. A
                    // repeated field keeps its last value.
                    return new StackTraceElement(className, methodName, fileName, lineNumber);
                }
                String propName = p.e0();
                if ("className".equals(propName)) {
                    className = p.V0();
                } else if ("fileName".equals(propName)) {
                    fileName = p.V0();
                } else if ("lineNumber".equals(propName)) {
                    // If the token's v flag is set, the number is read with z0; otherwise the
                    // context-aware _parseIntPrimitive handles it.
                    lineNumber = t.v ? p.z0() : _parseIntPrimitive(p, ctxt);
                } else if ("methodName".equals(propName)) {
                    methodName = p.V0();
                } else if ("nativeMethod".equals(propName)) {
                    ; // ignored
                } else if ("moduleName".equals(propName)) {
                    // moduleName and moduleVersion are read and discarded, because the
                    // four-argument constructor takes neither.
                    p.V0();
                } else if ("moduleVersion".equals(propName)) {
                    p.V0();
                } else {
                    handleUnknownProperty(p, ctxt, _valueClass, propName);
                }
            }
        }
        if (t == JsonToken.START_ARRAY && ctxt.G(DeserializationFeature.UNWRAP_SINGLE_VALUE_ARRAYS)) {
            p.l1();
            // The single array element is parsed by a recursive call, and the following token must
            // then close the array.
            StackTraceElement value = deserialize(p, ctxt);
            if (p.l1() != JsonToken.END_ARRAY) {
                handleMissingEndArrayForSingle(p, ctxt);
            }
            return value;
        }
        // reports the unexpected token
        ctxt.A(_valueClass, p);
        throw null;
    }
}
