/*
 * Tagged-object subclass of b3 that encodes its inner object in one of two ways, depending on S().
 * When S() is true, u writes the inner object with its own tag between the value 128 and two
 * zeros. When it is false, u writes the inner object without its tag. y follows the same two
 * cases, adding 3 in the first.
 */
package unnamed;

public final class p71 extends b3 {
   public p71(int explicitness, int tagClass, int tagNo, z1 obj) {
      super(explicitness, tagClass, tagNo, obj);
   }

   public p71(boolean explicit, int tagNo, z1 obj) {
      super(explicit, tagNo, obj);
   }

   @Override
   public final boolean v() {
      return S() || i.b().v();
   }

   @Override
   public final void u(ipa out, boolean withTag) {
      t2 primitive = i.b();
      boolean explicit = S();
      if (withTag) {
         int flags = this.d;
         // The flag 0x20 is set when S() is true or the inner object's v() is true, the same test
         // that v() here uses.
         out.M(explicit || primitive.v() ? flags | 0x20 : flags, e);
      }

      if (explicit) {
         out.D(128);
         primitive.u(out, true);
         out.D(0);
         out.D(0);
         return;
      }

      primitive.u(out, false);
   }

   @Override
   public final int y(boolean withTag) {
      t2 primitive = i.b();
      boolean explicit = S();
      int size = primitive.y(explicit);
      return (explicit ? size + 3 : size) + (withTag ? ipa.v(e) : 0);
   }
}
