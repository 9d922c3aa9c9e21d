/*
 * Receives BiometricPrompt authentication events and forwards them to a StateHolder14 reached
 * through a Reference on the owner holder. Each handler reads the referent and does nothing if it
 * is gone or not loading. Otherwise it lazily creates the matching MainThreadFuture on that state
 * and dispatches a value to it: an error wrapper on error, TRUE on failure, and a CaptureEnvelope
 * of result code and crypto holder on success. Help events are ignored.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
   public final OwnerHolder owner;

   public BiometricCallback(OwnerHolder owner) {
      this.owner = owner;
   }

   public void onAuthenticationError(int errorCode, CharSequence errorMessage) {
      // The casts require the holder to be an OwnerHolderImpl and the referent a StateHolder14;
      // any other type throws ClassCastException.
      Reference ownerRef = ((OwnerHolderImpl) this.owner).ownerRef;
      // Errors are delivered only while loading and not refreshing.
      if (ownerRef.get() != null && !((StateHolder14) ownerRef.get()).refreshing && ((StateHolder14) ownerRef.get()).loading) {
         StateHolder14 state = (StateHolder14) ownerRef.get();
         WalletApiClientImpl error = new WalletApiClientImpl(errorCode, errorMessage);
         MainThreadFuture errorState = state.errorState;
         // The future is created by the first event of its kind and reused by later ones.
         if (errorState == null) {
            errorState = new MainThreadFuture();
            state.errorState = errorState;
         }

         StateHolder14.dispatchValue(errorState, error);
      }
   }

   public void onAuthenticationFailed() {
      Reference ownerRef = ((OwnerHolderImpl) this.owner).ownerRef;
      if (ownerRef.get() != null && ((StateHolder14) ownerRef.get()).loading) {
         StateHolder14 state = (StateHolder14) ownerRef.get();
         MainThreadFuture emptyState = state.emptyState;
         if (emptyState == null) {
            emptyState = new MainThreadFuture();
            state.emptyState = emptyState;
         }

         StateHolder14.dispatchValue(emptyState, Boolean.TRUE);
      }
   }

   public void onAuthenticationHelp(int helpCode, CharSequence helpMessage) {
   }

   public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
      // The crypto object is checked in order for a cipher, a signature, a mac, then (on API 30+
      // only) an identity credential, and the first non-null one is wrapped. cryptoHolder stays
      // null if the result, its crypto object or all of these are null.
      LedgerSigningHelper cryptoHolder = null;
      if (result != null) {
         BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
         if (cryptoObject != null) {
            Cipher cipher = CryptoObjects.getCipher(cryptoObject);
            if (cipher != null) {
               cryptoHolder = new LedgerSigningHelper(cipher);
            } else {
               Signature signature = CryptoObjects.getSignature(cryptoObject);
               if (signature != null) {
                  cryptoHolder = new LedgerSigningHelper(signature);
               } else {
                  Mac mac = CryptoObjects.getMac(cryptoObject);
                  if (mac != null) {
                     cryptoHolder = new LedgerSigningHelper(mac);
                  } else if (Build.VERSION.SDK_INT >= 30) {
                     IdentityCredential credential = IdentityCredentials.getCredential(cryptoObject);
                     if (credential != null) {
                        cryptoHolder = new LedgerSigningHelper(credential);
                     }
                  }
               }
            }
         }
      }

      // On API 30+ the code is read from the result, or is -1 without one. On API 29 it is -1,
      // meaning unknown. Below 29 it is fixed at 2.
      int sdk = Build.VERSION.SDK_INT;
      int fallbackCode = 2;
      int code;
      if (sdk >= 30) {
         if (result != null) {
            code = AuthResultCodes.resolveCode(result);
         } else {
            code = -1;
         }
      } else if (sdk != 29) {
         code = 2;
      } else {
         code = -1;
      }

      CaptureEnvelope envelope = new CaptureEnvelope(code, cryptoHolder);
      Reference ownerRef = ((OwnerHolderImpl) this.owner).ownerRef;
      if (ownerRef.get() != null && ((StateHolder14) ownerRef.get()).loading) {
         if (code == -1) {
            // Unknown result code: derive it from the allowed authenticators.
            int authenticators = ((StateHolder14) ownerRef.get()).getIndex();
            // Example: a mask of 0x8000 has no bits in its low 15, so the code stays -1; any other
            // mask gives 2 unless Counter2.isFlagged reports it.
            envelope = new CaptureEnvelope((authenticators & 0x7fff) == 0 || Counter2.isFlagged(authenticators) ? -1 : fallbackCode, cryptoHolder);
         }

         StateHolder14 state = (StateHolder14) ownerRef.get();
         MainThreadFuture stateValue = state.stateValue;
         if (stateValue == null) {
            stateValue = new MainThreadFuture();
            state.stateValue = stateValue;
         }

         StateHolder14.dispatchValue(stateValue, envelope);
      }
   }
}
