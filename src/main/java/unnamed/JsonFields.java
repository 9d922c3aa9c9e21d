package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import com.ionspin.kotlin.bignum.integer.BigInteger;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Merged outlined helpers of the program: string fields put into a JSON object being built, string
 * resources read inside a replace group under the caller's key, a spacer of a height (dp) followed
 * by a string resource or by a full-width modifier, small string helpers, and the field readers of
 * an operation's meta object (absent or JSON null reads as null; a value of the wrong shape throws
 * OperationMetaException(key, value), a missing required one OperationMetaException(key, 5)).
 */
public final class JsonFields {
    private JsonFields() {
    }

    // value, key, fields: puts the value as a JSON string (null as JsonNull) and returns the element it replaced.
    public static JsonElement putString(String value, String key, Map fields) {
        return (JsonElement) fields.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static JsonElement addStringField(String value, String key, Map fields) {
        return putString(value, key, fields);
    }

    public static JsonElement putString(JsonObjectBuilder builder, String key, String value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    // The string resource id read in a replace group with the given key.
    public static String localizedString(Composer composer, int key, int id, Composer inner, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, inner, 0);
        composer.endReplaceGroup();
        return text;
    }

    public static String groupedString(Composer composer, int key, int id, Composer inner, boolean unused) {
        return localizedString(composer, key, id, inner, unused);
    }

    public static String stringResourceInGroup(Composer composer, int key, int id, Composer inner, boolean unused) {
        return localizedString(composer, key, id, inner, unused);
    }

    public static String groupString(Composer composer, int key, int id, Composer inner, boolean unused) {
        return localizedString(composer, key, id, inner, unused);
    }

    public static String resolveString(Composer composer, int key, int id, Composer inner, boolean unused) {
        return localizedString(composer, key, id, inner, unused);
    }

    public static String renderText(Composer composer, int key, int id, Composer inner, boolean unused) {
        return localizedString(composer, key, id, inner, unused);
    }

    // A spacer of the given height, then the string resource id.
    public static String spacedString(float height, int id, Composer composer, Composer inner, Modifier modifier) {
        SpacerKt.Spacer(SizeModifiers.height(modifier, height), composer, 0);
        return StringResources_androidKt.stringResource(id, inner, 0);
    }

    public static String resolveStringWithSize(float height, int id, Composer composer, Composer inner, Modifier modifier) {
        return spacedString(height, id, composer, inner, modifier);
    }

    // A spacer of the given height, then the modifier filled to the width fraction.
    public static Modifier spacedFullWidth(Modifier spacer, float height, Composer composer, Modifier modifier, float fraction) {
        SpacerKt.Spacer(SizeModifiers.height(spacer, height), composer, 0);
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier horizontalSpacing(Modifier spacer, float height, Composer composer, Modifier modifier, float fraction) {
        return spacedFullWidth(spacer, height, composer, modifier, fraction);
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    // Appends the last parts of a toString and gives the text.
    public static String finish(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    private static JsonPrimitive primitive(JsonObject meta, String key) throws OperationMetaException {
        JsonElement element = meta.get(key);
        if (element == null || element instanceof JsonNull) {
            return null;
        }
        if (!(element instanceof JsonPrimitive)) {
            throw new OperationMetaException(key, element.toString());
        }
        return (JsonPrimitive) element;
    }

    public static String optString(JsonObject meta, String key) throws OperationMetaException {
        JsonPrimitive value = primitive(meta, key);
        if (value != null && !value.isString()) {
            throw new OperationMetaException(key, value.toString());
        }
        return value != null ? value.getContent() : null;
    }

    public static String requireString(JsonObject meta, String key) throws OperationMetaException {
        String value = optString(meta, key);
        if (value == null) {
            throw new OperationMetaException(key, (byte) 5);
        }
        return value;
    }

    public static String readString(JsonObject meta, String key) throws OperationMetaException {
        return requireString(meta, key);
    }

    public static Integer optInt(JsonObject meta, String key) throws OperationMetaException {
        JsonPrimitive value = primitive(meta, key);
        if (value == null) {
            return null;
        }
        Integer number = JsonElementKt.getIntOrNull(value);
        if (number == null) {
            throw new OperationMetaException(key, value.toString());
        }
        return number;
    }

    public static Long optLong(JsonObject meta, String key) throws OperationMetaException {
        JsonPrimitive value = primitive(meta, key);
        if (value == null) {
            return null;
        }
        Long number = JsonElementKt.getLongOrNull(value);
        if (number == null) {
            throw new OperationMetaException(key, value.toString());
        }
        return number;
    }

    public static Long getLong(JsonObject json, String key) throws OperationMetaException {
        return optLong(json, key);
    }

    public static JsonObject optObject(JsonObject meta, String key) throws OperationMetaException {
        JsonElement element = meta.get(key);
        if (element == null || element instanceof JsonNull) {
            return null;
        }
        if (!(element instanceof JsonObject)) {
            throw new OperationMetaException(key, element.toString());
        }
        return (JsonObject) element;
    }

    // A decimal integer, given as a JSON number or string.
    public static BigInteger getAmount(JsonObject json, String key) throws OperationMetaException {
        JsonPrimitive value = primitive(json, key);
        if (value == null) {
            return null;
        }
        try {
            return BigInteger.Companion.parseString(value.getContent(), 10);
        } catch (RuntimeException e) {
            throw new OperationMetaException(key, value.toString());
        }
    }

    public static BigInteger requireAmount(JsonObject meta, String key) throws OperationMetaException {
        BigInteger value = getAmount(meta, key);
        if (value == null) {
            throw new OperationMetaException(key, (byte) 5);
        }
        return value;
    }
}
