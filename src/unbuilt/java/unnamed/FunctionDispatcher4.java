/*
 * Implements one two-argument function whose body is chosen by a byte index stored at
 * construction, so a single class can stand in for many separate lambdas. Indices 0 to 15 act as
 * Koin definitions: o1 is the Scope and o2 the ParametersHolder, each dependency is resolved from
 * the scope, and a newly constructed component is returned. Indices 16 to 19 are small helpers
 * that pick a character from text, build a network-aware key, or fold elements into
 * comma-separated text. The remaining indices are Compose content lambdas that take a Composer and
 * a changed mask, and either emit fixed content or skip the group. The only state the class holds
 * is the index. Branch 8 also writes into a map obtained from the scope.
 */
package unnamed;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import com.walletconnect.android.internal.common.crypto.codec.Codec;
import com.walletconnect.android.internal.common.crypto.kmr.KeyManagementRepository;
import com.walletconnect.android.internal.common.di.AndroidCommonDITags;
import com.walletconnect.android.internal.common.json_rpc.data.JsonRpcSerializer;
import com.walletconnect.android.internal.common.json_rpc.domain.link_mode.LinkModeJsonRpcInteractorInterface;
import com.walletconnect.android.internal.common.model.AppMetaData;
import com.walletconnect.android.internal.common.model.Tags;
import com.walletconnect.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.walletconnect.android.internal.common.signing.cacao.CacaoVerifier;
import com.walletconnect.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface;
import com.walletconnect.android.internal.common.storage.push_messages.PushMessagesRepository;
import com.walletconnect.android.internal.common.storage.verify.VerifyContextStorageRepository;
import com.walletconnect.android.pairing.client.PairingInterface;
import com.walletconnect.android.pulse.domain.InsertEventUseCase;
import com.walletconnect.android.pulse.domain.InsertTelemetryEventUseCase;
import com.walletconnect.foundation.util.Logger;
import com.peldevex.tonkeeper.ui.screen.battery.refill.ComposableSingletons$BatteryRefillContentKt;
import com.peldevex.wallet.data.collectibles.entities.NftEntity;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Koin definition factories and Compose lambdas packed into one Function2, with the body picked by
 * factoryIndex. Each instance always runs the same branch, so the index fixed at construction
 * decides what invoke expects in o1 and o2 and what it returns.
 */
public final class FunctionDispatcher4 implements Function2 {
    /**
     * Final and set once, so every call on a given instance goes to the same branch. Callers must
     * pair the instance with arguments of the types that branch casts to.
     */
    public final byte factoryIndex;

    /**
     * The index is a byte, so it can be -128..127. Only 0..28 have their own branch, and every
     * other value, negatives included, runs the default branch instead of failing.
     */
    public FunctionDispatcher4(byte factoryIndex) {
        // Stored without any range check, so an out-of-range index is accepted here and only shows
        // its effect when invoke falls to the default branch.
        this.factoryIndex = factoryIndex;
    }

    /**
     * Casts o1 and o2 to the types the selected branch expects. Passing arguments for a different
     * branch throws ClassCastException, and a null Integer argument throws NullPointerException on
     * unboxing.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        // Every case ends in a return, so there is no fall-through between branches. The switch
        // compares the byte value directly, so a negative index matches none of the cases.
        switch (factoryIndex) {
            // Branches 0 to 15 share one contract: o1 must be a Koin Scope and o2 a
            // ParametersHolder. A definition Koin cannot resolve makes scope.get throw, and the
            // exception propagates out of invoke.
            case 0: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                // These getClass calls serve only as null checks, so a null scope or parameter
                // holder fails here before any dependency is resolved. The holder is never read,
                // so parameters passed at injection time have no effect on what is built.
                scope.getClass();
                holder.getClass();
                ReflectionFactory reflection = new ReflectionFactory();
                // Every dependency is resolved before the constructor runs. If any single lookup
                // throws, no handler is created.
                ProposalSource proposalSource = (ProposalSource) scope.get(Reflection.getOrCreateKotlinClass(ProposalSource.class), null, null);
                // Each unqualified lookup passes null for both the qualifier and the parameters,
                // so Koin matches on the requested class alone.
                AppMetaData appMetaData = (AppMetaData) scope.get(Reflection.getOrCreateKotlinClass(AppMetaData.class), null, null);
                KeyManagementRepository keyManagementRepository = (KeyManagementRepository) scope.get(Reflection.getOrCreateKotlinClass(KeyManagementRepository.class), null, null);
                RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null);
                MetadataStorageRepositoryInterface metadataStorage = (MetadataStorageRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MetadataStorageRepositoryInterface.class), null, null);
                SequenceStorage sequenceStorage = (SequenceStorage) scope.get(Reflection.getOrCreateKotlinClass(SequenceStorage.class), null, null);
                VerifyContextStorageRepository verifyContextStorage = (VerifyContextStorageRepository) scope.get(Reflection.getOrCreateKotlinClass(VerifyContextStorageRepository.class), null, null);
                InsertTelemetryEventUseCase insertTelemetryEvent = (InsertTelemetryEventUseCase) scope.get(Reflection.getOrCreateKotlinClass(InsertTelemetryEventUseCase.class), null, null);
                // The Logger is always looked up under the named LOGGER qualifier. Dropping the
                // qualifier would ask Koin for a different, unqualified definition.
                Logger logger = (Logger) scope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierKt.named(AndroidCommonDITags.LOGGER), null);
                // The constructor takes its arguments in a different order from the lookups above.
                // Only the argument positions matter, so keep them matched to the constructor and
                // not to the resolution order.
                return new SessionApproveHandler(
                    relayInteractor,
                    keyManagementRepository,
                    sequenceStorage,
                    proposalSource,
                    metadataStorage,
                    verifyContextStorage,
                    appMetaData,
                    insertTelemetryEvent,
                    logger
                );
            }
            // Resolves five of the dependencies branch 0 uses, with the same LOGGER qualifier on
            // the Logger, and builds a different component from them.
            case 1: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                scope.getClass();
                holder.getClass();
                RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null);
                KeyManagementRepository keyManagementRepository = (KeyManagementRepository) scope.get(Reflection.getOrCreateKotlinClass(KeyManagementRepository.class), null, null);
                AppMetaData appMetaData = (AppMetaData) scope.get(Reflection.getOrCreateKotlinClass(AppMetaData.class), null, null);
                ProposalSource proposalSource = (ProposalSource) scope.get(Reflection.getOrCreateKotlinClass(ProposalSource.class), null, null);
                Logger logger = (Logger) scope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierKt.named(AndroidCommonDITags.LOGGER), null);
                // The arguments follow the constructor's order, not the lookup order above. The
                // proposal source comes third here even though it is resolved fourth, so reorder
                // these only together with the constructor.
                return new PairingHandler2(
                    relayInteractor,
                    keyManagementRepository,
                    proposalSource,
                    appMetaData,
                    logger
                );
            }
            // The widest definition in this class, with thirteen dependencies. Two of them need
            // named qualifiers: LOGGER for the Logger and CLIENT_ID for the String.
            case 2: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                scope.getClass();
                holder.getClass();
                RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null);
                KeyManagementRepository keyManagementRepository = (KeyManagementRepository) scope.get(Reflection.getOrCreateKotlinClass(KeyManagementRepository.class), null, null);
                CacaoVerifier cacaoVerifier = (CacaoVerifier) scope.get(Reflection.getOrCreateKotlinClass(CacaoVerifier.class), null, null);
                Logger logger = (Logger) scope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierKt.named(AndroidCommonDITags.LOGGER), null);
                VerifyContextStorageRepository verifyContextStorage = (VerifyContextStorageRepository) scope.get(Reflection.getOrCreateKotlinClass(VerifyContextStorageRepository.class), null, null);
                RequestService requestService = (RequestService) scope.get(Reflection.getOrCreateKotlinClass(RequestService.class), null, null);
                AppMetaData appMetaData = (AppMetaData) scope.get(Reflection.getOrCreateKotlinClass(AppMetaData.class), null, null);
                SequenceStorage sequenceStorage = (SequenceStorage) scope.get(Reflection.getOrCreateKotlinClass(SequenceStorage.class), null, null);
                MetadataStorageRepositoryInterface metadataStorage = (MetadataStorageRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MetadataStorageRepositoryInterface.class), null, null);
                InsertTelemetryEventUseCase insertTelemetryEvent = (InsertTelemetryEventUseCase) scope.get(Reflection.getOrCreateKotlinClass(InsertTelemetryEventUseCase.class), null, null);
                InsertEventUseCase insertEvent = (InsertEventUseCase) scope.get(Reflection.getOrCreateKotlinClass(InsertEventUseCase.class), null, null);
                // A bare String has no unique type to resolve by, so the CLIENT_ID qualifier alone
                // picks which String definition is injected.
                String clientId = (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named(AndroidCommonDITags.CLIENT_ID), null);
                LinkModeJsonRpcInteractorInterface linkModeInteractor = (LinkModeJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(LinkModeJsonRpcInteractorInterface.class), null, null);
                // The request service is resolved late but passed second, and the verifier and
                // verify storage sit between the key repository and the logger. Keep these
                // positions tied to the constructor signature.
                return new SessionLogger(
                    relayInteractor,
                    requestService,
                    keyManagementRepository,
                    cacaoVerifier,
                    verifyContextStorage,
                    logger,
                    metadataStorage,
                    appMetaData,
                    sequenceStorage,
                    insertTelemetryEvent,
                    insertEvent,
                    clientId,
                    linkModeInteractor
                );
            }
            // Resolves eight dependencies, including both the relay and the link-mode interactor
            // and the CLIENT_ID String, then builds the handler.
            case 3: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                scope.getClass();
                holder.getClass();
                RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null);
                KeyManagementRepository keyManagementRepository = (KeyManagementRepository) scope.get(Reflection.getOrCreateKotlinClass(KeyManagementRepository.class), null, null);
                Logger logger = (Logger) scope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierKt.named(AndroidCommonDITags.LOGGER), null);
                VerifyContextStorageRepository verifyContextStorage = (VerifyContextStorageRepository) scope.get(Reflection.getOrCreateKotlinClass(VerifyContextStorageRepository.class), null, null);
                RequestService requestService = (RequestService) scope.get(Reflection.getOrCreateKotlinClass(RequestService.class), null, null);
                LinkModeJsonRpcInteractorInterface linkModeInteractor = (LinkModeJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(LinkModeJsonRpcInteractorInterface.class), null, null);
                String clientId = (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named(AndroidCommonDITags.CLIENT_ID), null);
                InsertEventUseCase insertEvent = (InsertEventUseCase) scope.get(Reflection.getOrCreateKotlinClass(InsertEventUseCase.class), null, null);
                // The client id and logger go last in this constructor, while the link-mode
                // interactor and event use case come before them. This differs from the order in
                // which they were looked up.
                return new ProposalHandler(
                    relayInteractor,
                    requestService,
                    keyManagementRepository,
                    verifyContextStorage,
                    linkModeInteractor,
                    insertEvent,
                    clientId,
                    logger
                );
            }
            // A four-dependency definition. Proposal source and verify storage are resolved first
            // but passed in a different order to the constructor.
            case 4: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                scope.getClass();
                holder.getClass();
                VerifyContextStorageRepository verifyContextStorage = (VerifyContextStorageRepository) scope.get(Reflection.getOrCreateKotlinClass(VerifyContextStorageRepository.class), null, null);
                ProposalSource proposalSource = (ProposalSource) scope.get(Reflection.getOrCreateKotlinClass(ProposalSource.class), null, null);
                RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null);
                Logger logger = (Logger) scope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierKt.named(AndroidCommonDITags.LOGGER), null);
                return new RejectSessionUseCase(
                    verifyContextStorage,
                    relayInteractor,
                    proposalSource,
                    logger
                );
            }
            // The dependencies are resolved inline as constructor arguments. Java evaluates
            // arguments left to right, so they resolve in constructor order, and a failed lookup
            // stops the remaining ones.
            case 5: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                scope.getClass();
                holder.getClass();
                ReflectionFactory reflection = new ReflectionFactory();
                return new SessionUpdateUseCase(
                    (RelayJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null),
                    (SequenceStorage) scope.get(Reflection.getOrCreateKotlinClass(SequenceStorage.class), null, null),
                    (Logger) scope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierKt.named(AndroidCommonDITags.LOGGER), null)
                );
            }
            // Ten dependencies. Three of them, the root service type, URL resolver and signing
            // service, appear in no branch before this one.
            case 6: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                scope.getClass();
                holder.getClass();
                RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null);
                SequenceStorage sequenceStorage = (SequenceStorage) scope.get(Reflection.getOrCreateKotlinClass(SequenceStorage.class), null, null);
                LinkModeJsonRpcInteractorInterface linkModeInteractor = (LinkModeJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(LinkModeJsonRpcInteractorInterface.class), null, null);
                MetadataStorageRepositoryInterface metadataStorage = (MetadataStorageRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MetadataStorageRepositoryInterface.class), null, null);
                InsertEventUseCase insertEvent = (InsertEventUseCase) scope.get(Reflection.getOrCreateKotlinClass(InsertEventUseCase.class), null, null);
                String clientId = (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named(AndroidCommonDITags.CLIENT_ID), null);
                Logger logger = (Logger) scope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierKt.named(AndroidCommonDITags.LOGGER), null);
                RootServiceType rootServiceType = (RootServiceType) scope.get(Reflection.getOrCreateKotlinClass(RootServiceType.class), null, null);
                WalletServiceUrlResolver walletServiceUrlResolver = (WalletServiceUrlResolver) scope.get(Reflection.getOrCreateKotlinClass(WalletServiceUrlResolver.class), null, null);
                SigningService signingService = (SigningService) scope.get(Reflection.getOrCreateKotlinClass(SigningService.class), null, null);
                // Sequence storage is passed first although the relay interactor was resolved
                // first. The trailing three arguments keep their lookup order.
                return new SessionRequestOwner(
                    sequenceStorage,
                    relayInteractor,
                    linkModeInteractor,
                    metadataStorage,
                    insertEvent,
                    clientId,
                    logger,
                    rootServiceType,
                    walletServiceUrlResolver,
                    signingService
                );
            }
            // Ten dependencies, among them a JsonRpcContext that appears in no other branch here.
            case 7: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                scope.getClass();
                holder.getClass();
                RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null);
                VerifyContextStorageRepository verifyContextStorage = (VerifyContextStorageRepository) scope.get(Reflection.getOrCreateKotlinClass(VerifyContextStorageRepository.class), null, null);
                SequenceStorage sequenceStorage = (SequenceStorage) scope.get(Reflection.getOrCreateKotlinClass(SequenceStorage.class), null, null);
                Logger logger = (Logger) scope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierKt.named(AndroidCommonDITags.LOGGER), null);
                JsonRpcContext jsonRpcContext = (JsonRpcContext) scope.get(Reflection.getOrCreateKotlinClass(JsonRpcContext.class), null, null);
                LinkModeJsonRpcInteractorInterface linkModeInteractor = (LinkModeJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(LinkModeJsonRpcInteractorInterface.class), null, null);
                MetadataStorageRepositoryInterface metadataStorage = (MetadataStorageRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MetadataStorageRepositoryInterface.class), null, null);
                InsertEventUseCase insertEvent = (InsertEventUseCase) scope.get(Reflection.getOrCreateKotlinClass(InsertEventUseCase.class), null, null);
                String clientId = (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named(AndroidCommonDITags.CLIENT_ID), null);
                RootServiceType rootServiceType = (RootServiceType) scope.get(Reflection.getOrCreateKotlinClass(RootServiceType.class), null, null);
                // The JsonRpcContext resolved fifth is passed third, and the verify storage
                // resolved second is passed sixth. Keep these positions matched to the
                // constructor.
                return new SessionRequestResponder(
                    relayInteractor,
                    sequenceStorage,
                    jsonRpcContext,
                    linkModeInteractor,
                    logger,
                    verifyContextStorage,
                    metadataStorage,
                    insertEvent,
                    clientId,
                    rootServiceType
                );
            }
            // Unlike the other definitions, this one resolves a shared map after building the use
            // case and stores the new instance in it before returning.
            case 8: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                scope.getClass();
                holder.getClass();
                ReflectionFactory reflection = new ReflectionFactory();
                // Besides building the use case, this branch registers it in a shared map as a
                // side effect.
                DecryptMessageUseCase decryptMessageUseCase = new DecryptMessageUseCase(
                    (Codec) scope.get(Reflection.getOrCreateKotlinClass(Codec.class), null, null),
                    (JsonRpcSerializer) scope.get(Reflection.getOrCreateKotlinClass(JsonRpcSerializer.class), null, null),
                    (MetadataStorageRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MetadataStorageRepositoryInterface.class), null, null),
                    (PushMessagesRepository) scope.get(Reflection.getOrCreateKotlinClass(PushMessagesRepository.class), null, null)
                );
                // The qualifier is built once and used for the map lookup. The lookup asks for the
                // raw Map class, so this qualifier alone separates the wanted map from any other
                // Map definition in the scope.
                Qualifier qualifier = QualifierKt.named(AndroidCommonDITags.DECRYPT_USE_CASES);
                // The map is the one published under DECRYPT_USE_CASES. Each run of this factory
                // puts into that same map, so whatever instance was built last replaces the
                // earlier one under the same key.
                Map map = (Map) scope.get(Reflection.getOrCreateKotlinClass(Map.class), qualifier, null);
                // The key is the decimal text of the SESSION_PROPOSE id, not the Tags value
                // itself. Anything reading the map must use the same String form.
                map.put(String.valueOf(Tags.SESSION_PROPOSE.getId()), decryptMessageUseCase);
                // The object returned is the same instance just stored in the map, so the caller
                // and the map's readers share one object.
                return decryptMessageUseCase;
            }
            // Three dependencies. Sequence storage is resolved before the relay interactor but
            // passed after it.
            case 9: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                scope.getClass();
                holder.getClass();
                SequenceStorage sequenceStorage = (SequenceStorage) scope.get(Reflection.getOrCreateKotlinClass(SequenceStorage.class), null, null);
                RelayJsonRpcInteractorInterface relayInteractor = (RelayJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null);
                Logger logger = (Logger) scope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierKt.named(AndroidCommonDITags.LOGGER), null);
                return new SessionRequestUseCase(
                    relayInteractor,
                    sequenceStorage,
                    logger
                );
            }
            // Builds its component from the same three dependencies as branches 5 and 11, in the
            // same inline left-to-right order.
            case 10: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                scope.getClass();
                holder.getClass();
                ReflectionFactory reflection = new ReflectionFactory();
                return new SessionPingHandler(
                    (RelayJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null),
                    (SequenceStorage) scope.get(Reflection.getOrCreateKotlinClass(SequenceStorage.class), null, null),
                    (Logger) scope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierKt.named(AndroidCommonDITags.LOGGER), null)
                );
            }
            // Same dependency set and argument order as branches 5 and 10; only the constructed
            // type differs.
            case 11: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                scope.getClass();
                holder.getClass();
                ReflectionFactory reflection = new ReflectionFactory();
                return new ExtendSessionUseCase(
                    (RelayJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null),
                    (SequenceStorage) scope.get(Reflection.getOrCreateKotlinClass(SequenceStorage.class), null, null),
                    (Logger) scope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierKt.named(AndroidCommonDITags.LOGGER), null)
                );
            }
            // Adds the key management repository to the relay, sequence storage and logger trio,
            // passing it third, before the logger.
            case 12: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                scope.getClass();
                holder.getClass();
                ReflectionFactory reflection = new ReflectionFactory();
                return new RelayHolder(
                    (RelayJsonRpcInteractorInterface) scope.get(Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface.class), null, null),
                    (SequenceStorage) scope.get(Reflection.getOrCreateKotlinClass(SequenceStorage.class), null, null),
                    (KeyManagementRepository) scope.get(Reflection.getOrCreateKotlinClass(KeyManagementRepository.class), null, null),
                    (Logger) scope.get(Reflection.getOrCreateKotlinClass(Logger.class), QualifierKt.named(AndroidCommonDITags.LOGGER), null)
                );
            }
            // Metadata storage is passed first and sequence storage second, the reverse of their
            // lookup order. App metadata stays last.
            case 13: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                scope.getClass();
                holder.getClass();
                SequenceStorage sequenceStorage = (SequenceStorage) scope.get(Reflection.getOrCreateKotlinClass(SequenceStorage.class), null, null);
                MetadataStorageRepositoryInterface metadataStorage = (MetadataStorageRepositoryInterface) scope.get(Reflection.getOrCreateKotlinClass(MetadataStorageRepositoryInterface.class), null, null);
                AppMetaData appMetaData = (AppMetaData) scope.get(Reflection.getOrCreateKotlinClass(AppMetaData.class), null, null);
                return new PairingMetadataProvider(
                    metadataStorage,
                    sequenceStorage,
                    appMetaData
                );
            }
            // The resolved pairing interface goes straight into the constructor with no null check
            // in this branch.
            case 14: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                scope.getClass();
                holder.getClass();
                PairingInterface pairingInterface = (PairingInterface) scope.get(Reflection.getOrCreateKotlinClass(PairingInterface.class), null, null);
                return new PairingsUseCase(pairingInterface);
            }
            // Differs from branch 14 in how the dependency arrives: the object is created with no
            // arguments and then filled in through a public field.
            case 15: {
                Scope scope = (Scope) o1;
                ParametersHolder holder = (ParametersHolder) o2;
                scope.getClass();
                holder.getClass();
                PairingInterface pairingInterface = (PairingInterface) scope.get(Reflection.getOrCreateKotlinClass(PairingInterface.class), null, null);
                // RequestCache gets its pairing interface through a field after construction, so
                // this null check is the only guard against a null pairing interface being stored.
                pairingInterface.getClass();
                // Construction and field assignment are separate steps, so the instance only holds
                // its dependency after the next line runs.
                RequestCache requestCache = new RequestCache();
                requestCache.pairingInterface = pairingInterface;
                return requestCache;
            }
            // A plain two-argument helper, not a Koin definition: o1 must be a BodyType and o2 an
            // Integer position into its text.
            case 16: {
                BodyType bodyType = (BodyType) o1;
                // The index is unboxed before bodyType is null-checked, so a null index throws
                // NullPointerException before a null bodyType would be reported.
                int index = ((Integer) o2).intValue();
                bodyType.getClass();
                // Returns the character at the given position, boxed. An index below 0 or at least
                // text.length() throws StringIndexOutOfBoundsException.
                return Character.valueOf(bodyType.text.charAt(index));
            }
            // o1 must be an Integer and o2 an NftEntity. Only the entity's network and address
            // shape the returned String.
            case 17: {
                ((Integer) o1).intValue();
                NftEntity nft = (NftEntity) o2;
                nft.getClass();
                // Reads the network's testnet flag through a field access, so a null network
                // throws NullPointerException here.
                boolean testnet = nft.network.isTestnet();
                String address = nft.address;
                // Testnet items get a prefix so the same address on both networks gives two
                // distinct keys. For example, address "abc" gives "abc" on mainnet and
                // "testnet:abc" on testnet.
                return testnet ? StringConcat.concat("testnet:", address) : address;
            }
            // A fold step: o1 is the String built so far and o2 the next CoroutineContext element.
            // Both are null-checked before use.
            case 18: {
                String acc = (String) o1;
                CoroutineContext.Element element = (CoroutineContext.Element) o2;
                acc.getClass();
                element.getClass();
                // Fold step that joins elements with ", " and avoids a leading separator. For
                // example, "" with A gives "A", and "A" with B gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            // A StringBuilder-based counterpart to branch 18 with no explicit null checks, so a
            // null builder fails at the length call.
            case 19: {
                StringBuilder builder = (StringBuilder) o1;
                CoroutineElement element = (CoroutineElement) o2;
                // The separator is added only once the builder holds more than one character, so a
                // single leading character is never followed by ", ". At length 1 nothing is
                // added; at length 2 the text ", " goes before the next element.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                // Returns the same builder it was given, so repeated calls keep appending to one
                // buffer. A null element is appended as the text null.
                return builder.append(element);
            }
            // Branches 20 to 26 and the default share one pattern: o1 must be a ComposerImpl,
            // since the cast fails otherwise, and o2 is the changed mask. shouldExecute decides
            // whether to emit content or skip the group.
            case 20: {
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                // Bit arithmetic on the changed mask. For example, changed = 2 gives changedParams
                // false and flags 0, changed = 3 gives true and 1, and changed = 0 gives true and
                // 0.
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd is called instead of emitting,
                // so the content recorded for this group earlier is kept.
                if (composerImpl.shouldExecute(changedParams, flags)) {
                    // All arguments apart from the composer are constants, so the mask only
                    // decides whether this content is emitted, not what it looks like.
                    WalletMapper.defaultSpacer(0.0f, 0.0f, 0, 31, 0L, 0L, composerImpl, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Emits one styled surface whose size is fixed at 44 and whose color comes from the
            // current theme.
            case 21: {
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, flags)) {
                    // The background color is read through composerImpl.consume and cast to
                    // AppColors, so a theme value of another type throws ClassCastException while
                    // composing.
                    Surfaces.surface(
                        Backgrounds.background(
                            Codecs.clip(SizeModifiers.size(Modifier.Companion, 44.0f), RoundedCornerShapes.DEFAULT_CORNERS),
                            ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary(),
                            DefaultShapes.defaultShape),
                        composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This branch emits no content whichever way the check goes. The call to U happens
                // only when R returns false.
                if (!composerImpl.shouldExecute(changedParams, flags)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical in shape to branches 22 and 26: the mask check runs, but no content call
            // follows in either outcome.
            case 23: {
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same as the branch above: no content is emitted, and U runs only when R returns
                // false.
                if (!composerImpl.shouldExecute(changedParams, flags)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Emits a single default icon when composition proceeds, with no arguments taken from
            // o1 or o2 beyond the composer.
            case 24: {
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, flags)) {
                    // The trailing 0 is passed through to the icon helper unchanged, and this
                    // branch does nothing else with it.
                    IconWidgets.drawDefaultIcon(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Emits an icon button whose painter comes from a fixed resource id and whose tint
            // comes from the theme's icon colors.
            case 25: {
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, flags)) {
                    // Reading the painter and the theme color both go through the same composer,
                    // so they happen within this composition group. The two trailing ints are
                    // constants passed to the helper.
                    IconWidgets.iconButton(
                        PainterResources_androidKt.painterResource(2131231127, composerImpl, 0),
                        null,
                        0.0f,
                        ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.primary(),
                        null,
                        composerImpl, 8, 54);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Another content-free lambda that returns Unit after the mask check, like branches 22
            // and 23.
            case 26: {
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // No content is emitted either way. U runs only when R returns false.
                if (!composerImpl.shouldExecute(changedParams, flags)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Unlike branches 20 to 26, o2 is cast to Integer but not unboxed here, so a null mask
            // reaches the delegate instead of failing in this method.
            case 27:
                // The changed mask is passed through unchanged, so the delegate does the same bit
                // checks on its own.
                return ComposableSingletons$BatteryRefillContentKt.renderRefillContent((Composer) o1, (Integer) o2);
            // Delegates the same way as branch 27, with the composer and the boxed mask passed
            // through unchanged, and returns whatever the delegate returns.
            case 28:
                return ComposableSingletons$BatteryRefillContentKt.renderRefillPlaceholder((Composer) o1, (Integer) o2);
            // Index 29 and every index outside 0..28 end up here, so a wrong index still renders
            // this text instead of throwing.
            default: {
                // Uses the same mask handling as branches 20 to 26, so o1 must still be a
                // ComposerImpl and o2 a non-null Integer.
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, flags)) {
                    // The text is looked up from a fixed string resource through the composer on
                    // every composition that is not skipped. The remaining arguments are
                    // constants.
                    SettingsComposables.showEditableText(UtilHelpers.stringResource(composerImpl, 2131952826), null, 0L, false, composerImpl, 0, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
