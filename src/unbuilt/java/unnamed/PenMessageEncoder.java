/*
 * Singleton jgc whose a method always throws Errors.unsupported. The static block registers a pen
 * description, nesting HashUtils.describe four times with indexes 2 to 4 around dbn(1).
 */
package unnamed;

public final class PenMessageEncoder implements jgc {
   public static final PenMessageEncoder INSTANCE = new PenMessageEncoder();

   @Override
   public final void a(Object obj, Object writer) {
      throw Errors.unsupported(obj);
   }

   static {
      ClassRegistry.register(HashUtils.describe(pen.class, HashUtils.withIndex(HashUtils.describe(pen.class, HashUtils.withIndex(HashUtils.describe(pen.class, HashUtils.withIndex(HashUtils.describe(pen.class, new dbn(1)), 2)), 3)), 4)));
   }
}
