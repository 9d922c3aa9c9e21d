/*
 * One SuspendLambda class backs two unrelated four-argument lambdas, chosen by $switch. invoke
 * makes a new instance for each call, stores the arguments in L$0, L$1 and Z$0, and runs
 * invokeSuspend directly; that body never suspends. Branch 0 turns a config, a wallet and a flag
 * into a server-sent-events flow for that wallet's transactions, or into an empty flow. Branch 1
 * pairs a list with a flag that tells whether the wallet currency changed, using state kept in the
 * captured FlowHolder2 across calls.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.os.Parcelable;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.wallet.api.entity.ConfigEntity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StreamingContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean Z$0;
    public Object L$0;
    public Parcelable L$1;
    /**
     * Chooses the branch in both invoke and invokeSuspend and fixes what capture holds: a
     * WalletContext for 0, and a FlowHolder2 for any other byte.
     */
    public final byte $switch;
    public final Object capture;

    public StreamingContinuation(Object obj, Continuation continuation, byte b) {
        super(4, continuation);
        this.$switch = b;
        this.capture = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.$switch;
        Object obj5 = this.capture;
        // The argument order differs: branch 0 takes (config, wallet, flag) and branch 1 takes
        // (list, flag, currency), and the fourth argument is the continuation in both.
        switch (b) {
            case 0:
                StreamingContinuation instance = new StreamingContinuation((WalletContext) obj5, (Continuation) obj4, (byte) 0);
                instance.L$0 = (ConfigEntity) obj;
                instance.L$1 = (WalletEntity) obj2;
                boolean zBooleanValue = ((Boolean) obj3).booleanValue();
                instance.Z$0 = zBooleanValue;
                return instance.invokeSuspend(Unit.INSTANCE);
            default:
                boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
                StreamingContinuation instance2 = new StreamingContinuation((FlowHolder2) obj5, (Continuation) obj4, (byte) 1);
                instance2.L$0 = (List) obj;
                instance2.Z$0 = zBooleanValue2;
                instance2.L$1 = (WalletCurrency) obj3;
                return instance2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Flow flow;
            switch (this.$switch) {
                case 0:
                    ConfigEntity configEntity = (ConfigEntity) this.L$0;
                    WalletEntity walletEntity = (WalletEntity) this.L$1;
                    boolean z = this.Z$0;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the resume value carries a failure; invoke passes Unit, so that
                    // path does not throw.
                    ResultKt.throwOnFailure(obj);
                    Object obj2 = this.capture;
                    // When the flag is false, no request is built and an empty flow is returned.
                    if (z) {
                        WalletContext walletContext = (WalletContext) obj2;
                        ApiClient apiClient = walletContext.apiClient;
                        String str = walletEntity.address;
                        WalletKey walletKeyH = walletEntity.getWalletKey();
                        apiClient.getClass();
                        str.getClass();
                        configEntity.getClass();
                        // WalletKey ordinal 0 uses streamingEndpoint and ordinal 1 uses
                        // testnetStreamingEndpoint; any other ordinal reports a no-match error and
                        // returns null.
                        int iOrdinal = walletKeyH.ordinal();
                        String str2;
                        if (iOrdinal == 0) {
                            str2 = configEntity.streamingEndpoint;
                        } else if (iOrdinal == 1) {
                            str2 = configEntity.testnetStreamingEndpoint;
                        } else {
                            KotlinErrors.noWhenBranchMatched();
                            return null;
                        }
                        List listC = CollectionsKt.listOf(str);
                        List types = CollectionsKt.listOf("transactions");
                        listC.getClass();
                        types.getClass();
                        // For an endpoint E, the stream URL is E followed by /streaming/v2/sse.
                        String strN = ComposeErrors.concat(str2, "/streaming/v2/sse");
                        SseClient sseClient = (SseClient) apiClient.streamingClient.getValue();
                        // Request body, for example for address A:
                        // {"addresses":["A"],"types":["transactions"],"min_finality":"pending"}.
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("addresses", new JSONArray(listC));
                        jSONObject.put("types", new JSONArray(types));
                        jSONObject.put("min_finality", "pending");
                        String string = jSONObject.toString();
                        string.getClass();
                        sseClient.getClass();
                        // Events from the callback flow are buffered up to 128, and the oldest is
                        // dropped when the buffer is full. retryWhen applies SsePostRetry on
                        // failure, catch_ passes the remaining errors to ErrorLogger3, and
                        // cancellable checks for cancellation on each emission.
                        Flow sseFlow = FlowKt.cancellable(FlowKt.catch_(FlowKt.retryWhen(FlowKt.buffer(FlowKt.callbackFlow(new WalletActionCoroutine(strN, string, sseClient, null, (byte) 7)), 128, BufferOverflow.DROP_OLDEST), new SsePostRetry(4, null)), new ErrorLogger3(3, null, (byte) 3)));
                        // The raw events then pass through a mapping step, a filtering step and
                        // StreamingEventsFlow, which also receives the wallet context and entity.
                        MappingFlow mappingFlow = new MappingFlow(sseFlow, (byte) 4);
                        FilteringFlow filteringFlow = new FilteringFlow(mappingFlow, (byte) 9);
                        flow = new StreamingEventsFlow(filteringFlow, walletContext, walletEntity, (byte) 6);
                    } else {
                        flow = FlowKt.emptyFlow();
                    }
                    return flow;
                default:
                    List list = (List) this.L$0;
                    boolean z2 = this.Z$0;
                    WalletCurrency walletCurrency = (WalletCurrency) this.L$1;
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    FlowHolder2 flowHolder2 = (FlowHolder2) this.capture;
                    // value holds the currency code seen on the previous call, and is null before
                    // the first call.
                    Object obj3 = flowHolder2.value;
                    // true only when a previously seen currency differs from the new one
                    boolean changed = obj3 != null && !obj3.equals(walletCurrency.code);
                    // The code is stored after the comparison. Trace: null then A gives false,
                    // then B gives true, then B again gives false.
                    flowHolder2.value = walletCurrency.code;
                    // When the flag is true, an empty list stands in for the given list.
                    return new Pair<>(z2 ? EmptyCollections.LIST : list, changed);
            }
        } catch (Throwable throwable) {
            // Any failure, including a JSONException from put, propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
