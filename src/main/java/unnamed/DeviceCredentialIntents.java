/*
 * Asks the KeyguardManager for an intent that prompts the user to confirm the device credential,
 * showing the given title and description.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Intent;

public abstract class DeviceCredentialIntents {
    public static final Intent createDeviceCredentialIntent(KeyguardManager keyguardManager, CharSequence title, CharSequence description) {
        return keyguardManager.createConfirmDeviceCredentialIntent(title, description);
    }
}
