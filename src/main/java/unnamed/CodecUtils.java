/*
 * Collects small static helpers: lookups for token and major-type codes, integer hash mixing,
 * string and JSON building, a Compose spacer emitter, camera surface-combination building and a
 * wallet-kind classifier. None of the methods keeps state; each works only on its arguments. The
 * last group of methods only forwards to earlier ones under other names.
 */
package unnamed;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.ReflectionFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.peldevex.tonkeeper.ui.screen.init.ImportedWallet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public abstract class CodecUtils {
    /**
     * Codes 1 and 2 give false and 3 and 4 give true. Any other code hits throw null, which raises
     * a NullPointerException.
     */
    public static boolean isFinalState(int tokenType) {
        if (tokenType != 1) {
            if (tokenType != 2) {
                if (tokenType == 3 || tokenType == 4) {
                    return true;
                }
                throw null;
            }
            return false;
        }
        return false;
    }

    /**
     * Shifts codes 1 to 9 down by two, so 1 maps to -1 and 9 maps to 7. Codes outside that range
     * throw a NullPointerException.
     */
    public static int toIndex(int tokenType) {
        switch (tokenType) {
            case 1:
                return -1;
            case 2:
                return 0;
            case 3:
                return 1;
            case 4:
                return 2;
            case 5:
                return 3;
            case 6:
                return 4;
            case 7:
                return 5;
            case 8:
                return 6;
            case 9:
                return 7;
            default:
                throw null;
        }
    }

    /**
     * Sums the three ints, wrapping on overflow, then rotates the sum left by shift. For example,
     * 1+2+3 with shift 4 gives 96.
     */
    public static int mixHash(int first, int second, int third, int shift) {
        return Integer.rotateLeft(first + second + third, shift);
    }

    /**
     * Does the same left rotation by hand and then adds endValue: sum 6, shift 4 and endValue 1
     * give 97. With shift 0 the right shift is by 32, which Java masks to 0, so the sum is ORed
     * with itself and comes back unrotated.
     */
    public static int rotateHash(int first, int second, int third, int shift, int endValue) {
        int sum = first + second + third;
        return ((sum << shift) | (sum >>> (32 - shift))) + endValue;
    }

    /**
     * Reads one object from the parcel with the creator and appends it to the list. The return
     * value is offset + value, which does not depend on what was read.
     */
    public static int readParcelableInto(Parcelable.Creator creator, Parcel source, ArrayList targetList, int offset, int value) {
        targetList.add(creator.createFromParcel(source));
        return offset + value;
    }

    /**
     * Builds a PropertyReference1Impl from the class, property name, JVM signature and flags, and
     * returns the factory's property1 result for it.
     */
    public static KProperty1 createRequest(Class<?> clazz, String name, String signature, int flags, ReflectionFactory factory) {
        return factory.property1(new PropertyReference1Impl(clazz, name, signature, flags));
    }

    /**
     * Calls Checks.unexpected with the message before building the exception. If that call throws,
     * no InternalException is returned.
     */
    public static InternalException validateAndCreate(String message) {
        Checks.unexpected(message);
        return new InternalException(0);
    }

    /**
     * Adds the given combination to the list and returns a new SurfaceCombination for the caller
     * to fill next.
     */
    public static SurfaceCombination addAndCreate(ArrayList list, SurfaceCombination exposed) {
        list.add(exposed);
        return new SurfaceCombination();
    }

    /**
     * Returns the builder's whole content, including any text it held before this call.
     */
    public static String appendIntPair(int value, String prefix, StringBuilder sb) {
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /**
     * The identifier is appended through its toString.
     */
    public static String concatWith(String prefix, org.bouncycastle.asn1.ASN1ObjectIdentifier objectIdentifier, String suffix) {
        return new StringBuilder(prefix).append(objectIdentifier).append(suffix).toString();
    }

    /**
     * The long is placed between prefix and middle. The builder is returned without toString, so
     * more can be appended to it.
     */
    public static StringBuilder buildLongString(String prefix, String middle, String suffix, long value) {
        return new StringBuilder(prefix).append(value).append(middle).append(suffix);
    }

    /**
     * Each list is appended through its toString, for example "[a, b]", with middle between the
     * two lists.
     */
    public static StringBuilder buildListString(String prefix, String middle, String suffix, List list, List list2) {
        return new StringBuilder(prefix).append(list).append(middle).append(list2).append(suffix);
    }

    /**
     * Returns a mutable, insertion-ordered map that starts with one entry.
     */
    public static LinkedHashMap singletonMap(String key, String value) {
        LinkedHashMap map = new LinkedHashMap();
        map.put(key, value);
        return map;
    }

    /**
     * Opens a replace group with the key on the first composer and emits a Spacer of the given
     * height on the second. The group is not ended here, so the caller has to end it.
     */
    public static void setModifierAlpha(float height, int key, ComposerImpl composerImpl, ComposerImpl composerImpl2, Modifier modifier) {
        composerImpl.startReplaceGroup(key);
        SpacerKt.Spacer(SizeModifiers.height(modifier, height), composerImpl2, 0);
    }

    /**
     * Checks the five values in order and stops with an exception at the first zero.
     */
    public static void checkAll(int first, int second, int third, int fourth, int fifth) {
        zeroCheck(first);
        zeroCheck(second);
        zeroCheck(third);
        zeroCheck(fourth);
        zeroCheck(fifth);
    }

    // The null check of an enum held as its int (0 is null).
    private static void zeroCheck(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Stores the long as a JSON primitive under key, replacing any earlier entry with that key.
     */
    public static void addLong(long value, JsonObjectBuilder jsonObject, String key) {
        jsonObject.put(key, JsonElementKt.JsonPrimitive(value));
    }

    /**
     * Writes the value through the adapter first and only then writes name. The name therefore
     * goes into the writer's stream after this value, not before it.
     */
    public static void writeLongField(long value, JsonAdapter serializer, JsonWriter writer, String name) throws java.io.IOException {
        serializer.toJson(writer, Long.valueOf(value));
        writer.name(name);
    }

    /**
     * The value is formatted by ParamChecks.toHexLong before the suffix is appended.
     */
    public static void appendLongAndString(long value, String suffix, StringBuilder builder) {
        builder.append(ParamChecks.toHexLong(value));
        builder.append(suffix);
    }

    /**
     * Adds the given config and then a second one created from type, size and stream use case, in
     * that order, to the same combination.
     */
    public static void addPair(SurfaceCombination target, SurfaceConfig first, SurfaceConfig.ConfigType second, SurfaceConfig.ConfigSize third, StreamUseCase fourth) {
        target.addSurfaceConfig(first);
        target.addSurfaceConfig(SurfaceConfig.create(second, third, fourth));
    }

    /**
     * Adds one string to target: the prefix followed by the list's toString.
     */
    public static void appendListToList(String prefix, List source, ArrayList target) {
        target.add(new StringBuilder(prefix).append(source).toString());
    }

    public static void appendAll(StringBuilder sb, List list, String middle, List list2, String suffix) {
        sb.append(list);
        sb.append(middle);
        sb.append(list2);
        sb.append(suffix);
    }

    /**
     * Maps codes 1 to 10 to token names; unlike toIndex, it also covers 10. Unknown codes return
     * the four-letter text "null", not a null reference.
     */
    public static String tokenName(int value) {
        switch (value) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Uses the same scheme for codes 1 to 9, and unknown codes again give the string "null".
     */
    public static String majorTypeName(int value) {
        switch (value) {
            case 1:
                return "INVALID";
            case 2:
                return "UNSIGNED_INTEGER";
            case 3:
                return "NEGATIVE_INTEGER";
            case 4:
                return "BYTE_STRING";
            case 5:
                return "UNICODE_STRING";
            case 6:
                return "ARRAY";
            case 7:
                return "MAP";
            case 8:
                return "TAG";
            case 9:
                return "SPECIAL";
            default:
                return "null";
        }
    }

    /**
     * Returns -1 for null, 0 for Multicoin, 1 for Legacy and -2 for any other ImportedWallet
     * subtype.
     */
    public static int walletKind(ImportedWallet importedWallet) {
        if (importedWallet == null) {
            return -1;
        }
        if (importedWallet instanceof ImportedWallet.Multicoin) {
            return 0;
        }
        return importedWallet instanceof ImportedWallet.Legacy ? 1 : -2;
    }

    // The names its callers use for the members above.
    public static int addFromParcel(Parcelable.Creator creator, Parcel source, ArrayList targetList, int offset, int value) {
        return readParcelableInto(creator, source, targetList, offset, value);
    }

    /**
     * These three names all keep the value-then-name order of writeLongField.
     */
    public static void writeAndName(long value, JsonAdapter serializer, JsonWriter writer, String name) throws java.io.IOException {
        writeLongField(value, serializer, writer, name);
    }

    public static void writeLongAndName(long value, JsonAdapter serializer, JsonWriter writer, String name) throws java.io.IOException {
        writeLongField(value, serializer, writer, name);
    }

    public static void writeLongThenName(long value, JsonAdapter serializer, JsonWriter writer, String name) throws java.io.IOException {
        writeLongField(value, serializer, writer, name);
    }

    public static void addList(String prefix, List source, ArrayList target) {
        appendListToList(prefix, source, target);
    }
}
