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
    public static void appendBoolAndStrings(StringBuilder sb, boolean z, String str, String str2, String str3) {
        sb.append(z);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static int parseSvgUnit(String str) {
        if (str != null) {
            if (str.equals("")) {
                return 1;
            }
            if (str.equals("")) {
                return 2;
            }
            if (str.equals("")) {
                return 3;
            }
            if (str.equals("")) {
                return 4;
            }
            if (str.equals("")) {
                return 5;
            }
            if (str.equals("mm")) {
                return 6;
            }
            if (str.equals("")) {
                return 7;
            }
            if (str.equals("")) {
                return 8;
            }
            if (str.equals("percent")) {
                return 9;
            }
            Logger3.error("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(str));
            return 0;
        }
        ErrorLogger.report("Name is null");
        return 0;
    }

    public static final boolean isNotFipsEnabled(int i) {
        return !TinkFipsUtil.useOnlyFips();
    }

    public static final boolean isConscryptFipsBuild(int i) {
        if (!TinkFipsUtil.useOnlyFips()) {
            return true;
        }
        Boolean bool = Boolean.FALSE;
        try {
            bool = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception unused) {
            java.util.logging.Logger.getLogger(TinkFipsUtil.class.getName()).info("Conscrypt is not available or does not support checking for FIPS build.");
        }
        return bool.booleanValue();
    }

    public static long sizeForLevel(int i) {
        if (i == 1) {
            return 1099511627776L;
        }
        if (i != 2) {
            if (i == 3) {
                return 1048576L;
            }
            if (i == 4) {
                return 1024L;
            }
            if (i == 5) {
                return 1L;
            }
            throw null;
        } else {
            return 1073741824L;
        }
    }

    public static byte mapCodeToByte(int i) {
        if (i == 1) {
            return (byte) 20;
        }
        if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    return (byte) 23;
                }
                if (i != 5 && i != 6) {
                    throw null;
                }
                return (byte) 0;
            }
            return (byte) 22;
        }
        return (byte) 21;
    }

    public static int hashBoolean(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static int hashString(int i, String str, int i2) {
        return (str.hashCode() + i) * i2;
    }

    public static int hashObject(TextStyle textStyle, int i, int i2) {
        return (textStyle.hashCode() + i) * i2;
    }

    public static int attributeEnumOrdinal(Attributes attributes, int i) {
        return SvgAttribute.fromString(attributes.getLocalName(i)).ordinal();
    }

    public static String concatIntPair(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    public static String concatIntString(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concatClass(Class cls, String str) {
        return new StringBuilder(str).append(cls).toString();
    }

    public static String appendClassName(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
        return sb.toString();
    }

    public static String concatStringClassString(String str, Class<?> cls, String str2) {
        return new StringBuilder(str).append(cls).append(str2).toString();
    }

    public static String concatStringBool(String str, String str2, boolean z) {
        return new StringBuilder(str).append(z).append(str2).toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithLong(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    public static LinkedHashMap newLinkedHashMap(String str) {
        str.getClass();
        return new LinkedHashMap();
    }

    public static Pair makeSizePair(int i, String str, int i2) {
        return TuplesKt.to(str, new Size(i, i2));
    }

    public static void appendIntsAndStrings(int i, int i2, String str, String str2, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static void putIntPair(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
    }

    public static void addDoubleMeasure(SurfaceConfig.ConfigType imageFormat, ConfigSize configSize, SurfaceCombination surfaceCombination, SurfaceConfig.ConfigType imageFormat2, ConfigSize configSize2) {
        StreamUseCase streamUseCase = SurfaceConfig.DEFAULT_STREAM_USE_CASE;
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(imageFormat, configSize, streamUseCase));
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(imageFormat2, configSize2, streamUseCase));
    }

    public static void throwIfNotNull(Object obj) {
        if (obj == null) {
            return;
        }
        Checks.fail();
    }

    public static void appendLongStrings(StringBuilder sb, long j, String str, String str2) {
        sb.append(j);
        sb.append(str);
        sb.append(str2);
    }

    public static void appendStringLongString(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    public static void appendStringsAndBool(StringBuilder sb, String str, String str2, boolean z, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(z);
        sb.append(str3);
    }

    // The names its callers use for the members above.
    public static int mixHash(int i, int i2, boolean z) {
        return hashBoolean(i, i2, z);
    }

    public static int mixString(int i, String str, int i2) {
        return hashString(i, str, i2);
    }

    public static String concat(int i, String str) {
        return concatIntString(i, str);
    }

    public static String join(int i, String str) {
        return concatIntString(i, str);
    }

    public static String joinValue(int i, String str) {
        return concatIntString(i, str);
    }

    public static String withInt(int i, String str) {
        return concatIntString(i, str);
    }

    public static String concat(String str, Class<?> cls, String str2) {
        return concatStringClassString(str, cls, str2);
    }

    public static String withTwoInts(int i, int i2, String str, String str2, String str3) {
        return concatIntPair(i, i2, str, str2, str3);
    }

    public static String finish(StringBuilder sb, String str, String str2) {
        return appendTwoStrings(sb, str, str2);
    }

    public static String formatBoolean(String str, String str2, boolean z) {
        return concatStringBool(str, str2, z);
    }

    public static String appendAndClose(StringBuilder sb, int i, char c) {
        return appendIntChar(sb, i, c);
    }

    public static String closeWith(StringBuilder sb, int i, char c) {
        return appendIntChar(sb, i, c);
    }
}
