/*
 * Holds shared empty node sets. create returns the shared emptyFirst when the InFlight count is
 * below 1 and otherwise a new ListNodeSet. Every set made here starts with encodedLength -1.
 */
package unnamed;

public abstract class ListStateHolder {
    public static final ListNodeSet emptyFirst;
    public static final ArrayNodeSet emptySecond;

    static {
        final ListNodeSet listNodeSet = new ListNodeSet();
        listNodeSet.encodedLength = -1;
        emptyFirst = listNodeSet;
        final ArrayNodeSet arrayNodeSet = new ArrayNodeSet();
        arrayNodeSet.cachedSize = -1;
        emptySecond = arrayNodeSet;
    }

    public static ListNodeSet create(final InFlight inFlight) {
        if (inFlight.count < 1) {
            return ListStateHolder.emptyFirst;
        }
        final ListNodeSet listNodeSet = new ListNodeSet(inFlight);
        listNodeSet.encodedLength = -1;
        return listNodeSet;
    }
}
