/*
 * Read-only collection whose kind byte picks the source it views: 0 means the values of a
 * ReadOnlyMap2, 1 the groups of a regex match, and any other value the values of a PersistentMap.
 * Size, membership and iteration each switch on the same kind, so the source must match the kind
 * it was built with.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;
import kotlin.ranges.RangesKt;

public  final class SwitchingCollectionView extends CollectionSize {
    public final byte kind;
    public final Object source;

    public SwitchingCollectionView(Object obj, byte b) {
        super(0);
        this.kind = b;
        this.source = obj;
    }

    public MatchGroup getGroup(int index) {
        Matcher matcher = ((RegexMatchResult) this.source).matcher;
        IntRange range = RangesKt.until(matcher.start(index), matcher.end(index));

        // Matcher.start returns -1 for a group that took no part in the match, so that group
        // yields null instead of a MatchGroup.
        return range.getFirst() >= 0 ? new MatchGroup((String) Objects.requireNonNull(matcher.group(index)), range) : null;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ReadOnlyMap2) this.source).containsValue(obj);
            case 1:
                // A non-null object that is not a MatchGroup cannot be a group, so this returns
                // false without searching. Null still reaches the base lookup.
                return (obj != null && !(obj instanceof MatchGroup)) ? false : super.contains((MatchGroup) obj);
            default:
                return ((PersistentMap)this.source).containsValue(obj);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return ((ReadOnlyMap2) this.source).getSize();
            case 1:
                // Group 0, the whole match, is counted on top of groupCount: a pattern with two
                // groups gives size 3.
                return ((RegexMatchResult) this.source).matcher.groupCount() + 1;
            default:
                return ((PersistentMap) source).size;
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 1:
                // A match always has group 0, so this view is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ReadOnlyMapIterator(((EntrySet) ((ReadOnlyMap2) this.source).createEntrySet()).iterator(), (byte) 1);
            case 1:
                return new SequenceIterator(Sequences.map(new LineSequenceSource(CollectionUtils.getIndices(this), (byte) 1), new SwitchFunction1(this, (byte) 15)));
            default:
                Node node = ((PersistentMap) source).root;
                NodeArray[] nodes = new NodeArray[8];
                for (int i = 0; i < 8; i++) {
                    nodes[i] = new NodeFactory((byte)2);
                }
                return new DescriptorCollection(node, nodes);
        }
    }
}
