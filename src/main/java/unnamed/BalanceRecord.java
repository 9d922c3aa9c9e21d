/*
 * Mutable protobuf-lite message for a balance record with address, payload bytes, currency, an
 * update time and a repeated list of ProtoValue transactions. Setters store the value and raise a
 * bit in zzb, which is how set fields are told apart from their initial values. The static block
 * registers DEFAULT_INSTANCE, and newBuilder, parseFrom and dynamicMethod all work from that one
 * prototype.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

import java.io.FileInputStream;
import java.util.Objects;

// Field names are resolved reflectively by the message schema and must not change.
public final class BalanceRecord extends GeneratedMessageLite {
   private static final BalanceRecord DEFAULT_INSTANCE = new BalanceRecord();
   /**
    * Presence bits raised by the setters: 1 address, 2 payload, 4 currency, 8 updatedAt; setting
    * only address and currency leaves it at 5.
    */
   private int zzb;
   private long zzg;
   private String zzd = "";
   private ByteString zze = ByteString.EMPTY;
   private String zzf = "";
   private Internal.ProtobufList zzh = emptyProtobufList();

   static {
      GeneratedMessageLite.registerDefaultInstance(BalanceRecord.class, DEFAULT_INSTANCE);
   }

   public static ProxyBuilder newBuilder() {
      return (ProxyBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static BalanceRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static BalanceRecord parseFrom(FileInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      GeneratedMessageLite message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      return (BalanceRecord)message;
   }

   public final void setAddress(String value) {
      // Here and in the other object setters the null check runs before the bit is raised, so a
      // null argument throws NullPointerException and leaves the message unchanged.
      Objects.requireNonNull(value);
      this.zzb |= 1;
      this.zzd = value;
   }

   public final void setPayload(ByteString value) {
      Objects.requireNonNull(value);
      this.zzb |= 2;
      this.zze = value;
   }

   public final void setCurrency(String value) {
      Objects.requireNonNull(value);
      this.zzb |= 4;
      this.zzf = value;
   }

   public final void setUpdatedAt(long value) {
      this.zzb |= 8;
      this.zzg = value;
   }

   public final void addTransactions(ProtoValue value) {
      Internal.ProtobufList transactions = this.zzh;
      // A list that is not modifiable, like the initial empty list, is copied first and the copy
      // is stored back, so later adds reuse it without copying again.
      if (!transactions.isModifiable()) {
         transactions = GeneratedMessageLite.mutableCopy(transactions);
         this.zzh = transactions;
      }

      transactions.add(value);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      int index = method.ordinal();
      // The library calls in with an operation ordinal: 3 gives a new mutable instance, 4 a
      // builder, 5 the shared default, 6 a parser; any ordinal without a case, such as 1, gets
      // null.
      switch(index) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] objects = {"", "", "", "", "", "", ProtoValue.class};
         BalanceRecord defaultInstance = DEFAULT_INSTANCE;
         return newMessageInfo(defaultInstance, "", objects);
      case 3:
         return new BalanceRecord();
      case 4:
         return new ProxyBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   public final String getAddress() {
      return this.zzd;
   }

   public final ByteString getPayload() {
      return this.zze;
   }

   public final String getCurrency() {
      return this.zzf;
   }

   public final long getUpdatedAt() {
      return this.zzg;
   }

   /**
    * Returns the stored list itself; if a later add first has to copy an unmodifiable list, a
    * reference taken earlier won't show that add.
    */
   public final Internal.ProtobufList getTransactionsList() {
      return this.zzh;
   }

   public final int getTransactionsCount() {
      return this.zzh.size();
   }
}
