/*
 * Plan error whose message is "Invalid address: " followed by the address, with no cause.
 */
package unnamed;

public final class InvalidAddressException extends PlanError {
   public InvalidAddressException(String address) {
      super("Invalid address: ".concat(address), null);
   }
}
