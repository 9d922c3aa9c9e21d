/*
 * Defines the single constant INVISIBLE_FAKE on NamedEnumBase, with the name "invisible_fake" and
 * its flag false.
 */
package unnamed;

public final class InvisibleFakeMode extends NamedEnumBase {
   public static final InvisibleFakeMode INVISIBLE_FAKE = new InvisibleFakeMode("invisible_fake", false);

   public InvisibleFakeMode(String name, boolean flag) {
      super(name, flag);
   }
}
