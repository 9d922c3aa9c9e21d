/*
 * A shared ValueEncoder whose encode never returns normally, always throwing the error that
 * Errors.forValue builds for the value. Loading the class also hands ClassRegistry one value made
 * by nesting HashUtils.combine over PenMessage and HashUtils.mix with the numbers 1 through 9.
 */
package unnamed;

public final class ErrorThrower implements ValueEncoder {
   /**
    * Created before the static block below runs, since static initializers run in the order they
    * are written.
    */
   public static final ErrorThrower INSTANCE = new ErrorThrower();

   static {
      // Builds and registers the nested PenMessage descriptor chain.
      ClassRegistry.register(
         HashUtils.combine(PenMessage.class,
            HashUtils.mix(HashUtils.combine(PenMessage.class,
               HashUtils.mix(HashUtils.combine(PenMessage.class,
                  HashUtils.mix(HashUtils.combine(PenMessage.class,
                     HashUtils.mix(HashUtils.combine(PenMessage.class,
                        HashUtils.mix(HashUtils.combine(PenMessage.class,
                           HashUtils.mix(HashUtils.combine(PenMessage.class,
                              HashUtils.mix(HashUtils.combine(PenMessage.class,
                                 HashUtils.mix(HashUtils.combine(PenMessage.class, new PenIntValueFactory(1)), 2)),
                              3)),
                           4)),
                        5)),
                     6)),
                  7)),
               8)),
            9)));
   }

   /**
    * Callers get no output from this encoder: every call ends with the exception from
    * Errors.forValue for the given value.
    */
   @Override
   public final void encode(Object value, Object context) {
      throw Errors.forValue(value);
   }
}
