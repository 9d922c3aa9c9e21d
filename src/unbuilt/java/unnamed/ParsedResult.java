/*
 * Reads a CBOR map keyed by integer tags into a component list, a checksum and a count. Key 1
 * holds a flat array decoded into value, range, star and paired bound components; key 2 holds a
 * number whose bytes become the checksum; key 3 holds the count. Keys may come in any order, other
 * keys are skipped, a repeated key keeps its last value, and an absent key leaves an empty list or
 * null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ParsedResult extends AbstractKey {
   public final List entries;
   public final byte[] checksum;
   public final Integer count;

   public ParsedResult(List entries, byte[] checksumBytes, Integer count) {
      this.entries = entries;
      // Only the last four bytes are kept, e.g. six bytes b0..b5 keep b2..b5; fewer than four make
      // the start index negative and copyOfRange throws.
      this.checksum = checksumBytes == null ? null : Arrays.copyOfRange(checksumBytes, checksumBytes.length - 4, checksumBytes.length);
      this.count = count;
   }

   public static final ParsedResult parse(CborItem cbor) {
      List entries = new ArrayList();
      // The input must be an InsertionOrderedMap whose keys are ProtoTag items, or these casts
      // throw ClassCastException.
      InsertionOrderedMap map = (InsertionOrderedMap)cbor;
      Iterator iterator = map.keys.iterator();
      byte[] checksumBytes = null;
      Integer count = null;

      while (iterator.hasNext()) {
         CborItem key = (CborItem)iterator.next();
         int tag = ((ProtoTag)key).tagNumber.intValue();
         if (tag == 1) {
            CborArray entriesArray = (CborArray)map.get(key);
            List components = new ArrayList();
            int i = 0;
            // Items form a flat stream where most components take two slots, a shape item and then
            // a marker; a branch moves the index once to read the marker and the bottom increment
            // moves past it.
            while (true) {
               ArrayList items = entriesArray.items;
               if (i >= items.size()) {
                  break;
               }

               CborItem item = (CborItem)items.get(i);
               if (item instanceof CborArray) {
                  ArrayList bound = ((CborArray)item).items;
                  // An empty array followed by a marker becomes a star component.
                  if (bound.isEmpty()) {
                     i++;
                     // A marker counts as true only when it is the identical TRUE simple value;
                     // any other item reads as false.
                     boolean marked = items.get(i) == CborSimpleValue.TRUE;
                     components.add(new StarType(marked));
                  } else if (bound.size() == 2) {
                     i++;
                     boolean marked = items.get(i) == CborSimpleValue.TRUE;
                     ProtoTag low = (ProtoTag)bound.get(0);
                     ProtoTag high = (ProtoTag)bound.get(1);
                     components.add(new RangeBound(low.tagNumber.intValue(), high.tagNumber.intValue(), marked));
                  } else if (bound.size() == 4) {
                     ProtoTag first = (ProtoTag)bound.get(0);
                     boolean firstMarked = bound.get(1) == CborSimpleValue.TRUE;
                     ValueBound firstBound = new ValueBound(first.tagNumber.intValue(), firstMarked);
                     ProtoTag second = (ProtoTag)bound.get(2);
                     boolean secondMarked = bound.get(3) == CborSimpleValue.TRUE;
                     ValueBound secondBound = new ValueBound(second.tagNumber.intValue(), secondMarked);
                     components.add(new BoundPair(firstBound, secondBound));
                  }
               } else if (item instanceof ProtoTag) {
                  // A bare number followed by its marker becomes a single ValueBound.
                  ProtoTag index = (ProtoTag)item;
                  i++;
                  boolean marked = items.get(i) == CborSimpleValue.TRUE;
                  components.add(new ValueBound(index.tagNumber.intValue(), marked));
               }

               i++;
            }

            entries = components;
            continue;
         }

         if (tag == 2) {
            // The number's bytes come from AbstractKey.bytesOf, and the constructor then keeps
            // only the last four.
            checksumBytes = AbstractKey.bytesOf(((ProtoTag)map.get(key)).tagNumber);
            continue;
         }

         if (tag == 3) {
            count = ((ProtoTag)map.get(key)).tagNumber.intValue();
         }
      }

      return new ParsedResult(entries, checksumBytes, count);
   }
}
