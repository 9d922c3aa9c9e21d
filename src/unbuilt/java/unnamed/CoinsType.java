/*
 * Codec for the Coins schema: the amount is a variable-length unsigned integer read and written by
 * the shared amountCodec, wrapped in NanocoinAmount on decode and unwrapped from it on serialize.
 */
package unnamed;

import java.util.Objects;

public final class CoinsType extends ProtoDelegate {
   public static final VarUintCodec amountCodec = new VarUintCodec();
   /**
    * The tag argument is null, so decode and serialize here read and write only the amount field.
    */
   public static final CoinsType COINS = new CoinsType(
      "nanocoins$_ amount:(VarUInteger 16) = Coins;", null
   );

   public CoinsType(String tlb, BitString tag) {
      super(tlb, tag);
   }

   @Override
   public final Object decode(CborDecoder cbor) {
      Objects.requireNonNull(cbor);
      TransferAmount amount = (TransferAmount)amountCodec.decode(cbor);
      return new NanocoinAmount(amount);
   }

   @Override
   public final void serialize(ProtoWriter3 encoder, Object value) {
      // The cast comes before the null checks, so a value of the wrong type throws
      // ClassCastException.
      NanocoinAmount coins = (NanocoinAmount)value;
      Objects.requireNonNull(encoder);
      Objects.requireNonNull(coins);
      StreamingSerializer codec = amountCodec;
      codec.serialize(encoder, coins.amount);
   }
}
