/*
 * Codec for AccountInfo with an optional InternalAccount at tag 1, an AccountType at tag 2
 * defaulting to SimpleAccount, and kept unknown fields. read loops over tags until the reader
 * reports the end, write emits the present fields then the unknown bytes, writeReversed emits the
 * same pieces in opposite order, and sizeOf sums the sizes of exactly the pieces write emits.
 */
package unnamed;
import kotlin.reflect.KClass;
import okio.ByteString;

public final class AccountMessageCodec extends MessageAdapter {
   @Override
   public final Object read(MessageReader reader) {
      // A message with no tag 2 therefore decodes to SimpleAccount.
      Object accountType = AccountType.SimpleAccount;
      long token = reader.startMessage();
      Object internal = null;

      while (true) {
         int tag = reader.nextTag();
         // -1 means no fields remain; finishMessage with the start token returns the unknown field
         // bytes gathered during the loop.
         if (tag == -1) {
            ByteString unknownFields = reader.finishMessage(token);
            return new AccountInfo((InternalAccount) internal, (AccountType) accountType, unknownFields);
         }

         if (tag != 1) {
            if (tag != 2) {
               reader.skip(tag);
            } else {
               try {
                  accountType = AccountType.serializer.read(reader);
               } catch (EnumValueException exception) {
                  // Unrecognised enum values are kept as unknown fields
                  reader.addUnknown(tag, 1, (long) exception.value);
               }
            }
         } else {
            // A repeated tag 1 overwrites the earlier value, so the last one read wins.
            internal = InternalAccount.serializer.read(reader);
         }
      }
   }

   @Override
   public final void write(MessageWriter writer, Object value) {
      AccountInfo account = (AccountInfo) value;
      InternalAccount internal = account.internal;
      if (internal != null) {
         InternalAccount.serializer.writeTagged(writer, 1, internal);
      }

      AccountType accountType = account.accountType;
      // The default is left out and costs no bytes; read restores it when tag 2 is absent.
      if (accountType != AccountType.SimpleAccount) {
         AccountType.serializer.writeTagged(writer, 2, accountType);
      }

      writer.writeBytes(account.unknownFields());
   }

   @Override
   public final void writeReversed(ReverseMessageWriter writer, Object value) {
      AccountInfo account = (AccountInfo) value;
      // Same pieces as write in opposite order: unknown fields first, then tag 2, then tag 1.
      writer.writeBytes(account.unknownFields());
      AccountType accountType = account.accountType;
      if (accountType != AccountType.SimpleAccount) {
         AccountType.serializer.writeTaggedReversed(writer, 2, accountType);
      }

      InternalAccount internal = account.internal;
      if (internal != null) {
         InternalAccount.serializer.writeTaggedReversed(writer, 1, internal);
      }
   }

   @Override
   public final int sizeOf(Object value) {
      AccountInfo account = (AccountInfo) value;
      int size = account.unknownFields().size();
      InternalAccount internal = account.internal;
      if (internal != null) {
         size += InternalAccount.serializer.sizeOfTagged(1, internal);
      }

      AccountType accountType = account.accountType;
      if (accountType != AccountType.SimpleAccount) {
         return AccountType.serializer.sizeOfTagged(2, accountType) + size;
      }
      return size;
   }

   public AccountMessageCodec(int encoding, KClass type, int syntax, Object identity) {
      super(encoding, type, syntax, identity);
   }
}
