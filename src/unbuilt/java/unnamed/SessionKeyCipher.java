/*
 * Encrypts byte arrays with an AES-GCM key kept in the Android keystore under one alias, and
 * creates that key on first use. getSessionKey looks the key up in a lazily loaded KeyStore.
 * encrypt reuses that key or generates a new one, then returns the IV joined with the ciphertext.
 * Each failure is logged and turns into a null result instead of an exception, except for a null
 * input.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class SessionKeyCipher {
   public final KeyguardManager keyguardManager;
   public final Lazy sessionKeyStore;

   public SessionKeyCipher(Context context) {
      // getClass throws on a null context before the keyguard service is fetched.
      context.getClass();
      Object service = context.getSystemService(KeyguardManager.class);
      this.keyguardManager = (KeyguardManager)service;
      this.sessionKeyStore = LazyKt.lazy(new LazyServiceProvider((byte)28));
   }

   /**
    * Returns null when the store is absent, when the lookup throws (which is logged), or when the
    * alias holds no SecretKey.
    */
   public final SecretKey getSessionKey() {
      KeyStore keyStore = (KeyStore)this.sessionKeyStore.getValue();
      SecretKey sessionKey = null;
      if (keyStore != null) {
         Key key;
         try {
            key = keyStore.getKey("mc_session_key", (char[])null);
         } catch (Throwable e) {
            AppLogger.INSTANCE.debug(e);
            return sessionKey;
         }

         if (key instanceof SecretKey) {
            sessionKey = (SecretKey)key;
         }
      }

      return sessionKey;
   }

   public final byte[] encrypt(byte[] data) {
      // A null input fails here, before any key work is done.
      data.getClass();
      int sdkInt = Build.VERSION.SDK_INT;
      byte[] result = null;
      SecretKey key;
      // The key needs an unlocked device, which the keystore supports from API 28.
      if (sdkInt >= 28) {
         key = this.getSessionKey();
         if (key == null) {
            try {
               KeyStore keyStore = (KeyStore)this.sessionKeyStore.getValue();
               if (keyStore != null) {
                  // Any stale entry under the alias is removed before a fresh key is generated
                  // under the same alias.
                  keyStore.deleteEntry("mc_session_key");
               }

               KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
               // The spec asks for a 256-bit key limited to GCM without padding and with
               // randomized encryption, so callers cannot supply their own IV.
               generator.init((new KeyGenParameterSpec.Builder("mc_session_key", 3)).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setKeySize(256).setRandomizedEncryptionRequired(true).setUnlockedDeviceRequired(true).build());
               key = generator.generateKey();
            } catch (Throwable e) {
               AppLogger.INSTANCE.debug(e);
               key = null;
            }
         }
      } else {
         key = null;
      }

      if (key == null) {
         return null;
      }

      try {
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // Because randomized encryption is required, the provider chooses the IV, and getIV reads
         // it back for the output.
         cipher.init(1, key);
         byte[] iv = cipher.getIV();
         iv.getClass();
         byte[] encrypted = cipher.doFinal(data);
         encrypted.getClass();
         byte[] combined;
         // The output is the IV followed by the ciphertext; the separate arrays are wiped afterwards.
         try {
            combined = ByteArrays.concat(iv, encrypted);
         } finally {
            ByteArrays.fill((byte)0, 0, 6, iv);
            ByteArrays.fill((byte)0, 0, 6, encrypted);
         }

         result = combined;
      } catch (Throwable e) {
         AppLogger.INSTANCE.debug(e);
      }

      return result;
   }
}
