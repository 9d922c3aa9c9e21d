/*
 * Turns a byte code fixed at construction into one value each time invoke runs: a kotlinx list or
 * contextual serializer, Unit, a Moshi parameterized type, a base URL from system properties, or
 * the result of a static factory on an API or model class. invoke keeps no cache, so the
 * serializer and type branches build new objects on each call and the URL branches read the
 * property again each time.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

import com.walletconnect.sign.client.SignInterface;
import com.squareup.moshi.Types;

import io.quarazo.models.Status;
import io.quarazo.models.StatusBusyWalletsInner;
import io.garvora.apis.StakingApi;
import io.garvora.models.StateInit;
import io.garvora.models.StoragePhase;

import java.time.OffsetDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument factory that picks its result by kind. Case 0 yields null, so callers must accept
 * null. Any kind not listed takes the default branch.
 */
public final class LazyValueFactory3 implements Function0 {
    /**
     * Read on every invoke to pick the branch; because it is final, an instance answers with the
     * same kind of value for its whole life.
     */
    public final byte kind;

    public LazyValueFactory3(byte kind) {
        this.kind = kind;
    }

    /**
     * Only the Unit branch returns a shared singleton; the branches that call a constructor
     * allocate on every call, so two calls give distinct objects.
     */
    @Override
    public final Object invoke() {
        // Several codes share a result: 1, 12, 13 and 25 give Unit; 9 and 11 build identical
        // values, and so do 16 and 20.
        switch (this.kind) {
            case 0:
                return null;
            case 1:
            case 12:
            case 13:
            case 25:
                return Unit.INSTANCE;
            case 2:
                return new e74(Reflection.getOrCreateKotlinClass(MarketListKey.class), ita.a, new lb9[0]);
            case 3:
                return new e74(Reflection.getOrCreateKotlinClass(ali.class), bli.a, new lb9[0]);
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(MarketListKey.class), ita.a, new KSerializer[0]);
            case 3:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ali.class), bli.a, new KSerializer[0]);
            case 4:
                return new ArrayListSerializer(dta.a);
            case 5:
                return new e74(Reflection.getOrCreateKotlinClass(ss0.class), ts0.a, new lb9[0]);
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ss0.class), ts0.a, new KSerializer[0]);
            case 6:
                return new ArrayListSerializer(pki.a);
            case 7:
                // The io.garvora.baseUrl system property overrides the fallback here and in case
                // 28. Only the fallback string differs.
                return System.getProperties().getProperty("io.garvora.baseUrl", "https://api.example.com");
            case 8:
                return new ArrayListSerializer(vki.a);
            // A ContextualSerializer with a null fallback looks up the OffsetDateTime serializer
            // in the serializers module at runtime, so encoding fails unless the module registers
            // one.
            case 9:
                return new e74(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new lb9[0]);
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 10:
                return new ArrayListSerializer(MultichainShelfGroupSerializer.a);
            case 11:
                return new e74(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new lb9[0]);
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 14:
                return SignInterface.b();
            // The two static adapters are read at call time, so the pair reflects whatever
            // MessageType.q and MessageType.p hold when invoke runs.
            case 15: {
                FieldAdapter key_name = MessageType.q;
                FieldAdapter value_name = MessageType.p;
                // Both adapters are checked before construction, so an unset one throws
                // NullPointerException here.
                key_name.getClass();
                value_name.getClass();
                return new hsa(key_name, value_name);
            }
            case 16:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 17:
                return new SignMessageHandler();
            case 18:
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 19:
                return StakingApi.b();
            case 20:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 21:
                return StateInit.a();
            case 22:
                return Status.a();
            case 23:
                return Status.b();
            case 24:
                return StatusBusyWalletsInner.a();
            // Moshi needs a reflective parameterized Type to choose an adapter for a generic list,
            // so this builds List<String> anew on each call.
            case 26:
                return Types.newParameterizedType(List.class, String.class);
            case 27:
                return StoragePhase.a();
            case 28:
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost:8888");
            // byte is signed and every code from 0 to 28 has a case, so only negative kinds or
            // kinds above 28, such as -1 or 29, reach here.
            default:
                return new ArrayListSerializer(chj.a);
        }
    }
}
