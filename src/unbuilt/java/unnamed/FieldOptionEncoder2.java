/*
 * Singleton jgc whose a method always throws the error built by Errors.unsupported for its
 * argument. Its static block registers a swn field description, nested four deep with indexes 2, 3
 * and 4 around uvn(1).
 */
package unnamed;

public final class FieldOptionEncoder2 implements jgc {
   public static final FieldOptionEncoder2 INSTANCE = new FieldOptionEncoder2();

   @Override
   public final void a(Object obj, Object writer) {
      throw Errors.unsupported(obj);
   }

   static {
      ClassRegistry.register(HashUtils.describeField(swn.class, ClassRegistry.withIndex(HashUtils.describeField(swn.class, ClassRegistry.withIndex(HashUtils.describeField(swn.class, ClassRegistry.withIndex(HashUtils.describeField(swn.class, new uvn(1)), 2)), 3)), 4)));
   }
}
