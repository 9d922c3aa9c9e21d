/*
 * Static helpers for several jobs. They check indexes and ranges, throwing through the loggers,
 * and read tint and dimension values from styled XML attributes with fallbacks. They obtain styled
 * attributes with or without a theme and throw for unknown serialized field indexes. Three
 * telemetry Feature constants are also held here.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.gms.common.Feature;

import kotlinx.serialization.SerializationException;

import org.xmlpull.v1.XmlPullParser;

public abstract class CommonUtils2 {
    public static final Feature FEATURE_TELEMETRY = new Feature(-1, 1L, "CLIENT_TELEMETRY", true);
    public static final Feature FEATURE_NOTIFICATION_TELEMETRY = new Feature(-1, 1L, "CLIENT_NOTIFICATION_TELEMETRY", true);
    public static final Feature FEATURE_THROTTLING_TELEMETRY = new Feature(-1, 1L, "CLIENT_THROTTLING_TELEMETRY", true);
    /**
     * The three features above, in declaration order.
     */
    public static final Feature[] FEATURES = {FEATURE_TELEMETRY, FEATURE_NOTIFICATION_TELEMETRY, FEATURE_THROTTLING_TELEMETRY};

    /**
     * Valid indexes run from 0 to size minus 1, so index 3 with size 3 fails.
     */
    public static final void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            Logger3.throwIndexError(StringConcat.concat(i, "index: ", i2, ", size: "));
        }
    }

    /**
     * A position may equal the size, so index 3 with size 3 passes while 4 fails.
     */
    public static final void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            Logger3.throwIndexError(StringConcat.concat(i, "index: ", i2, ", size: "));
        }
    }

    /**
     * Arguments are fromIndex, toIndex and size. A negative start or an end past size is reported
     * as out of bounds before order is checked. So (2, 5, 4) is out of bounds, and only (3, 2, 4)
     * reaches the fromIndex greater than toIndex error.
     */
    public static final void checkRangeIndex(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            ErrorLogger.throwIndexOutOfBounds(i3, StringConcat.formatRange(i, i2, "fromIndex: ", ", toIndex: ", ", size: "));
            return;
        }
        if (i > i2) {
            Logger3.throwIllegalArgument(StringConcat.concat(i, "fromIndex: ", i2, " > toIndex: "));
        }
    }

    /**
     * Index 1 is read only when the parser carries an android tint attribute; null is returned
     * when the attribute is absent.
     */
    public static ColorStateList parseTintAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme) {
        if (hasAttribute(xmlPullParser, "tint")) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(1, typedValue);
            int i = typedValue.type;
            // Type 2 is an unresolved theme attribute reference and is reported as an error. Types
            // 28 to 31 are the color integer types, wrapped directly as a single-color list.
            if (i != 2) {
                if (i < 28 || i > 31) {
                    // Any other type is treated as a color state list resource; an inflation
                    // failure yields null instead of an exception.
                    Resources resources = typedArray.getResources();
                    int resourceId = typedArray.getResourceId(1, 0);
                    ThreadLocal threadLocal = ColorStateListParser.cache;
                    try {
                        return ColorStateListParser.inflate(resources, resources.getXml(resourceId), theme);
                    } catch (Exception unused) {
                        return null;
                    }
                }
                return ColorStateList.valueOf(typedValue.data);
            }
            ErrorLogger.cancelIfActive(typedValue, "Failed to resolve attribute at index 1: ");
        }
        return null;
    }

    /**
     * Works like the tint reader but for any attribute name and index. A color integer is wrapped
     * directly; otherwise the resource is decoded. An absent attribute or a failed or null decode
     * gives a wrapper with data 0.
     */
    public static ImmutableMapBuilder parseDimensionAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
        if (hasAttribute(xmlPullParser, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            int i2 = typedValue.type;
            if (i2 >= 28 && i2 <= 31) {
                return new ImmutableMapBuilder(null, null, typedValue.data, (byte) 7);
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(i, 0);
            ImmutableMapBuilder immutableMapBuilderDecodeResource = null;
            try {
                immutableMapBuilderDecodeResource = ImmutableMapBuilder.decodeResource(resources, resourceId, theme);
            } catch (Exception unused) {
            }
            if (immutableMapBuilderDecodeResource != null) {
                return immutableMapBuilderDecodeResource;
            }
        }
        return new ImmutableMapBuilder(null, null, 0, (byte) 7);
    }

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        // Only the android namespace is searched, so the same name in another namespace counts as
        // absent.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    public static final boolean isBuy(OperationType2 operationType2) {
        return operationType2 == OperationType2.buy;
    }

    /**
     * Without a theme, values come from resources alone and theme references stay unresolved. With
     * a theme, no default style attribute or style resource is applied.
     */
    public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, iArr);
        }
        return theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }

    public static final void throwUnknownField(int i) {
        throw new SerializationException(StringBuilderUtils.concatIntString(i, "An unknown field for index "));
    }
}
