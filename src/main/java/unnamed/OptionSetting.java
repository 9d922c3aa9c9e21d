/*
 * Abstract labelled setting; any nonzero constructor argument, such as 1 or -1, makes
 * enabledByDefault true.
 */
package unnamed;

public abstract class OptionSetting {
   public final boolean enabledByDefault;

   public OptionSetting(int enabled) {
      this.enabledByDefault = enabled != 0;
   }

   public abstract String getLabel();
}
