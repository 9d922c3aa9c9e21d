/*
 * Offers a shared Preset(0) and a create() that returns a new Preset(6) on each call.
 */
package unnamed;

public abstract class Presets {
   public static final Preset ZERO = new Preset(0);

   public static final Preset create() {
      return new Preset(6);
   }
}
