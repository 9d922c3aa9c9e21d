/*
 * Loading this class calls InitRegistry.ensureInitialized during class initialization.
 */
package unnamed;

public final class TonStaticInitializer implements Initializable {
   static {
      InitRegistry.ensureInitialized();
   }
}
