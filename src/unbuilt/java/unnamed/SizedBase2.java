/*
 * Subclass of BleRequest that passes its int argument unchanged to the superclass constructor.
 */
package unnamed;

public class SizedBase2 extends BleRequest {
   public SizedBase2(int number) {
      super(number);
   }
}
