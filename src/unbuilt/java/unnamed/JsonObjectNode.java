/*
 * JSON object node that keeps its fields in a LinkedHashMap, so writing and toString emit them in
 * insertion order. Both write methods walk the same entries; they differ only in how the object is
 * opened and closed, either directly on the writer or through a TypeSerializer. Equality and
 * hashing come from the map, and the put helpers store NullNode.INSTANCE in place of null.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class JsonObjectNode extends JsonNodeBase {

    public final LinkedHashMap entries;

    public JsonObjectNode() {
        this.entries = new LinkedHashMap();
    }

    @Override
    public final void a(JsonWriter jsonWriter, SerializerScope serializerScope) {
        boolean skipEmptyArrays;
        if (serializerScope != null) {
            // Skipping applies only when a scope is given and its d.l check for
            // WRITE_EMPTY_JSON_ARRAYS returns false; with a null scope every entry is written.
            skipEmptyArrays = !serializerScope.d.l(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS);
        } else {
            skipEmptyArrays = false;
        }
        // l0 and N bracket the field writes for this object.
        jsonWriter.l0(this);
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {

            JsonNodeBase jsonNodeBase = (JsonNodeBase) entry.getValue();
            // An entry is dropped when its node reports p() of 1 and is empty; an object child
            // reports 7, so an empty object child is still written.
            if (skipEmptyArrays && jsonNodeBase.p() == 1 && jsonNodeBase.isEmpty()) {

            } else {
                jsonWriter.W((String) entry.getKey());
                jsonNodeBase.a(jsonWriter, serializerScope);
            }
        }
        jsonWriter.N();
    }

    @Override
    public final void b(JsonWriter jsonWriter, SerializerScope serializerScope, TypeSerializer typeSerializer) {
        boolean skipEmptyArrays;
        if (serializerScope != null) {
            skipEmptyArrays = !serializerScope.d.l(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS);
        } else {
            skipEmptyArrays = false;
        }
        typeSerializer.i(this, jsonWriter);
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            JsonNodeBase jsonNodeBase = (JsonNodeBase) entry.getValue();
            if (skipEmptyArrays && jsonNodeBase.p() == 1 && jsonNodeBase.isEmpty()) {

            } else {
                jsonWriter.W((String) entry.getKey());
                // Children are written with a, not b, so only this node passes through the type
                // serializer.
                jsonNodeBase.a(jsonWriter, serializerScope);
            }
        }
        typeSerializer.m(this, jsonWriter);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Map equality ignores insertion order, so nodes with the same fields in a different order
        // are equal and hash alike.
        return obj != null && (obj instanceof JsonObjectNode) && this.entries.equals(((JsonObjectNode) obj).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.entries.isEmpty();
    }

    @Override
    public final Iterator k() {
        return this.entries.values().iterator();
    }

    @Override
    public final Iterator l() {
        return this.entries.entrySet().iterator();
    }

    @Override
    public final JsonNodeValue o() {
        // Yields null when there is no "properties" field.
        return (JsonNodeValue) this.entries.get("properties");
    }

    @Override
    public final int p() {
        return 7;
    }

    public final void putObject(String str, JsonNodeValue jsonNodeValue) {
        if (jsonNodeValue == null) {
            jsonNodeValue = NullNode.INSTANCE;
        }
        // Putting an existing key replaces its value but keeps the key's original position.
        this.entries.put(str, jsonNodeValue);
    }

    public final void putString(String str, String str2) {
        JsonNodeBase jsonStringOrNull = str2 == null ? NullNode.INSTANCE : JsonString.of(str2);
        this.entries.put(str, jsonStringOrNull);
    }

    @Override
    public final String toString() {
        LinkedHashMap linkedHashMap = this.entries;
        // Starts with 16 characters per entry plus 32; three entries start at a capacity of 80.
        StringBuilder sb = new StringBuilder((linkedHashMap.size() << 4) + 32);
        sb.append("{");
        boolean separatorNeeded = false;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // A comma precedes every entry after the first; an empty map yields {}.
            if (separatorNeeded) {
                sb.append(",");
            }
            separatorNeeded = true;
            String str = (String) entry.getKey();
            sb.append('\"');
            StringEscapes.a(str, sb);
            sb.append('\"');
            sb.append(':');
            sb.append(((JsonNodeValue) entry.getValue()).toString());
        }
        sb.append("}");
        return sb.toString();
    }
}
