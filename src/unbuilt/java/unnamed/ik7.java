/*
 * Message info provider keyed by a kind byte. Kind 0, used by the shared static instance, accepts
 * only GeneratedMessage2 subclasses and fetches their info from the default instance; every other
 * kind rejects all types.
 */
package unnamed;

public final class ik7 implements MessageInfoProvider {
   public static final ik7 b = new ik7((byte) 0);
   public final byte a;

   public ik7(byte kind) {
      this.a = kind;
   }

   @Override
   public final wug a(Class type) {
      switch (this.a) {
         case 0:
            boolean supported = GeneratedMessage2.class.isAssignableFrom(type);
            wug info = null;
            if (supported) {
               try {
                  // Any exception from the default-instance lookup is reported, and null is
                  // returned.
                  info = (wug)GeneratedMessage2.defaultInstanceFor(type.asSubclass(GeneratedMessage2.class)).dynamicMethod(3);
               } catch (Exception e) {
                  ErrorReporter.report("Unable to get message info for ".concat(type.getName()), e);
               }
            } else {
               // Unsupported types are logged and give null rather than throwing.
               Logger3.error("Unsupported message type: ".concat(type.getName()));
            }

            return info;
         default:
            // Kinds other than 0 throw here, while b returns false for them.
            throw new IllegalStateException("This should never be called.");
      }
   }

   @Override
   public final boolean b(Class type) {
      switch (this.a) {
         case 0:
            return GeneratedMessage2.class.isAssignableFrom(type);
         default:
            return false;
      }
   }
}
