/*
 * One lock-guarded segment of a concurrent hash map owned by a ConcurrentLookupMap. Buckets are
 * chains of KeyedNode linked through getParent and stored in an AtomicReferenceArray. find reads
 * them without locking, while put takes the lock; resize and unlinkUntil write shared fields
 * without locking on their own. The owner's segmentFactory creates and copies nodes and sets their
 * values, and its keyEquivalence compares keys; an access counter triggers cleanup through
 * overridable hooks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

public abstract class ConcurrentSegmentCache extends ReentrantLock {
   public final AtomicInteger accessCounter = new AtomicInteger();
   public final ConcurrentLookupMap owner;
   /**
    * Number of entries counted in the table; it is volatile so that find can test it for zero
    * without the lock.
    */
   public volatile int liveCount;
   /**
    * Count of structural writes, changed only inside put under the lock.
    */
   public int modCount;
   /**
    * Size beyond which put grows the table, set to three quarters of the current length.
    */
   public int threshold;
   public volatile AtomicReferenceArray table;

   public ConcurrentSegmentCache(ConcurrentLookupMap owner, int capacity) {
      this.owner = owner;
      AtomicReferenceArray array = new AtomicReferenceArray<>(capacity);
      // Example: capacity 16 gives threshold 12, so inserting the 13th entry triggers a resize.
      this.threshold = array.length() * 3 / 4;
      this.table = array;
   }

   /**
    * Empty in this class; drainIfDue and cleanUpIfDue call it while holding the lock, so a
    * subclass can purge entries here.
    */
   public void cleanUpHook() {
   }

   public void onEvictionHook() {
   }

   /**
    * Passed to every segmentFactory call as the segment argument.
    */
   public ConcurrentSegmentCache self() {
      return this;
   }

   public final void drainIfDue() {
      // tryLock never blocks, so a busy segment simply skips cleanup; inside put the lock is
      // already held and reentrant, so the attempt succeeds.
      if (this.tryLock()) {
         try {
            this.cleanUpHook();
            // Resetting the counter restarts the 64-access interval used by recordAccess; it stays
            // unreset when the lock is busy.
            this.accessCounter.set(0);
         } finally {
            this.unlock();
         }

         return;
      }
   }

   /**
    * Inserts or replaces the mapping for key under its precomputed hash. It returns null when a
    * new node was added, and Placeholder.VALUE when the key already existed, whether or not the
    * value was overwritten. onlyIfAbsent leaves an existing value untouched, and liveCount grows
    * only on insertion.
    */
   public final Object put(int hash, Object key, Object value, boolean onlyIfAbsent) {
      this.lock();

      try {
         this.drainIfDue();
         // The count is computed before resizing because the threshold test needs the size after
         // this insertion.
         int newCount = this.liveCount + 1;
         if (newCount > this.threshold) {
            this.resize();
            // Resize can drop nodes that segmentFactory fails to copy, so the count is recomputed
            // from the new liveCount.
            newCount = this.liveCount + 1;
         }

         AtomicReferenceArray table = this.table;
         // Masking with length minus 1 equals hash modulo length while lengths are powers of two.
         // Example: hash 37 in a table of 16 lands in bucket 5.
         int index = table.length() - 1 & hash;
         KeyedNode node;
         KeyedNode first = node = (KeyedNode)table.get(index);

         for(; node != null; node = node.getParent()) {
            Object nodeKey = node.getKey();
            // getDepth holds the stored hash and is compared first as a cheap filter; nodes whose
            // key is null are passed over.
            if (node.getDepth() == hash && nodeKey != null && this.owner.keyEquivalence.equivalent(key, nodeKey)) {
               Placeholder existing = Placeholder.VALUE;
               if (onlyIfAbsent) {
                  return existing;
               }

               ++this.modCount;
               this.setNodeValue(node, value);
               return existing;
            }
         }

         ++this.modCount;
         // The new node becomes the bucket head, chained in front of the old head first.
         KeyedNode created = this.owner.segmentFactory.newEntry(this.self(), key, hash, first);
         // The value is attached before table.set publishes the node to readers in find.
         this.setNodeValue(created, value);
         table.set(index, created);
         // Written last, after the node is visible in the table.
         this.liveCount = newCount;
         return null;
      } finally {
         this.unlock();
      }
   }

   public final void setNodeValue(KeyedNode node, Object value) {
      this.owner.segmentFactory.setValue(this.self(), node, value);
   }

   public final void cleanUpIfDue() {
      if (this.tryLock()) {
         try {
            this.cleanUpHook();
         } finally {
            this.unlock();
         }

         return;
      }
   }

   // Doubles the table; the trailing run of each chain that maps to one bucket is moved as is,
   // the nodes before it are copied, and nodes that cannot be copied are dropped from the count
   public final void resize() {
      AtomicReferenceArray table = this.table;
      int length = table.length();
      // At 2^30 buckets the table stops growing, since doubling again would overflow int.
      if (length >= 1073741824) {
         return;
      }

      int liveCount = this.liveCount;
      AtomicReferenceArray array = new AtomicReferenceArray<>(length << 1);
      // The threshold comes from the doubled length; for example, 32 buckets give 24.
      this.threshold = array.length() * 3 / 4;
      int mask = array.length() - 1;

      for(int index = 0; index < length; ++index) {
         KeyedNode head = (KeyedNode)table.get(index);
         if (head != null) {
            KeyedNode next = head.getParent();
            // On a power-of-two doubling, a node from old bucket i lands in new bucket i or in i
            // plus the old length, so chains from different old buckets never share a new bucket.
            int headIndex = head.getDepth() & mask;
            if (next == null) {
               array.set(headIndex, head);
            } else {
               KeyedNode tail = head;

               // Finds the last run of nodes sharing one new bucket. Example: with old length 4
               // and hashes 1, 9, 5, 13 in bucket 1, the new indexes are 1, 1, 5, 5, so the run
               // starts at the node with hash 5.
               for(; next != null; next = next.getParent()) {
                  int nextIndex = next.getDepth() & mask;
                  if (nextIndex != headIndex) {
                     tail = next;
                     headIndex = nextIndex;
                  }
               }

               // The run is reused unchanged as its bucket's head. The nodes before it are copied
               // in front of whatever each target bucket already holds, which reverses their
               // relative order (bucket 1 above ends up 9 then 1).
               array.set(headIndex, tail);

               for(; head != tail; head = head.getParent()) {
                  int newIndex = head.getDepth() & mask;
                  KeyedNode newNext = (KeyedNode)array.get(newIndex);
                  KeyedNode copy = this.owner.segmentFactory.copyEntry(this.self(), head, newNext);
                  if (copy != null) {
                     array.set(newIndex, copy);
                  } else {
                     // A null copy means the node could not be carried over, so it leaves the
                     // count instead of entering the table.
                     --liveCount;
                  }
               }
            }
         }
      }

      // The new table is published only after every chain is copied, so find keeps using the old,
      // complete table until then.
      this.table = array;
      this.liveCount = liveCount;
   }

   public final KeyedNode find(int hash, Object key) {
      // A zero count answers null at once without touching the table.
      if (this.liveCount != 0) {
         AtomicReferenceArray table = this.table;

         for(KeyedNode node = (KeyedNode)table.get(table.length() - 1 & hash); node != null; node = node.getParent()) {
            if (node.getDepth() == hash) {
               Object nodeKey = node.getKey();
               // A node with a null key cannot match, so find attempts a non-blocking cleanup and
               // keeps scanning the chain.
               if (nodeKey == null) {
                  this.cleanUpIfDue();
               } else if (this.owner.keyEquivalence.equivalent(key, nodeKey)) {
                  return node;
               }
            }
         }
      }

      return null;
   }

   // Runs the periodic cleanup once every 64 accesses
   public final void recordAccess() {
      // The counter's low six bits are zero at 64, 128 and so on; after a skipped drain, the next
      // attempt comes at the next multiple of 64.
      if ((this.accessCounter.incrementAndGet() & 63) == 0) {
         this.drainIfDue();
      }

   }

   /**
    * Rebuilds the part of a chain in front of removed, starting from the node after removed. It
    * copies each node from first up to removed onto the new head, so removed is left out and the
    * copied prefix ends up reversed. The new head is returned without being stored in the table,
    * and liveCount drops only for copies that come back null.
    */
   public final KeyedNode unlinkUntil(KeyedNode first, KeyedNode removed) {
      int liveCount = this.liveCount;
      KeyedNode newFirst = removed.getParent();

      for(; first != removed; first = first.getParent()) {
         KeyedNode copy = this.owner.segmentFactory.copyEntry(this.self(), first, newFirst);
         if (copy != null) {
            newFirst = copy;
         } else {
            --liveCount;
         }
      }

      this.liveCount = liveCount;
      return newFirst;
   }
}
