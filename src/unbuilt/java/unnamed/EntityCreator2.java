/*
 * Rebuilds wallet, device, config and library objects from an Android Parcel through one shared
 * Parcelable.Creator, with the kind byte picking the type. createFromParcel reads each type's
 * fields in a fixed order that must match the order the writer used, then calls that type's
 * constructor. newArray allocates a typed array for the same kind. Nested objects come from their
 * own CREATORs or readParcelable, lists arrive as a count followed by the elements, and optional
 * members are preceded by an int presence flag. Kind 0 parses the Play services safe-parcel
 * layout, and any kind other than 0 to 28, negatives included, falls to the device model branch.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.perf.metrics.Counter;
import com.peldevex.blockchain.model.legacy.BalanceEntity;
import com.peldevex.blockchain.model.legacy.BlockchainAddress;
import com.peldevex.blockchain.model.legacy.TokenEntity;
import com.peldevex.icu.Coins;
import com.peldevex.ledger.devices.BluetoothSpec;
import com.peldevex.ledger.devices.DeviceModel;
import com.peldevex.ledger.ton.AccountPath;
import com.peldevex.ledger.ton.DNSWalletRecord;
import com.peldevex.ledger.ton.DnsChangeCapabilities;
import com.peldevex.security.CryptoBox;
import com.peldevex.tonkeeper.client.safemode.BadDomainsEntity;
import com.peldevex.wallet.api.entity.AccountDetailsEntity;
import com.peldevex.wallet.api.entity.AccountEntity;
import com.peldevex.wallet.api.entity.ApkEntity;
import com.peldevex.wallet.api.entity.AppVersion;
import com.peldevex.wallet.api.entity.ConfigEntity;
import com.peldevex.wallet.api.entity.ConfigResponseEntity;
import com.peldevex.wallet.api.entity.ExplorerEntity;
import com.peldevex.wallet.api.entity.FlagsEntity;
import com.peldevex.wallet.api.entity.IAPPackageEntity;
import com.peldevex.wallet.api.entity.QRScannerExtendsEntity;
import com.peldevex.wallet.data.backup.entities.BackupEntity;
import com.peldevex.wallet.data.banner.entities.BannerDataEntity;
import com.peldevex.wallet.data.battery.entity.BatteryBalanceEntity;
import com.peldevex.wallet.data.battery.entity.BatteryPackageEntity;
import com.peldevex.wallet.data.browser.entities.BrowserAppEntity;
import com.peldevex.wallet.data.browser.entities.BrowserCategoryEntity;
import com.peldevex.wallet.data.browser.entities.BrowserDataEntity;
import com.peldevex.wallet.data.contacts.entities.ContactEntity;
import com.peldevex.wallet.data.dapps.entities.AppConnectEntity;
import com.peldevex.wallet.data.dapps.entities.AppEntity;
import com.peldevex.wallet.data.dapps.entities.AppNotificationsEntity;
import com.peldevex.wallet.data.dapps.entities.AppPushEntity;
import com.peldevex.wallet.data.token.entities.AccountTokenEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import no.nordicsemi.android.ble.data.Data;

public final class EntityCreator2 implements Parcelable.Creator {
    /**
     * The shared static instance uses kind 0, so it only ever yields ApiMetadata objects; every
     * other type needs its own instance built with the matching kind.
     */
    public static final EntityCreator2 CREATOR = new EntityCreator2((byte) 0);
    // Selects which entity type this creator reads and allocates.
    public final byte kind;

    /**
     * Any byte is accepted. A value outside 0 to 28 is not rejected here; it makes both methods
     * use their default branch, the device model.
     */
    public EntityCreator2(byte b1) {
        kind = b1;
    }

    /**
     * Each branch consumes exactly the bytes its type wrote, in the writer's order, because the
     * Parcel has no field names. Reading one field too many or too few shifts every later read.
     * Java evaluates constructor arguments left to right, so inline reads happen in the order they
     * are written.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                Object object;
                int position = parcel.dataPosition();
                // Safe-parcel header magic; without it the default metadata is returned.
                if (parcel.readInt() != -204102970) {
                    parcel.setDataPosition(position - 4);
                    object = ApiMetadata.getEmptyInstance();
                } else {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    // Any field id absent from the parcel keeps its default here: null options,
                    // false flag (the served ApiMetadata keeps the options alone).
                    ComplianceOptions complianceOptions = null;
                    boolean booleanField = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        // Casting to char keeps only the low 16 bits of the header as the field
                        // id, so a header of 0x00080002 selects case 2.
                        switch ((char) header) {
                            case 1:
                                complianceOptions = (ComplianceOptions) SafeParcelReader.createParcelable(parcel, header, ComplianceOptions.CREATOR);
                                break;
                            case 2:
                                booleanField = SafeParcelReader.readBoolean(parcel, header);
                                break;
                            default:
                                // Unknown ids are skipped rather than rejected, so fields added by
                                // a newer writer do not break this reader.
                                SafeParcelReader.skipUnknownField(parcel, header);
                                break;
                        }
                    }
                    // Confirms the read position matches the object's end offset once the field
                    // loop has finished.
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    object = ApiMetadata.fromComplianceOptions(complianceOptions);
                }
                return object;
            case 1:
                // Booleans travel as ints, where any nonzero value means true. Enum fields travel
                // as their constant names, and valueOf throws IllegalArgumentException for an
                // unknown name and NullPointerException for a null one.
                return new AccountDetailsEntity(parcel.readString(), AccountEntity.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, WalletVersion.valueOf(parcel.readString()), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, WalletKey.valueOf(parcel.readString()));
            case 2:
                return new AccountEntity(parcel.readString(), parcel.readString(), parcel.readString(), (Uri) parcel.readParcelable(AccountEntity.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0);
            case 3:
                int pathInt = parcel.readInt();
                boolean pathFlag = parcel.readInt() != 0;
                int pathInt2 = parcel.readInt();
                // The read order is int, flag, int, but the constructor takes (int, int, flag).
                // Keep the reads in this order even though the arguments differ.
                return new AccountPath(pathInt, pathInt2, pathFlag);
            case 4:
                // Only the balance comes from the parcel; the second constructor argument is
                // always null on this path.
                return new AccountTokenEntity((BalanceEntity) parcel.readParcelable(AccountTokenEntity.class.getClassLoader()), null);
            case 5:
                int resultCode = parcel.readInt();
                // A zero flag means no Intent bytes follow and the result data is null. A nonzero
                // flag means a full Intent follows.
                Intent resultData = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
                return new ActivityResult(resultCode, resultData);
            case 6:
                return new ApkEntity(parcel.readString(), AppVersion.CREATOR.createFromParcel(parcel));
            case 7:
                return new AppConnectEntity(parcel.readString(), WalletKey.valueOf(parcel.readString()), parcel.readString(), TxSource.valueOf(parcel.readString()), parcel.readParcelable(AppConnectEntity.class.getClassLoader()), parcel.readParcelable(AppConnectEntity.class.getClassLoader()), parcel.readLong(), parcel.readInt() != 0);
            case 8:
                return new AppEntity(parcel.readParcelable(AppEntity.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 9:
                String readString = parcel.readString();
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                // The helper's return value becomes the next index, and the loop stops only when
                // that index equals the count read just before. A count of 0 leaves the list
                // empty. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException before any element is read.
                for (int i = 0; i != readInt; i = CodecUtils.readParcelableInto(AppPushEntity.CREATOR, parcel, arrayList, i, 1)) {
                }
                return new AppNotificationsEntity(readString, arrayList);
            case 10:
                return new AppVersion(parcel.readString());
            case 11:
                return new BackupEntity(parcel.readLong(), ScopeType.valueOf(parcel.readString()), parcel.readString(), parcel.readLong());
            case 12:
                return new BadDomainsEntity(parcel.createStringArray());
            case 13:
                return new BalanceEntity(TokenEntity.CREATOR.createFromParcel(parcel), parcel.readParcelable(BalanceEntity.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readLong(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
            case 14:
                int readInt2 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt2);
                for (int i2 = 0; i2 != readInt2; i2++) {
                    // Each element is read by readParcelable with this class's loader, rather than
                    // a fixed CREATOR, so the element's class name is taken from the stream.
                    arrayList2.add(parcel.readParcelable(BannerDataEntity.class.getClassLoader()));
                }
                return new BannerDataEntity(arrayList2);
            case 15:
                return new BatteryBalanceEntity(parcel.readParcelable(BatteryBalanceEntity.class.getClassLoader()), parcel.readParcelable(BatteryBalanceEntity.class.getClassLoader()));
            case 16:
                return new BatteryPackageEntity(parcel.readString(), parcel.readString(), parcel.readInt());
            case 17:
                String address = parcel.readString();
                WalletKey walletKey = WalletKey.valueOf(parcel.readString());
                BlockchainAddress2 blockchain = BlockchainAddress2.valueOf(parcel.readString());
                // The reads go address, key, chain, while the constructor takes (chain, key,
                // address). Keep the reads in this order so they match the writer.
                return new BlockchainAddress(blockchain, walletKey, address);
            case 18:
                return new BluetoothSpec(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 19:
                String categoryId = parcel.readString();
                String categoryTitle = parcel.readString();
                int categoryAppCount = parcel.readInt();
                ArrayList categoryApps = new ArrayList(categoryAppCount);
                // Counted list of browser apps, which ends when the helper-advanced index equals
                // categoryAppCount.
                for (int i7 = 0; i7 != categoryAppCount; i7 = CodecUtils.readParcelableInto(BrowserAppEntity.CREATOR, parcel, categoryApps, i7, 1)) {
                }
                return new BrowserCategoryEntity(categoryId, categoryTitle, categoryApps);
            case 20:
                int browserAppCount = parcel.readInt();
                ArrayList browserApps = new ArrayList(browserAppCount);
                // Two counted lists follow back to back: the apps, then the categories. Each has
                // its own count, read just before its elements.
                for (int i8 = 0; i8 != browserAppCount; i8 = CodecUtils.readParcelableInto(BrowserAppEntity.CREATOR, parcel, browserApps, i8, 1)) {
                }
                int categoryCount = parcel.readInt();
                ArrayList categories = new ArrayList(categoryCount);
                for (int i9 = 0; i9 != categoryCount; i9 = CodecUtils.readParcelableInto(BrowserCategoryEntity.CREATOR, parcel, categories, i9, 1)) {
                }
                return new BrowserDataEntity(browserApps, categories);
            case 21:
                Serializable readSerializable = parcel.readSerializable();
                // Calling getClass forces a NullPointerException when the serialized amount is
                // null, before a Coins object is built. The BigDecimal is read before the int even
                // though the constructor takes the int first.
                readSerializable.getClass();
                return new Coins(parcel.readInt(), (BigDecimal) readSerializable);
            case 22:
                // Dozens of fields are read into locals in strict stream order and then passed
                // positionally. Inserting, removing or reordering any read, or any constructor
                // argument, corrupts every field after it.
                boolean z = parcel.readInt() != 0;
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                String readString16 = parcel.readString();
                int readInt3 = parcel.readInt();
                // The flags object has no presence flag in front of it, so it is always present in
                // the stream.
                FlagsEntity createFromParcel = FlagsEntity.CREATOR.createFromParcel(parcel);
                String readString18 = parcel.readString();
                String readString19 = parcel.readString();
                String readString20 = parcel.readString();
                String readString21 = parcel.readString();
                String readString22 = parcel.readString();
                boolean z2 = parcel.readInt() != 0;
                boolean z3 = parcel.readInt() != 0;
                boolean z4 = parcel.readInt() != 0;
                boolean z5 = parcel.readInt() != 0;
                String readString23 = parcel.readString();
                String readString24 = parcel.readString();
                boolean z6 = parcel.readInt() != 0;
                String readString25 = parcel.readString();
                String readString26 = parcel.readString();
                String readString27 = parcel.readString();
                String readString28 = parcel.readString();
                String readString29 = parcel.readString();
                int readInt4 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt4);
                // Counted list of purchase packages; a count of 0 yields an empty list.
                for (int i3 = 0; i3 != readInt4; i3 = CodecUtils.readParcelableInto(IAPPackageEntity.CREATOR, parcel, arrayList3, i3, 1)) {
                }
                String readString30 = parcel.readString();
                Coins coins = (Coins) parcel.readParcelable(ConfigEntity.class.getClassLoader());
                // String lists use the Parcel's built-in list format, which stores its own length.
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                String readString31 = parcel.readString();
                // The app version is optional: a nonzero int comes first and only then the version
                // bytes; otherwise it is null.
                AppVersion createFromParcel2 = parcel.readInt() != 0 ? AppVersion.CREATOR.createFromParcel(parcel) : null;
                String readString32 = parcel.readString();
                ArrayList<String> createStringArrayList2 = parcel.createStringArrayList();
                int readInt5 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(readInt5);
                // Counted list of QR scanner extensions, read the same way as the other counted
                // lists.
                for (int i4 = 0; i4 != readInt5; i4 = CodecUtils.readParcelableInto(QRScannerExtendsEntity.CREATOR, parcel, arrayList4, i4, 1)) {
                }
                String readString33 = parcel.readString();
                String readString34 = parcel.readString();
                String readString35 = parcel.readString();
                String readString36 = parcel.readString();
                String readString37 = parcel.readString();
                String readString38 = parcel.readString();
                String readString39 = parcel.readString();
                String readString40 = parcel.readString();
                String readString41 = parcel.readString();
                String readString42 = parcel.readString();
                String readString43 = parcel.readString();
                int readInt6 = parcel.readInt();
                ArrayList arrayList5 = new ArrayList(readInt6);
                // Counted list of explorer entries; the strings that follow are read only after
                // the whole list has been consumed.
                for (int i5 = 0; i5 != readInt6; i5 = CodecUtils.readParcelableInto(ExplorerEntity.CREATOR, parcel, arrayList5, i5, 1)) {
                }
                String readString44 = parcel.readString();
                String readString45 = parcel.readString();
                String readString46 = parcel.readString();
                String readString47 = parcel.readString();
                String readString48 = parcel.readString();
                // The restriction level is the final field and is parsed from its constant name,
                // so a missing or unknown name throws here.
                RestrictionLevel restrictionLevel = RestrictionLevel.valueOf(parcel.readString());
                return new ConfigEntity(z, readString2, readString3, readString4, readString5, readString6, readString7, readString8, readString9, readString10, readString11, readString12, readString13, readString14, readString15, readString16, readInt3, createFromParcel, readString18, readString19, readString20, readString21, readString22, z2, z3, z4, z5, readString23, readString24, z6, readString25, readString26, readString27, readString28, readString29, arrayList3, readString30, coins, createStringArrayList, readString31, createFromParcel2, readString32, createStringArrayList2, arrayList4, readString33, readString34, readString35, readString36, readString37, readString38, readString39, readString40, readString41, readString42, readString43, arrayList5, readString44, readString45, readString46, readString47, readString48, restrictionLevel);
            case 23:
                // Two full configs are read back to back through the same creator with no presence
                // flags, so neither can be absent from the stream.
                return new ConfigResponseEntity(ConfigEntity.CREATOR.createFromParcel(parcel), ConfigEntity.CREATOR.createFromParcel(parcel));
            case 24:
                return new ContactEntity(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0);
            case 25:
                // The Counter reads its own fields straight from the parcel.
                return new Counter(parcel);
            case 26:
                // Two length-prefixed byte arrays, passed to the constructor in the order they
                // were read.
                return new CryptoBox.KeyPair(parcel.createByteArray(), parcel.createByteArray());
            case 27:
                // Arguments are evaluated left to right, so the request value is read before the
                // presence flag. The capabilities are read only when that flag is nonzero;
                // otherwise they are null.
                return new DNSWalletRecord((SendRequest) ParcelValues.EMPTY.readValue(parcel), parcel.readInt() != 0 ? DnsChangeCapabilities.CREATOR.createFromParcel(parcel) : null);
            case 28:
                Data data = new Data();
                // The byte array is assigned after construction rather than passed to a
                // constructor.
                data.c = parcel.createByteArray();
                return data;
            default:
                // Reached for any kind other than 0 to 28.
                DeviceType deviceType = DeviceType.valueOf(parcel.readString());
                String deviceName = parcel.readString();
                int deviceInt = parcel.readInt();
                int deviceInt2 = parcel.readInt();
                boolean deviceFlag = parcel.readInt() != 0;
                int deviceInt3 = parcel.readInt();
                // The integer list has its own count. Each element is a raw int, boxed into an
                // Integer.
                int valueCount = parcel.readInt();
                ArrayList values = new ArrayList(valueCount);
                for (int i6 = 0; i6 != valueCount; i6++) {
                    values.add(Integer.valueOf(parcel.readInt()));
                }
                // The Bluetooth spec is optional and is preceded by an int flag, the same way as
                // other optional members.
                BluetoothSpec bluetoothSpec = parcel.readInt() != 0 ? BluetoothSpec.CREATOR.createFromParcel(parcel) : null;
                return new DeviceModel(deviceType, deviceName, deviceInt, deviceInt2, deviceFlag, deviceInt3, values, bluetoothSpec);
        }
    }

    /**
     * Each kind must map to the same type here and in createFromParcel, so adding a type means
     * adding a case to both switches. A negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ApiMetadata[size];
            case 1:
                return new AccountDetailsEntity[size];
            case 2:
                return new AccountEntity[size];
            case 3:
                return new AccountPath[size];
            case 4:
                return new AccountTokenEntity[size];
            case 5:
                return new ActivityResult[size];
            case 6:
                return new ApkEntity[size];
            case 7:
                return new AppConnectEntity[size];
            case 8:
                return new AppEntity[size];
            case 9:
                return new AppNotificationsEntity[size];
            case 10:
                return new AppVersion[size];
            case 11:
                return new BackupEntity[size];
            case 12:
                return new BadDomainsEntity[size];
            case 13:
                return new BalanceEntity[size];
            case 14:
                return new BannerDataEntity[size];
            case 15:
                return new BatteryBalanceEntity[size];
            case 16:
                return new BatteryPackageEntity[size];
            case 17:
                return new BlockchainAddress[size];
            case 18:
                return new BluetoothSpec[size];
            case 19:
                return new BrowserCategoryEntity[size];
            case 20:
                return new BrowserDataEntity[size];
            case 21:
                return new Coins[size];
            case 22:
                return new ConfigEntity[size];
            case 23:
                return new ConfigResponseEntity[size];
            case 24:
                return new ContactEntity[size];
            case 25:
                return new Counter[size];
            case 26:
                return new CryptoBox.KeyPair[size];
            case 27:
                return new DNSWalletRecord[size];
            case 28:
                return new Data[size];
            default:
                // This default matches the one in createFromParcel, so unknown kinds also produce
                // device model arrays.
                return new DeviceModel[size];

        }
    }
}
