/*
 * One Function1 class that stands for several storage actions, chosen by the kind byte set at
 * construction. invoke casts its argument to the type that kind needs. A SQLite connection runs a
 * prepared statement on the account, connect or favorite_asset table. A Koin module or a callback
 * is passed to a storage, crypto or metadata helper. A SharedPreferences editor receives one
 * string. Every action uses walletId and assetId as its two operands, but what they mean changes
 * with the kind.
 */
package unnamed;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.content.SharedPreferences;

import com.walletconnect.android.di.CoreStorageModuleKt;
import com.walletconnect.android.internal.common.di.BaseStorageModuleKt;
import com.walletconnect.android.internal.common.di.CoreCryptoModuleKt;
import com.walletconnect.android.sdk.storage.data.dao.MetaDataQueries;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class StorageOperation implements Function1 {
  public final byte kind;
  public final String walletId;
  public final String assetId;

  /**
   * This constructor always sets kind to 8, the preference-editor action.
   */
  public StorageOperation(PreferenceStore key, String walletId, String assetId) {
    this.kind = 8;
    this.walletId = walletId;
    this.assetId = assetId;
  }

  public StorageOperation(String walletId, String assetId, byte kind) {
    this.kind = kind;
    this.walletId = walletId;
    this.assetId = assetId;
  }

  public final void putPreference(SharedPreferences.Editor edit) {
    edit.getClass();
    // Stores assetId under a key built from walletId.
    edit.putString("" + this.walletId, this.assetId);
  }

  @Override
  public final Object invoke(Object obj) {
    // An argument of the wrong type for the kind fails with ClassCastException. Any kind outside 0
    // to 8 falls through to the metadata query.
    switch (this.kind) {
      case 7: {
        return isFavoriteAsset((SQLiteConnection) obj);
      }
      case 6: {
        return deleteFavoriteAsset((SQLiteConnection) obj);
      }
      case 5: {
        return applyCoreStorage((Module) obj);
      }
      case 4: {
        return applyCoreCrypto((Module) obj);
      }
      case 3: {
        return updateConnectTopic((SQLiteConnection) obj);
      }
      case 2: {
        return applyBaseStorage((Module) obj);
      }
      case 1: {
        return deleteAccount((SQLiteConnection) obj);
      }
      case 0: {
        return selectWalletIds((SQLiteConnection) obj);
      }
      case 8: {
        putPreference((SharedPreferences.Editor) obj);
        return Unit.INSTANCE;
      }
      default: {
        return queryMetaData((TokenValueCallback) obj);
      }
    }
  }

  public final ArrayList selectWalletIds(SQLiteConnection sqlConnection) {
    sqlConnection.getClass();
    // Here walletId fills the network parameter and assetId the display address, and mode is fixed
    // to mainnet.
    SQLiteStatement thiz = sqlConnection.prepare("SELECT DISTINCT wallet_id FROM account WHERE network = ? AND mode = ? AND display_address = ?");
    try {
      thiz.bindText(1, this.walletId);
      thiz.bindText(2, "mainnet");
      thiz.bindText(3, this.assetId);
      ArrayList arrayList = new ArrayList();
      // Each step gives one row. DISTINCT keeps any id from appearing twice, and when no row
      // matches the list comes back empty.
      while (thiz.step()) {
        arrayList.add(thiz.getText(0));
      }
      return arrayList;
    } finally {
      // Closing in finally releases the statement even when binding or stepping throws.
      thiz.close();
    }
  }

  public final Unit deleteAccount(SQLiteConnection sqlConnection) {
    sqlConnection.getClass();
    // Here walletId is the wallet id and assetId the network, and mode is fixed to mainnet.
    SQLiteStatement thiz = sqlConnection.prepare("DELETE FROM account WHERE wallet_id = ? AND network = ? AND mode = ?");
    try {
      thiz.bindText(1, this.walletId);
      thiz.bindText(2, this.assetId);
      thiz.bindText(3, "mainnet");
      // One step runs the delete; it produces no rows to read.
      thiz.step();
      return Unit.INSTANCE;
    } finally {
      thiz.close();
    }
  }

  public final int updateConnectTopic(SQLiteConnection sqlConnection) {
    sqlConnection.getClass();
    // walletId becomes the new topic and assetId picks the row by id.
    SQLiteStatement thiz = sqlConnection.prepare("UPDATE connect SET topic = ? WHERE provider = 'wallet_connect' AND id = ?");
    try {
      thiz.bindText(1, this.walletId);
      thiz.bindText(2, this.assetId);
      thiz.step();
      // Returns whatever UiHelper.countChanges reports for this connection after the update has
      // run.
      return UiHelper.countChanges(sqlConnection);
    } finally {
      thiz.close();
    }
  }

  public final boolean isFavoriteAsset(SQLiteConnection sqlConnection) {
    boolean z = false;
    sqlConnection.getClass();
    SQLiteStatement thiz = sqlConnection.prepare("SELECT EXISTS(SELECT 1 FROM favorite_asset WHERE wallet_id = ? AND asset_id = ?)");
    try {
      thiz.bindText(1, this.walletId);
      thiz.bindText(2, this.assetId);
      // EXISTS always yields a single row of 0 or 1, so a nonzero value means the wallet and asset
      // pair is present.
      if (thiz.step() && ((int) thiz.getLong(0)) != 0) {
        z = true;
      }
      return z;
    } finally {
      thiz.close();
    }
  }

  public final Unit deleteFavoriteAsset(SQLiteConnection sqlConnection) {
    sqlConnection.getClass();
    SQLiteStatement thiz = sqlConnection.prepare("DELETE FROM favorite_asset WHERE wallet_id = ? AND asset_id = ?");
    try {
      thiz.bindText(1, this.walletId);
      thiz.bindText(2, this.assetId);
      thiz.step();
      return Unit.INSTANCE;
    } finally {
      thiz.close();
    }
  }

  /**
   * The remaining kinds pass both operands and the argument on to external helpers and return
   * their result unchanged.
   */
  public final Object queryMetaData(TokenValueCallback tokenValueCallback) {
    return MetaDataQueries.c(this.walletId, this.assetId, tokenValueCallback);
  }

  public final Object applyBaseStorage(Module module) {
    return BaseStorageModuleKt.a(this.walletId, this.assetId, module);
  }

  public final Object applyCoreCrypto(Module module) {
    return CoreCryptoModuleKt.f(this.walletId, this.assetId, module);
  }

  public final Object applyCoreStorage(Module module) {
    return CoreStorageModuleKt.f(this.walletId, this.assetId, module);
  }
}
