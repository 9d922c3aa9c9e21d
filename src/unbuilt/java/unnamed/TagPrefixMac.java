/*
 * Wraps a keyset of MAC keys. doFinal tags data with the primary entry and puts that entry's
 * prefix in front. init checks a tag by looking up keys by its first five bytes, then tries keys
 * with no prefix against the whole tag. Entries marked LEGACY work on the data with xpa.b
 * appended.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class TagPrefixMac implements ChunkCipher {

   public final CoinUtils fallback;
   public final TaggedHolder3 keyset;
   public final CoinUtils primary;

   public TagPrefixMac(TaggedHolder3 keyset) {
      this.keyset = keyset;
      // Keyset validation and the registry lookup run only when the tertiary map has entries. In
      // both branches, primary and fallback are the same default spec.
      boolean empty = ((AnnotationsHolder) keyset.tertiary).map.isEmpty();
      CoinUtils defaultSpec = ComposeAnimationUtils.defaultSpec;
      if (!empty) {
         dzb current = (dzb)ezb.b.a.get();
         // Falls back to ezb.c when ezb.b.a holds no value. The getClass call below then
         // null-checks the result.
         dzb registry = current == null ? ezb.c : current;
         ComposeAnimationUtils.validateKeyset(keyset);
         registry.getClass();
         this.primary = defaultSpec;
         this.fallback = defaultSpec;
      } else {
         this.primary = defaultSpec;
         this.fallback = defaultSpec;
      }
   }

   @Override
   public final void init(byte[] mac, byte[] data) {
      int length = mac.length;
      CoinUtils monitor = this.fallback;
      // A tag needs at least one byte after the 5-byte prefix. A 21-byte tag splits into a 5-byte
      // prefix and a 16-byte tag, while a 5-byte tag goes straight to the too-short error.
      if (length > 5) {
         byte[] prefix = Arrays.copyOf(mac, 5);
         byte[] tag = Arrays.copyOfRange(mac, 5, mac.length);
         TaggedHolder3 keyset = this.keyset;

         // Entries are tried in list order, and the first one that verifies without a
         // GeneralSecurityException ends the call. A failed entry is only logged.
         for (n0g entry : (List<n0g>) keyset.lookupByBytes(prefix)) {
            byte[] input;
            if (entry.e.equals(ywc.LEGACY)) {
               input = BytesAndUi.concatBytes(data, xpa.b);
            } else {
               input = data;
            }

            try {
               ((ChunkCipher)entry.b).init(tag, input);
               int verifiedLength = input.length;
               monitor.getClass();
               return;
            } catch (GeneralSecurityException e) {
               xpa.a.info("tag prefix matches a key, but cannot verify: " + e);
            }
         }

         // keys without an output prefix are tried against the whole tag
         for (n0g entry : (List<n0g>) keyset.lookupByBytes(WalletHelpers2.EMPTY_BYTES)) {
            try {
               ((ChunkCipher)entry.b).init(mac, data);
               int verifiedLength = data.length;
               monitor.getClass();
               return;
            } catch (GeneralSecurityException ignored) {
            }
         }

         // Reached only when neither a prefixed nor an unprefixed key verified the tag.
         monitor.getClass();
         Unreachable.securityError("invalid MAC");
      } else {
         monitor.getClass();
         Unreachable.securityError("tag too short");
      }
   }

   @Override
   public final byte[] doFinal(byte[] data) throws GeneralSecurityException {
      CoinUtils monitor = this.primary;
      n0g primaryEntry = (n0g)this.keyset.secondary;
      byte[] input = data;
      if (primaryEntry.e.equals(ywc.LEGACY)) {
         input = BytesAndUi.concatBytes(data, xpa.b);
      }

      try {
         byte[] prefix = primaryEntry.c;
         // The prefix is copied, so the returned array shares no storage with the entry's stored
         // bytes.
         prefix = Arrays.copyOf(prefix, prefix.length);
         // The output is the prefix followed by the tag, the layout init splits apart. A 5-byte
         // prefix and a 16-byte tag give 21 bytes.
         byte[] result = BytesAndUi.concatBytes(new byte[][]{prefix, ((ChunkCipher)primaryEntry.b).doFinal(input)});
         int keyId = primaryEntry.f;
         int inputLength = input.length;
         monitor.getClass();
         return result;
      } catch (GeneralSecurityException e) {
         monitor.getClass();
         throw e;
      }
   }
}
