/*
 * Rebuilds a message from packets that each carry a list of part indices and combined data for
 * them. The first packet fixes part count, message length, checksum and block size, and later
 * packets that disagree are refused. Multi-index blocks are reduced against known blocks until one
 * index remains; once every index is known, parts are joined in sorted order, trimmed and checked
 * with CRC32, after which every packet is refused.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.zip.CRC32;

public final class ChunkAssembler {
   /**
    * Null until assembly ends; then status 1 with the message or status 2 with a checksum error.
    */
   public ImmutableMapBuilder result;
   public final TreeSet receivedIndices = new TreeSet<>();
   public final HashSet seenHashes = new HashSet<>();
   public Set expectedIndices;
   /**
    * Resolved single-index blocks keyed by their index list; pendingCombinations keys unresolved
    * multi-index blocks the same way.
    */
   public final HashMap combinationsBySet = new HashMap<>();
   public HashMap pendingCombinations = new HashMap<>();
   public int checksumLength;
   public long expectedChecksum;
   public int blockSize;
   public final ArrayList packetQueue = new ArrayList<>();

   /**
    * Maps each pending block together with the new block and regroups the results into a fresh
    * map.
    */
   public final void updatePending(ListBytesPair block) {
      Iterable reduced = (List) pendingCombinations.values().stream().map(new FunctionDispatcher3(this, block)).collect(Collectors.toList());
      HashMap regrouped = new HashMap<>();
      reduced.forEach(new SingleOrGroupCollector(this, regrouped));
      pendingCombinations = regrouped;
   }

   /**
    * Only strips block2 when block1 covers all its indices: {1,2,3} with {2} gives {1,3} and the
    * combined data, while {1,2} with {3} returns block1 unchanged.
    */
   public static ListBytesPair xorBlocks(ListBytesPair block1, ListBytesPair block2) {
      if (block1.items.containsAll(block2.items)) {
         ArrayList remaining = new ArrayList<>(block1.items);
         remaining.removeAll(block2.items);
         byte[] data = MessageChunks.xor(block1.data, block2.data);
         return new ListBytesPair(remaining, data);
      }
      return block1;
   }

   public final boolean addPacket(Packet packet) {
      byte[] data = packet.data;
      long checksum = packet.checksum;
      int messageLength = packet.messageLength;
      int partCount = packet.partCount;
      if (this.result != null) {
         return false;
      }

      Set expected = this.expectedIndices;
      if (expected == null) {
         // E.g. 4 parts give expected indices {0,1,2,3}.
         this.expectedIndices = IntStream.range(0, partCount).boxed().collect(Collectors.toSet());
         this.checksumLength = messageLength;
         this.expectedChecksum = checksum;
         this.blockSize = data.length;
      } else if (expected.size() != partCount || this.checksumLength != messageLength
            || this.expectedChecksum != checksum || this.blockSize != data.length) {
         return false;
      }

      ListBytesPair block = new ListBytesPair(packet);
      new HashSet<>(block.items);
      ArrayList queue = this.packetQueue;
      queue.add(block);

      // Works through a queue, because a reduction can yield a new single that must be handled
      // too.
      while (this.result == null && !queue.isEmpty()) {
         ListBytesPair current = (ListBytesPair) queue.remove(0);
         boolean single = current.items.size() == 1;
         List items = current.items;
         HashMap combinations = this.combinationsBySet;
         if (single) {
            Integer index = (Integer) items.get(0);
            TreeSet received = this.receivedIndices;
            if (received.contains(index)) {
               // A duplicate single index adds nothing.
               continue;
            }

            combinations.put(items, current);
            received.add(index);
            if (received.equals(this.expectedIndices)) {
               List fragments = (List) ((List) combinations.values().stream()
                     .sorted(Comparator.comparingInt(new ComparatorFactory((byte) 1))).collect(Collectors.toList()))
                     .stream().map(new ListMapper((byte) 1)).collect(Collectors.toList());
               int length = this.checksumLength;
               ByteArrayOutputStream stream = new ByteArrayOutputStream();
               for (byte[] fragment : (List<byte[]>) fragments) {
                  stream.write(fragment, 0, fragment.length);
               }

               byte[] joined = stream.toByteArray();
               byte[] message = new byte[length];
               // Every part is blockSize long, so the join can overrun; 3 blocks of 8 bytes for a
               // 20-byte message keep the first 20.
               System.arraycopy(joined, 0, message, 0, length);
               // Verify the reassembled message against the expected CRC32
               CRC32 crc = new CRC32();
               crc.update(message);
               if (crc.getValue() == this.expectedChecksum) {
                  this.result = new ImmutableMapBuilder(1, message, (String) null, (byte) 9);
               } else {
                  this.result = new ImmutableMapBuilder(2, (byte[]) null, "Invalid checksum", (byte) 9);
               }
            } else {
               // Not complete yet, so pending blocks are remapped against the new single.
               this.updatePending(current);
            }
            continue;
         }

         if (this.pendingCombinations.containsKey(items)) {
            continue;
         }

         ArrayList candidates = new ArrayList<>(combinations.values());
         candidates.addAll(this.pendingCombinations.values());
         // Folds the new block over every known single and pending block, starting from itself.
         ListBytesPair reduced = (ListBytesPair) candidates.stream().reduce(current, new MergeOperator(this));
         if (reduced.items.size() == 1) {
            // Down to one index, so it is queued to be handled as a single.
            queue.add(reduced);
         } else {
            this.updatePending(reduced);
            this.pendingCombinations.put(reduced.items, reduced);
         }
      }

      // True means accepted, not that the message is complete.
      Integer hash = packet.hashCode();
      this.seenHashes.add(hash);
      return true;
   }
}
