package unnamed;

public enum ThemeMode {
   Dark("dark"),
   Light("light"),
   DeepBlue("deep_blue"),
   SystemLight("system_light"),
   SystemDark("system_dark");

   /**
    * The stored string, such as deep_blue, differs from the constant name, so map through value.
    */
   public final String value;

   private ThemeMode(String value) {
      this.value = value;
   }
}
