/*
 * Moves a later sibling group back to the current position. The offset comes from the request
 * context's first int. A move while inserting or with a negative offset is reported through
 * ComposeDiagnostics.fail, and an offset of zero returns at once. The code walks sibling records,
 * each five ints wide with its size at index 3, and copies the target group's records and data
 * slots before the current group. It then rebases the moved groups' data anchors, moves any
 * anchors that pointed into the moved range, and finishes with the bookkeeping calls at the end.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.foundation.pager.PagerState;

public final class GroupMover extends BufferedCodec {
    public static final GroupMover DEFAULT = new GroupMover(1, 0, 2);

    public GroupMover(int b, int i, int j) {
        super(b,i,j);
    }

    @Override
    public final void process(RequestContext4 requestContext, Callback callback, PagerState pagerState, ChunkOptions chunkOptions, PageLoader pageLoader) {
        int offset = requestContext.intAt(0);

        if(pagerState.n != 0)
        {
            ComposeDiagnostics.fail("Cannot move a group while inserting");
        }
        if(offset < 0)
        {
            ComposeDiagnostics.fail("Parameter offset is out of bounds");
        }
        // An offset of zero means the target already is the current group, so nothing moves.
        if(offset == 0)
        {
            return;
        }

        int start = pagerState.t;
        int parent = pagerState.v;
        int groupEnd = pagerState.u;
        int index = start;
        int[] groups;

        // Step over offset sibling groups to find the group to move
        while(true)
        {
            groups = pagerState.b;
            if(offset <= 0)
            {
                break;
            }
            // Each step skips one whole sibling by its size. For example, starting at 10 with an
            // offset of 2 and siblings of sizes 3 and 1, index goes 10, 13, 14, so the group at 14
            // is moved. Going past groupEnd is reported as out of bounds.
            index += groups[pagerState.q(index) * 5 + 3];
            if(index > groupEnd)
            {
                ComposeDiagnostics.fail("Parameter offset is out of bounds");
            }
            offset--;
        }

        final int groupSize = groups[pagerState.q(index) * 5 + 3];

        final int dataStart = pagerState.f(pagerState.b, pagerState.q(pagerState.t));
        final int moveDataStart = pagerState.f(pagerState.b, pagerState.q(index));
        final int moveEnd = index + groupSize;
        final int moveDataEnd = pagerState.f(pagerState.b, pagerState.q(moveEnd));
        // dataCount is the number of data slots the moved group spans, from its own start to the
        // start of the group after it.
        final int dataCount = moveDataEnd - moveDataStart;

        pagerState.w(dataCount, Math.max((pagerState.t - 1), 0));
        pagerState.v(groupSize);
        // b is read again here; groups was captured before the two calls above.
        final int[] b = pagerState.b;
        final int q = pagerState.q(moveEnd) * 5;
        final int q2 = pagerState.q(start) * 5;
        ArrayUtils4.copyRange(q2, q, groupSize * 5 + q, b, b);

        // The data array is copied only when the moved group owns data slots.
        if(dataCount > 0)
        {
            final Object[] c2 = pagerState.c;
            final int g = pagerState.g(moveDataStart + dataCount);
            System.arraycopy(c2, g, c2, dataStart, pagerState.g(moveDataEnd + dataCount) - g);
        }
        final int dataAnchor = moveDataStart + dataCount;
        // For example, data moved from slot 40 with 5 slots to dataStart 30 gives an anchor of 45
        // and a delta of 15.
        final int dataDelta = dataAnchor - dataStart;
        final int gapStart = pagerState.k;
        final int gapLength = pagerState.l;
        final int capacity = pagerState.c.length;
        final int gapOwner = pagerState.m;
        final int movedEnd = start + groupSize;

        // Rebase the data anchors of the moved groups
        for(int group = start; group < movedEnd; group++)
        {
            final int address = pagerState.q(group);
            // Each moved record's field 4 gets its old data position minus dataDelta. The inner
            // call uses a gap start of 0 for records after gapOwner.
            b[address * 5 + 4] = PagerState.h(PagerState.h(pagerState.f(b, address) - dataDelta, gapOwner < address ? 0 : gapStart, gapLength, capacity), pagerState.k, pagerState.l, pagerState.c.length);
        }
        final int moveRangeEnd = moveEnd + groupSize;
        final int groupsSize = pagerState.o();
        int anchorIndex = SlotTableKt.b(pagerState.d, moveEnd, groupsSize);
        final ArrayList list = new ArrayList<>();

        // Collect the anchors that point into the moved range
        if(anchorIndex >= 0)
        {
            // The removal shifts the next anchor into anchorIndex, so the index is not advanced.
            // The loop stops at the first anchor outside [moveEnd, moveRangeEnd), so it relies on
            // d being ordered by location.
            while(anchorIndex < pagerState.d.size())
            {
                final AssetRef2 anchor = (AssetRef2) pagerState.d.get(anchorIndex);
                final int location = pagerState.c(anchor);
                if(location < moveEnd || location >= moveRangeEnd)
                {
                    break;
                }
                list.add(anchor);
                pagerState.d.remove(anchorIndex);
            }
        }

        // moveDelta is negative; for example, start 10 and moveEnd 18 give -8.
        final int moveDelta = start - moveEnd;
        final int size = list.size();
        for(int i = 0; i < size; i++)
        {
            final AssetRef2 anchor = (AssetRef2) list.get(i);
            final int location = pagerState.c(anchor) + moveDelta;
            // At or past pagerState.g the location is stored as a negative count from the end. For
            // example, groupsSize 100 and location 95 give -5.
            if(location >= pagerState.g)
            {
                anchor.location = -(groupsSize - location);
            }
            else
            {
                anchor.location = location;
            }
            // Each anchor is reinserted at the position found for its new location, which keeps d
            // in order.
            final int insertAt = SlotTableKt.b(pagerState.d, location, groupsSize);
            pagerState.d.add(insertAt, anchor);
        }

        if(pagerState.J(moveEnd, groupSize))
        {
            ComposeDiagnostics.fail("Unexpectedly removed anchors");
        }
        pagerState.l(parent, pagerState.u, start);
        if(dataCount > 0)
        {
            pagerState.K(dataAnchor, dataCount, moveEnd - 1);
        }
    }
}
