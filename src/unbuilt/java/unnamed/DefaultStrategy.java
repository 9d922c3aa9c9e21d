/*
 * TypedHolder for a TransactionMessage, with a shared DEFAULT wrapping
 * TransactionMessages.DEFAULT.
 */
package unnamed;

public final class DefaultStrategy extends TypedHolder {
   public static final DefaultStrategy DEFAULT = new DefaultStrategy(TransactionMessages.DEFAULT);

   public DefaultStrategy(TransactionMessage message) {
      super(message);
   }
}
