/*
 * Builds one value per kind code on each invoke: serializers, coroutine contexts and scopes, state
 * holders, executor lists, string constants or the base-URL setting. The kind byte is fixed at
 * construction, so each instance always yields the same sort of value, usually as a new object per
 * call. Any kind outside 0 to 28 falls to the default branch, which returns an object serializer
 * for a singleton.
 */
package unnamed;
import kotlinx.serialization.internal.ObjectSerializer;
import androidx.compose.ui.graphics.ColorKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Reflection;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import io.garvora.models.AuctionBidAction;

import java.lang.annotation.Annotation;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class DependencyFactory5 implements Function0 {
    public final byte kind;
    
    /**
     * The same class serves many unrelated providers, and each instance is told apart only by this
     * code.
     */
    public DependencyFactory5(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // Reached for every unmatched kind, including negative bytes, not just one
                // reserved code.
                return new ObjectSerializer("com.peldevex.onboading.screens.backup.BackupRoutes.Check",
                        CheckObject.INSTANCE, new Annotation[0]);
            case 28:
                return Unit.INSTANCE;
            case 27:
                final QuirkFlag quirkFlag = BackportedFixQuirk.a;
                return new QuirkDefaults();
            case 26:
                return new ColorSpan(ColorKt.Color(1308617531));
            case 25:
                // No fallback serializer is given, so the serializers module in use must register
                // one for OffsetDateTime.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 24:
                // The io.garvora.baseUrl system property wins when set. Kinds 5, 6 and 24 fall back
                // to a localhost address; kind 4 falls back to another host.
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost");
            case 23:
                return AuctionBidAction.AuctionType.a();
            case 22:
                return AuctionBidAction.a();
            case 21:
                // Names two executors with the suffixes 0 and 1, e.g. "tk-diff-thread-0" and
                // "tk-diff-thread-1", calling newNamedExecutor again on every invoke.
                int n = 0;
                final ArrayList list = new ArrayList<>(2);
                while (n < 2) {
                    final CoroutineDispatcher io = DispatcherFactory.IO;
                    list.add(DispatcherFactory.newNamedExecutor("tk-diff-thread-" + n));
                    ++n;
                }
                return list;
            case 20:
                // Same pattern as kind 21 but with three executors, suffixes 0 to 2.
                int n2 = 0;
                final ArrayList list2 = new ArrayList<>(3);
                while (n2 < 3) {
                    final CoroutineDispatcher io2 = DispatcherFactory.IO;
                    list2.add(DispatcherFactory.newNamedExecutor("tk-state-thread-" + n2));
                    ++n2;
                }
                return list2;
            case 19:
                // Reading the lazy value builds the shared default context on first use; the
                // returned scope is a new wrapper around that shared context on each call.
                return CoroutineScopeKt.CoroutineScope((CoroutineContext) AppCoroutines.INSTANCE.getDefaultScopeLazy().getValue());
            case 18:
                // Joins the IO dispatcher, the shared job and the exception handler into one
                // context; kind 16 builds the same combination on the default dispatcher.
                return DispatcherFactory.IO.plus(AppCoroutines.INSTANCE.getSupervisorJob()).plus(AppCoroutines.INSTANCE.getExceptionHandler());
            case 17:
                return CoroutineScopeKt.CoroutineScope((CoroutineContext) AppCoroutines.INSTANCE.getIoScopeLazy().getValue());
            case 16:
                return AppCoroutines.INSTANCE.getDefaultDispatcher().plus(AppCoroutines.INSTANCE.getSupervisorJob()).plus(AppCoroutines.INSTANCE.getExceptionHandler());
            case 15:
                return CoroutineScopeKt.plus(AppCoroutines.INSTANCE.getAppScope(), AppCoroutines.INSTANCE.getMainDispatcher());
            case 14:
                // Each call returns a new state holder that starts at the empty string; with
                // structural equality, writing an equal string does not count as a change. Kind 10
                // builds the same kind of holder.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                final AssetSource[] values = AssetSource.values();
                // Built from AssetSource.values(), so the constants are listed in declaration
                // order.
                return new EnumSerializer("com.peldevex.bus.generated.Events.AssetScreen.AssetScreenFrom", values);
            case 12:
                return "empty";
            case 11:
                return "loading";
            case 10:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 8:
                return new ArrayListSerializer(WarningSerializer.INSTANCE);
            case 7:
                return new ArrayListSerializer(EntrySerializer.INSTANCE);
            case 6:
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost");
            case 5:
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost");
            case 4:
                return System.getProperties().getProperty("io.garvora.baseUrl", "https://api.example.com");
            case 3:
                // Unlike kind 25, this supplies AssetTypeSerializer as the fallback for when the
                // module registers nothing for AssetType; kind 1 builds the same serializer.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(AssetType.class), AssetTypeSerializer.INSTANCE, new KSerializer[0]);
            case 2:
                return new ArrayListSerializer(PerpMarketLinkSerializer.INSTANCE);
            case 1:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(AssetType.class), AssetTypeSerializer.INSTANCE, new KSerializer[0]);
            case 0:
                final StringSerializer a = StringSerializer.INSTANCE;
                // One string serializer instance is used for both keys and values.
                return new KeyValueSerializer(a, a, (byte) 1);
        }
    }
}
