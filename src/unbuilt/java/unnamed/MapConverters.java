/*
 * Converts between paired value types: Session2 and SessionInfo in both directions, and
 * ProposalDraft and Proposal2 in both directions. It also converts a RemoteConfigEntity to a
 * RemoteConfigDto and a RawEvaluation to a VerifyContext2. Each map converter builds a new
 * LinkedHashMap presized with mapCapacity for the source size. It keeps every key and the source's
 * iteration order and builds each value from the source value's fields. A value of the wrong type
 * fails with ClassCastException partway through.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

public abstract class MapConverters {

    /**
     * Builds a SessionInfo from each Session2's chains, accounts, methods and events; toSessions
     * does the reverse.
     */
    public static final LinkedHashMap toSessionInfos(final LinkedHashMap linkedHashMap) {
        // mapCapacity sizes the table so that copying size entries needs no rehash.
        final LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        for (final Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            final Object key = entry.getKey();
            final Session2 session2 = (Session2)entry.getValue();
            linkedHashMap2.put(key, new SessionInfo(session2.chains, session2.accounts, session2.methods, session2.events));
        }
        return linkedHashMap2;
    }

    /**
     * Builds a Proposal2 from each ProposalDraft's chains, methods and events; toProposalDrafts
     * does the reverse.
     */
    public static final LinkedHashMap toProposals(final LinkedHashMap linkedHashMap) {
        final LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        for (final Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            final Object key = entry.getKey();
            final ProposalDraft proposalDraft = (ProposalDraft)entry.getValue();
            linkedHashMap2.put(key, new Proposal2(proposalDraft.chains, proposalDraft.methods, proposalDraft.events));
        }
        return linkedHashMap2;
    }

    /**
     * Throws NullPointerException on a null config. A null optionalProposals stays null, while
     * requiredProposals and sessions are converted without a null check; topic, expiry, peer and
     * properties pass through.
     */
    public static final RemoteConfigDto toRemoteConfigDto(final RemoteConfigEntity config) {
        config.getClass();
        final Map optionalProposals = config.optionalProposals;
        return new RemoteConfigDto(config.topic, config.expiry, config.peer, toProposalDrafts(config.requiredProposals), optionalProposals != null ? toProposalDrafts(optionalProposals) : null, toSessions(config.sessions), config.properties);
    }

    /**
     * Maps status ordinal 0 to VALID, 1 to INVALID and 2 to UNKNOWN, keeping id, origin, url and
     * flagged; any other ordinal fails.
     */
    public static final VerifyContext2 toVerifyContext(final RawEvaluation rawEvaluation) {
        rawEvaluation.getClass();
        final long id = rawEvaluation.id;
        final String origin = rawEvaluation.origin;
        final ValidationStatus status = rawEvaluation.status;
        ValidationState validationState = null;
        switch (status.ordinal()) {
            case 0 -> {
                validationState = ValidationState.VALID;
                return new VerifyContext2(id, origin, validationState, rawEvaluation.url, rawEvaluation.flagged);
            }
            case 1 -> {
                validationState = ValidationState.INVALID;
                return new VerifyContext2(id, origin, validationState, rawEvaluation.url, rawEvaluation.flagged);
            }
            case 2 -> {
                validationState = ValidationState.UNKNOWN;
                return new VerifyContext2(id, origin, validationState, rawEvaluation.url, rawEvaluation.flagged);
            }
            default -> {
                Unreachable.fail();
                return null;
            }
        }
    }

    /**
     * Used by toRemoteConfigDto for the entity's sessions.
     */
    public static final LinkedHashMap toSessions(final LinkedHashMap linkedHashMap) {
        final LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        for (final Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            final Object key = entry.getKey();
            final SessionInfo sessionInfo = (SessionInfo)entry.getValue();
            linkedHashMap2.put(key, new Session2(sessionInfo.chains, sessionInfo.accounts, sessionInfo.methods, sessionInfo.events));
        }
        return linkedHashMap2;
    }

    /**
     * Accepts any Map but always returns a LinkedHashMap; a null map throws NullPointerException
     * before anything is built.
     */
    public static final LinkedHashMap toProposalDrafts(final Map available) {
        available.getClass();
        final LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(available.size()));
        for (final Map.Entry entry : (Set<Map.Entry>) available.entrySet()) {
            final Object key = entry.getKey();
            final Proposal2 proposal2 = (Proposal2)entry.getValue();
            linkedHashMap.put(key, new ProposalDraft(proposal2.chains, proposal2.methods, proposal2.events));
        }
        return linkedHashMap;
    }
}
