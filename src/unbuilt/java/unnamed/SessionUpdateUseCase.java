/*
 * Validates and launches a session update. validateSessionUpdate checks, in order, that the topic
 * has a valid stored sequence, that the stored session has selfKeyMatches and isAcknowledged set,
 * and that the proposed namespaces are non-empty, well formed and cover the required namespaces,
 * methods and events. The first failing check logs an error and throws. sessionUpdate runs a
 * SessionUpdateBlock, built from this use case, the topic, the namespaces and both callbacks,
 * inside a supervisor scope.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.walletconnect.android.internal.common.exception.CannotFindSequenceForTopic;
import com.walletconnect.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.walletconnect.foundation.common.model.Topic;
import com.walletconnect.foundation.util.Logger;
import com.walletconnect.sign.engine.use_case.calls.SessionUpdateUseCaseInterface;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.SupervisorKt;

public final class SessionUpdateUseCase implements SessionUpdateUseCaseInterface {
    public final RelayJsonRpcInteractorInterface relayer;
    public final SequenceStorage sequenceStorage;
    public final Logger logger;

    /**
     * Returns normally only when every check passes. Because the checks run in a fixed order, an
     * unknown topic is always reported as CannotFindSequenceForTopic before any namespace check
     * runs.
     */
    public final void validateSessionUpdate(String sessionTopic, Map namespaces) throws CannotFindSequenceForTopic, WalletConnectFailure {
        Topic topic = new Topic(sessionTopic);
        SequenceStorage sequenceStorage = this.sequenceStorage;
        // Validity is checked first, so getSession below is only reached for a topic that has a
        // valid sequence.
        boolean jJ = sequenceStorage.isSequenceValid(topic);
        Logger logger = this.logger;
        if (!jJ) {
            logger.error("Sending session update error: cannot find sequence for topic: ".concat(sessionTopic));
            throw new CannotFindSequenceForTopic("Cannot find sequence for given topic: ".concat(sessionTopic));
        }
        SessionData sessionDataE = sequenceStorage.getSession(new Topic(sessionTopic));
        // The byte on each failure depends on the check: 8 for the selfKeyMatches check, 4 for the
        // acknowledgement check, and 1 for every namespace check that follows.
        if (!sessionDataE.selfKeyMatches) {
            logger.error("Sending session update error: unauthorized peer");
            throw new WalletConnectFailure("The update() was called by the unauthorized peer. Must be called by controller client.", (byte) 8);
        }
        if (!sessionDataE.isAcknowledged) {
            logger.error("Sending session update error: session is not acknowledged");
            throw new WalletConnectFailure("Session is not acknowledged, topic: ".concat(sessionTopic), (byte) 4);
        }
        // The proposed namespaces are converted once, and every later check runs on this map; map
        // holds the session's required namespaces for comparison.
        LinkedHashMap mapH = NamespaceMapper.toNamespaceMap(namespaces);
        Map map = sessionDataE.requiredNamespaces;
        // An empty proposal is rejected before the format checks, so those checks never see an
        // empty map.
        if (mapH.isEmpty()) {
            logger.error("Sending session update error: invalid namespaces " + EmptyNamespaceMessages.INSTANCE);
            throw new WalletConnectFailure("Session namespaces MUST not be empty", (byte) 1);
        }
        // The format checks go from namespace id, to chains, to accounts, and each message names
        // the first rule that was broken.
        if (!NamespaceValidator.isNamespaceIdFormatValid(mapH)) {
            logger.error("Sending session update error: invalid namespaces " + NamespaceIdMessages.INSTANCE);
            throw new WalletConnectFailure("Invalid namespace id format", (byte) 1);
        }
        if (!NamespaceValidator.areChainsNotEmpty(mapH)) {
            logger.error("Sending session update error: invalid namespaces " + new NamespaceError("Chains must not be empty", 0));
            throw new WalletConnectFailure("Chains must not be empty", (byte) 1);
        }
        if (!NamespaceValidator.areChainsCaip2Compliant(mapH)) {
            logger.error("Sending session update error: invalid namespaces " + new NamespaceError("Chains must be CAIP-2 compliant", 0));
            throw new WalletConnectFailure("Chains must be CAIP-2 compliant", (byte) 1);
        }
        if (!NamespaceValidator.areChainsInMatchingNamespace(mapH)) {
            logger.error("Sending session update error: invalid namespaces " + new NamespaceError("Chains must be defined in matching namespace", 0));
            throw new WalletConnectFailure("Chains must be defined in matching namespace", (byte) 1);
        }
        if (!NamespaceValidator.areAccountsCaip10Compliant(mapH)) {
            logger.error("Sending session update error: invalid namespaces " + new AccountNamespaceError("Accounts must be CAIP-10 compliant", 0));
            throw new WalletConnectFailure("Accounts must be CAIP-10 compliant", (byte) 1);
        }
        if (!NamespaceValidator.areAccountsInMatchingNamespace(mapH)) {
            logger.error("Sending session update error: invalid namespaces " + new AccountNamespaceError("Accounts must be defined in matching namespace", 0));
            throw new WalletConnectFailure("Accounts must be defined in matching namespace", (byte) 1);
        }
        // Every required key must appear among the proposed keys, and extra proposed keys are
        // allowed: with required {a}, the proposal {a, b} passes but {b} fails.
        if (!mapH.keySet().containsAll((Collection) map.keySet())) {
            logger.error("Sending session update error: invalid namespaces " + RequiredNamespaceMessages.INSTANCE);
            throw new WalletConnectFailure("All required namespaces must be approved", (byte) 1);
        }
        // Methods, then events, are gathered from the proposed and the required maps with the same
        // collector and then compared.
        if (!NamespaceValidator.areAllMethodsApproved(NamespaceValidator.collectMethods(mapH), NamespaceValidator.collectMethods(map))) {
            logger.error("Sending session update error: invalid namespaces " + UnapprovedMethodException.INSTANCE);
            throw new WalletConnectFailure("All required namespaces must be approved: not all methods are approved", (byte) 1);
        }
        if (NamespaceValidator.areAllEventsApproved(NamespaceValidator.collectEvents(mapH), NamespaceValidator.collectEvents(map))) {
            // This is the only success exit; reaching it means every earlier check passed.
            return;
        }
        logger.error("Sending session update error: invalid namespaces " + EventApprovalMessages.INSTANCE);
        throw new WalletConnectFailure("All events must be approved: not all events are approved", (byte) 1);
    }

    @Override // com.walletconnect.sign.engine.use_case.calls.SessionUpdateUseCaseInterface
    public final Object sessionUpdate(String str, Map map, Function0 function0, Function1 function1, CoroutineContinuation continuation) {
        // The block receives function1 before function0, the reverse of this method's parameter
        // order. Within supervisorScope, a failing child does not cancel its siblings.
        Object objSupervisorScope = SupervisorKt.supervisorScope(new SessionUpdateBlock(this, str, map, function1, function0, null), continuation);
        // If the scope suspends, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; otherwise the block's own result is dropped and Unit is returned.
        return objSupervisorScope == CoroutineSingletons.COROUTINE_SUSPENDED ? objSupervisorScope : Unit.INSTANCE;
    }

    public SessionUpdateUseCase(RelayJsonRpcInteractorInterface relayJsonRpcInteractorInterface, SequenceStorage sequenceStorage, Logger logger) {
        this.relayer = relayJsonRpcInteractorInterface;
        this.sequenceStorage = sequenceStorage;
        this.logger = logger;
    }
}
