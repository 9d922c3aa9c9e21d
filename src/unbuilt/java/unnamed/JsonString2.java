/*
 * Immutable holder for a JSON string whose equality, hash and text form all come from jsonString
 * alone.
 */
package unnamed;

public final class JsonString2 implements JsonValue {
   public final String jsonString;

   public JsonString2(String jsonString) {
      this.jsonString = jsonString;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Any other type is unequal; hashCode, and equals against another JsonString2, throw
      // NullPointerException when jsonString is null.
      if (other instanceof JsonString2 && this.jsonString.equals(((JsonString2)other).jsonString)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.jsonString.hashCode();
   }

   @Override
   public final String toString() {
      return StringUtils2.concat("JsonString(jsonString=", this.jsonString, ")");
   }
}
