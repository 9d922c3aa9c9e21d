/*
 * Builds TransferEntry messages field by field. Each optional field has a presence bit in
 * bitField0 that sits one place above its bit in the built message, because builder bit 0 tracks
 * whether items is a mutable list owned by this builder. mergeFrom copies the set fields of
 * another entry, merges nested messages and appends lists. buildPartial shifts the bits down and
 * hands the values to a new TransferEntry, and build additionally requires isInitialized. The
 * stream form parses a whole entry and merges it, even when parsing fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WalletStateBuilder extends ExtendableMessage {
   /**
    * Bit 0 set means items is a mutable ArrayList owned by this builder. Bits 1 to 13 mark flag
    * through status as set, in declaration order.
    */
   public int bitField0;
   public List items;
   public boolean flag;
   public int kind;
   public TransferEntry owner;
   public int stageValue;
   public int stamp;
   public int count;
   public int limit;
   public int offset;
   public TransferEntry child;
   public int index;
   public TransferEntry stateValue;
   public int version;
   public int status;

   /**
    * The builder starts with an empty immutable list and the default TransferEntry in all three
    * message fields, so none of them begins as null.
    */
   public static WalletStateBuilder newBuilder() {
      WalletStateBuilder builder = new WalletStateBuilder();
      builder.items = Collections.EMPTY_LIST;
      TransferEntry defaultInstance = TransferEntry.DEFAULT_INSTANCE;
      builder.owner = defaultInstance;
      builder.child = defaultInstance;
      builder.stateValue = defaultInstance;
      return builder;
   }

   @Override
   public final AbstractCodec build() {
      TransferEntry result = this.buildPartial();
      // The exception is thrown after buildPartial has already run, so items may be frozen by the
      // time the check fails.
      if (!result.isInitialized()) {
         throw new ErrorMessage((byte)17);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      // Both builders end up holding the same unmodifiable items list, and each copies it before
      // its next append because bit 0 is clear.
      WalletStateBuilder builder = newBuilder();
      builder.mergeFrom(this.buildPartial());
      return builder;
   }

   @Override
   public final BaseMessageBuilder mergeFrom(CodedInput input, KeyedRegistry registry) throws InvalidMessageException {
      TransferEntry parsed = null;

      try {
         parsed = new TransferEntry(input, registry);
      } catch (InvalidMessageException e) {
         // keep whatever was read before the failure
         parsed = (TransferEntry)e.unfinishedMessage;
         throw e;
      } finally {
         // The finally block merges on success and on failure alike, before any exception
         // propagates; a null unfinished message is skipped.
         if (parsed != null) {
            this.mergeFrom(parsed);
         }
      }

      return this;
   }

   @Override
   public final BaseMessageBuilder mergeFrom(ProtoMessage message) {
      this.mergeFrom((TransferEntry)message);
      return this;
   }

   public final TransferEntry buildPartial() {
      TransferEntry result = new TransferEntry(this);
      int fromBits = this.bitField0;
      int toBits = 0;
      // Freezing items and clearing bit 0 lets this builder and the message share one unmodifiable
      // list until the next append copies it.
      if ((fromBits & 0x1) == 1) {
         this.items = Collections.unmodifiableList(this.items);
         this.bitField0 &= -2;
      }

      result.items = this.items;
      // Builder bit n+1 becomes message bit n, while the values are copied whether they are set or
      // not. For example, bitField0 0b110, with flag and kind set, gives message bits 0b11.
      if ((fromBits & 0x2) == 2) {
         toBits = 1;
      }

      result.flag = this.flag;
      if ((fromBits & 0x4) == 4) {
         toBits |= 2;
      }

      result.kind = this.kind;
      if ((fromBits & 0x8) == 8) {
         toBits |= 4;
      }

      result.owner = this.owner;
      if ((fromBits & 0x10) == 16) {
         toBits |= 8;
      }

      result.stageValue = this.stageValue;
      if ((fromBits & 0x20) == 32) {
         toBits |= 16;
      }

      result.stamp = this.stamp;
      if ((fromBits & 0x40) == 64) {
         toBits |= 32;
      }

      result.count = this.count;
      if ((fromBits & 128) == 128) {
         toBits |= 64;
      }

      result.limit = this.limit;
      if ((fromBits & 256) == 256) {
         toBits |= 128;
      }

      result.offset = this.offset;
      if ((fromBits & 512) == 512) {
         toBits |= 256;
      }

      result.child = this.child;
      if ((fromBits & 1024) == 1024) {
         toBits |= 512;
      }

      result.index = this.index;
      if ((fromBits & 2048) == 2048) {
         toBits |= 1024;
      }

      result.stateValue = this.stateValue;
      if ((fromBits & 4096) == 4096) {
         toBits |= 2048;
      }

      result.version = this.version;
      if ((fromBits & 8192) == 8192) {
         toBits |= 4096;
      }

      result.status = this.status;
      result.bitField0 = toBits;
      return result;
   }

   public final WalletStateBuilder mergeFrom(TransferEntry other) {
      // Merging the shared default instance changes nothing, so the method returns at once.
      if (other == TransferEntry.DEFAULT_INSTANCE) {
         return this;
      } else {
         WalletStateBuilder nested;
         // Lists are appended. An empty list here simply takes the other's list and clears bit 0,
         // so the first later append copies it; for example, [a] merged with [b] gives a new
         // ArrayList [a, b] and sets bit 0.
         if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
               this.items = other.items;
               this.bitField0 &= -2;
            } else {
               if ((this.bitField0 & 1) != 1) {
                  this.items = new ArrayList(this.items);
                  this.bitField0 |= 1;
               }

               this.items.addAll(other.items);
            }
         }

         // For scalar fields, each message bit n that is set overwrites the builder's value and
         // sets builder bit n+1, so the later merge wins.
         if ((other.bitField0 & 1) == 1) {
            boolean otherFlag = other.flag;
            this.bitField0 |= 2;
            this.flag = otherFlag;
         }

         if ((other.bitField0 & 2) == 2) {
            int otherKind = other.kind;
            this.bitField0 |= 4;
            this.kind = otherKind;
         }

         if ((other.bitField0 & 4) == 4) {
            TransferEntry otherOwner = other.owner;
            // A nested message is replaced when it is not yet set here or is still the default.
            // Otherwise both are merged through a nested builder, so sub-fields set on either side
            // are kept and the other's set sub-fields take precedence.
            if ((this.bitField0 & 8) != 8 || this.owner == TransferEntry.DEFAULT_INSTANCE) {
               this.owner = otherOwner;
               this.bitField0 |= 8;
            } else {
               nested = TransferEntry.newBuilder(this.owner);
               nested.mergeFrom(otherOwner);
               this.owner = nested.buildPartial();
               this.bitField0 |= 8;
            }
         }

         if ((other.bitField0 & 8) == 8) {
            this.stageValue = other.stageValue;
            this.bitField0 |= 16;
         }

         // The presence of stamp comes from hasStamp; when it reports a value, builder bit 5 is
         // set as for the other scalars.
         if (other.hasStamp()) {
            this.stamp = other.stamp;
            this.bitField0 |= 32;
         }

         if ((other.bitField0 & 32) == 32) {
            this.count = other.count;
            this.bitField0 |= 64;
         }

         if ((other.bitField0 & 64) == 64) {
            this.limit = other.limit;
            this.bitField0 |= 128;
         }

         if ((other.bitField0 & 128) == 128) {
            this.offset = other.offset;
            this.bitField0 |= 256;
         }

         if ((other.bitField0 & 256) == 256) {
            TransferEntry otherChild = other.child;
            if ((this.bitField0 & 512) != 512 || this.child == TransferEntry.DEFAULT_INSTANCE) {
               this.child = otherChild;
               this.bitField0 |= 512;
            } else {
               nested = TransferEntry.newBuilder(this.child);
               nested.mergeFrom(otherChild);
               this.child = nested.buildPartial();
               this.bitField0 |= 512;
            }
         }

         if ((other.bitField0 & 512) == 512) {
            this.index = other.index;
            this.bitField0 |= 1024;
         }

         if ((other.bitField0 & 1024) == 1024) {
            TransferEntry otherState = other.stateValue;
            if ((this.bitField0 & 2048) != 2048 || this.stateValue == TransferEntry.DEFAULT_INSTANCE) {
               this.stateValue = otherState;
               this.bitField0 |= 2048;
            } else {
               nested = TransferEntry.newBuilder(this.stateValue);
               nested.mergeFrom(otherState);
               this.stateValue = nested.buildPartial();
               this.bitField0 |= 2048;
            }
         }

         if ((other.bitField0 & 2048) == 2048) {
            this.version = other.version;
            this.bitField0 |= 4096;
         }

         if ((other.bitField0 & 4096) == 4096) {
            this.status = other.status;
            this.bitField0 |= 8192;
         }

         this.mergeExtensionFields(other);
         // The other entry's unknown fields are concatenated after this builder's own.
         this.unknownFields = this.unknownFields.concat(other.unknownFields);
         return this;
      }
   }
}
