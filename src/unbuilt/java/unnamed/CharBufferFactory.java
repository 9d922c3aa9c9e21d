package unnamed;

public final class CharBufferFactory extends BoundedInt {
   @Override
   public final Object create() {
      return new char[2048];
   }

   public CharBufferFactory(int capacity) {
      super(capacity);
   }
}
