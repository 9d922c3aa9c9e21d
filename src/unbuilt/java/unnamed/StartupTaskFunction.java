/*
 * One mapper class whose byte id picks what apply does; the four constants are the shared
 * instances. Id 0 caches a value found by a package lookup on the Context. Id 1 returns an empty
 * string. Id 2 converts a ProtoMessage4 into a BalanceRecord. Any other id treats the input as a
 * CodedRuntimeException and recovers from one error code with a fresh WalletSettingsMessage.
 */
package unnamed;

import android.content.Context;

public final class StartupTaskFunction implements ValueMapper {
   public static final StartupTaskFunction APP_INSTANCE_ID = new StartupTaskFunction((byte)0);
   public static final StartupTaskFunction EMPTY_ID = new StartupTaskFunction((byte)1);
   public static final StartupTaskFunction FLAGS_MAPPER = new StartupTaskFunction((byte)2);
   public static final StartupTaskFunction SETTINGS_MAPPER = new StartupTaskFunction((byte)3);
   public final byte id;

   public StartupTaskFunction(byte id) {
      this.id = id;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.id) {
      case 0: {
         Context context = (Context)input;
         String token = PhenotypeFlags.serverToken;
         // The unlocked read serves the cached value, and the second read inside the lock keeps
         // two threads from both running the lookup; a null result is not cached, so the next call
         // tries again.
         if (token == null) {
            synchronized (PhenotypeFlags.class) {
               token = PhenotypeFlags.serverToken;
               if (token == null) {
                  token = PackageLookup.find(context, "com.google.android.gms.measurement");
                  PhenotypeFlags.serverToken = token;
               }
            }
         }

         return token;
      }
      case 1: {
         Context context = (Context)input;
         StorageSerializer serializer = CacheStorage.DEFAULT_SERIALIZER;
         return "";
      }
      case 2: {
         ProtoMessage4 message = (ProtoMessage4)input;
         WrapperBase recordBuilder = BalanceRecord.newBuilder();
         BalanceRecord record;
         // A null message yields an empty BalanceRecord rather than null.
         if (message == null) {
            record = (BalanceRecord)recordBuilder.build();
         } else {
            for (ValueMessage item : (Iterable<ValueMessage>)message.getItems()) {
               WrapperBase valueBuilder = ProtoValue.newBuilder();
               String name = item.getText();
               // ensureMutable comes before every direct write to instance, following the protobuf
               // lite builder pattern.
               valueBuilder.ensureMutable();
               ((ProtoValue)valueBuilder.instance).setName(name);
               int valueCase = item.getValueCase();
               // Value cases start at 1, so case 1 maps to index 0 (long) and case 3 maps to index
               // 2 (double).
               int caseIndex = valueCase - 1;
               if (valueCase == 0) {
                  throw null;
               }

               switch (caseIndex) {
               case 0:
                  long longValue = item.getLongValue();
                  valueBuilder.ensureMutable();
                  ((ProtoValue)valueBuilder.instance).setIntValue(longValue);
                  break;
               case 1:
                  boolean boolValue = item.getBoolValue();
                  valueBuilder.ensureMutable();
                  ((ProtoValue)valueBuilder.instance).setBoolValue(boolValue);
                  break;
               case 2:
                  double doubleValue = item.getDoubleValue();
                  valueBuilder.ensureMutable();
                  ((ProtoValue)valueBuilder.instance).setDoubleValue(doubleValue);
                  break;
               case 3:
                  String stringValue = item.getStringValue();
                  valueBuilder.ensureMutable();
                  ((ProtoValue)valueBuilder.instance).setStringValue(stringValue);
                  break;
               case 4:
                  SharedStorageSecret bytesValue = item.getBytesValue();
                  valueBuilder.ensureMutable();
                  ((ProtoValue)valueBuilder.instance).setBytesValue(bytesValue);
                  break;
               default:
                  // An unknown value case, such as 6, drops the whole record, and apply returns
                  // null.
                  Logger3.error("No known flag type");
                  return null;
               }

               ProtoValue value = (ProtoValue)valueBuilder.build();
               recordBuilder.ensureMutable();
               ((BalanceRecord)recordBuilder.instance).addTransactions(value);
            }

            // After all items are added, the message's label, title and timestamp fill currency,
            // address and updatedAt; payload is set only when hasKind is true.
            String label = message.getLabel();
            recordBuilder.ensureMutable();
            ((BalanceRecord)recordBuilder.instance).setCurrency(label);
            String title = message.getTitle();
            recordBuilder.ensureMutable();
            ((BalanceRecord)recordBuilder.instance).setAddress(title);
            long timestamp = message.getTimestampMillis();
            recordBuilder.ensureMutable();
            ((BalanceRecord)recordBuilder.instance).setUpdatedAt(timestamp);
            if (message.hasKind()) {
               SharedStorageSecret kind = message.getKind();
               recordBuilder.ensureMutable();
               ((BalanceRecord)recordBuilder.instance).setPayload(kind);
            }

            record = (BalanceRecord)recordBuilder.build();
         }

         return record;
      }
      default: {
         CodedRuntimeException error = (CodedRuntimeException)input;
         // Every other code is rethrown unchanged, so only this one error is mapped to a default
         // value.
         if (error.code != 29514) {
            throw error;
         }

         WrapperBase settingsBuilder = WalletSettingsMessage.newBuilder();
         WrapperBase infoBuilder = WalletInfo.newBuilder();
         long currentTimeMillis = System.currentTimeMillis();
         infoBuilder.ensureMutable();
         ((WalletInfo)infoBuilder.instance).setUpdatedAt(currentTimeMillis);
         settingsBuilder.ensureMutable();
         ((WalletSettingsMessage)settingsBuilder.instance).setWalletInfo((WalletInfo)infoBuilder.build());
         // The fallback holds a WalletInfo whose updatedAt is the current time, with no other
         // fields set here.
         return (WalletSettingsMessage)settingsBuilder.build();
      }
      }
   }
}
