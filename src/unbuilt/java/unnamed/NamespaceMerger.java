/*
 * Normalises a WalletConnect namespace proposal map. If it is empty, or every key passes the
 * namespace regex check, the input map is returned as is. Otherwise a new map is built in which
 * chain-id keys fold into their namespace key, with chains, methods and events merged. The result
 * is returned as a read-only copy.
 */
package unnamed;

import com.walletconnect.android.internal.common.model.Namespace;
import com.walletconnect.android.internal.utils.CoreValidator;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class NamespaceMerger {
    public static final Map mergeNamespaces(LinkedHashMap namespaces) {
        // area stays true only while every key checked so far passes the namespace regex test.
        boolean area = true;
        if (!namespaces.isEmpty()) {
            Iterator iterator = namespaces.entrySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                // The first key that fails the check stops the scan and switches on merging.
                if (!CoreValidator.INSTANCE.isNamespaceRegexCompliant(key)) {
                    area = false;
                    break;
                }
            }
            if (!area) {
                Map mutableMap = new LinkedHashMap();
                for (Map.Entry entry2 : (Set<Map.Entry>) namespaces.entrySet()) {
                    String namespaceKey = (String) entry2.getKey();
                    Namespace.Proposal namespaceProposal = (Namespace.Proposal) entry2.getValue();
                    String area2 = namespaceKey;
                    // A CAIP-2 chain id ("namespace:reference") is grouped under its namespace part.
                    if (CoreValidator.INSTANCE.isChainIdCAIP2Compliant(namespaceKey)) {
                        List data = StringsKt.split(namespaceKey, new String[]{":"}, false, 0);
                        // Only an exact two-part split rewrites the key; any other split result
                        // keeps the full key.
                        if (!data.isEmpty() && data.size() == 2) {
                            area2 = (String) data.get(0);
                        }
                    }
                    Namespace.Proposal chainsProposal = (Namespace.Proposal) mutableMap.get(area2);
                    List existingChains;
                    // The first proposal seen for a key starts from empty lists.
                    if (chainsProposal == null || (existingChains = chainsProposal.getChains()) == null) {
                        existingChains = EmptyLists.EMPTY;
                    }
                    List addedChains;
                    // A chain-id key contributes itself as the chain, and any chain list in its
                    // proposal is not used.
                    if (CoreValidator.INSTANCE.isChainIdCAIP2Compliant(namespaceKey)) {
                        addedChains = kotlin.collections.CollectionsKt.listOf(namespaceKey);
                    } else {
                        addedChains = namespaceProposal.getChains();
                        // A namespace key's proposal must carry a non-null chain list, or this
                        // throws NullPointerException.
                        addedChains.getClass();
                    }
                    // Lists are joined without removing duplicates, e.g. keys eip155:1 then
                    // eip155:137 give chains [eip155:1, eip155:137] under eip155.
                    List mergedChains = CollectionsKt.plus(existingChains, addedChains);
                    Namespace.Proposal methodsProposal = (Namespace.Proposal) mutableMap.get(area2);
                    List existingMethods;
                    if (methodsProposal == null || (existingMethods = methodsProposal.getMethods()) == null) {
                        existingMethods = EmptyLists.EMPTY;
                    }
                    // Methods and events are appended in map iteration order, so the same method
                    // from two chain keys appears twice.
                    List mergedMethods = CollectionsKt.plus(existingMethods, namespaceProposal.getMethods());
                    Namespace.Proposal eventsProposal = (Namespace.Proposal) mutableMap.get(area2);
                    List existingEvents;
                    if (eventsProposal == null || (existingEvents = eventsProposal.getEvents()) == null) {
                        existingEvents = EmptyLists.EMPTY;
                    }
                    List mergedEvents = CollectionsKt.plus(existingEvents, namespaceProposal.getEvents());
                    // Each step replaces the stored proposal for the key, so later entries build
                    // on the lists gathered so far.
                    mutableMap.put(area2, new Namespace.Proposal(mergedMethods, mergedChains, mergedEvents));
                }
                // A read-only copy of the merged map is returned.
                return kotlin.collections.MapsKt.toMap(mutableMap);
            }
        }
        // Reached when the map is empty or no key failed the check, so callers get the same map
        // back.
        return namespaces;
    }
}
