/*
 * RSA signer with message recovery: update feeds every message byte to the digest while keeping
 * the first bytes that fit in messageBuffer; generateSignature lays out header, embedded message
 * bytes, hash and trailer in one key-sized block and encrypts it; verifySignature decrypts a
 * block, checks that layout and recovers the embedded message. init must run first, as it sizes
 * block and messageBuffer from the key modulus. trailerOption 188 selects a one-byte trailer, any
 * other value a two-byte one. Signing clears messageBuffer and block afterwards.
 */
package unnamed;

public final class RecoverableRsaSigner implements Signer2 {
   public Digest2 digest;
   public AsymmetricCipher cipher;
   public int trailerOption;
   public int keyBitLength;
   public byte[] block;
   /**
    * Holds the first message bytes up to its capacity; bufferedLength counts every byte fed, so it
    * exceeds this length when the message is too long to fit.
    */
   public byte[] messageBuffer;
   public int bufferedLength;
   /**
    * After signing, the message bytes embedded in the signature; after a successful verification,
    * the bytes recovered from it.
    */
   public byte[] recoveredMessage;

   public static void zeroize(byte[] bytes) {
      for(int i = 0; i != bytes.length; ++i) {
         bytes[i] = (byte)0;
      }
   }

   /**
    * Called on each rejection after decoding: zeroes the count and wipes both buffers, so a later
    * call starts empty.
    */
   public final void resetBuffers(byte[] decoded) {
      this.bufferedLength = 0;
      zeroize(this.messageBuffer);
      zeroize(decoded);
   }

   @Override
   public final boolean verifySignature(byte[] signature) {
      Digest2 digest = this.digest;

      byte[] decoded;
      try {
         decoded = this.cipher.processBlock(signature, 0, signature.length);
      } catch (Exception e) {
         return false;
      }

      if (decoded.length < 2) {
         this.resetBuffers(decoded);
         return false;
      } else if (((decoded[0] & 192) ^ 64) != 0) {
         this.resetBuffers(decoded);
         return false;
      } else if (((decoded[decoded.length - 1] & 15) ^ 12) != 0) {
         this.resetBuffers(decoded);
         return false;
      } else {
         int trailerLength;
         // A last byte of 188 means a one-byte trailer; otherwise the last two bytes form a 16-bit
         // trailer that must equal the value registered for the digest's algorithm name, with
         // 16588 also accepted where 15052 is expected.
         if (((decoded[decoded.length - 1] & 255) ^ 188) == 0) {
            trailerLength = 1;
         } else {
            int trailer = (decoded[decoded.length - 2] & 255) << 8 | decoded[decoded.length - 1] & 255;
            Integer expected = (Integer)DigestOidRegistry.oids.get(digest.getAlgorithmName());
            if (expected == null) {
               Logger3.throwIllegalArgument("unrecognised hash in signature");
               return false;
            }

            int expectedTrailer = expected;
            if (trailer != expectedTrailer && (expectedTrailer != 15052 || trailer != 16588)) {
               Logger3.throwIllegalState(StringBuilderUtils.concatIntString(trailer, "signer initialised with wrong digest for trailer "));
               return false;
            }

            trailerLength = 2;
         }

         // The padding ends at the first byte whose low nibble is 0xA.
         int headerEnd;
         for(headerEnd = 0; headerEnd != decoded.length && (decoded[headerEnd] & 15 ^ 10) != 0; ++headerEnd) {
         }

         // The message runs from messageStart up to the hash and trailer. For example a 128-byte
         // block, 20-byte digest, one-byte trailer and padding ending at index 0 give messageStart
         // 1 and messageLength 128-1-20-1 = 106.
         int messageStart = headerEnd + 1;
         int digestSize = digest.getDigestSize();
         byte[] hash = new byte[digestSize];
         int messageLength = decoded.length - trailerLength - digestSize;
         messageLength -= messageStart;
         if (messageLength <= 0) {
            this.resetBuffers(decoded);
            return false;
         } else {
            int matches;
            // Bit 32 of the first byte clear means the whole message is in the block, so the
            // digest is recomputed over the recovered bytes alone and bytes fed earlier may not
            // outnumber them; when set, the digest already holds the full message from update and
            // is finished as is.
            if ((decoded[0] & 32) == 0) {
               if (this.bufferedLength > messageLength) {
                  this.resetBuffers(decoded);
                  return false;
               }

               digest.reset();
               digest.update(decoded, messageStart, messageLength);
               digest.doFinal(hash, 0);
               matches = 1;

               int i;
               for(i = 0; i != digestSize; ++i) {
                  // Each stored hash byte is XORed in place with the computed one; all results
                  // must be zero for a match.
                  int xored = decoded[messageLength + messageStart + i] ^ hash[i];
                  decoded[messageLength + messageStart + i] = (byte)xored;
                  if (xored != 0) {
                     matches = 0;
                  }
               }

               if (matches == 0) {
                  this.resetBuffers(decoded);
                  return false;
               }

               this.recoveredMessage = new byte[messageLength];
               System.arraycopy(decoded, messageStart, this.recoveredMessage, 0, this.recoveredMessage.length);
            } else {
               digest.doFinal(hash, 0);
               matches = 1;

               int i;
               for(i = 0; i != digestSize; ++i) {
                  int xored = decoded[messageLength + messageStart + i] ^ hash[i];
                  decoded[messageLength + messageStart + i] = (byte)xored;
                  if (xored != 0) {
                     matches = 0;
                  }
               }

               if (matches == 0) {
                  this.resetBuffers(decoded);
                  return false;
               }

               this.recoveredMessage = new byte[messageLength];
               System.arraycopy(decoded, messageStart, this.recoveredMessage, 0, this.recoveredMessage.length);
            }

            int buffered = this.bufferedLength;
            // Bytes fed through update must agree with the recovered ones: if more were fed than
            // the buffer holds, only the buffered prefix is compared; otherwise the counts must be
            // equal and every byte must match.
            if (buffered != 0) {
               byte[] buffer = this.messageBuffer;
               byte[] message = this.recoveredMessage;
               if (buffered > buffer.length) {
                  if (buffer.length > message.length) {
                     matches = 0;
                  } else {
                     matches = 1;
                  }

                  for(int i = 0; i != this.messageBuffer.length; ++i) {
                     if (buffer[i] != message[i]) {
                        matches = 0;
                     }
                  }
               } else {
                  if (buffered != message.length) {
                     matches = 0;
                  } else {
                     matches = 1;
                  }

                  for(int i = 0; i != message.length; ++i) {
                     if (buffer[i] != message[i]) {
                        matches = 0;
                     }
                  }
               }

               if (matches == 0) {
                  this.resetBuffers(decoded);
                  return false;
               }
            }

            zeroize(this.messageBuffer);
            zeroize(decoded);
            this.bufferedLength = 0;
            return true;
         }
      }
   }

   @Override
   public final byte[] generateSignature() throws CipherException {
      Digest2 digest = this.digest;
      int digestSize = digest.getDigestSize();
      int trailer = this.trailerOption;
      byte[] block = this.block;
      byte[] output;
      int hashOffset;
      int trailerBits;
      if (trailer == 188) {
         hashOffset = block.length - digestSize - 1;
         digest.doFinal(block, hashOffset);
         output = this.block;
         output[output.length - 1] = (byte)-68;
         trailerBits = 8;
      } else {
         hashOffset = block.length - digestSize - 2;
         digest.doFinal(block, hashOffset);
         output = this.block;
         output[output.length - 2] = (byte)(trailer >>> 8);
         output[output.length - 1] = (byte)trailer;
         trailerBits = 16;
      }

      int buffered = this.bufferedLength;
      // Bits the message would need beyond the key: a 1024-bit key, 20-byte digest, one-byte
      // trailer and 200 bytes fed give 220*8+8+4-1024 = 748, rounded up to 94 bytes, so 106 are
      // embedded and header 96 marks partial recovery; without overflow every byte goes in and
      // header is 64.
      int overflowBits = (digestSize + buffered) * 8 + trailerBits + 4 - this.keyBitLength;
      byte[] buffer = this.messageBuffer;
      int messageStart;
      int header;
      if (overflowBits > 0) {
         overflowBits += 7;
         int copied = buffered - overflowBits / 8;
         messageStart = hashOffset - copied;
         System.arraycopy(buffer, 0, output, messageStart, copied);
         this.recoveredMessage = new byte[copied];
         header = 96;
      } else {
         messageStart = hashOffset - buffered;
         System.arraycopy(buffer, 0, output, messageStart, buffered);
         this.recoveredMessage = new byte[this.bufferedLength];
         header = 64;
      }

      byte[] padded;
      // Padding fills the bytes before the message with -69, the last one flipped to -70 so its
      // low nibble is 10, which verifySignature searches for, and byte 0 carries the header with
      // low nibble 11; with no room for padding, byte 0 itself gets low nibble 10.
      if (--messageStart > 0) {
         padded = this.block;
         for(int i = messageStart; i != 0; --i) {
            padded[i] = (byte)-69;
         }

         padded[messageStart] = (byte)(padded[messageStart] ^ 1);
         padded[0] = (byte)11;
         padded[0] = (byte)(header | 11);
      } else {
         padded = this.block;
         padded[0] = (byte)10;
         padded[0] = (byte)(header | 10);
      }

      byte[] signature = this.cipher.processBlock(padded, 0, padded.length);
      // recoveredMessage receives the buffered bytes actually embedded, before the buffers are
      // wiped.
      System.arraycopy(this.messageBuffer, 0, this.recoveredMessage, 0, this.recoveredMessage.length);
      this.bufferedLength = 0;
      zeroize(this.messageBuffer);
      zeroize(this.block);
      return signature;
   }

   @Override
   public final void init(boolean forSigning, CipherKeyParameters parameters) {
      RsaKeyParameters key = (RsaKeyParameters)parameters;
      this.cipher.init(forSigning, key);
      this.keyBitLength = key.modulus.bitLength();
      // Block size is the modulus length rounded up to whole bytes: 1024 and 1023 bits both give
      // 128. messageBuffer is the block minus the digest and two bytes, or three with the two-byte
      // trailer.
      int blockSize = (this.keyBitLength + 7) / 8;
      this.block = new byte[blockSize];
      int trailer = this.trailerOption;
      Digest2 digest = this.digest;
      if (trailer == 188) {
         this.messageBuffer = new byte[blockSize - digest.getDigestSize() - 2];
      } else {
         this.messageBuffer = new byte[blockSize - digest.getDigestSize() - 3];
      }

      digest.reset();
      this.bufferedLength = 0;
      zeroize(this.messageBuffer);
      // Wipes and drops any message recovered by an earlier operation before the signer is reused.
      if (this.recoveredMessage != null) {
         zeroize(this.recoveredMessage);
      }

      this.recoveredMessage = null;
   }

   @Override
   public final void update(byte[] bytes, int offset, int length) {
      int position = offset;

      int remaining;
      // Bytes go one at a time through update(byte) until the buffer is full; the rest go to the
      // digest in bulk and only advance bufferedLength.
      for(remaining = length; remaining > 0 && this.bufferedLength < this.messageBuffer.length; ++position) {
         this.update(bytes[position]);
         --remaining;
      }

      this.digest.update(bytes, position, remaining);
      this.bufferedLength += remaining;
   }

   @Override
   public final void update(byte value) {
      this.digest.update(value);
      int buffered = this.bufferedLength;
      byte[] buffer = this.messageBuffer;
      // Every byte is digested and counted, but stored only while the buffer has room.
      if (buffered < buffer.length) {
         buffer[buffered] = value;
      }

      ++buffered;
      this.bufferedLength = buffered;
   }
}
