/*
 * Key setup for a GOST block cipher that diversifies the incoming key with the UKM before handing
 * it on. Each of eight rounds derives an IV from the key words that one UKM byte selects and
 * re-encrypts the key with a fresh CFB cipher. The result, with the S-box if one came in and the
 * same UKM, goes to the superclass init.
 */
package unnamed;
import org.bouncycastle.crypto.CipherParameters;

public final class CipherKeySetup extends Eip712Encoding {
   public CipherKeySetup(byte b) {
      super(b);
   }

   @Override
   public final void init(boolean forEncryption, CipherParameters params) {
      // A SecureRandomSource2 wrapper is unwrapped to its delegate; the cast then requires a
      // KeyMaterial2 carrying the key parameters and ukm.
      KeyMaterial2 keyMaterial = (KeyMaterial2) (params instanceof SecureRandomSource2 ? ((SecureRandomSource2) params).delegate : params);
      CipherParameters keyParams = keyMaterial.parameters;
      byte[] ukm = keyMaterial.ukm;
      KeyBytes keyParam;
      byte[] sBox;
      // A bare KeyBytes leaves sBox null, and each round's wrapper then carries null.
      if (keyParams instanceof SignedDataWrapper) {
         SignedDataWrapper wrapper = (SignedDataWrapper) keyParams;
         keyParam = (KeyBytes) wrapper.parameters;
         sBox = wrapper.sBox;
      } else {
         keyParam = (KeyBytes) keyParams;
         sBox = null;
      }

      // This is the incoming KeyBytes' own array, read as eight little-endian 32-bit words, so at
      // least 32 key bytes and 8 UKM bytes are needed.
      byte[] key = keyParam.key;

      // Diversifies the key once per UKM byte, encrypting it in place under an IV built from that byte.
      for (int i = 0; i != 8; i++) {
         int setSum = 0;
         int clearSum = 0;

         for (int bit = 0; bit != 8; bit++) {
            int word = NullableSerializer.littleEndianToInt(key, bit * 4);
            // Bit b of the UKM byte picks word b: with ukm[i] = 0x05, words 0 and 2 add to setSum
            // and the other six to clearSum; the int sums wrap on overflow.
            if ((1 << bit & ukm[i]) != 0) {
               setSum += word;
            } else {
               clearSum += word;
            }
         }

         // The IV is setSum followed by clearSum, 4 little-endian bytes each.
         byte[] iv = new byte[8];
         NullableSerializer.intToLittleEndian(iv, setSum, 0);
         NullableSerializer.intToLittleEndian(iv, clearSum, 4);
         // A new engine and cipher are built each round because the key they use has just changed.
         GostBlockEngine engine = new GostBlockEngine();
         CfbBlockCipher cipher = new CfbBlockCipher(engine);
         KeyBytes roundKey = new KeyBytes(key);
         SignedDataWrapper roundParams = new SignedDataWrapper(roundKey, sBox);
         cipher.init(true, new IvParameters(roundParams, iv, 0, 8));
         cipher.processBlock(0, 0, key, key);
         cipher.processBlock(8, 8, key, key);
         cipher.processBlock(16, 16, key, key);
         cipher.processBlock(24, 24, key, key);
      }

      KeyBytes diversifiedKey = new KeyBytes(key);
      if (sBox != null) {
         SignedDataWrapper wrapper = new SignedDataWrapper(diversifiedKey, sBox);
         super.init(forEncryption, new KeyMaterial2(wrapper, ukm));
         return;
      }

      super.init(forEncryption, new KeyMaterial2(diversifiedKey, ukm));
   }
}
