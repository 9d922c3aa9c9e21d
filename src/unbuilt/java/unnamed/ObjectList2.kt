/*
 * Keeps a growable list of nullable objects in a backing array whose first size slots hold the
 * elements. Insertions grow the array through ensureCapacity only when it is too short, then open
 * a gap with System.arraycopy unless they append. Removals shift the tail back and null the slots
 * they free. asList returns one cached ListView.
 */
package unnamed

import java.util.RandomAccess

class ObjectList2(var elements: Array<Any?>) : RandomAccess {
   /**
    * Number of live elements; elements.size is only the capacity, and indexes from size on are
    * unused.
    */
   var size = 0

   var view: ListView? = null

   /**
    * Expects index in 0..size. Example: [a,b,c] with insert(1, x) shifts b and c right, giving
    * [a,x,b,c]; index == size appends without a copy.
    */
   fun insert(index: Int, element: Any?) {
      val newSize = this.size + 1;
      if (this.elements.size < newSize) {
         this.ensureCapacity(newSize);
      }

      var i = this.elements;
      val size = this.size;
      if (index != size) {
         System.arraycopy(i, index, i, index + 1, size - index);
      }

      i[index] = element;
      ++this.size;
   }

   fun add(element: Any?) {
      val newSize = this.size + 1;
      if (this.elements.size < newSize) {
         this.ensureCapacity(newSize);
      }

      val i = this.elements;
      val size = this.size;
      i[size] = element;
      this.size = size + 1;
   }

   /**
    * Copies the first other.size slots of other into a gap opened at index; an empty other changes
    * nothing.
    */
   fun addAll(index: Int, other: ObjectList2) {
      val otherSize = other.size;
      if (otherSize != 0) {
         val newSize = this.size + otherSize;
         if (this.elements.size < newSize) {
            this.ensureCapacity(newSize);
         }

         var i1 = this.elements;
         val size = this.size;
         if (index != size) {
            System.arraycopy(i1, index, i1, index + otherSize, size - index);
         }

         System.arraycopy(other.elements, 0, i1, index, otherSize);
         this.size += otherSize;
      }
   }

   fun addAll(index: Int, list: List<out Any?>) {
      if (!list.isEmpty()) {
         val listSize = list.size;
         val newSize = this.size + listSize;
         if (this.elements.size < newSize) {
            this.ensureCapacity(newSize);
         }

         var i1 = this.elements;
         val size = this.size;
         if (index != size) {
            System.arraycopy(i1, index, i1, index + listSize, size - index);
         }

         val count = list.size;
         var i2 = 0

         while (i2 < count) {
            i1[index + i2] = list[i2];
            i2++;
         }

         this.size += listSize;
      }
   }

   /**
    * Unlike the other overloads, reports whether anything was added: false for an empty
    * collection.
    */
   fun addAll(index: Int, collection: Collection<Any?>): Boolean {
      if (collection.isEmpty()) {
         return false;
      } else {
         val collectionSize = collection.size;
         val newSize = this.size + collectionSize;
         if (this.elements.size < newSize) {
            this.ensureCapacity(newSize);
         }

         var i1 = this.elements;
         val size = this.size;
         if (index != size) {
            System.arraycopy(i1, index, i1, index + collectionSize, size - index);
         }

         collection.forEachIndexed { offset, element ->
            i1[offset + index] = element;
         }

         this.size += collectionSize;
         return true;
      }
   }

   fun asList(): List<Any?> {
      var view = this.view;
      if (view == null) {
         view = ListView(this, 1);
         this.view = view;
      }

      return view;
   }

   fun clear() {
      val i = this.elements;
      val size = this.size;

      // Drops references from the used slots but keeps the array's capacity.
      for (position in 0 until size) {
         i[position] = null;
      }

      this.size = 0;
   }

   operator fun contains(element: Any?): Boolean {
      // Last valid index; it is -1 for an empty list, which returns false at once.
      val size = this.size - 1;
      if (size >= 0) {
         var i = 0;

         // This != calls equals on the stored element, while indexOf calls it on the argument;
         // null matches a null slot in both.
         while (this.elements[i] != element) {
            if (i == size) {
               return false;
            }

            i++;
         }

         return true;
      } else {
         return false;
      }
   }

   fun indexOf(element: Any?): Int {
      val i = this.elements;
      val size = this.size;

      for (position in 0 until size) {
         if (element == i[position]) {
            return position;
         }
      }

      return -1;
   }

   fun remove(element: Any?): Boolean {
      val index = this.indexOf(element);
      if (index >= 0) {
         this.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   fun removeAt(index: Int): Any? {
      val i = this.elements;
      val `object` = i[index];
      // Removing the last element needs no shift. Example: [a,b,c] with removeAt(0) copies to
      // [b,c,c], then size becomes 2 and slot 2 is nulled.
      if (index != this.size - 1) {
         val i2 = index + 1;
         System.arraycopy(i, i2, i, index, this.size - i2);
      }

      this.size--;
      i[this.size] = null;
      return `object`;
   }

   /**
    * Removes fromIndex until toIndex; an empty or reversed range does nothing. Example: with size
    * 5, removeRange(1, 3) moves slots 3 and 4 to 1 and 2, then nulls slots 3 and 4 and sets size
    * to 3.
    */
   fun removeRange(fromIndex: Int, toIndex: Int) {
      if (toIndex > fromIndex) {
         var i = this.elements;
         if (toIndex < this.size) {
            System.arraycopy(i, toIndex, i, fromIndex, this.size - toIndex);
         }

         val size = this.size;
         val newSize = size - (toIndex - fromIndex);
         i = this.elements;
         if (newSize <= size - 1) {
            var i4 = newSize;

            // Clear the slots freed at the end
            while (true) {
               i[i4] = null;
               if (i4 == size - 1) {
                  break;
               }

               i4++;
            }
         }

         this.size = newSize;
      }
   }

   // Grows the backing array to at least minCapacity, doubling when that is larger
   fun ensureCapacity(minCapacity: Int) {
      val i = this.elements;
      // Example: length 4 and minCapacity 5 give 8; length 0 and minCapacity 1 give 1.
      val nextElements = arrayOfNulls<Any>(Math.max(minCapacity, i.size * 2));
      System.arraycopy(i, 0, nextElements, 0, i.size);
      this.elements = nextElements;
   }
}
