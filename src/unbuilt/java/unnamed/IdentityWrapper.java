package unnamed;

public final class IdentityWrapper extends ModifierNode implements ModifierLocal {

   public String tag;


   /**
    * Ignores both context and value and always returns this node.
    */
   @Override
   public final Object modify(Currency3 context, Object value) {
      return this;
   }

}
