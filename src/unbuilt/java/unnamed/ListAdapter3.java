/*
 * Read-only list view over one of two sources chosen by the constructor: a plain List, or a qta
 * whose a field supplies regex-style groups through group and groupCount. The kind byte picks the
 * branch in each override. get and getSize supply the data. In match mode the search methods
 * reject non-strings up front; iterators come from fch for lists and from the base class for
 * matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListAdapter3 extends s5 {
   /**
    * 0 when wrapping a qta and 1 when wrapping a List; fixed by the constructor used.
    */
   public final byte kind;
   public final Object source;

   public ListAdapter3(List source) {
      super(0);
      this.kind = 1;
      this.source = source;
   }

   public ListAdapter3(qta source) {
      super(0);
      this.kind = 0;
      this.source = source;
   }

   @Override
   public boolean contains(Object obj) {
      switch (kind) {
         case 0:
            // Elements in match mode are always strings, so any non-String argument gives false
            // without searching.
            return !(obj instanceof String) ? false : super.contains((String)obj);
         default:
            return super.contains(obj);
      }
   }

   @Override
   public final Object get(int index) {
      byte kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0: {
            qta match = (qta)source;
            // A group that did not take part in the match comes back null and is reported as an
            // empty string, so this mode yields no null elements.
            String group = match.a.group(index);
            if (group == null) {
               group = "";
            }
            return group;
         }
         default:
            // The index passes through hk3.A, together with this list, before it reaches the
            // source list.
            return ((List)source).get(hk3.A(index, this));
      }
   }

   @Override
   public final int getSize() {
      byte kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            // Group 0, the whole match, is counted too: a match with two groups gives size 3.
            return ((qta)source).a.groupCount() + 1;
         default:
            return ((List)source).size();
      }
   }

   @Override
   public int indexOf(Object obj) {
      switch (kind) {
         case 0:
            return !(obj instanceof String) ? -1 : super.indexOf((String)obj);
         default:
            return super.indexOf(obj);
      }
   }

   @Override
   public Iterator iterator() {
      switch (kind) {
         case 1:
            // Only List mode uses fch iterators; match mode falls back to the base class.
            return new fch(this, 0);
         default:
            return super.iterator();
      }
   }

   @Override
   public int lastIndexOf(Object obj) {
      switch (kind) {
         case 0:
            return !(obj instanceof String) ? -1 : super.lastIndexOf((String)obj);
         default:
            return super.lastIndexOf(obj);
      }
   }

   @Override
   public ListIterator listIterator() {
      switch (kind) {
         case 1:
            return new fch(this, 0);
         default:
            return super.listIterator();
      }
   }

   @Override
   public ListIterator listIterator(int index) {
      switch (kind) {
         case 1:
            return new fch(this, index);
         default:
            return super.listIterator(index);
      }
   }
}
