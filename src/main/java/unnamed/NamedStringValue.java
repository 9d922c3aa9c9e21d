/*
 * Carries a single immutable string as one kind of ActionData.
 */
package unnamed;

public final class NamedStringValue implements ActionData {
   public final String value;

   public NamedStringValue(String value) {
      this.value = value;
   }
}
