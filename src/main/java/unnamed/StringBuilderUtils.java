/*
 * Static helpers with no shared state. Most append values and strings in a fixed order to a
 * StringBuilder or a new string. Others mix hashes by adding a value's hash and multiplying, map
 * SVG unit names, levels or codes to fixed numbers, check FIPS mode through Tink and Conscrypt, or
 * do one-line work on maps, size pairs and camera surface combinations. The last group only
 * forwards to the helpers above under other names.
 */
package unnamed;

import android.util.Size;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.xml.sax.Attributes;
import androidx.compose.ui.text.TextStyle;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import com.google.crypto.tink.config.internal.TinkFipsUtil;

public abstract class StringBuilderUtils {
    /**
     * Appends in argument order, with the flag printed as true or false; nothing is returned, so
     * the caller keeps using sb.
     */
    public static void appendBoolAndStrings(StringBuilder sb, boolean flag, String first, String second, String third) {
        sb.append(flag);
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    /**
     * Maps a unit name to a number: mm gives 6 and percent gives 9. A name that matches no branch
     * is logged as an error and gives 0, and null is reported and also gives 0.
     */
    public static int parseSvgUnit(String name) {
        if (name != null) {
            if (name.equals("")) {
                return 1;
            }
            if (name.equals("")) {
                return 2;
            }
            if (name.equals("")) {
                return 3;
            }
            if (name.equals("")) {
                return 4;
            }
            if (name.equals("")) {
                return 5;
            }
            if (name.equals("mm")) {
                return 6;
            }
            if (name.equals("")) {
                return 7;
            }
            if (name.equals("")) {
                return 8;
            }
            if (name.equals("percent")) {
                return 9;
            }
            Logger3.error("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(name));
            return 0;
        }
        ErrorLogger.report("Name is null");
        return 0;
    }

    /**
     * True when Tink is not limited to FIPS-only mode.
     */
    public static final boolean isNotFipsEnabled(int i) {
        return !TinkFipsUtil.useOnlyFips();
    }

    /**
     * Outside FIPS-only mode the result is always true. Inside it, the answer comes from
     * Conscrypt's isBoringSslFIPSBuild, looked up by reflection so that Conscrypt need not be on
     * the classpath.
     */
    public static final boolean isConscryptFipsBuild(int i) {
        if (!TinkFipsUtil.useOnlyFips()) {
            return true;
        }
        // Starts as false, so any failure of the reflective call leaves the answer false.
        Boolean fipsBuild = Boolean.FALSE;
        try {
            fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception unused) {
            // The failure is only logged at info level, and the method then returns the false
            // default.
            java.util.logging.Logger.getLogger(TinkFipsUtil.class.getName()).info("Conscrypt is not available or does not support checking for FIPS build.");
        }
        return fipsBuild.booleanValue();
    }

    /**
     * Returns powers of 1024 counting down from level 1: level 1 gives 2^40, 2 gives 2^30, 3 gives
     * 2^20, 4 gives 1024 and 5 gives 1. Any other level throws a NullPointerException.
     */
    public static long sizeForLevel(int level) {
        if (level == 1) {
            return 1099511627776L;
        }
        if (level != 2) {
            if (level == 3) {
                return 1048576L;
            }
            if (level == 4) {
                return 1024L;
            }
            if (level == 5) {
                return 1L;
            }
            throw null;
        } else {
            return 1073741824L;
        }
    }

    /**
     * Codes 1 to 4 map to 20 to 23 in order, codes 5 and 6 both map to 0, and any other code
     * throws a NullPointerException.
     */
    public static byte mapCodeToByte(int code) {
        if (code == 1) {
            return (byte) 20;
        }
        if (code != 2) {
            if (code != 3) {
                if (code == 4) {
                    return (byte) 23;
                }
                if (code != 5 && code != 6) {
                    throw null;
                }
                return (byte) 0;
            }
            return (byte) 22;
        }
        return (byte) 21;
    }

    /**
     * Adds the value's hash to the running hash and then multiplies. With hash 3, multiplier 31
     * and true, the result is (1231+3)*31 = 38254. Int overflow wraps around.
     */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * The same mixing step for a string; a null value throws a NullPointerException.
     */
    public static int hashString(int hash, String value, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /**
     * The same mixing step, using the text style's hashCode.
     */
    public static int hashObject(TextStyle textStyle, int hash, int multiplier) {
        return (textStyle.hashCode() + hash) * multiplier;
    }

    /**
     * Looks up the local name at the given index as an SVG attribute constant and returns that
     * constant's ordinal.
     */
    public static int attributeEnumOrdinal(Attributes attributes, int index) {
        return SvgAttribute.fromString(attributes.getLocalName(index)).ordinal();
    }

    /**
     * Builds prefix, first, middle, second, suffix in that order; for example (2, 3, "w=", ",h=",
     * ")") gives w=2,h=3).
     */
    public static String concatIntPair(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    /**
     * The prefix comes first in the output even though it is the second argument: (5, "n=") gives
     * n=5.
     */
    public static String concatIntString(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The class is appended through its toString, so the output contains the class or interface
     * keyword before the name.
     */
    public static String concatClass(Class cls, String prefix) {
        return new StringBuilder(prefix).append(cls).toString();
    }

    /**
     * Unlike concatClass, this appends getName, the bare name without a keyword, then the suffix,
     * and returns the whole text of the builder.
     */
    public static String appendClassName(Class cls, StringBuilder sb, String suffix) {
        sb.append(cls.getName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatStringClassString(String prefix, Class<?> cls, String suffix) {
        return new StringBuilder(prefix).append(cls).append(suffix).toString();
    }

    /**
     * The boolean goes between prefix and suffix, even though it is the last argument.
     */
    public static String concatStringBool(String prefix, String suffix, boolean value) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Appends the value and the closing char and returns the builder's full text;
     * RecyclerLayoutState uses it to close its toString with a brace.
     */
    public static String appendIntChar(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder newBuilderWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * getClass throws a NullPointerException when the string is null; otherwise the result is a
     * new, empty map whatever the string holds.
     */
    public static LinkedHashMap newLinkedHashMap(String str) {
        str.getClass();
        return new LinkedHashMap();
    }

    /**
     * Pairs the key with a width-by-height Size; in the argument list, width and height sit on
     * either side of the key.
     */
    public static Pair makeSizePair(int width, String key, int height) {
        return TuplesKt.to(key, new Size(width, height));
    }

    /**
     * Appends first, middle, second and then suffix; sb is the last argument.
     */
    public static void appendIntsAndStrings(int first, int second, String middle, String suffix, StringBuilder sb) {
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
    }

    /**
     * Boxes both ints. If both keys are equal, the second put overwrites the first, so only
     * secondValue stays.
     */
    public static void putIntPair(int firstValue, HashMap hashMap, String firstKey, int secondValue, String secondKey) {
        hashMap.put(firstKey, Integer.valueOf(firstValue));
        hashMap.put(secondKey, Integer.valueOf(secondValue));
    }

    /**
     * Adds two surface configs in order, both using the default stream use case.
     */
    public static void addDoubleMeasure(SurfaceConfig.ConfigType imageFormat, ConfigSize configSize, SurfaceCombination surfaceCombination, SurfaceConfig.ConfigType imageFormat2, ConfigSize configSize2) {
        StreamUseCase streamUseCase = SurfaceConfig.DEFAULT_STREAM_USE_CASE;
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(imageFormat, configSize, streamUseCase));
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(imageFormat2, configSize2, streamUseCase));
    }

    /**
     * Does nothing for null; any other value is passed on to Checks.fail.
     */
    public static void throwIfNotNull(Object value) {
        if (value == null) {
            return;
        }
        Checks.fail();
    }

    /**
     * Appends the long first, then the two strings.
     */
    public static void appendLongStrings(StringBuilder sb, long value, String first, String second) {
        sb.append(value);
        sb.append(first);
        sb.append(second);
    }

    /**
     * Appends in the order prefix, value, suffix.
     */
    public static void appendStringLongString(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * The boolean is appended after both leading strings and before the suffix.
     */
    public static void appendStringsAndBool(StringBuilder sb, String first, String second, boolean value, String suffix) {
        sb.append(first);
        sb.append(second);
        sb.append(value);
        sb.append(suffix);
    }

    // The names its callers use for the members above.
    public static int mixHash(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int mixString(int hash, String value, int multiplier) {
        return hashString(hash, value, multiplier);
    }

    /**
     * concat, join, joinValue and withInt are identical: each returns the prefix followed by the
     * value.
     */
    public static String concat(int value, String prefix) {
        return concatIntString(value, prefix);
    }

    public static String join(int value, String prefix) {
        return concatIntString(value, prefix);
    }

    public static String joinValue(int value, String prefix) {
        return concatIntString(value, prefix);
    }

    public static String withInt(int value, String prefix) {
        return concatIntString(value, prefix);
    }

    public static String concat(String prefix, Class<?> cls, String suffix) {
        return concatStringClassString(prefix, cls, suffix);
    }

    public static String withTwoInts(int first, int second, String prefix, String middle, String suffix) {
        return concatIntPair(first, second, prefix, middle, suffix);
    }

    public static String finish(StringBuilder sb, String first, String second) {
        return appendTwoStrings(sb, first, second);
    }

    public static String formatBoolean(String prefix, String suffix, boolean value) {
        return concatStringBool(prefix, suffix, value);
    }

    /**
     * appendAndClose and closeWith both append the int and the char and return the builder's full
     * text.
     */
    public static String appendAndClose(StringBuilder sb, int value, char suffix) {
        return appendIntChar(sb, value, suffix);
    }

    public static String closeWith(StringBuilder sb, int value, char suffix) {
        return appendIntChar(sb, value, suffix);
    }
}
