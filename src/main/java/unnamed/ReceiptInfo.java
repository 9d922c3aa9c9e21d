package unnamed;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/** Entry defaults of TransactionReceipt's cancel_unfreezeV2_amount map: string keys, int64 values. */
public abstract class ReceiptInfo {
    public static final MapEntryLite INSTANCE = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
}
