package unnamed;

public final class CloneableWrapper2 extends BaseWrapper3 implements CloneableMarker {
   public CloneableWrapper2(GeneratedMessage2 message) {
      super(message);
   }

   @Override
   public final GeneratedMessage2 getDefaultMessage() {
      return this.defaultMessage;
   }

   /**
    * Cloning delegates to copy(), so it yields whatever copy() returns.
    */
   @Override
   public final Object clone() {
      return this.copy();
   }
}
