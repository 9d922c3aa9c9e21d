/*
 * Holds one shared logger, created once when the class loads.
 */
package unnamed;

public abstract class PhoneskyLogHolder {
   public static final tvo logger = new tvo("PhoneskyVerificationUtils", (byte)1);
}
