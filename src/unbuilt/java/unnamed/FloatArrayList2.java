/*
 * Growable list of primitive floats backed by an array plus a count of used slots, exposed through
 * boxed Float values for the List interface. Mutating methods call the inherited a() before
 * changing anything, and bad indexes are reported through Logger10.indexOutOfBounds. Growth in add
 * and append uses AbiEncoder.newCapacity, while addAll has a one-copy fast path for another
 * FloatArrayList2. d(capacity) returns a mutable copy with a resized backing array.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList2 extends kon implements RandomAccess, qun {
   /**
    * Shared empty instance with a zero-length array, constructed with the mutable flag false.
    */
   public static final FloatArrayList2 EMPTY = new FloatArrayList2(new float[0], 0, false);
   /**
    * Only the first count slots are list elements; the array length may exceed count, and slots
    * past count hold stale values.
    */
   public float[] array;
   /**
    * Number of live elements, kept at or below array.length.
    */
   public int count;

   public FloatArrayList2(float[] array, int count, boolean mutable) {
      super(mutable);
      this.array = array;
      this.count = count;
   }

   /**
    * Valid indexes run from 0 to count-1 whatever the array length is; with count 3, index 3 is
    * reported as out of bounds.
    */
   public final void checkIndex(int index) {
      if(index < 0 || index >= this.count) {
         Logger10.indexOutOfBounds(StringConcat.interleave(index, "Index:", this.count, ", Size:"));
      }
   }

   /**
    * Allows index == count, which appends at the end. If the array still has room, the tail shifts
    * right in place. Otherwise a new array is allocated, and the head and tail are copied around a
    * gap at index.
    */
   @Override
   public final void add(int index, Object element) {
      float value = ((Float)element).floatValue();
      this.a();
      if(index >= 0) {
         int currentCount = this.count;
         if(index <= currentCount) {
            int newCount = currentCount + 1;
            float[] current = this.array;
            if(newCount <= current.length) {
               System.arraycopy(current, index, current, index + 1, currentCount - index);
            } else {
               int oldCount = this.count;
               float[] grown = new float[AbiEncoder.newCapacity(oldCount, 3, 2, 1)];
               System.arraycopy(current, 0, grown, 0, index);
               System.arraycopy(this.array, index, grown, index + 1, this.count - index);
               this.array = grown;
            }

            // Both branches leave the slot at index free, so writing it and bumping count
            // completes the insert; modCount marks the structural change for the inherited
            // iterators.
            this.array[index] = value;
            ++this.count;
            modCount++;
            return;
         }
      }

      // Both a negative index and one above count land here.
      Logger10.indexOutOfBounds(StringConcat.interleave(index, "Index:", this.count, ", Size:"));
   }

   /**
    * Other collection types go through the base addAll, while another FloatArrayList2 is copied in
    * with a single arraycopy.
    */
   @Override
   public final boolean addAll(Collection collection) {
      this.a();
      Charset charset = yun.a;
      collection.getClass();
      if(!(collection instanceof FloatArrayList2)) {
         return super.addAll(collection);
      } else {
         FloatArrayList2 other = (FloatArrayList2)collection;
         int otherCount = other.count;
         // Adding an empty list changes nothing and returns false.
         if(otherCount == 0) {
            return false;
         } else {
            int currentCount = this.count;
            // Guards count + otherCount against int overflow: count Integer.MAX_VALUE - 1 plus 2
            // would wrap negative, so this throws OutOfMemoryError instead.
            if(Integer.MAX_VALUE - currentCount < otherCount) {
               throw new OutOfMemoryError();
            } else {
               int newCount = currentCount + otherCount;
               float[] target = this.array;
               if(newCount > target.length) {
                  // Grows to exactly the needed size here, not by the capacity rule used in add
                  // and append.
                  target = Arrays.copyOf(target, newCount);
                  this.array = target;
               }

               // If collection is this same list, other.count was read before count changes, so
               // the copy takes exactly the original elements and the list doubles.
               System.arraycopy(other.array, 0, target, this.count, other.count);
               this.count = newCount;
               modCount++;
               return true;
            }
         }
      }
   }

   /**
    * Appends without any bounds check, replacing the array only when count has reached its length.
    */
   public final void append(float value) {
      this.a();
      int currentCount = this.count;
      float[] target = this.array;
      if(currentCount == target.length) {
         int oldCount = this.count;
         float[] grown = new float[AbiEncoder.newCapacity(oldCount, 3, 2, 1)];
         System.arraycopy(target, 0, grown, 0, oldCount);
         this.array = grown;
         target = grown;
      }

      // The post-increment hands slot the old count, so a list of 2 writes index 2 and ends with
      // count 3.
      int slot = this.count++;
      target[slot] = value;
   }

   @Override
   public final boolean contains(Object element) {
      return this.indexOf(element) != -1;
   }

   /**
    * Returns a new mutable list whose backing array has length capacity. A capacity below count
    * goes to ThrowHelper.illegalArgument, and null is returned only if that call returns.
    */
   @Override
   public final uun d(int capacity) {
      if(capacity >= this.count) {
         return new FloatArrayList2(Arrays.copyOf(this.array, capacity), this.count, true);
      } else {
         ThrowHelper.illegalArgument();
         return null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Lists that are not FloatArrayList2 use the base equals. Between two FloatArrayList2 lists,
      // elements compare by floatToIntBits, so NaN equals NaN and 0.0f differs from -0.0f.
      if(this == other) {
         return true;
      } else if(!(other instanceof FloatArrayList2)) {
         return super.equals(other);
      } else {
         FloatArrayList2 list = (FloatArrayList2)other;
         if(this.count != list.count) {
            return false;
         } else {
            float[] otherArray = list.array;

            for(int i = 0; i < this.count; ++i) {
               if(Float.floatToIntBits(this.array[i]) != Float.floatToIntBits(otherArray[i])) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return Float.valueOf(this.array[index]);
   }

   @Override
   public final int hashCode() {
      // Uses the List.hashCode scheme with floatToIntBits, which equals Float.hashCode; [1.0f]
      // gives 31 + 1065353216 = 1065353247.
      int hash = 1;

      for(int i = 0; i < this.count; ++i) {
         hash = hash * 31 + Float.floatToIntBits(this.array[i]);
      }

      return hash;
   }

   /**
    * Compares with ==, so unlike equals it never finds NaN and treats 0.0f and -0.0f as equal;
    * contains inherits this behaviour.
    */
   @Override
   public final int indexOf(Object element) {
      // Non-Float arguments, including null, give -1.
      if(element instanceof Float) {
         float value = ((Float)element).floatValue();
         int currentCount = this.count;

         for(int i = 0; i < currentCount; ++i) {
            if(this.array[i] == value) {
               return i;
            }
         }
      }

      return -1;
   }

   /**
    * Shifts the elements after index one place left, and removing the last element skips the copy.
    * The old last slot keeps its value but now lies beyond count.
    */
   @Override
   public final Object remove(int index) {
      this.a();
      this.checkIndex(index);
      float[] current = this.array;
      float removed = current[index];
      int lastIndex = this.count - 1;
      if(index < lastIndex) {
         System.arraycopy(current, index + 1, current, index, lastIndex - index);
      }

      this.count = lastIndex;
      modCount++;
      return Float.valueOf(removed);
   }

   /**
    * Moves the tail starting at toIndex down to fromIndex and shrinks count by the range width.
    * With count 5, range 1 to 3 copies elements 3 and 4 to slots 1 and 2 and leaves count 3. Only
    * toIndex < fromIndex is checked here.
    */
   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      this.a();
      if(toIndex >= fromIndex) {
         float[] current = this.array;
         System.arraycopy(current, toIndex, current, fromIndex, this.count - toIndex);
         this.count -= toIndex - fromIndex;
         modCount++;
      } else {
         Logger10.indexOutOfBounds("toIndex < fromIndex");
      }
   }

   @Override
   public final Object set(int index, Object element) {
      // Replacing a value leaves the size unchanged, so modCount is not touched.
      float value = ((Float)element).floatValue();
      this.a();
      this.checkIndex(index);
      float[] current = this.array;
      float previous = current[index];
      current[index] = value;
      return Float.valueOf(previous);
   }

   @Override
   public final int size() {
      return this.count;
   }

   @Override
   public final boolean add(Object element) {
      // The cast is unboxed for append(float), so a null element throws NullPointerException.
      this.append((Float)element);
      return true;
   }
}
