/*
 * Stores collectibles as parcelled NftEntity blobs in one SQLite table and reads back those stored
 * under one account. findByAccount matches on an account id adjusted for the network flag,
 * rebuilds each blob through NftEntity's CREATOR, and returns only the entities that restore.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import com.peldevex.wallet.data.collectibles.entities.NftEntity;

import java.util.ArrayList;

public final class NftDatabase extends DatabaseHelper {
   public static final int $stable = 0;

   public NftDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
      super(context, name, factory, version);
   }

   @Override
   public final void createTables(SQLiteDatabase db) {
      // id is UNIQUE, so a second row with the same id fails on a plain insert, and accountId is
      // indexed for the lookup in findByAccount.
      db.execSQL("CREATE TABLE collectibles (id TEXT UNIQUE,object BLOB,accountId TEXT);");
      db.execSQL("CREATE INDEX idx_accountId ON collectibles(accountId);");
   }

   public final ArrayList findByAccount(String accountId, boolean testnet) {
      // Stored accountId values must equal what prefixTestnet returns for this id and flag. At
      // most 1000 rows are read.
      Cursor cursor = this.getReadableDatabase().rawQuery("SELECT object FROM collectibles WHERE accountId = ? LIMIT 1000;", new String[]{ComposeUtils8.prefixTestnet(accountId, testnet)});
      ArrayList list = new ArrayList();

      while (cursor.moveToNext()) {
         byte[] blob = cursor.getBlob(0);
         Parcelable parcelable = null;
         // An empty blob leaves parcelable null, so its row is dropped without any restore
         // attempt.
         if (blob.length != 0) {
            try {
               Parcel parcel = ColorUtils2.parcelFromBytes(blob);
               // CREATOR is looked up by reflection for each row. A missing field or one that is
               // not a Creator lands in the catch below and drops that row.
               Object creatorField = NftEntity.class.getDeclaredField("CREATOR").get(null);
               Parcelable.Creator creator;
               if (creatorField instanceof Parcelable.Creator) {
                  creator = (Parcelable.Creator) creatorField;
               } else {
                  creator = null;
               }

               if (creator == null) {
                  throw new IllegalArgumentException("Could not access CREATOR field in class " + Reflection.getOrCreateKotlinClass(NftEntity.class).getSimpleName());
               }

               Parcelable restored = (Parcelable) creator.createFromParcel(parcel);
               parcel.recycle();
               parcelable = restored;
            } catch (Throwable e) {
               // Entries that cannot be restored are skipped
            }
         }

         NftEntity entity = (NftEntity) parcelable;
         if (entity != null) {
            list.add(entity);
         }
      }

      cursor.close();
      return list;
   }
}
