/*
 * Dispatches a two-argument call on the type byte fixed at construction, so one class serves as 29
 * numbered callbacks plus a default. Most cases are Koin definition bodies: they take a Scope and
 * a ParametersHolder, null-check both, resolve their dependencies from the scope by type or by a
 * name from AndroidCommonDITags, and return a new object. The other cases merge a coroutine
 * context element, pass their two arguments on to helper methods, or render a composable and
 * return Unit. The only state is the final type byte, so calls share nothing through this class.
 * Some cases build types that other cases look up, such as the KotlinJsonAdapterFactory built in
 * case 27 and resolved in case 28.
 */
package unnamed;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import com.walletconnect.android.di.CoreStorageModuleKt;
import com.walletconnect.android.internal.common.crypto.kmr.KeyManagementRepository;
import com.walletconnect.android.internal.common.di.AndroidCommonDITags;
import com.walletconnect.android.internal.common.di.ExplorerModuleKt;
import com.walletconnect.android.internal.common.json_rpc.data.JsonRpcSerializer;
import com.walletconnect.android.internal.common.json_rpc.domain.link_mode.LinkModeJsonRpcInteractorInterface;
import com.walletconnect.android.internal.common.model.ProjectId;
import com.walletconnect.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.walletconnect.android.internal.common.signing.cacao.CacaoVerifier;
import com.walletconnect.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface;
import com.walletconnect.android.internal.common.storage.rpc.JsonRpcHistory;
import com.walletconnect.android.internal.common.storage.verify.VerifyContextStorageRepository;
import com.walletconnect.android.pairing.handler.PairingControllerInterface;
import com.walletconnect.android.pulse.domain.InsertTelemetryEventUseCase;
import com.walletconnect.android.push.notifications.DecryptMessageUseCaseInterface;
import com.walletconnect.foundation.util.Logger;
import com.walletconnect.sign.engine.use_case.calls.ApproveSessionAuthenticateUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.ApproveSessionUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.DisconnectSessionUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.EmitEventUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.ExtendSessionUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.FormatAuthenticateMessageUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.GetListOfVerifyContextsUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.GetPairingsUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.GetPendingAuthenticateRequestUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.GetSessionProposalsUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.GetSessionsUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.GetVerifyContextByIdUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.PairUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.PingUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.ProposeSessionUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.RejectSessionAuthenticateUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.RejectSessionUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.RespondSessionRequestUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.SessionAuthenticateUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.SessionRequestUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.SessionUpdateUseCaseInterface;
import com.walletconnect.sign.json_rpc.domain.GetPendingRequestsUseCaseByTopicInterface;
import com.walletconnect.sign.json_rpc.domain.GetPendingSessionRequestByTopicUseCaseInterface;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.peldevex.tonkeeper.ui.screen.dev.DevScreen;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;

/**
 * Each instance does one fixed job, picked by the type byte given at construction: 0 to 28 select
 * a case, and any other value falls to the default.
 */
public final class DependencyFactory4 implements Function2 {
    /**
     * Set once by a constructor and read on every invoke to choose the branch. A byte ranges from
     * -128 to 127, so negative values and 29 to 127 all reach the default case.
     */
    public final byte type;

    /**
     * Any byte is accepted with no range check, so an out-of-range value is not rejected here and
     * later makes invoke return a ConsoleLogger.
     */
    public DependencyFactory4(byte b) {
        this.type = b;
    }

    /**
     * The int argument is ignored, so this builds the same object as the one-argument constructor.
     */
    public DependencyFactory4(byte b, int i) {
        this.type = b;
    }

    /**
     * Nothing is cached here: each call of a constructing case builds a fresh object, and each
     * call of a forwarding case calls its target again.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The argument types depend on the case. Most cases expect a Koin Scope and
        // ParametersHolder, and a wrong type fails with ClassCastException at the cast.
        switch (this.type) {
            case 0:
                // A null argument passes either cast unchanged and is handed on as it is, unlike
                // the constructing cases further down, which null-check their own arguments.
                return CoreStorageModuleKt.c((Scope) obj, (ParametersHolder) obj2);
            case 1:
                // Adds an element to a context, keeping the continuation interceptor last
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                // The second argument must be a single Element, not a combined context. A
                // CombinedContext is not an Element, so passing one fails this cast.
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // This getClass call is only a null check. A null element throws
                // NullPointerException before the context is touched.
                element.getClass();
                // Removing the element's key first means an element of the same key is replaced,
                // not kept twice. If the element is itself an interceptor, the old interceptor
                // goes here and the new one ends up last.
                CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
                // The comparisons below use identity. This works because EmptyCoroutineContext is
                // one shared object, and minusKey returns it when no element remains.
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing else is left, the element alone is the result, with no wrapping
                // context.
                if (minusKey != empty) {
                    // The lookup is by the interceptor key, so an interceptor is found wherever it
                    // sits in the nested context, not only at the outer end.
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(ContinuationInterceptor.Key);
                    // With no interceptor present, the element can simply go on the end.
                    if (interceptor == null) {
                        return new CombinedContext(minusKey, element);
                    }
                    // Removing the interceptor key drops only that one element, and the remaining
                    // elements keep their nesting order.
                    CoroutineContext minusKey2 = minusKey.minusKey(ContinuationInterceptor.Key);
                    // The interceptor is pulled out and re-added outermost. For example, a context
                    // [A, I] plus B becomes [[A, B], I]. If only the interceptor was left, the
                    // result is [B, I].
                    return minusKey2 == empty ? new CombinedContext(element, interceptor) : new CombinedContext(new CombinedContext(minusKey2, element), interceptor);
                }
                // For example, a context holding just A, plus an element A2 with the same key,
                // becomes empty after minusKey. A2 is returned alone and the old A is gone.
                return element;
            // Cases 2 and 3 differ only in what the first argument must be: a Boolean for case 2
            // and a CoroutineContext for case 3. Both need an Element second.
            case 2:
                return CoroutineContextKt.b((Boolean) obj, (CoroutineContext.Element) obj2);
            case 3:
                return CoroutineContextKt.a((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            // Cases 4 to 6 share one shape. The second argument is cast to Integer and
            // null-checked, then its value is dropped. The Composer is passed on with the value of
            // AppUtils.reverseBitPairs(1), and Unit.INSTANCE is returned because Function2 must
            // return an object.
            case 4:
                ((Integer) obj2).getClass();
                IconWidgets.drawDefaultIcon((Composer) obj, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            // Only the called composable differs from case 4. A null second argument throws at the
            // Integer null check, before anything is rendered.
            case 5:
                ((Integer) obj2).getClass();
                TokenComposables.EmptyState((Composer) obj, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                TokenComposables.Backdrop((Composer) obj, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            // Both arguments must be Boolean. Nulls pass the casts and are handed to combineFlags
            // unchanged.
            case 7:
                return DevScreen.combineFlags((Boolean) obj, (Boolean) obj2);
            // Cases 8, 9, 16, 17, 19 and 20 share one pattern: JsonRpcHistory, then
            // JsonRpcSerializer, both unqualified and passed straight into a two-argument
            // constructor. Only the class built differs.
            case 8:
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Both getClass calls are null checks. A null scope or parameters holder throws
                // before anything is resolved. The parameters themselves are never read.
                scope.getClass();
                // The third argument of each scope.get below is null, so the parameters held here
                // are not passed on to the definitions being resolved.
                parametersHolder.getClass();
                // Both dependencies are looked up by type with no qualifier. If either has no
                // definition in the scope, this throws and nothing is built.
                return new RequestService((JsonRpcHistory) scope.get(Reflection.getOrCreateKotlinClass(JsonRpcHistory.class), null, null), (JsonRpcSerializer) scope.get(Reflection.getOrCreateKotlinClass(JsonRpcSerializer.class), null, null));
            // Java evaluates constructor arguments left to right. The JsonRpcHistory lookup runs
            // first, and if it throws, the serializer is never resolved.
            case 9:
                Scope scope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                scope2.getClass();
                parametersHolder2.getClass();
                return new ConnectionService((JsonRpcHistory) scope2.get(Reflection.getOrCreateKotlinClass(JsonRpcHistory.class), null, null), (JsonRpcSerializer) scope2.get(Reflection.getOrCreateKotlinClass(JsonRpcSerializer.class), null, null));
            case 10:
                Scope scope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                scope3.getClass();
                parametersHolder3.getClass();
                // The ProjectId must be resolvable by type alone, with no qualifier.
                return new CacaoVerifier((ProjectId) scope3.get(Reflection.getOrCreateKotlinClass(ProjectId.class), null, null));
            // Cases 11, 13 and 15 resolve their Logger the same way, under the LOGGER name. A
            // Logger under any other name, or none, is never picked up by this class.
            case 11:
                Scope scope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                scope4.getClass();
                parametersHolder4.getClass();
                // The Logger is looked up under the LOGGER name. An unqualified Logger definition
                // would not satisfy this lookup.
                return new WalletServiceUrlResolver((Logger) scope4.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierKt.named(AndroidCommonDITags.LOGGER), null));
            // Case 28 also builds a Moshi, but this case builds none of its own and only asks the
            // scope for the named one.
            case 12:
                Scope scope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                scope5.getClass();
                parametersHolder5.getClass();
                // The Moshi instance is looked up under the MOSHI name, not by type alone.
                return new RootServiceType((Moshi) scope5.get(Reflection.getOrCreateKotlinClass(Moshi.class), QualifierKt.named(AndroidCommonDITags.MOSHI), null));
            // Reconciler is also among the types case 15 resolves from the scope. All seven of the
            // dependency types looked up here are resolved directly in case 15 as well.
            case 13:
                Scope scope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                scope6.getClass();
                parametersHolder6.getClass();
                // The constructor arguments are positional. Their order has to match the
                // Reconciler constructor, and the Logger is the only qualified lookup.
                return new Reconciler((RelayJsonRpcInteractorInterface) scope6.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null), (SequenceStorage) scope6.get(Reflection.getOrCreateKotlinClass(SequenceStorage.class), null, null), (KeyStore) scope6.get(Reflection.getOrCreateKotlinClass(KeyStore.class), null, null), (PendingMap) scope6.get(Reflection.getOrCreateKotlinClass(PendingMap.class), null, null), (GetPairingsUseCaseInterface) scope6.get(Reflection.getOrCreateKotlinClass(GetPairingsUseCaseInterface.class), null, null), (KeyManagementRepository) scope6.get(Reflection.getOrCreateKotlinClass(KeyManagementRepository.class), null, null), (Logger) scope6.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierKt.named(AndroidCommonDITags.LOGGER), null));
            // The scope and parameters are only null-checked. Every call returns a SigningService
            // around a newly built OkHttpClient, so the client is not shared between calls of this
            // function.
            case 14:
                Scope scope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                scope7.getClass();
                parametersHolder7.getClass();
                // Nothing is taken from the scope here. The client configuration is built locally,
                // so these values are the only ones in effect.
                OkHttpClient.Builder clientConfigBuilder = new OkHttpClient.Builder();
                // One unit serves all three timeouts. If it were changed to milliseconds, each 30
                // below would mean 30 ms rather than 30 seconds.
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Connect, read and write each get 30 seconds.
                clientConfigBuilder.connectTimeout(30L, timeUnit);
                clientConfigBuilder.readTimeout(30L, timeUnit);
                clientConfigBuilder.writeTimeout(30L, timeUnit);
                return new SigningService(clientConfigBuilder.build());
            // All 53 dependencies are fetched into locals first and then passed to ErrorOwner in a
            // single call. Each local appears exactly once in that call.
            case 15:
                Scope scope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                scope8.getClass();
                parametersHolder8.getClass();
                // Every dependency is resolved before the constructor runs. A missing definition
                // for any one of them throws, and no ErrorOwner is created.
                VerifyContextStorageRepository verifyContextStorageRepository = (VerifyContextStorageRepository) scope8.get(Reflection.getOrCreateKotlinClass(VerifyContextStorageRepository.class), null, null);
                RelayJsonRpcInteractorInterface relayJsonRpcInteractor = (RelayJsonRpcInteractorInterface) scope8.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null);
                KeyManagementRepository keyManagementRepository = (KeyManagementRepository) scope8.get(Reflection.getOrCreateKotlinClass(KeyManagementRepository.class), null, null);
                KeyStore keyStore = (KeyStore) scope8.get(Reflection.getOrCreateKotlinClass(KeyStore.class), null, null);
                PendingMap pendingMap = (PendingMap) scope8.get(Reflection.getOrCreateKotlinClass(PendingMap.class), null, null);
                ProposalSource proposalSource = (ProposalSource) scope8.get(Reflection.getOrCreateKotlinClass(ProposalSource.class), null, null);
                SessionAuthenticateUseCaseInterface sessionAuthenticateUseCase = (SessionAuthenticateUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(SessionAuthenticateUseCaseInterface.class), null, null);
                SequenceStorage sequenceStorage = (SequenceStorage) scope8.get(Reflection.getOrCreateKotlinClass(SequenceStorage.class), null, null);
                MetadataStorageRepositoryInterface metadataStorageRepository = (MetadataStorageRepositoryInterface) scope8.get(Reflection.getOrCreateKotlinClass(MetadataStorageRepositoryInterface.class), null, null);
                ApproveSessionUseCaseInterface approveSessionUseCase = (ApproveSessionUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(ApproveSessionUseCaseInterface.class), null, null);
                DisconnectSessionUseCaseInterface disconnectSessionUseCase = (DisconnectSessionUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(DisconnectSessionUseCaseInterface.class), null, null);
                EmitEventUseCaseInterface emitEventUseCase = (EmitEventUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(EmitEventUseCaseInterface.class), null, null);
                ExtendSessionUseCaseInterface extendSessionUseCase = (ExtendSessionUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(ExtendSessionUseCaseInterface.class), null, null);
                // This is the only lookup in this case that uses the DECRYPT_SIGN_MESSAGE name.
                // The Logger below is the only one under LOGGER, and all others are by type.
                DecryptMessageUseCaseInterface decryptMessageUseCase = (DecryptMessageUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(DecryptMessageUseCaseInterface.class), QualifierKt.named(AndroidCommonDITags.DECRYPT_SIGN_MESSAGE), null);
                GetListOfVerifyContextsUseCaseInterface getListOfVerifyContextsUseCase = (GetListOfVerifyContextsUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(GetListOfVerifyContextsUseCaseInterface.class), null, null);
                GetPairingsUseCaseInterface getPairingsUseCase = (GetPairingsUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(GetPairingsUseCaseInterface.class), null, null);
                GetPendingRequestsUseCaseByTopicInterface getPendingRequestsUseCaseByTopic = (GetPendingRequestsUseCaseByTopicInterface) scope8.get(Reflection.getOrCreateKotlinClass(GetPendingRequestsUseCaseByTopicInterface.class), null, null);
                // SessionService is the type case 16 constructs. Here it is only looked up, so a
                // definition of that type has to be present in the scope.
                SessionService sessionService = (SessionService) scope8.get(Reflection.getOrCreateKotlinClass(SessionService.class), null, null);
                GetSessionProposalsUseCaseInterface getSessionProposalsUseCase = (GetSessionProposalsUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(GetSessionProposalsUseCaseInterface.class), null, null);
                GetSessionsUseCaseInterface getSessionsUseCase = (GetSessionsUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(GetSessionsUseCaseInterface.class), null, null);
                VerifyContextCache verifyContextCache = (VerifyContextCache) scope8.get(Reflection.getOrCreateKotlinClass(VerifyContextCache.class), null, null);
                GetVerifyContextByIdUseCaseInterface getVerifyContextByIdUseCase = (GetVerifyContextByIdUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(GetVerifyContextByIdUseCaseInterface.class), null, null);
                ReceiptCache receiptCache = (ReceiptCache) scope8.get(Reflection.getOrCreateKotlinClass(ReceiptCache.class), null, null);
                StatusCache statusCache = (StatusCache) scope8.get(Reflection.getOrCreateKotlinClass(StatusCache.class), null, null);
                TopicRegistry topicRegistry = (TopicRegistry) scope8.get(Reflection.getOrCreateKotlinClass(TopicRegistry.class), null, null);
                GetPendingSessionRequestByTopicUseCaseInterface getPendingSessionRequestByTopicUseCase = (GetPendingSessionRequestByTopicUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(GetPendingSessionRequestByTopicUseCaseInterface.class), null, null);
                SessionProposalEngine sessionProposalEngine = (SessionProposalEngine) scope8.get(Reflection.getOrCreateKotlinClass(SessionProposalEngine.class), null, null);
                ProposalCache proposalCache = (ProposalCache) scope8.get(Reflection.getOrCreateKotlinClass(ProposalCache.class), null, null);
                PulseTracker pulseTracker = (PulseTracker) scope8.get(Reflection.getOrCreateKotlinClass(PulseTracker.class), null, null);
                PairingCache pairingCache = (PairingCache) scope8.get(Reflection.getOrCreateKotlinClass(PairingCache.class), null, null);
                DeleteTracker deleteTracker = (DeleteTracker) scope8.get(Reflection.getOrCreateKotlinClass(DeleteTracker.class), null, null);
                AuthCache authCache = (AuthCache) scope8.get(Reflection.getOrCreateKotlinClass(AuthCache.class), null, null);
                ExtensionTracker extensionTracker = (ExtensionTracker) scope8.get(Reflection.getOrCreateKotlinClass(ExtensionTracker.class), null, null);
                ExpiryTracker expiryTracker = (ExpiryTracker) scope8.get(Reflection.getOrCreateKotlinClass(ExpiryTracker.class), null, null);
                PairingControllerInterface pairingController = (PairingControllerInterface) scope8.get(Reflection.getOrCreateKotlinClass(PairingControllerInterface.class), null, null);
                PairUseCaseInterface pairUseCase = (PairUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(PairUseCaseInterface.class), null, null);
                PingUseCaseInterface pingUseCase = (PingUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(PingUseCaseInterface.class), null, null);
                ProposeSessionUseCaseInterface proposeSessionUseCase = (ProposeSessionUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(ProposeSessionUseCaseInterface.class), null, null);
                RejectSessionUseCaseInterface rejectSessionUseCase = (RejectSessionUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(RejectSessionUseCaseInterface.class), null, null);
                RespondSessionRequestUseCaseInterface respondSessionRequestUseCase = (RespondSessionRequestUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(RespondSessionRequestUseCaseInterface.class), null, null);
                SessionRequestUseCaseInterface sessionRequestUseCase = (SessionRequestUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(SessionRequestUseCaseInterface.class), null, null);
                SessionUpdateUseCaseInterface sessionUpdateUseCase = (SessionUpdateUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(SessionUpdateUseCaseInterface.class), null, null);
                RequestCache requestCache = (RequestCache) scope8.get(Reflection.getOrCreateKotlinClass(RequestCache.class), null, null);
                AuthRequestCache authRequestCache = (AuthRequestCache) scope8.get(Reflection.getOrCreateKotlinClass(AuthRequestCache.class), null, null);
                ApproveSessionAuthenticateUseCaseInterface approveSessionAuthenticateUseCase = (ApproveSessionAuthenticateUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(ApproveSessionAuthenticateUseCaseInterface.class), null, null);
                RejectSessionAuthenticateUseCaseInterface rejectSessionAuthenticateUseCase = (RejectSessionAuthenticateUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(RejectSessionAuthenticateUseCaseInterface.class), null, null);
                FormatAuthenticateMessageUseCaseInterface formatAuthenticateMessageUseCase = (FormatAuthenticateMessageUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(FormatAuthenticateMessageUseCaseInterface.class), null, null);
                // WalletService is the type case 18 constructs, from a JsonRpcHistory and a
                // VerifyContextStorageRepository. Here it is only looked up.
                WalletService walletService = (WalletService) scope8.get(Reflection.getOrCreateKotlinClass(WalletService.class), null, null);
                GetPendingAuthenticateRequestUseCaseInterface getPendingAuthenticateRequestUseCase = (GetPendingAuthenticateRequestUseCaseInterface) scope8.get(Reflection.getOrCreateKotlinClass(GetPendingAuthenticateRequestUseCaseInterface.class), null, null);
                // Reconciler is the type case 13 builds. Its seven dependency types, including
                // KeyStore, PendingMap and the relay interactor, are also looked up directly
                // above.
                Reconciler reconciler = (Reconciler) scope8.get(Reflection.getOrCreateKotlinClass(Reconciler.class), null, null);
                InsertTelemetryEventUseCase insertTelemetryEventUseCase = (InsertTelemetryEventUseCase) scope8.get(Reflection.getOrCreateKotlinClass(InsertTelemetryEventUseCase.class), null, null);
                LinkModeJsonRpcInteractorInterface linkModeJsonRpcInteractor = (LinkModeJsonRpcInteractorInterface) scope8.get(Reflection.getOrCreateKotlinClass(LinkModeJsonRpcInteractorInterface.class), null, null);
                // This is the final lookup. A missing Logger under the LOGGER name throws only
                // after every lookup above has already run.
                Logger logger = (Logger) scope8.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierKt.named(AndroidCommonDITags.LOGGER), null);
                // The arguments are passed positionally and in a different order from the lookups
                // above. When the constructor changes, reorder this list, not the lookups.
                return new ErrorOwner(relayJsonRpcInteractor, getPendingRequestsUseCaseByTopic, getPendingSessionRequestByTopicUseCase, sessionService, getPendingAuthenticateRequestUseCase, walletService, keyManagementRepository, keyStore, pendingMap, proposalSource, sequenceStorage, metadataStorageRepository, pairingController, verifyContextStorageRepository, proposeSessionUseCase, sessionAuthenticateUseCase, pairUseCase, rejectSessionUseCase, approveSessionUseCase, approveSessionAuthenticateUseCase, rejectSessionAuthenticateUseCase, sessionUpdateUseCase, sessionRequestUseCase, respondSessionRequestUseCase, pingUseCase, formatAuthenticateMessageUseCase, emitEventUseCase, extendSessionUseCase, disconnectSessionUseCase, decryptMessageUseCase, getSessionsUseCase, getPairingsUseCase, getSessionProposalsUseCase, getVerifyContextByIdUseCase, getListOfVerifyContextsUseCase, proposalCache, requestCache, authCache, pairingCache, receiptCache, statusCache, expiryTracker, topicRegistry, verifyContextCache, sessionProposalEngine, authRequestCache, deleteTracker, extensionTracker, pulseTracker, reconciler, insertTelemetryEventUseCase, linkModeJsonRpcInteractor, logger);
            // The SessionService built here has the same type that case 15 resolves from the scope
            // and passes fourth to ErrorOwner.
            case 16:
                Scope scope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                scope9.getClass();
                parametersHolder9.getClass();
                return new SessionService((JsonRpcHistory) scope9.get(Reflection.getOrCreateKotlinClass(JsonRpcHistory.class), null, null), (JsonRpcSerializer) scope9.get(Reflection.getOrCreateKotlinClass(JsonRpcSerializer.class), null, null));
            case 17:
                Scope scope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                scope10.getClass();
                parametersHolder10.getClass();
                return new ProposalService((JsonRpcHistory) scope10.get(Reflection.getOrCreateKotlinClass(JsonRpcHistory.class), null, null), (JsonRpcSerializer) scope10.get(Reflection.getOrCreateKotlinClass(JsonRpcSerializer.class), null, null));
            case 18:
                Scope scope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                scope11.getClass();
                parametersHolder11.getClass();
                // Unlike the neighbouring services, this one takes the verify context repository
                // in place of the serializer.
                return new WalletService((JsonRpcHistory) scope11.get(Reflection.getOrCreateKotlinClass(JsonRpcHistory.class), null, null), (VerifyContextStorageRepository) scope11.get(Reflection.getOrCreateKotlinClass(VerifyContextStorageRepository.class), null, null));
            case 19:
                Scope scope12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                scope12.getClass();
                parametersHolder12.getClass();
                return new JsonRpcContext((JsonRpcHistory) scope12.get(Reflection.getOrCreateKotlinClass(JsonRpcHistory.class), null, null), (JsonRpcSerializer) scope12.get(Reflection.getOrCreateKotlinClass(JsonRpcSerializer.class), null, null));
            case 20:
                Scope scope13 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                scope13.getClass();
                parametersHolder13.getClass();
                return new SignService((JsonRpcHistory) scope13.get(Reflection.getOrCreateKotlinClass(JsonRpcHistory.class), null, null), (JsonRpcSerializer) scope13.get(Reflection.getOrCreateKotlinClass(JsonRpcSerializer.class), null, null));
            // Cases 21 to 26 pass their cast arguments on to ExplorerModuleKt without null checks
            // of their own. The letters do not follow case order (21 calls e, 22 calls c, 26 calls
            // a), so read each case rather than assume a pattern.
            case 21:
                return ExplorerModuleKt.e((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return ExplorerModuleKt.c((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return ExplorerModuleKt.g((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return ExplorerModuleKt.d((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return ExplorerModuleKt.f((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return ExplorerModuleKt.a((Scope) obj, (ParametersHolder) obj2);
            // A new KotlinJsonAdapterFactory is made on each call, with no dependencies. Case 28
            // asks the scope for this type instead of constructing one.
            case 27:
                Scope scope14 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                scope14.getClass();
                parametersHolder14.getClass();
                return new KotlinJsonAdapterFactory();
            // Unlike case 27, this case needs the scope. It resolves a KotlinJsonAdapterFactory
            // and pairs it with a new DependencyFactory5 made with type byte 1.
            case 28:
                Scope scope15 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                scope15.getClass();
                parametersHolder15.getClass();
                // Moshi consults factories added with add before its built-in adapters, and those
                // added with addLast after them. So the local factory takes priority, and the
                // reflective Kotlin factory is only a fallback.
                Moshi.Builder add = new Moshi.Builder().add(new DependencyFactory5((byte) 1));
                ReflectionFactory reflection = new ReflectionFactory();
                // The Kotlin adapter factory comes from the scope by type. A missing definition
                // makes the build fail here.
                Moshi build = add.addLast((JsonAdapter.Factory) scope15.get(Reflection.getOrCreateKotlinClass(KotlinJsonAdapterFactory.class), null, null)).build();
                // This getClass call is only a null check on the built instance.
                build.getClass();
                return build;
            // For example, a type of 29 or -1 lands here. It null-checks its two arguments and
            // returns a new ConsoleLogger without reading anything from the scope.
            default:
                Scope scope16 = (Scope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                scope16.getClass();
                parametersHolder16.getClass();
                // Any type byte outside 0 to 28 ends up here. Such a value quietly yields a
                // ConsoleLogger rather than failing.
                return new ConsoleLogger();
        }
    }
}
