/*
 * Computes SUPPORTED_CHAINS once, at class initialization. Each chain entry's code is parsed with
 * the default parser. That list is combined with the primary, secondary and tertiary presets
 * through nested CollectionsKt.f0 calls, and each resulting node becomes a ClassName of its parent
 * and id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

public abstract class ChainIdSet {
	public static final LinkedHashSet SUPPORTED_CHAINS;

	static {
		Iterable entries = (Iterable) ChainEntry.ENTRIES;
		ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
		for (ChainEntry entry : (Iterable<ChainEntry>) entries) {
			list.add(ChainIdParser.DEFAULT.parse(entry.code));
		}

		ArrayList nodes = CollectionsKt.f0(CollectionsKt.f0(CollectionsKt.f0(list, ChainPresets.PRIMARY.chains()), ChainPresets.SECONDARY.chains()), ChainPresets.TERTIARY.chains());
		// The LinkedHashSet keeps first-seen order and keeps only one of any nodes that give equal
		// ClassName values.
		LinkedHashSet set = new LinkedHashSet<>();
		for (PathNode node : (ArrayList<PathNode>) nodes) {
			set.add(new ClassName(node.parent(), node.node.id()));
		}

		SUPPORTED_CHAINS = set;
	}
}
