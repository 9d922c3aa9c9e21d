package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Merged outlined helpers of the program: string fields put into a JSON object being built, string
 * resources read inside a replace group under the caller's key, a spacer of a height (dp) followed
 * by a string resource or by a full-width modifier, and small string helpers.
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

    public static String i(Composer composer, int key, int id, Composer inner, boolean unused) {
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
}
