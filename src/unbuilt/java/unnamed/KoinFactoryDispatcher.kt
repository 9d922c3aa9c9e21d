/*
 * Implements a two-argument function whose behavior is fixed by the type byte. Values 0 to 15
 * forward to BaseStorageModuleKt, 16 and 17 compute list item keys, 18 and 19 compare two values,
 * and 20 draws a loading spinner. Values 21 to 28, and every other value, build objects from a
 * Koin scope. Each branch casts its arguments to the types it expects, so a mismatched pair throws
 * ClassCastException. Scope-building branches resolve dependencies with scope.get, which throws if
 * no matching definition is registered.
 */
package unnamed

import com.walletconnect.android.internal.common.crypto.kmr.KeyManagementRepository
import com.walletconnect.android.internal.common.di.AndroidCommonDITags
import com.walletconnect.android.internal.common.di.BaseStorageModuleKt
import com.walletconnect.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.walletconnect.android.internal.common.json_rpc.domain.link_mode.LinkModeJsonRpcInteractorInterface
import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.walletconnect.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.walletconnect.android.internal.common.storage.rpc.JsonRpcHistory
import com.walletconnect.android.internal.common.storage.verify.VerifyContextStorageRepository
import com.walletconnect.android.pairing.client.PairingInterface
import com.walletconnect.android.pulse.domain.InsertEventUseCase
import com.walletconnect.foundation.util.Logger
import com.walletconnect.sign.engine.use_case.calls.ProposeSessionUseCaseInterface
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryPayWithSheetKt
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillContentKt
import com.peldevex.tonkeeper.ui.screen.battery.refill.PackUi
import com.peldevex.tonkeeper.ui.screen.battery.refill.PayMethodRowUi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import androidx.compose.runtime.Composer
class KoinFactoryDispatcher(val type: Byte) : Function2<Any?, Any?, Any?> {

    // Selects variant 20 regardless of the argument.
    constructor(unused: Int) : this(20.toByte())

    /**
     * The when tests the Int value of the byte, so negative bytes fall through to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (type.toInt()) {
        // Branches 0 to 15 pass both arguments straight through and return whatever the delegate
        // returns.
        0 -> BaseStorageModuleKt.x(p1 as Scope, p2 as ParametersHolder)
        1 -> BaseStorageModuleKt.n(p1 as Scope, p2 as ParametersHolder)
        2 -> BaseStorageModuleKt.f(p1 as Scope, p2 as ParametersHolder)
        3 -> BaseStorageModuleKt.d(p1 as Scope, p2 as ParametersHolder)
        4 -> BaseStorageModuleKt.o(p1 as Scope, p2 as ParametersHolder)
        5 -> BaseStorageModuleKt.b(p1 as Scope, p2 as ParametersHolder)
        6 -> BaseStorageModuleKt.v(p1 as Scope, p2 as ParametersHolder)
        7 -> BaseStorageModuleKt.q(p1 as Scope, p2 as ParametersHolder)
        8 -> BaseStorageModuleKt.i(p1 as Scope, p2 as ParametersHolder)
        9 -> BaseStorageModuleKt.u(p1 as Scope, p2 as ParametersHolder)
        10 -> BaseStorageModuleKt.e(p1 as Scope, p2 as ParametersHolder)
        11 -> BaseStorageModuleKt.t(p1 as Scope, p2 as ParametersHolder)
        12 -> BaseStorageModuleKt.s(p1 as Scope, p2 as ParametersHolder)
        13 -> BaseStorageModuleKt.w(p1 as Scope, p2 as ParametersHolder)
        14 -> BaseStorageModuleKt.c(p1 as Scope, p2 as ParametersHolder)
        15 -> BaseStorageModuleKt.h(p1 as Scope, p2 as ParametersHolder)
        // Both key functions take the item's index first and its UI model second.
        16 -> BatteryPayWithSheetKt.payMethodRowKey(p1 as Int, p2 as PayMethodRowUi)
        17 -> BatteryRefillContentKt.packItemKey(p1 as Int, p2 as PackUi)
        // This is a reference identity check, not equals, so two distinct but equal PaymentSetup
        // objects compare false, while two nulls compare true.
        18 -> (p1 as PaymentSetup?) === (p2 as PaymentSetup?)
        19 -> {
            // Safe calls give a null id for a null button, so two null buttons compare equal and a
            // null button never equals one whose id is non-null.
            val ij = p1 as Button2?
            val ij1 = p2 as Button2?
            ij?.id == ij1?.id
        }
        20 -> {
            // The spinner's result is discarded, and the branch returns Unit explicitly so the
            // function still yields a value.
            CheckoutComposables.LoadingSpinner(p1 as Composer, RecomposeFlags.update(1))
            Unit
        }
        21 -> {
            // The casts still run, so wrong argument types throw even though a new
            // SessionRequestStore is built without using them.
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            SessionRequestStore()
        }
        22 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Lookups pass no qualifier and no parameters, so they resolve the default binding for
            // each class. The serializer and history reach the handler in reverse of lookup order.
            val serializer = scope.get(JsonRpcSerializer::class, null, null) as JsonRpcSerializer
            val history = scope.get(JsonRpcHistory::class, null, null) as JsonRpcHistory
            HistoryRequestHandler(history, serializer)
        }
        23 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Ten unqualified lookups feed the constructor by position, so their order must match
            // SignProtocolClient's parameter list.
            val rjrii = scope.get(RelayJsonRpcInteractorInterface::class, null, null) as RelayJsonRpcInteractorInterface
            val repository = scope.get(KeyManagementRepository::class, null, null) as KeyManagementRepository
            val data = scope.get(AppMetaData::class, null, null) as AppMetaData
            val engineDependency = scope.get(EngineDependency::class, null, null) as EngineDependency
            val proposeSessionUseCase = scope.get(ProposeSessionUseCaseInterface::class, null, null) as ProposeSessionUseCaseInterface
            val requestCache = scope.get(RequestCache::class, null, null) as RequestCache
            val sessionRequestStore = scope.get(SessionRequestStore::class, null, null) as SessionRequestStore
            val linkModeJsonRpcInteractor = scope.get(LinkModeJsonRpcInteractorInterface::class, null, null) as LinkModeJsonRpcInteractorInterface
            val ioRepositoryAccessor = scope.get(IoRepositoryAccessor::class, null, null) as IoRepositoryAccessor
            val insertEventUseCase = scope.get(InsertEventUseCase::class, null, null) as InsertEventUseCase
            val clientIdQualifier = named(AndroidCommonDITags.CLIENT_ID)
            // A plain String lookup is too broad, so the client id is selected with the CLIENT_ID
            // named qualifier, and the logger likewise with LOGGER.
            val clientId = scope.get(String::class, clientIdQualifier, null) as String
            val loggerQualifier = named(AndroidCommonDITags.LOGGER)
            val logger = scope.get(Logger::class, loggerQualifier, null) as Logger
            SignProtocolClient(
                rjrii,
                repository,
                data,
                engineDependency,
                proposeSessionUseCase,
                requestCache,
                sessionRequestStore,
                linkModeJsonRpcInteractor,
                ioRepositoryAccessor,
                insertEventUseCase,
                clientId,
                logger
            )
        }
        24 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            val history = scope.get(JsonRpcHistory::class, null, null) as JsonRpcHistory
            val serializer = scope.get(JsonRpcSerializer::class, null, null) as JsonRpcSerializer
            val metadataStorage = scope.get(MetadataStorageRepositoryInterface::class, null, null) as MetadataStorageRepositoryInterface
            // History, serializer and metadata storage are passed in that order.
            MetadataSyncHandler(history, serializer, metadataStorage)
        }
        25 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            val proposalSource = scope.get(ProposalSource::class, null, null) as ProposalSource
            SessionProposalsRepositoryImpl(proposalSource)
        }
        26 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            val repository = scope.get(VerifyContextStorageRepository::class, null, null) as VerifyContextStorageRepository
            // This reader and the list use case below each wrap the same
            // VerifyContextStorageRepository binding.
            VerifyContextReader(repository)
        }
        27 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            val repository = scope.get(VerifyContextStorageRepository::class, null, null) as VerifyContextStorageRepository
            VerifyContextListUseCase(repository)
        }
        28 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // No dependencies are resolved here, and each call returns a new handler.
            ChatDeepLinkHandler()
        }
        else -> {
            // Every type value not matched above, including negative ones, builds a PairingHandler
            // from the scope's PairingInterface.
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            val pairingInterface = scope.get(PairingInterface::class, null, null) as PairingInterface
            PairingHandler(pairingInterface)
        }
    }
}
