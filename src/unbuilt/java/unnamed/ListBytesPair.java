/*
 * Pairs a list with a byte array. Both are given directly, or taken from a Packet, whose offset,
 * length and seed produce the list through CryptoHelpers.sampleIndices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListBytesPair {
  public final byte[] bytes;
  public final List list;

  public ListBytesPair(Packet attributeValue) {
    this.list = CryptoHelpers.sampleIndices(attributeValue.offset, attributeValue.length, attributeValue.seed);
    this.bytes = attributeValue.data;
  }

  public ListBytesPair(ArrayList arrayList, byte[] bArr) {
    this.list = arrayList;
    this.bytes = bArr;
  }
}
