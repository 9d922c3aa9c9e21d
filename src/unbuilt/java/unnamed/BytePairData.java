/*
 * Holds two byte arrays read from a CBOR-style map whose keys are integer tags.
 */
package unnamed;

import java.util.Iterator;

public final class BytePairData extends AbstractKey
{
    public final byte[] firstBytes;
    public final byte[] secondBytes;
    
    /**
     * Walks the map's keys in insertion order, and tags 1 and 2 each take their entry's bytes. Tag
     * 2's bytes become firstBytes and tag 1's become secondBytes. A missing tag leaves that field
     * null, and a repeated tag keeps the last value. A key that is not a ProtoTag throws
     * ClassCastException.
     */
    public static BytePairData parse(final CborItem cborItem) {
        final InsertionOrderedMap cborMap = (InsertionOrderedMap)cborItem;
        byte[] data = null;
        byte[] data2 = null;
        String textValue = null;
        final Iterator iterator = cborMap.keys.iterator();
        while (iterator.hasNext()) {
            final CborItem cborItem2 = (CborItem)iterator.next();
            switch (((ProtoTag)cborItem2).number.intValue()) {
                default: {
                    continue;
                }
                case 1: {
                    data = ((ByteArrayAttribute)cborMap.lookup(cborItem2)).data;
                    continue;
                }
                case 2: {
                    data2 = ((ByteArrayAttribute)cborMap.lookup(cborItem2)).data;
                    continue;
                }
                case 3: {
                    textValue = ((ProtoStringField)cborMap.lookup(cborItem2)).text;
                    continue;
                }
            }
        }
        return new BytePairData(data2, data);
    }
    
    public BytePairData(final byte[] firstBytes, final byte[] secondBytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }
}
