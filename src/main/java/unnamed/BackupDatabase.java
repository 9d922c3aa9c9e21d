/*
 * Creates and reads a SQLite table of backup records. onCreate builds the backup table and an
 * index on wallet_id. queryBackups runs any raw query and maps each row to a BackupEntity.
 */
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

    public final List queryBackups(String sql, String[] selectionArgs) {
        Cursor cursor = getReadableDatabase().rawQuery(sql, selectionArgs);
        // Fails with NullPointerException if rawQuery returned null.
        cursor.getClass();
        ArrayList arrayList = new ArrayList();
        int idColumn = cursor.getColumnIndex("_id");
        int sourceColumn = cursor.getColumnIndex("source");
        int dateColumn = cursor.getColumnIndex("date");
        int walletIdColumn = cursor.getColumnIndex("wallet_id");
        while (cursor.moveToNext()) {
            // The query must select _id, source, date and wallet_id. source must hold the name of
            // a ScopeType constant, or valueOf throws.
            arrayList.add(new BackupEntity(cursor.getLong(idColumn), ScopeType.valueOf(cursor.getString(sourceColumn)), cursor.getString(walletIdColumn), cursor.getLong(dateColumn)));
        }
        cursor.close();
        // A query with no rows yields an empty list.
        return CollectionsKt.toList(arrayList);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.getClass();
        db.execSQL("CREATE TABLE backup (_id INTEGER PRIMARY KEY AUTOINCREMENT,date INTEGER, wallet_id TEXT,source TEXT NOT NULL);");
        db.execSQL("CREATE INDEX idx_walletId ON backup(wallet_id);");
    }
}
