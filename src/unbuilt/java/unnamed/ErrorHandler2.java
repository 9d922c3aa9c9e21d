/*
 * A Function1 whose behaviour is fixed by the kind byte chosen at construction. invoke switches on
 * kind to do one of several jobs: convert between animation vectors and packed or geometry values,
 * call configuration helpers, log events under a WalletConnect tag, format a byte as hex, read the
 * wallet table, test a field, or project a field. Kinds 0 to 28 each have an explicit case, and
 * any other value falls to default, which reads network from a NetworkConfig. Every case casts p
 * to the type it expects, so a wrong argument type throws ClassCastException.
 */
package unnamed;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;

import com.walletconnect.android.internal.common.di.VerifyModuleKt;
import com.walletconnect.android.sdk.storage.data.dao.VerifyContextQueries;
import com.walletconnect.android.sdk.storage.data.dao.VerifyPublicKeyQueries;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import androidx.compose.animation.core.AnimationVector1D;

public final class ErrorHandler2 implements Function1 {
    public final byte kind;

    /**
     * The converter argument is ignored; this constructor always selects case 24, the wallet row
     * query.
     */
    public ErrorHandler2(ValueConverter converter) {
        this.kind = 24;
    }

    public ErrorHandler2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            // The cast truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
            case 0: return Integer.valueOf((int) ((AnimationVector1D) p).value);
            case 1: {
                FloatComparisons fk = (FloatComparisons) p;
                return new AnimationVector1D(fk.value);
            }
            case 2: {
                float val = ((AnimationVector1D) p).value;
                return new FloatComparisons(val);
            }
            case 3: {
                // The high 32 bits of packed are the raw bits of the first float and the low 32
                // bits are those of the second; the int cast keeps only the low half.
                PackedVector hk = (PackedVector) p;
                return new AnimationVector2D(
                        Float.intBitsToFloat((int) (hk.packed >> 32)),
                        Float.intBitsToFloat((int) (hk.packed & 0xffffffff)));
            }
            case 4: {
                AnimationVector2D v = (AnimationVector2D) p;
                // This reverses case 3. The raw bits of v1 fill the high half and those of v2 the
                // low half. Masking v2 with 0xffffffffL stops its sign from filling the high half,
                // so (1.0f, -1.0f) packs to 0x3F800000BF800000.
                long packed = ((long) Float.floatToRawIntBits(v.v1) << 32) | ((long) Float.floatToRawIntBits(v.v2) & 0xffffffffL);
                return new PackedVector(packed);
            }
            case 5: {
                SizeUtils op = (SizeUtils) p;
                return new AnimationVector2D(
                        Float.intBitsToFloat((int) (op.packed >> 32)),
                        Float.intBitsToFloat((int) (op.packed & 0xffffffff)));
            }
            case 6: {
                AnimationVector2D v = (AnimationVector2D) p;
                long packed = ((long) Float.floatToRawIntBits(v.v1) << 32) | ((long) Float.floatToRawIntBits(v.v2) & 0xffffffffL);
                return new SizeUtils(packed);
            }
            case 7: {
                // Offset values are unpacked the same way as case 3, through getPackedValue.
                Offset op = (Offset) p;
                return new AnimationVector2D(
                        Float.intBitsToFloat((int) (op.getPackedValue() >> 32)),
                        Float.intBitsToFloat((int) (op.getPackedValue() & 0xffffffff)));
            }
            case 8: {
                AnimationVector2D v = (AnimationVector2D) p;
                long packed = ((long) Float.floatToRawIntBits(v.v1) << 32) | ((long) Float.floatToRawIntBits(v.v2) & 0xffffffffL);
                // Packs like case 4 and hands the long to SizeModifiers.offset to build the
                // result.
                return SizeModifiers.offset(packed);
            }
            case 9: {
                ChartValue cv = (ChartValue) p;
                // The halves are read as signed ints and widened to floats, so integer coordinates
                // survive exactly.
                return new AnimationVector2D((int) (cv.packed >> 32), (int) (cv.packed & 0xffffffff));
            }
            case 10: {
                AnimationVector2D v = (AnimationVector2D) p;
                // Math.round rounds halves upward, so 2.5f gives 3 and -2.5f gives -2, before
                // packing as in case 4.
                long packed = ((long) Math.round(v.v1) << 32) | ((long) Math.round(v.v2) & 0xffffffffL);
                return new ChartValue(packed);
            }
            case 11: {
                PackedOffset cv = (PackedOffset) p;
                return new AnimationVector2D((int) (cv.packed >> 32), (int) (cv.packed & 0xffffffff));
            }
            case 12: {
                AnimationVector2D coord = (AnimationVector2D) p;
                int x = Math.round(coord.v1);
                // Negative rounded components are clamped to zero, so (-0.6f, 3.4f) packs as x=0,
                // y=3.
                if (x < 0) x = 0;
                int y = Math.round(coord.v2);
                if (y < 0) y = 0;
                return new PackedOffset(((long) x << 32) | ((long) y & 0xffffffffL));
            }
            case 13: {
                Rect crv = (Rect) p;
                // Copies the four edges one for one; case 14 maps them back the other way.
                return new ChartRect(crv.getLeft(), crv.getTop(), crv.getRight(), crv.getBottom());
            }
            case 14: {
                ChartRect cr = (ChartRect) p;
                return new Rect(cr.left, cr.top, cr.right, cr.bottom);
            }
            case 15: return Float.valueOf(((AnimationVector1D) p).value);
            // Cases 16 to 20 pass p to a helper and return whatever that helper builds.
            case 16: return VerifyContextQueries.f((Function1) p);
            case 17: return VerifyContextQueries.g((Function1) p);
            case 18: return VerifyModuleKt.c((Module) p);
            case 19: return VerifyPublicKeyQueries.c((Function1) p);
            case 20: return KoinModules.configure((Module) p);
            case 21:
                // Cases 21 and 22 log the value under the WalletConnect tag and return Unit.
                InstanceHolder.instance.logErrorMessages(new Object[]{"WalletConnect", (UriKey) p});
                return Unit.INSTANCE;
            case 22:
                InstanceHolder.instance.logErrorMessages(new Object[]{"WalletConnect", (ErrorEvent) p});
                return Unit.INSTANCE;
            case 23:
                // p must be a boxed Byte. %02x gives two lowercase hex digits, so 10 gives 0a and
                // -1 gives ff.
                byte val23 = ((Byte) p).byteValue();
                return String.format("%02x", new Object[]{Byte.valueOf(val23)});
            case 24: {
                SQLiteConnection connection24 = (SQLiteConnection) p;
                // Reads every wallet row into an AccountItem2 list.
                String sql = "SELECT * FROM wallet";
                SQLiteStatement stmt = connection24.prepare(sql);
                try {
                    // Each column index is looked up once by name before stepping; a missing
                    // column throws before any row is read.
                    int columnIndexOrThrow = UiHelpers.getColumnIndexOrThrow(stmt, "credential_id");
                    int columnIndexOrThrow2 = UiHelpers.getColumnIndexOrThrow(stmt, "name");
                    int columnIndexOrThrow3 = UiHelpers.getColumnIndexOrThrow(stmt, "emoji");
                    int columnIndexOrThrow4 = UiHelpers.getColumnIndexOrThrow(stmt, "id");
                    int columnIndexOrThrow5 = UiHelpers.getColumnIndexOrThrow(stmt, "color");
                    int columnIndexOrThrow6 = UiHelpers.getColumnIndexOrThrow(stmt, "type");
                    int columnIndexOrThrow7 = UiHelpers.getColumnIndexOrThrow(stmt, "ton_wallet_type");
                    int columnIndexOrThrow8 = UiHelpers.getColumnIndexOrThrow(stmt, "backup_type");
                    int columnIndexOrThrow9 = UiHelpers.getColumnIndexOrThrow(stmt, "backup_time");
                    ArrayList arrayList = new ArrayList();
                    // Each step moves to the next row and returns false after the last one, so an
                    // empty table yields an empty list.
                    while (stmt.step()) {
                        String credentialId = stmt.getText(columnIndexOrThrow);
                        String name = stmt.getText(columnIndexOrThrow2);
                        String emoji = stmt.getText(columnIndexOrThrow3);
                        String id = stmt.getText(columnIndexOrThrow4);
                        int color = (int) stmt.getLong(columnIndexOrThrow5);
                        // The type text only goes through validateMulticoin; the row's type is
                        // fixed to Multicoin.
                        ValueConverter.validateMulticoin(stmt.getText(columnIndexOrThrow6));
                        MulticoinType type = MulticoinType.Multicoin;
                        TonWalletType walletType = ValueConverter.toTonWalletType(stmt.getText(columnIndexOrThrow7));
                        BackupType backupType = null;
                        // A null backup_type leaves backupType null; any other text passes through
                        // validateLocal and maps to LOCAL.
                        if (!stmt.isNull(columnIndexOrThrow8)) {
                            ValueConverter.validateLocal(stmt.getText(columnIndexOrThrow8));
                            backupType = BackupType.LOCAL;
                        }
                        // A null backup_time stays null rather than reading as 0.
                        Long backupTime = stmt.isNull(columnIndexOrThrow9) ? null : stmt.getLong(columnIndexOrThrow9);
                        arrayList.add(new AccountItem2(credentialId, name, emoji, id, color, walletType, backupType, backupTime));
                    }
                    return arrayList;
                } finally {
                    // The statement is closed whether the loop returns normally or a lookup or
                    // read throws.
                    stmt.close();
                }
            }
            case 25: {
                SQLiteConnection connection25 = (SQLiteConnection) p;
                String sql = "SELECT COUNT(*) FROM wallet";
                SQLiteStatement stmt = connection25.prepare(sql);
                try {
                    // COUNT(*) produces one row; if step finds none, 0 is returned.
                    if (stmt.step()) {
                        return Integer.valueOf((int) stmt.getLong(0));
                    }
                    return 0;
                } finally {
                    stmt.close();
                }
            }
            case 26: {
                StakedPoolUiModel pool = (StakedPoolUiModel) p;
                // True only when the pool has no liquid asset id.
                return pool.liquidAssetId == null;
            }
            // Cases 27 and 28 and the default project the label, url or network of a
            // NetworkConfig.
            case 27: return ((NetworkConfig) p).label;
            case 28: return ((NetworkConfig) p).url;
            default: return ((NetworkConfig) p).network;
        }
    }
}
