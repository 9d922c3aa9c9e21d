/*
 * Builds, once at class load, a table that a switch over ValidationState indexes by ordinal to
 * choose its case number.
 */
package unnamed;

// Maps ValidationState ordinals to case numbers of a switch over that enum.
public abstract class FrSwitchMap {
   public static final int[] $SwitchMap$unnamed$ValidationState;

   static {
      // The array is sized to the enum's constant count. Any slot not assigned below stays 0,
      // which matches no case.
      int[] cases = new int[ValidationState.values().length];
      // Each assignment is wrapped so a NoSuchFieldError leaves that slot at 0 instead of failing
      // class initialization.
      try {
         ValidationState state = ValidationState.Valid;
         // Ordinal 2 maps to case 1, ordinal 1 to case 2, ordinal 0 to case 3 and ordinal 3 to
         // case 4.
         cases[2] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ValidationState state = ValidationState.Valid;
         cases[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ValidationState state = ValidationState.Valid;
         cases[0] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ValidationState state = ValidationState.Valid;
         cases[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ValidationState = cases;
   }
}
