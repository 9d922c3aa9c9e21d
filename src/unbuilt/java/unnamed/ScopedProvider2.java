/*
 * Wraps a provider so that its value is computed once and then reused. It uses double-checked
 * locking on volatile fields and drops the delegate after the first value is stored.
 */
package unnamed;

public final class ScopedProvider2 implements Formatter {
   /**
    * A sentinel object that is distinct from every real value, including null, so a provider that
    * returns null still counts as initialized.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile Formatter provider;
   public volatile Object value;

   public static Formatter of(Formatter delegate) {
      if(delegate instanceof ScopedProvider2) {
         // Wrapping an existing scoped provider again would add a second cache layer, so it is
         // returned unchanged.
         return delegate;
      }

      ScopedProvider2 scoped = new ScopedProvider2();
      scoped.value = UNINITIALIZED;
      scoped.provider = delegate;
      return scoped;
   }

   @Override
   public final Object get() {
      Object current = this.value;
      if(current == UNINITIALIZED) {
         synchronized(this) {
            current = this.value;
            if(current == UNINITIALIZED) {
               current = this.provider.get();
               Object previous = this.value;
               // A recursive get on the same thread re-enters this lock and may already have
               // stored a value. If that value differs from this one, the mismatch throws instead
               // of being silently overwritten.
               if(previous != UNINITIALIZED && previous != current) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + previous + " & " + current + ". This is likely due to a circular dependency.");
               }

               this.value = current;
               // Clearing the delegate releases it once the value is fixed, since it is never
               // consulted again.
               this.provider = null;
            }
         }
      }

      return current;
   }
}
