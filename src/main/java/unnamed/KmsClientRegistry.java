/*
 * Looks up a KmsClient for a key URI in a shared copy-on-write list of registered clients.
 */
package unnamed;

import com.google.crypto.tink.KmsClient;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
  public static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList<>();

  public static KmsClient getClientForUri(String uri) throws GeneralSecurityException {
    Iterator<KmsClient> clientIterator = clients.iterator();
    while (clientIterator.hasNext()) {
      KmsClient client = clientIterator.next();
      boolean supported;
      synchronized (client) {
        supported = uri.toLowerCase(Locale.US).startsWith("android-keystore://");
      }
      if (supported) {
        return client;
      }
    }
    throw new GeneralSecurityException("No KMS client does support: " + uri);
  }

}
