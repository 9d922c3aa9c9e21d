/*
 * Function0 that returns its stored ArrayList on every invoke, the same instance rather than a
 * copy, along with a byte tag fixed at construction.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
   public final byte tag;
   public final ArrayList items;

   public ListSupplier(ArrayList items, byte tag) {
      this.tag = tag;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      byte tag = this.tag;
      return this.items;
   }
}
