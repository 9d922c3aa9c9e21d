package unnamed;

public final class Companion6 {

   /**
    * Returns the same shared instance on every call.
    */
   public final lb9 serializer() {
      return Companion6Serializer.INSTANCE;
   }
}
