/*
 * Zero-argument supplier whose invoke returns a default chosen by the kind byte. The defaults
 * include list, enum and contextual serializers, a resource spec, Unit, null, new Compose states,
 * strings read from JVM system properties, and a set of bit indexes read from an Android build
 * property. Branches that construct with new return a fresh object on every call.
 */
package unnamed;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class SuppliedDefault implements Function0 {
    /**
     * Selects the branch of invoke; any value outside 0 to 28 reaches the default branch.
     */
    public final byte kind;

    public SuppliedDefault(DelegateWrapper delegateWrapper) {
        // The DelegateWrapper argument is ignored; this constructor always selects the
        // build-property bit-set branch.
        this.kind = (byte) 22;
    }


    @Override
    public final Object invoke() {
        Class<?> clsForName;
        String strInvoke;
        switch (kind) {
            case 0:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(ButtonSerializer.a);
            case 2:
                return new ArrayListSerializer(StoryPageLinkSerializer.a);
            case 3:
                return new NamedSetSpec("string:cancel",
                        Objects.requireNonNull(SetUtils.b(new ResourceItem(EmptySet.INSTANCE, "composeResources/ui.theme.resources/values/strings.commonMain.cvr", 10, 22))));
            case 4:
                return Unit.INSTANCE;
            case 5:
                return "";
            case 6:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(AlgorithmId.class), FallbackSerializers.d, new KSerializer[0]);
            case 7:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 8:
                return new FloatComparisons(0.0f);
            case 9:
                // Cases 9, 20 and 21 read the same JVM system property; 9 and 20 share one
                // fallback and 21 has another.
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost");
            case 10:
                // Cases 10 and 16 create a new snapshot state with structural equality on each
                // call, so each invocation yields an independent state.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return 1;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return new ArrayListSerializer(ListItemSerializer.a);
            case 14:
                ChannelOperationKind[] channelOperationKindArrValues = ChannelOperationKind.values();
                channelOperationKindArrValues.getClass();
                return new EnumSerializer("com.peldevex.swap.SwapRoutes.SelectAsset.Side", channelOperationKindArrValues);
            case 15:
                return SourceInput.Companion.serializer();
            case 16:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 17:
            case 18:
                return Unit.INSTANCE;
            case 19:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Map.class), new KeyValueSerializer(StringSerializer.INSTANCE, ChainSyncStatusSerializer.instance, (byte) 1), new KSerializer[]{StringSerializer.INSTANCE, ChainSyncStatusSerializer.instance});
            case 20:
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost");
            case 21:
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost:8888");
            case 22:
                // Reads the comma-separated long list from system properties and turns its set bits into an int set
                try {
                    // If the class or method is missing, the call fails, or it returns null (so
                    // getClass throws), the catch leaves an empty string.
                    clsForName = Class.forName("android.os.SystemProperties");
                    Method method = clsForName.getMethod("get", String.class, String.class);
                    // get is static, so the receiver passed to invoke is ignored.
                    Object objInvoke = method.invoke(clsForName, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    objInvoke.getClass();
                    strInvoke = (String) objInvoke;
                } catch (Exception ignored) {
                    strInvoke = "";
                }
                LongList values = kotlin.collections.CollectionsKt.createListBuilder();
                // Parsing stops at the first piece that is not a long and keeps only earlier
                // values; an empty string splits into one empty piece, so nothing is parsed.
                for (String str : (List<String>) StringsKt.split(strInvoke, new char[]{','}, false, 0)) {
                    try {
                        values.add(Long.valueOf(Long.parseLong(str)));
                    } catch (NumberFormatException ignored) {
                        break;
                    }
                }
                // Each long supplies 64 bits, least significant first: "5,3" sets bits 0 and 2
                // from 5, and bits 64 and 65 from 3.
                BitSet bitSetValueOf = BitSet.valueOf(CollectionsKt.toLongArray(kotlin.collections.CollectionsKt.build(values)));
                int size = bitSetValueOf.size();
                // valueOf drops trailing zero longs and size() is 64 bits per remaining word, so
                // size is 0 when nothing parsed or every value was 0, which returns the empty set.
                if (size != 0) {
                    IntList intList = new IntList(size);
                    // Index 0 is tested directly because the loop starts there; nextSetBit returns
                    // -1 after the last set bit, and the MAX_VALUE check keeps i + 1 from
                    // overflowing.
                    for (int i = 0; i >= 0; i = bitSetValueOf.nextSetBit(i + 1)) {
                        if (bitSetValueOf.get(i)) {
                            intList.add(i);
                        }
                        if (i == Integer.MAX_VALUE) {
                            break;
                        }
                    }
                    return SetUtils.a(intList);
                }
                return EmptySet.INSTANCE;
            case 23:
            case 24:
                return null;
            case 25:
                return TypographyDefaults2.DEFAULT_STYLE;
            case 26:
                return new ChartValue(0L);
            case 27:
                return new ChartValue(0L);
            case 28:
                return BrandColors.brandColor;
            default:
                return EnumsKt.createMarkedEnumSerializer("com.peldevex.chart.options.TickMarkFormatter", DayMarkMode.values(), new String[]{"dayMarksAsTime"}, new Annotation[][]{null});
        }
    }

    public SuppliedDefault(byte b) {
        this.kind = b;
    }
}
