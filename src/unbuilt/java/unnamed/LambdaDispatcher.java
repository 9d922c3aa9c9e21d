/*
 * A single Function1 whose behaviour is picked by the mode byte fixed at construction; invoke
 * switches on it and casts the argument to whatever type that mode expects. Modes range from
 * simple predicates, formatters and constants to a full read of the account table, serial
 * descriptor building and posting work to a Handler. Passing an argument of the wrong type for the
 * mode throws ClassCastException. Any mode value without its own case returns Unit.
 */
package unnamed;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.collections.EmptyList;

import android.content.Context;
import android.os.Handler;

import com.appsflyer.sdk_base.util.AndroidExtensionsKt;
import com.peldevex.tonkeeper.ui.screen.send.contacts.add.AddContactViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher implements Function1 {
    /**
     * Because this is a byte, values above 127 wrap to negative numbers and so fall through to the
     * default case.
     */
    public final byte mode;

    public LambdaDispatcher(byte mode) {
        this.mode = mode;
    }

    // The converter is not kept; this constructor always selects the account query.
    public LambdaDispatcher(WalletTypeConverter walletTypeConverter) {
        this.mode = 1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                // Returns true unless the result is non-null with status 2, so a null argument
                // yields true and status 2 yields false.
                ExecuteResult executeResult = (ExecuteResult) value;
                boolean z = true;
                if (executeResult == null || executeResult.status != 2) {
                    z = false;
                }
                return Boolean.valueOf(!z);
            case 1:
                SQLiteConnection connection = (SQLiteConnection) value;
                String sql = "SELECT * FROM account";
                // The statement is closed in the finally block, so it is released even when a
                // column lookup throws or a row fails to convert.
                SQLiteStatement stmt = connection.prepare(sql);
                try {
                    // All column indices are resolved once before stepping, so a missing column
                    // fails before any rows are read.
                    int index_wallet_id = UiHelpers.getColumnIndexOrThrow(stmt, "wallet_id");
                    int index_network = UiHelpers.getColumnIndexOrThrow(stmt, "network");
                    int index_mode = UiHelpers.getColumnIndexOrThrow(stmt, "mode");
                    int index_display_address = UiHelpers.getColumnIndexOrThrow(stmt, "display_address");
                    int index_public_key = UiHelpers.getColumnIndexOrThrow(stmt, "public_key");
                    int index_segwit_public_key = UiHelpers.getColumnIndexOrThrow(stmt, "segwit_public_key");
                    int index_address_type = UiHelpers.getColumnIndexOrThrow(stmt, "address_type");
                    int index_id = UiHelpers.getColumnIndexOrThrow(stmt, "id");
                    ArrayList result = new ArrayList();
                    while (stmt.step()) {
                        String _tmpWallet_id = stmt.getText(index_wallet_id);
                        String _tmpNetwork = stmt.getText(index_network);
                        String _tmpMode = stmt.getText(index_mode);
                        String _tmpDisplay_address = stmt.getText(index_display_address);
                        String _tmpPublic_key = stmt.getText(index_public_key);
                        String _tmpSegwit_public_key = stmt.getText(index_segwit_public_key);
                        // Address type is stored as text and converted to TonWalletType for each
                        // row.
                        TonWalletType _tmpAddress_type = WalletTypeConverter.toWalletType(stmt.getText(index_address_type));
                        String _tmpId = stmt.getText(index_id);
                        result.add(new AccountEntity2(_tmpWallet_id, _tmpNetwork, _tmpMode, _tmpDisplay_address, _tmpPublic_key, _tmpSegwit_public_key, _tmpAddress_type, _tmpId));
                    }
                    // Returns an empty list when the table has no rows.
                    return result;
                } finally {
                    stmt.close();
                }
            case 2:
                AccountsManageItem item = (AccountsManageItem) value;
                return item.account.info.id;
            case 3:
                return "account";
            case 4:
                Integer number = (Integer) value;
                return number;
            case 5:
                return StringBuilderUtils.concatIntString((Integer) value, "shimmer_");
            case 6:
                return 2;
            case 7:
                return AddContactViewModel.D((String) value);
            case 8:
                byte byteValue = ((Byte) value).byteValue();
                // Masking with 255 reads the byte as unsigned: (byte) 5 gives "101", padded to "
                // 101", then "00000101", and (byte) -1 gives 255, which is "11111111".
                String format = String.format("%8s", Arrays.copyOf(new Object[]{Integer.toBinaryString(byteValue & 255)}, 1));
                return format.replace(' ', '0');
            case 9:
                SerialDescriptorBuilder buildClassSerialDescriptor = (SerialDescriptorBuilder) value;
                // Elements are added in this order, so "algorithm" takes index 0 and "parameters"
                // takes index 1 in the descriptor.
                buildClassSerialDescriptor.addElement("algorithm", ObjectIdentifier2.Companion.serializer().getDescriptor(), EmptyList.INSTANCE);
                FieldDescriptor anyValue = DescriptorFactory.create("Any", DefaultObject.INSTANCE, new FieldDescriptor[0]);
                EmptyList emptyList = EmptyList.INSTANCE;
                buildClassSerialDescriptor.addElement("parameters", anyValue, emptyList);
                return Unit.INSTANCE;
            case 10:
                Throwable e = (Throwable) value;
                // May return null when the throwable has no cause.
                return e.getCause();
            case 11:
                Float f1 = (Float) value;
                // Halves the value, so 3.0 becomes 1.5.
                return f1.floatValue() / 2.0f;
            case 12:
                return Boolean.TRUE;
            case 13:
                return Float.valueOf(Float.NaN);
            case 14:
                return Boolean.TRUE;
            case 15:
                return Boolean.TRUE;
            case 16:
                return ErrorMapper4.describe((ErrorInput) value);
            case 17:
                return (RenderCallbacks) value;
            case 18:
                LocalValueMap it = (LocalValueMap) value;
                ContextResolver.currentValue(it, ResourceKeys.CONFIGURATION);
                // The Context is looked up in the given local value map, and its Resources are
                // returned.
                return ((Context) ContextResolver.currentValue(it, ResourceKeys.CONTEXT)).getResources();
            case 19:
                return ErrorMapper4.describe((ErrorInput) value);
            case 20: {
                PropertyReceiver editor = (PropertyReceiver) value;
                // Sets the primary marker with Unit as a value-less flag, which mode 23 mirrors
                // for the secondary marker.
                editor.set(PropertyKeys.PRIMARY_MARKER, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21:
                Byte numArg = (Byte) value;
                return AndroidExtensionsKt.a(numArg);
            case 22:
                return Unit.INSTANCE;
            case 23: {
                PropertyReceiver editor = (PropertyReceiver) value;
                editor.set(PropertyKeys.SECONDARY_MARKER, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return ((Operation) value).execute();
            case 27:
                HandlerHost handlerHost = (HandlerHost) value;
                Handler handler = handlerHost.getHandler();
                // The task is wrapped in mode 5 of TaskRunnable2 and posted to the host's handler,
                // so it runs later on that handler's thread instead of inside invoke.
                handler.post(new TaskRunnable2(handlerHost.task, (byte) 5));
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
