/*
 * Forwards an authenticator bitmask straight to a BiometricPrompt.Builder through one static
 * helper.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptCompat {
   public static void setAllowed(BiometricPrompt.Builder builder, int authenticators) {
      builder.setAllowedAuthenticators(authenticators);
   }
}
