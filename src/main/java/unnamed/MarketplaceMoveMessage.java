/*
 * Exception that names a seller and the item in its message, and exposes the marketplace name as a
 * field.
 */
package unnamed;

public final class MarketplaceMoveMessage extends PayloadException {
   public final String marketplace;

   public MarketplaceMoveMessage(String seller, String item, String marketplace) {
      super(seller, "lets marketplace " + marketplace + " move all of " + item);
      this.marketplace = marketplace;
   }
}
