/*
 * Binder stub carrying a certificate's bytes: the constructor accepts only 25-byte arrays and
 * caches Arrays.hashCode of them, which serves both as hashCode and as the reply to transaction
 * code 2. Subclasses supply the bytes through getCertBytes, which equals and transaction code 1
 * read. Equality compares the cached hashes first, then the full bytes.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Arrays;

public abstract class CertificateData extends RemoteStub implements IInterface {
   public final int hash;

   public CertificateData(byte[] certBytes) {
      super("com.google.android.gms.common.internal.ICertData", (byte)3);
      boolean valid;
      // valid is false for any other length and goes to ComposeUtils9.checkArgument before the
      // hash is taken.
      if (certBytes.length == 25) {
         valid = true;
      } else {
         valid = false;
      }

      ComposeUtils9.checkArgument(valid);
      this.hash = Arrays.hashCode(certBytes);
   }

   public abstract byte[] getCertBytes();

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      boolean handled;
      if (code != 1) {
         if (code != 2) {
            handled = false;
         } else {
            reply.writeNoException();
            reply.writeInt(this.hash);
            handled = true;
         }
      } else {
         ColorBandConfig wrapper = new ColorBandConfig(this.getCertBytes());
         reply.writeNoException();
         ParcelUtils.writeBinder(reply, wrapper);
         handled = true;
      }

      return handled;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CertificateData) {
         try {
            if (false) {
               throw (RemoteException)null;
            }

            CertificateData that = (CertificateData)other;
            // Differing hashes end the check at once; equal hashes still need the byte comparison,
            // since distinct arrays can share a hash.
            if (that.hash == this.hash) {
               byte[] bytes = that.getCertBytes();
               byte[] unwrapped = (byte[])ColorBandConfig.unwrap(new ColorBandConfig(bytes));
               return Arrays.equals(this.getCertBytes(), unwrapped);
            }
         } catch (RemoteException e) {
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }
}
