/*
 * Socket adapter provider whose createAdapter returns a new BcJsseAlpnSupport on each call and
 * ignores the socket passed in.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory implements SocketAdapterProvider {
   @Override
   public final boolean matchesSocket(SSLSocket ssl) {
      // The flag is read but never matches here.
      boolean available = BcJsseAlpnSupport.bcAvailable;
      return false;
   }

   @Override
   public final SocketAdapter createAdapter(SSLSocket ssl) {
      return new BcJsseAlpnSupport();
   }
}
