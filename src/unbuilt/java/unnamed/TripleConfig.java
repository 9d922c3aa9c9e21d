/*
 * Serialized holder of three Hop values whose constructor requires all three presence bits in
 * seenFields and reports any missing fields through throwMissingFields.
 */
package unnamed;

@RouteTarget
public final class TripleConfig {
   public static final SerializerHolder52 Companion = new SerializerHolder52();
   public final Hop primary;
   public final Hop secondary;
   public final Hop tertiary;

   public TripleConfig(int seenFields, Hop primary, Hop secondary, Hop tertiary) {
      // 7 is the three low bits together; for example seenFields 5 fails because 5 & 7 = 5.
      if ((seenFields & 7) != 7) {
         SerializationUtils.throwMissingFields(seenFields, 7, HopSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.primary = primary;
         this.secondary = secondary;
         this.tertiary = tertiary;
      }
   }
}
