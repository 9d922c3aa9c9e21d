/*
 * Deserializes JSON of unknown shape into plain Java values: objects become LinkedHashMap with
 * string keys, arrays become ArrayList or Object[], and scalars become strings, numbers, booleans
 * or null. accept runs first and looks up deserializers for List, Map, String and Number, keeping
 * only those that are not the standard ones. deserialize and deserializeWithType then hand a value
 * to a kept deserializer when one exists and otherwise build it inline, recursing for nested
 * values. createContextual returns the shared VanillaUntypedDeserializer.std when nothing custom
 * was kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UntypedObjectDeserializer extends StdDeserializer implements Listener2, ContextualDeserializer {
    /**
     * Shared result for every empty array read as Object[]; being zero-length it holds nothing a
     * caller could change.
     */
    public static final Object[] NO_OBJECTS = new Object[0];
    /**
     * Each of the four deserializer fields is null when the standard implementation applies, which
     * tells deserialize to build that kind of value inline.
     */
    public JsonDeserializer _listDeserializer;
    /**
     * When _listType or _mapType is set, accept keeps whatever deserializer that type resolves to,
     * standard or not.
     */
    public JsonFormatType _listType;
    public JsonDeserializer _mapDeserializer;
    public JsonFormatType _mapType;
    public JsonDeserializer _numberDeserializer;
    public JsonDeserializer _stringDeserializer;

    public UntypedObjectDeserializer(Class cls) {
        super(cls);
    }

    @Override // unnamed.Listener2
    public final void accept(DeserializationContext deserializationContext) {
        JsonFormatType objectType = deserializationContext.e.c(Object.class);
        JsonFormatType stringType = deserializationContext.e.c(String.class);
        TypeFactory typeFactory = deserializationContext.g();
        JsonFormatType listType = this._listType;
        // Only custom deserializers are kept; standard ones are handled inline in deserialize().
        if (listType == null) {
            typeFactory.getClass();
            Class cls = List.class;
            // Without an explicit list type, List is bound to the Object type looked up above.
            CollectionType collectionType = (CollectionType) typeFactory.c(null, List.class, TypeBindingSet.ofElement(objectType, cls));
            JsonDeserializer listDeserializer = deserializationContext.s(collectionType);
            this._listDeserializer = InputHelperBase.isStandardImpl(listDeserializer) ? null : listDeserializer;
        } else {
            this._listDeserializer = deserializationContext.s(listType);
        }
        JsonFormatType mapType = this._mapType;
        if (mapType == null) {
            typeFactory.getClass();
            // The default map type binds String keys to Object values.
            MapType entryMapType = (MapType) typeFactory.c(null, Map.class, TypeBindingSet.ofEntries(Map.class, stringType, objectType));
            JsonDeserializer mapDeserializer = deserializationContext.s(entryMapType);
            this._mapDeserializer = InputHelperBase.isStandardImpl(mapDeserializer) ? null : mapDeserializer;
        } else {
            this._mapDeserializer = deserializationContext.s(mapType);
        }
        // String and Number have no explicit-type override, so their deserializers are always
        // filtered by isStandardImpl.
        JsonDeserializer stringDeserializer = deserializationContext.s(stringType);
        this._stringDeserializer = InputHelperBase.isStandardImpl(stringDeserializer) ? null : stringDeserializer;
        JsonDeserializer numberDeserializer = deserializationContext.s(typeFactory.h(Number.class));
        this._numberDeserializer = InputHelperBase.isStandardImpl(numberDeserializer) ? null : numberDeserializer;
        UnknownTypeRef unknownType = TypeFactory.l();
        // Each field, null or not, is passed to z with no property and the unknown type, and the
        // result replaces it; this runs after standard deserializers have been dropped.
        this._mapDeserializer = deserializationContext.z(this._mapDeserializer, null, unknownType);
        this._listDeserializer = deserializationContext.z(this._listDeserializer, null, unknownType);
        this._stringDeserializer = deserializationContext.z(this._stringDeserializer, null, unknownType);
        this._numberDeserializer = deserializationContext.z(this._numberDeserializer, null, unknownType);
    }

    @Override // unnamed.ContextualDeserializer
    public final JsonDeserializer createContextual(DeserializationContext deserializationContext, BeanProperty beanProperty) {
        // All four null means every kind would be built inline, so the shared plain deserializer
        // is returned in place of this instance.
        if (this._stringDeserializer == null && this._numberDeserializer == null && this._mapDeserializer == null && this._listDeserializer == null) {
            return VanillaUntypedDeserializer.std;
        }
        return this;
    }

    @Override // unnamed.JsonDeserializer
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
        // The id of the current token picks the path: 1, 2 and 5 build a map, 3 an array, and 6 to
        // 12 a scalar; other ids go to A.
        int tokenId = jsonParser.i0();
        if (tokenId == 1 || tokenId == 2 || tokenId == 5) {
            JsonDeserializer mapDeserializer = this._mapDeserializer;
            if (mapDeserializer != null) {
                return mapDeserializer.deserialize(jsonParser, deserializationContext);
            }
            // The map path starts from the current token: START_OBJECT takes the first key from
            // j1, FIELD_NAME from e0, and END_OBJECT leaves firstKey null.
            JsonToken token = jsonParser.f0();
            String firstKey = null;
            if (token == JsonToken.START_OBJECT) {
                firstKey = jsonParser.j1();
            } else if (token == JsonToken.FIELD_NAME) {
                firstKey = jsonParser.e0();
            } else if (token != JsonToken.END_OBJECT) {
                deserializationContext.A(handledType(), jsonParser);
                throw null;
            }
            // A null first key means an empty object, returned as a LinkedHashMap of capacity 2.
            if (firstKey == null) {
                return new LinkedHashMap(2);
            }
            // l1 is called before each recursive deserialize of a value, and the value j1 returns
            // afterwards is treated as the next key, with null ending the object.
            jsonParser.l1();
            Object firstValue = deserialize(jsonParser, deserializationContext);
            String secondKey = jsonParser.j1();
            // Small objects get sized maps: one entry uses capacity 2, two entries capacity 4, and
            // three or more the default capacity.
            if (secondKey == null) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(2);
                linkedHashMap.put(firstKey, firstValue);
                return linkedHashMap;
            }
            jsonParser.l1();
            Object secondValue = deserialize(jsonParser, deserializationContext);
            String nextKey = jsonParser.j1();
            if (nextKey == null) {
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(4);
                linkedHashMap2.put(firstKey, firstValue);
                linkedHashMap2.put(secondKey, secondValue);
                return linkedHashMap2;
            }
            // A duplicate key replaces the earlier value but keeps the position of its first
            // appearance, since LinkedHashMap keeps insertion order when a key is put again.
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            linkedHashMap3.put(firstKey, firstValue);
            linkedHashMap3.put(secondKey, secondValue);
            while (true) {
                jsonParser.l1();
                // Nested objects and arrays are read by recursive calls, so each level of nesting
                // adds stack frames.
                linkedHashMap3.put(nextKey, deserialize(jsonParser, deserializationContext));
                nextKey = jsonParser.j1();
                if (nextKey == null) {
                    return linkedHashMap3;
                }
            }
        } else {
            if (tokenId != 3) {
                if (tokenId == 6) {
                    JsonDeserializer stringDeserializer = this._stringDeserializer;
                    // A kept string deserializer takes precedence; otherwise the value comes from
                    // V0.
                    return stringDeserializer != null ? stringDeserializer.deserialize(jsonParser, deserializationContext) : jsonParser.V0();
                }
                switch (tokenId) {
                    case 7:
                        JsonDeserializer intDeserializer = this._numberDeserializer;
                        // Integers go to the kept Number deserializer if any, else to
                        // _coerceIntegral when a feature in F_MASK_INT_COERCIONS is enabled, else
                        // to O0.
                        return intDeserializer != null ? intDeserializer.deserialize(jsonParser, deserializationContext) : deserializationContext.E(StdDeserializer.F_MASK_INT_COERCIONS) ? _coerceIntegral(jsonParser, deserializationContext) : jsonParser.O0();
                    case 8:
                        JsonDeserializer floatDeserializer = this._numberDeserializer;
                        // Floating values go to the kept Number deserializer if any, else to l0
                        // when USE_BIG_DECIMAL_FOR_FLOATS is enabled, else to O0.
                        return floatDeserializer != null ? floatDeserializer.deserialize(jsonParser, deserializationContext) : deserializationContext.G(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS) ? jsonParser.l0() : jsonParser.O0();
                    case 9:
                        return Boolean.TRUE;
                    case 10:
                        return Boolean.FALSE;
                    case 11:
                        return null;
                    case 12:
                        return jsonParser.w0();
                    default:
                        deserializationContext.A(Object.class, jsonParser);
                        throw null;
                }
            }
            // With USE_JAVA_ARRAY_FOR_JSON_ARRAY enabled, arrays come back as Object[] filled
            // through ObjectBuffer chunks; otherwise as an ArrayList.
            if (deserializationContext.G(DeserializationFeature.USE_JAVA_ARRAY_FOR_JSON_ARRAY)) {
                if (jsonParser.l1() == JsonToken.END_ARRAY) {
                    return NO_OBJECTS;
                }
                // The chunk from p is filled in place; when index reaches its length,
                // buffer.e(chunk) replaces it and index restarts at 0.
                ObjectBuffer buffer = deserializationContext.I();
                Object[] chunk = buffer.p();
                int index = 0;
                while (true) {
                    Object element = deserialize(jsonParser, deserializationContext);
                    if (index >= chunk.length) {
                        chunk = buffer.e(chunk);
                        index = 0;
                    }
                    int nextIndex = index + 1;
                    chunk[index] = element;
                    if (jsonParser.l1() == JsonToken.END_ARRAY) {
                        // The length adds buffer.c to the count held in the current chunk: for
                        // example c of 12 and nextIndex 3 give an array of 15, which d fills from
                        // the buffer.
                        int totalSize = buffer.c + nextIndex;
                        Object[] result = new Object[totalSize];
                        buffer.d(totalSize, nextIndex, result, chunk);
                        return result;
                    }
                    index = nextIndex;
                }
            } else {
                // A kept custom list deserializer reads the whole array itself.
                JsonDeserializer listDeserializer = this._listDeserializer;
                if (listDeserializer != null) {
                    return listDeserializer.deserialize(jsonParser, deserializationContext);
                }
                JsonToken firstToken = jsonParser.l1();
                JsonToken endArray = JsonToken.END_ARRAY;
                // Arrays of zero, one or two elements skip the buffer and return an ArrayList of
                // capacity 2.
                if (firstToken == endArray) {
                    return new ArrayList(2);
                }
                Object firstElement = deserialize(jsonParser, deserializationContext);
                if (jsonParser.l1() == endArray) {
                    ArrayList arrayList = new ArrayList(2);
                    arrayList.add(firstElement);
                    return arrayList;
                }
                Object secondElement = deserialize(jsonParser, deserializationContext);
                if (jsonParser.l1() == endArray) {
                    ArrayList arrayList2 = new ArrayList(2);
                    arrayList2.add(firstElement);
                    arrayList2.add(secondElement);
                    return arrayList2;
                }
                ObjectBuffer buffer = deserializationContext.I();
                Object[] chunk = buffer.p();
                // The first two elements go into slots 0 and 1, so the chunk from p must hold at
                // least two; filling continues at index 2.
                chunk[0] = firstElement;
                chunk[1] = secondElement;
                int totalCount = 2;
                int index = 2;
                while (true) {
                    Object element = deserialize(jsonParser, deserializationContext);
                    // totalCount counts every element across chunks: an array of 5 elements ends
                    // with totalCount 5, sizing the ArrayList to 5 before buffer.i is given the
                    // final chunk.
                    totalCount++;
                    if (index >= chunk.length) {
                        chunk = buffer.e(chunk);
                        index = 0;
                    }
                    int nextIndex = index + 1;
                    chunk[index] = element;
                    if (jsonParser.l1() == JsonToken.END_ARRAY) {
                        ArrayList arrayList3 = new ArrayList(totalCount);
                        buffer.i(chunk, nextIndex, arrayList3);
                        return arrayList3;
                    }
                    index = nextIndex;
                }
            }
        }
    }

    @Override // unnamed.StdDeserializer, unnamed.JsonDeserializer
    public final Object deserializeWithType(JsonParser jsonParser, DeserializationContext deserializationContext, JsonTypeAdapter typeDeserializer) {
        // Ids 1, 3 and 5 go to typeDeserializer.readNext, which reads objects and arrays; scalars
        // are read exactly as in deserialize, and id 2 falls to the default branch.
        int tokenId = jsonParser.i0();
        if (tokenId != 1 && tokenId != 3) {
            if (tokenId == 5) {
                return typeDeserializer.readNext(jsonParser, deserializationContext);
            }
            if (tokenId == 6) {
                JsonDeserializer stringDeserializer = this._stringDeserializer;
                return stringDeserializer != null ? stringDeserializer.deserialize(jsonParser, deserializationContext) : jsonParser.V0();
            }
            switch (tokenId) {
                case 7:
                    JsonDeserializer intDeserializer = this._numberDeserializer;
                    return intDeserializer != null ? intDeserializer.deserialize(jsonParser, deserializationContext) : deserializationContext.E(StdDeserializer.F_MASK_INT_COERCIONS) ? _coerceIntegral(jsonParser, deserializationContext) : jsonParser.O0();
                case 8:
                    JsonDeserializer floatDeserializer = this._numberDeserializer;
                    return floatDeserializer != null ? floatDeserializer.deserialize(jsonParser, deserializationContext) : deserializationContext.G(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS) ? jsonParser.l0() : jsonParser.O0();
                case 9:
                    return Boolean.TRUE;
                case 10:
                    return Boolean.FALSE;
                case 11:
                    return null;
                case 12:
                    return jsonParser.w0();
                default:
                    deserializationContext.A(Object.class, jsonParser);
                    throw null;
            }
        }
        return typeDeserializer.readNext(jsonParser, deserializationContext);
    }

    @Override // unnamed.JsonDeserializer
    public final boolean isCachable() {
        // Reports the instance as cachable; deserialize only reads the fields set by accept and
        // never changes them.
        return true;
    }
}
