/*
 * Serializes the inherited a and c methods: each override holds the lock on the private object
 * while calling the superclass version. The constructor passes 12 to tsf.
 */
package unnamed;

public final class usf extends tsf {
   public final Object c = new Object();

   public usf() {
      super(12);
   }

   @Override
   public final Object a() {
      Object value;
      synchronized (this.c) {
         value = super.a();
      }

      return value;
   }

   @Override
   public final boolean c(Object value) {
      boolean released;
      synchronized (this.c) {
         released = super.c(value);
      }

      return released;
   }
}
