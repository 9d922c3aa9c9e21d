/*
 * No-argument factory whose kind, fixed at construction, picks the value each invoke returns.
 * Kinds 3 to 11 give icon drawable entries. Other kinds give a main-looper Handler, a CurveOps
 * filled from a shared byte table, contextual and wrapping serializers, a system property read
 * with a default, a mutable Boolean state, or results of static accessors on model and API
 * classes. Cases that use new build a fresh object on every call, so callers that need one shared
 * value must cache it. Any kind outside 0 to 28 takes the default case.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

import android.os.Handler;
import android.os.Looper;

import io.quarazo.models.EstimatedTronTxInstantFee;
import io.quarazo.models.EvmEstimateRequest;
import io.garvora.apis.EmulationApi;
import io.garvora.apis.EventsApi;
import io.garvora.models.DnsRecord;
import io.garvora.models.EmulateMessageToWalletRequest;
import io.garvora.models.Event;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class GlobalProvider implements Function0 {
    public final byte kind;

    public GlobalProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DnsRecord.a();
            case 1:
                return PluginLookup.find("io.ktor.client.plugins.SaveBody");
            case 2:
                return Boolean.TRUE;
            case 3:
                // Each drawable case pairs a key with the XML path of the same icon, so renaming
                // an icon means changing both strings. requireNonNull makes a null from
                // SetUtils.fromRequest throw NullPointerException at invoke time.
                return new DrawableEntry("drawable:ic_close_16", 
                    Objects.requireNonNull(SetUtils.fromRequest(
                        new FileRequest(
                            ResourceDefaults.QUALIFIERS, 
                            "composeResources/ui.theme.resources/drawable/ic_close_16.xml", -1L, -1L))));
            case 4:
                return new DrawableEntry("drawable:ic_done_16", 
                    Objects.requireNonNull(SetUtils.fromRequest(
                        new FileRequest(
                            ResourceDefaults.QUALIFIERS, 
                            "composeResources/ui.theme.resources/drawable/ic_done_16.xml", -1L, -1L))));
            case 5:
                return new DrawableEntry("drawable:ic_done_bold_16", 
                    Objects.requireNonNull(SetUtils.fromRequest(
                        new FileRequest(
                            ResourceDefaults.QUALIFIERS, 
                            "composeResources/ui.theme.resources/drawable/ic_done_bold_16.xml", -1L, -1L))));
            case 6:
                return new DrawableEntry(
                    "drawable:ic_exclamationmark_triangle_16", 
                    Objects.requireNonNull(SetUtils.fromRequest(
                        new FileRequest(
                            ResourceDefaults.QUALIFIERS, 
                            "composeResources/ui.theme.resources/drawable/ic_exclamationmark_triangle_16.xml", -1L, -1L))));
            case 7:
                return new DrawableEntry("drawable:ic_lock_16", 
                    Objects.requireNonNull(SetUtils.fromRequest(
                        new FileRequest(
                            ResourceDefaults.QUALIFIERS, 
                            "composeResources/ui.theme.resources/drawable/ic_lock_16.xml", -1L, -1L))));
            case 8:
                return new DrawableEntry(
                    "drawable:ic_magnifying_glass_16", 
                    Objects.requireNonNull(SetUtils.fromRequest(
                        new FileRequest(
                            ResourceDefaults.QUALIFIERS, 
                            "composeResources/ui.theme.resources/drawable/ic_magnifying_glass_16.xml", -1L, -1L))));
            case 9:
                return new DrawableEntry("drawable:ic_switch_16", 
                    Objects.requireNonNull(SetUtils.fromRequest(
                        new FileRequest(
                            ResourceDefaults.QUALIFIERS, 
                            "composeResources/ui.theme.resources/drawable/ic_switch_16.xml", -1L, -1L))));
            case 10:
                return new DrawableEntry(
                    "drawable:ic_verification_16", 
                    Objects.requireNonNull(SetUtils.fromRequest(
                        new FileRequest(
                            ResourceDefaults.QUALIFIERS, 
                            "composeResources/ui.theme.resources/drawable/ic_verification_16.xml", -1L, -1L))));
            case 11:
                return new DrawableEntry(
                    "drawable:ic_xmark_circle_16", 
                    Objects.requireNonNull(SetUtils.fromRequest(
                        new FileRequest(
                            ResourceDefaults.QUALIFIERS, 
                            "composeResources/ui.theme.resources/drawable/ic_xmark_circle_16.xml", -1L, -1L))));
            case 12:
                // A new Handler is made on every call. It posts to the main thread whichever
                // thread invokes this.
                return new Handler(Looper.getMainLooper());
            case 13:
                {
                    // The lazily held table must be non-null, or getClass throws. It must also
                    // have at least 256 rows, or the loop throws ArrayIndexOutOfBoundsException.
                    byte[][] tableBytes = (byte[][]) TableHolder.lazyTable.getValue();
                    tableBytes.getClass();
                    CurveOps curveOps = new CurveOps();
                    int offset = 0;
                    // 32 entries of 8 rows each, filled in order from the flat table
                    for (int entry = 0; entry < 32; entry++) {
                        for (int i = 0; i < 8; i++) {
                            // offset keeps advancing across both loops, so entry e, row i reads
                            // table index e*8+i; for example, entry 2, row 3 reads index 19.
                            byte[] bytes = tableBytes[offset++];
                            // Each entry's values must be a ByteRow array with at least 8 slots,
                            // or the cast or the index throws.
                            ByteRow.fill(((ByteRow[]) curveOps.entries[entry].values)[i], bytes);
                        }
                    }

                    return curveOps;
                }
            case 14:
                return EmulateMessageToWalletRequest.a();
            case 15:
                return EmulationApi.b();
            case 16:
                return io.quarazo.apis.EmulationApi.b();
            case 17:
                // Contextual serializer for MarginMode that falls back to a nullable
                // MarginModeSerializer and has no type-argument serializers.
                return new ContextualSerializer(
                    KotlinReflection.FACTORY.getOrCreateKotlinClass(MarginMode.class),
                    BuiltinSerializersKt.getNullable(MarginModeSerializer.INSTANCE),
                    new KSerializer[0]);
            case 18:
                {
                    MapKeySerializer keySerializer;
                    MapValueSerializer valueSerializer;
                    // The assignments inside the call let the same key and value serializer
                    // instances serve both the nullable fallback and the type-argument array.
                    return new ContextualSerializer(
                        KotlinReflection.FACTORY.getOrCreateKotlinClass(Map.class),
                        BuiltinSerializersKt.getNullable(new KeyValueSerializer(
                            keySerializer = MapKeySerializer.INSTANCE,
                            valueSerializer = MapValueSerializer.INSTANCE, (byte) 1)),
                        new KSerializer[]{keySerializer, valueSerializer});
                }
            case 19:
                return EstimatedTronTxInstantFee.a();
            case 20:
                // Returns a String: the system property when it is set, otherwise the default
                // given here.
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost:8888");
            case 21:
                // Two nested WrappingSerializer layers around AmountSerializer, both built with
                // flag 0.
                return new WrappingSerializer(
                    new WrappingSerializer(
                        AmountSerializer.INSTANCE, (byte) 0), (byte) 0);
            case 22:
                return new DefaultConfig();
            case 23:
                return new DefaultState();
            case 24:
                return Event.b();
            case 25:
                return Event.a();
            case 26:
                return EventsApi.b();
            case 27:
                // A fresh state starting at FALSE. Structural equality means that writing an equal
                // value does not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return EvmEstimateRequest.b();
            default:
                // Kinds outside 0 to 28, including negative bytes, return this value.
                return EvmEstimateRequest.a();
        }
    }
}
