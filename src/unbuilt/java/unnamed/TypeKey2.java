/*
 * Value key pairing a type with a marker class, where NoMarker means unmarked. Equality and hash
 * use both classes.
 */
package unnamed;

public final class TypeKey2 {
   public final Class marker;
   public final Class type;

   public TypeKey2(Class marker, Class type) {
      this.marker = marker;
      this.type = type;
   }

   public static TypeKey2 forType(Class type) {
      return new TypeKey2(NoMarker.class, type);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // The getClass check matches only exact TypeKey2 instances, and null gives false.
      if (other != null && TypeKey2.class == other.getClass()) {
         TypeKey2 key = (TypeKey2) other;
         if (this.type.equals(key.type)) {
            return this.marker.equals(key.marker);
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The type hash times 31 plus the marker hash, so equal keys hash equally.
      return this.type.hashCode() * 31 + this.marker.hashCode();
   }

   @Override
   public final String toString() {
      Class type = this.type;
      Class marker = this.marker;
      // An unmarked key prints as the type name, and a marked one prints as, for example, @p.Q
      // java.lang.String.
      if (marker == NoMarker.class) {
         return type.getName();
      }
      return "@" + marker.getName() + " " + type.getName();
   }
}
