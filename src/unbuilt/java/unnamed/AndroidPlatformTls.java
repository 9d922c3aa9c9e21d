/*
 * Supplies Android TLS hooks. The constructor builds a priority-ordered list of socket adapters
 * and keeps only those that report themselves available on the device. configureTls and
 * getAlpnProtocol each hand the socket to the first kept adapter that supports it. The class also
 * builds a certificate chain cleaner from a trust manager, turns ECH config-mismatch exceptions
 * into retry data on API 37 and later, and uses the platform CloseGuard for leak warnings on API
 * 30 and later.
 */
package unnamed;
import okio.ByteString;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.net.ssl.EchConfigList;
import android.net.ssl.EchConfigMismatchException;
import android.os.Build;
import android.os.StrictMode;
import android.util.CloseGuard;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.text.Regex;

public final class AndroidPlatformTls extends PlatformBase implements TlsPlatformHooks {
   /**
    * Evaluated once, when the class is loaded.
    */
   public static final boolean isApi29Plus = Build.VERSION.SDK_INT >= 29;
   public Context context;
   /**
    * Holds the adapters that passed isAvailable, in candidate order, so earlier entries take
    * priority in configureTls and getAlpnProtocol.
    */
   public final ArrayList providers;

   public AndroidPlatformTls() {
      int sdk = Build.VERSION.SDK_INT;
      // Priority order is the API 37 adapter, then API 29, then deferred Play, Conscrypt and
      // BouncyCastle factories; on SDKs below 37 or 29 the version-specific slots are null.
      List candidates = ArrayUtils.asList(new SocketAdapter[]{sdk >= 37 ? new Api37SocketAdapter() : null, sdk >= 29 ? new Api29SocketAdapter() : null, new DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory), new DeferredSocketAdapter(ConscryptSocketAdapter.factory), new DeferredSocketAdapter(BouncyCastleSocketAdapter.factory)});
      // Keep only the adapters that are usable on this device.
      ArrayList available = new ArrayList();
      Iterator iterator = candidates.iterator();

      while (iterator.hasNext()) {
         Object candidate = iterator.next();
         if (((SocketAdapter) candidate).isAvailable()) {
            available.add(candidate);
         }
      }

      this.providers = available;
   }

   @Override
   public final void setContext(Context context) {
      this.context = context;
   }

   @Override
   public final Context getContext() {
      return this.context;
   }

   @Override
   public final CertificateChainCleaner buildTrustRootIndex(X509TrustManager trustManager) {
      X509TrustManagerExtensions extensions = null;

      // X509TrustManagerExtensions throws IllegalArgumentException for trust managers it cannot
      // wrap, and that case falls through to the issuer-list path below.
      try {
         extensions = new X509TrustManagerExtensions(trustManager);
      } catch (IllegalArgumentException e) {
      }

      if (extensions != null) {
         return new TrustManagerExtensions(trustManager, extensions);
      } else {
         // Flags this branch to StrictMode as a slow call, because it reads every accepted issuer.
         StrictMode.noteSlowCall("buildTrustRootIndex");
         X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
         // Works on a copy, so the index does not share the array returned by the trust manager.
         X509Certificate[] certificates = Arrays.copyOf(acceptedIssuers, acceptedIssuers.length);
         return new BasicCertificateChainCleaner(new IssuerList(certificates));
      }
   }

   @Override
   public final void configureTls(SSLSocket sslSocket, String hostname, List protocols, ByteString echConfig) throws IOException,
                                                                                                              NoSuchMethodException {
      // Linear search for the first adapter whose isSupportedSocket accepts the socket, leaving
      // null when the list runs out.
      Iterator iterator = this.providers.iterator();

      SocketAdapter adapter;
      do {
         if (!iterator.hasNext()) {
            adapter = null;
            break;
         }

         adapter = (SocketAdapter) iterator.next();
      } while (!adapter.isSupportedSocket(sslSocket));

      // With no matching adapter the socket is left unconfigured and no error is raised.
      if (adapter != null) {
         adapter.configureSocket(sslSocket, hostname, protocols, echConfig);
      }

   }

   @Override
   public final EchRetryConfig parseEchRetryConfig(SSLException sslException) {
      // The SDK check runs first, so the instanceof on the API 37 exception type is evaluated only
      // on those versions.
      if (Build.VERSION.SDK_INT >= 37 && (Object) sslException instanceof EchConfigMismatchException) {
         EchConfigMismatchException mismatch = (EchConfigMismatchException) (Object) sslException;
         String publicHostname = mismatch.getPublicHostname();
         if (publicHostname != null) {
            Regex hostPattern = EchRetryConfig.HOST_PATTERN;
            EchConfigList retryConfigList = mismatch.getRetryConfigList();
            byte[] bytes;
            ByteString retryConfig;
            // The retry config is copied into a ByteString, and stays null when the list or its
            // bytes are absent.
            if (retryConfigList != null && (bytes = retryConfigList.toBytes()) != null) {
               ByteString empty = ByteString.EMPTY;
               retryConfig = ByteStringFactory.copyOf(bytes, bytes.length);
            } else {
               retryConfig = null;
            }

            // Returns the unnormalized public hostname, but only when the normalized form exists
            // and neither Util.ADDRESS_PATTERN.e nor EchRetryConfig.HOST_PATTERN.e accepts it.
            String host = Util.normalizeHost(publicHostname);
            if (host != null && !Util.ADDRESS_PATTERN.e(host) && !EchRetryConfig.HOST_PATTERN.e(host)) {
               return new EchRetryConfig(retryConfig, publicHostname);
            }
         }
      }

      // Null covers older SDKs, other exception types, a missing hostname and a rejected host.
      return null;
   }

   @Override
   public final String getAlpnProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
      Iterator iterator = this.providers.iterator();

      SocketAdapter adapter;
      do {
         if (!iterator.hasNext()) {
            adapter = null;
            break;
         }

         adapter = (SocketAdapter) iterator.next();
      } while (!adapter.isSupportedSocket(sslSocket));

      // Null when no kept adapter supports the socket.
      return adapter != null ? adapter.getAlpnProtocol(sslSocket) : null;
   }

   @Override
   public final Object createCloseGuard() {
      // The string passed to open names the call expected to release the resource, and warnIfOpen
      // reports it later.
      if (Build.VERSION.SDK_INT >= 30) {
         CloseGuard guard = new CloseGuard();
         guard.open("response.body().close()");
         return guard;
      }
      return super.createCloseGuard();
   }

   @Override
   public final void logCloseableLeak(Object closer, String stackTrace) {
      // The closer must be the object that createCloseGuard returned on the same SDK branch, or
      // this cast fails.
      if (Build.VERSION.SDK_INT >= 30) {
         ((CloseGuard) closer).warnIfOpen();
      } else {
         super.logCloseableLeak(closer, stackTrace);
      }

   }
}
