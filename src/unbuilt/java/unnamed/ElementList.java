/*
 * An element list that iterates one list while exposing and printing another. toString appends
 * each element's tree to a single builder with an empty prefix.
 */
package unnamed;
import okio.ByteString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ElementList implements ElementIterable {
   public final ArrayList elements;
   public final List iterable;
   public final ArrayList list;

   public ElementList(ArrayList elements, List iterable) {
      this.elements = elements;
      this.iterable = iterable;
      // getList returns this same ArrayList, while iterator walks the separate iterable.
      this.list = elements;
   }

   @Override
   public final Iterator iterator() {
      return this.iterable.iterator();
   }

   @Override
   public final List getList() {
      return this.list;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      int index = 0;

      for (Object element : this.elements) {
         int next = index + 1;
         // The index goes negative only after an int overflow, which is raised through ListUtils.
         if (index < 0) {
            ListUtils.throwIndexOverflow();
            throw null;
         }

         AbstractStringValue2.appendTree((ByteString) element, builder, "");
         index = next;
      }

      return builder.toString();
   }
}
