package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.peldevex.wallet.data.backup.entities.BackupEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BackupDatabase extends DatabaseHelper {
    public BackupDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * The query must return _id, source, date and wallet_id, because a missing column gives index
     * -1. source must name a ScopeType constant, or valueOf throws.
     */
    public final List queryBackups(String str, String[] strArr) {
        Cursor rawQuery = getReadableDatabase().rawQuery(str, strArr);
        rawQuery.getClass();
        ArrayList arrayList = new ArrayList();
        int columnIndex = rawQuery.getColumnIndex("_id");
        int columnIndex2 = rawQuery.getColumnIndex("source");
        int columnIndex3 = rawQuery.getColumnIndex("date");
        int columnIndex4 = rawQuery.getColumnIndex("wallet_id");
        while (rawQuery.moveToNext()) {
            // The BackupEntity argument order is id, source, wallet_id, date, which differs from
            // the column order.
            arrayList.add(new BackupEntity(rawQuery.getLong(columnIndex), ScopeType.valueOf(rawQuery.getString(columnIndex2)), rawQuery.getString(columnIndex4), rawQuery.getLong(columnIndex3)));
        }
        rawQuery.close();
        return CollectionsKt.toList(arrayList);
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.getClass();
        // source is NOT NULL so that ScopeType.valueOf never receives null. wallet_id is indexed
        // for per-wallet lookups.
        sQLiteDatabase.execSQL("CREATE TABLE backup (_id INTEGER PRIMARY KEY AUTOINCREMENT,date INTEGER, wallet_id TEXT,source TEXT NOT NULL);");
        sQLiteDatabase.execSQL("CREATE INDEX idx_walletId ON backup(wallet_id);");
    }
}
