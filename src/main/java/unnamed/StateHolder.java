/*
 * Lets a caller read and replace a HeldState kept by the implementer.
 */
package unnamed;

public interface StateHolder {
   void setState(HeldState state);

   HeldState getState();
}
