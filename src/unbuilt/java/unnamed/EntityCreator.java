/*
 * Rebuilds Parcelable objects from a Parcel, picking one of thirty result types by the byte given
 * at construction. createFromParcel reads each type's fields in a fixed order, which must match
 * the order the writer used, and hands nested values to other CREATORs, enum valueOf,
 * readParcelable or readSerializable. newArray uses the same type-to-class mapping, so arrays
 * match the objects created. Any type value outside 0 through 28 falls through to
 * RechargeMethodEntity in both methods.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.IntentSenderRequest;
import androidx.paging.compose.PagingPlaceholderKey;
import androidx.versionedparcelable.ParcelImpl;

import com.google.firebase.perf.session.PerfSession;
import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.dapp.screens.session.NetworkAccountArg;
import com.peldevex.icu.Coins;
import com.peldevex.ledger.devices.DeviceModel;
import com.peldevex.ledger.ton.AccountPath;
import com.peldevex.ledger.ton.DnsChangeCapabilities;
import com.peldevex.ledger.ton.KnownJetton;
import com.peldevex.ledger.ton.LedgerAccount;
import com.peldevex.ledger.ton.LedgerConnectData;
import com.peldevex.wallet.api.entity.AccountEntity;
import com.peldevex.wallet.api.entity.ExplorerEntity;
import com.peldevex.wallet.api.entity.FlagsEntity;
import com.peldevex.wallet.api.entity.IAPPackageEntity;
import com.peldevex.wallet.api.entity.QRScannerExtendsEntity;
import com.peldevex.wallet.data.battery.entity.GaslessChainsEntity;
import com.peldevex.wallet.data.battery.entity.RechargeMethodEntity;
import com.peldevex.wallet.data.collectibles.entities.DnsExpiringEntity;
import com.peldevex.wallet.data.collectibles.entities.NftCollectionEntity;
import com.peldevex.wallet.data.collectibles.entities.NftEntity;
import com.peldevex.wallet.data.collectibles.entities.NftMetadataEntity;
import com.peldevex.wallet.data.collectibles.entities.NftPreviewEntity;
import com.peldevex.wallet.data.core.Trust;
import com.peldevex.wallet.data.core.entity.MessagesVariantsEntity;
import com.peldevex.wallet.data.core.entity.RawMessageEntity;
import com.peldevex.wallet.data.purchase.entity.PurchaseCategoryEntity;
import com.peldevex.wallet.data.purchase.entity.PurchaseCountryEntity;
import com.peldevex.wallet.data.purchase.entity.PurchaseDataEntity;
import com.peldevex.wallet.data.purchase.entity.PurchaseMethodEntity;
import com.peldevex.wallet.data.rates.entity.RateDiffEntity;
import com.peldevex.wallet.data.rates.entity.RateEntity;
import com.peldevex.wallet.data.rates.entity.RatesEntity;
import com.peldevex.wallet.data.staking.entities.PoolDetailsEntity;
import com.peldevex.wallet.data.staking.entities.PoolEntity;
import com.peldevex.wallet.data.staking.entities.PoolInfoEntity;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.io.bytestring.ByteString;

public final class EntityCreator implements Parcelable.Creator {
    /**
     * Final, so the class both methods produce is fixed for the instance's lifetime. Values 0 to
     * 28 map to specific classes, and every other byte, negatives included, maps to
     * RechargeMethodEntity.
     */
    public final byte type;

    public EntityCreator(byte type) {
        this.type = type;
    }

    /**
     * Returns the built object as Object, and callers cast it to the class chosen by type. Most
     * cases call parcel.getClass() first, so a null parcel fails at once with
     * NullPointerException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        NftEntity nftEntity;
        // z starts true and z2 false. Cases 0, 3 and the default set or clear them from int flags,
        // so each boolean ends up true exactly when its int is non-zero.
        boolean z = true;
        byte b = this.type;
        boolean z2 = false;
        // Stays null unless case 13 finds a non-zero presence flag before the collection.
        NftCollectionEntity nftCollectionEntity = null;
        switch (b) {
            case 0:
                parcel.getClass();
                // Booleans are stored as ints, and any non-zero value, not just 1, reads as true.
                if (parcel.readInt() != 0) {
                    z2 = z;
                }
                return new DnsChangeCapabilities(z2);
            case 1:
                parcel.getClass();
                long readLong = parcel.readLong();
                String readString = parcel.readString();
                // A presence int comes before the optional NftEntity; when it is zero, nothing
                // more is read for the entity.
                if (parcel.readInt() != 0) {
                    nftEntity = NftEntity.CREATOR.createFromParcel(parcel);
                } else {
                    nftEntity = null;
                }
                return new DnsExpiringEntity(readLong, readString, nftEntity);
            case 2:
                parcel.getClass();
                return new ExplorerEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 3:
                parcel.getClass();
                // Fifteen int flags are read in constructor order, z3 through z16 and then z, so
                // swapping any two in the writer would silently swap those flags.
                boolean z3 = parcel.readInt() != 0;
                boolean z4 = parcel.readInt() != 0;
                boolean z5 = parcel.readInt() != 0;
                boolean z6 = parcel.readInt() != 0;
                boolean z7 = parcel.readInt() != 0;
                boolean z8 = parcel.readInt() != 0;
                boolean z9 = parcel.readInt() != 0;
                boolean z10 = parcel.readInt() != 0;
                boolean z11 = parcel.readInt() != 0;
                boolean z12 = parcel.readInt() != 0;
                boolean z13 = parcel.readInt() != 0;
                boolean z14 = parcel.readInt() != 0;
                boolean z15 = parcel.readInt() != 0;
                boolean z16 = parcel.readInt() != 0;
                if (parcel.readInt() == 0) {
                    z = false;
                }
                return new FlagsEntity(z3, z4, z5, z6, z7, z8, z9, z10, z11, z12, z13, z14, z15, z16, z);
            case 4:
                parcel.getClass();
                return new GaslessChainsEntity(parcel.createStringArrayList());
            case 5:
                parcel.getClass();
                // SizeCategory.valueOf needs the exact constant name: an unknown name throws
                // IllegalArgumentException and a null string throws NullPointerException. The read
                // order is name, then double, then string.
                return new IAPPackageEntity(SizeCategory.valueOf(parcel.readString()), parcel.readDouble(), parcel.readString());
            case 6:
                parcel.getClass();
                // The IntentSender is required, because getClass() on a null result throws
                // NullPointerException. The Intent after it is cast without a check, and two ints
                // follow it.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                readParcelable.getClass();
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 7:
                parcel.getClass();
                return new KnownJetton(parcel.readInt(), parcel.readInt());
            case 8:
                parcel.getClass();
                // ParcelValues.INSTANCE reads the first value, cast to SendRequest. The public key
                // bytes and the AccountPath follow in that order.
                SendRequest sendRequest = (SendRequest) ParcelValues.INSTANCE.readParcelValue(parcel);
                byte[] createByteArray = parcel.createByteArray();
                // The key is a ByteString over the whole array, from offset 0 to its length, so a
                // 32-byte array gives a 32-byte key.
                if (createByteArray != null) {
                    return new LedgerAccount(sendRequest, new Ed25519PublicKey2(new ByteString(createByteArray, 0, createByteArray.length)), AccountPath.CREATOR.createFromParcel(parcel));
                }
                // A null byte array is logged through Logger3, and the case returns null instead
                // of a LedgerAccount without reading the AccountPath.
                Logger3.log("Required value was null.");
                return null;
            case 9:
                parcel.getClass();
                // Lists are written as a count followed by that many items, and the count also
                // sizes the ArrayList up front.
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                // The loop body is empty. CodecUtils.readParcelableInto receives the creator,
                // parcel, list, current index and 1, and its return value becomes the next index.
                // The loop stops when that value equals the count, so a count of 0 reads no items.
                for (int i3 = 0; i3 != readInt; i3 = CodecUtils.readParcelableInto(LedgerAccount.CREATOR, parcel, arrayList, i3, 1)) {
                }
                String readString2 = parcel.readString();
                DeviceModel createFromParcel = DeviceModel.CREATOR.createFromParcel(parcel);
                return new LedgerConnectData(arrayList, readString2, createFromParcel);
            case 10:
                parcel.getClass();
                int readInt2 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt2);
                for (int i5 = 0; i5 != readInt2; i5 = CodecUtils.readParcelableInto(RawMessageEntity.CREATOR, parcel, arrayList2, i5, 1)) {
                }
                return new MessagesVariantsEntity(arrayList2);
            case 11:
                parcel.getClass();
                return new NetworkAccountArg(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 12:
                parcel.getClass();
                return new NftCollectionEntity(parcel.readString(), parcel.readString(), parcel.readString());
            case 13:
                parcel.getClass();
                String readString3 = parcel.readString();
                // readParcelable with NftEntity's class loader resolves the account's concrete
                // class, and Trust below is read the same way.
                AccountEntity accountEntity = (AccountEntity) parcel.readParcelable(NftEntity.class.getClassLoader());
                // The collection sits behind a presence int; when that int is zero,
                // nftCollectionEntity keeps its initial null.
                if (parcel.readInt() != 0) {
                    nftCollectionEntity = NftCollectionEntity.CREATOR.createFromParcel(parcel);
                }
                NftMetadataEntity createFromParcel2 = NftMetadataEntity.CREATOR.createFromParcel(parcel);
                int readInt3 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt3);
                for (int i7 = 0; i7 != readInt3; i7 = CodecUtils.readParcelableInto(NftPreviewEntity.CREATOR, parcel, arrayList3, i7, 1)) {
                }
                // Enum values travel by name, so WalletKey.valueOf throws on a null or unknown
                // name.
                WalletKey valueOf = WalletKey.valueOf(parcel.readString());
                boolean z17 = parcel.readInt() != 0;
                boolean z18 = parcel.readInt() != 0;
                String readString4 = parcel.readString();
                Trust trust = (Trust) parcel.readParcelable(NftEntity.class.getClassLoader());
                // Only the value field of the read Trust is passed on, not the Trust object
                // itself.
                return new NftEntity(readString3, accountEntity, nftCollectionEntity, createFromParcel2, arrayList3, valueOf, z17, z18, readString4, trust.value);
            case 14:
                parcel.getClass();
                int readInt11 = parcel.readInt();
                int readInt12 = parcel.readInt();
                // The read order is int, int, string, but the constructor takes int, string, int,
                // so the second int read becomes the third argument.
                return new NftPreviewEntity(readInt11, parcel.readString(), readInt12);
            case 15:
                // Cases 15 to 17 skip the getClass() check and pass the parcel straight to library
                // types: a single int key, the versioned-parcelable CREATOR, and PerfSession's own
                // Parcel constructor.
                return new PagingPlaceholderKey(parcel.readInt());
            case 16:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 17:
                return new PerfSession(parcel);
            case 18:
                parcel.getClass();
                return new PoolDetailsEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
            case 19:
                parcel.getClass();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                StakingProviderType valueOf2 = StakingProviderType.valueOf(parcel.readString());
                Coins coins = (Coins) parcel.readParcelable(PoolEntity.class.getClassLoader());
                // Eleven fields are read in strict order: two strings, the provider name, Coins,
                // two BigDecimal values through readSerializable, a boolean, two longs, a string
                // and a final boolean.
                return new PoolEntity(readString5, readString6, valueOf2, coins, (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), parcel.readInt() != 0, parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readInt() != 0);
            case 20:
                parcel.getClass();
                // The provider type comes first, then the counted pool list, then a
                // PoolDetailsEntity read by its own CREATOR.
                StakingProviderType valueOf3 = StakingProviderType.valueOf(parcel.readString());
                int readInt4 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(readInt4);
                for (int i9 = 0; i9 != readInt4; i9 = CodecUtils.readParcelableInto(PoolEntity.CREATOR, parcel, arrayList4, i9, 1)) {
                }
                return new PoolInfoEntity(valueOf3, arrayList4, PoolDetailsEntity.CREATOR.createFromParcel(parcel));
            case 21:
                parcel.getClass();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                // The plain string list comes before the counted list of PurchaseMethodEntity
                // items.
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                int readInt5 = parcel.readInt();
                ArrayList arrayList5 = new ArrayList(readInt5);
                for (int i11 = 0; i11 != readInt5; i11 = CodecUtils.readParcelableInto(PurchaseMethodEntity.CREATOR, parcel, arrayList5, i11, 1)) {
                }
                return new PurchaseCategoryEntity(readString7, readString8, readString9, createStringArrayList, arrayList5);
            case 22:
                parcel.getClass();
                return new PurchaseCountryEntity(parcel.readString(), parcel.readString(), parcel.createStringArrayList());
            case 23:
                parcel.getClass();
                // Three counted lists follow one another: countries, then two lists that share the
                // PurchaseCategoryEntity creator but are passed to the constructor separately.
                int readInt6 = parcel.readInt();
                ArrayList arrayList6 = new ArrayList(readInt6);
                for (int i13 = 0; i13 != readInt6; i13 = CodecUtils.readParcelableInto(PurchaseCountryEntity.CREATOR, parcel, arrayList6, i13, 1)) {
                }
                int readInt7 = parcel.readInt();
                ArrayList arrayList7 = new ArrayList(readInt7);
                for (int i15 = 0; i15 != readInt7; i15 = CodecUtils.readParcelableInto(PurchaseCategoryEntity.CREATOR, parcel, arrayList7, i15, 1)) {
                }
                int readInt8 = parcel.readInt();
                ArrayList arrayList8 = new ArrayList(readInt8);
                for (int i17 = 0; i17 != readInt8; i17 = CodecUtils.readParcelableInto(PurchaseCategoryEntity.CREATOR, parcel, arrayList8, i17, 1)) {
                }
                return new PurchaseDataEntity(arrayList6, arrayList7, arrayList8);
            case 24:
                parcel.getClass();
                return new QRScannerExtendsEntity(parcel.readInt(), parcel.readString(), parcel.readString());
            case 25:
                parcel.getClass();
                return new RateDiffEntity(parcel.readString(), parcel.readString(), parcel.readString());
            case 26:
                parcel.getClass();
                String readString10 = parcel.readString();
                // WalletCurrency and Coins are both read through RateEntity's class loader, before
                // the nested RateDiffEntity.
                WalletCurrency walletCurrency = (WalletCurrency) parcel.readParcelable(RateEntity.class.getClassLoader());
                Coins coins2 = (Coins) parcel.readParcelable(RateEntity.class.getClassLoader());
                RateDiffEntity createFromParcel3 = RateDiffEntity.CREATOR.createFromParcel(parcel);
                return new RateEntity(readString10, walletCurrency, coins2, createFromParcel3);
            case 27:
                parcel.getClass();
                WalletCurrency walletCurrency2 = (WalletCurrency) parcel.readParcelable(RatesEntity.class.getClassLoader());
                int readInt9 = parcel.readInt();
                // Each map entry is a string key followed by a RateEntity. LinkedHashMap keeps the
                // read order, and a repeated key replaces the earlier entry, so a count of 3 with
                // one duplicate key gives 2 entries.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt9);
                for (int i18 = 0; i18 != readInt9; i18++) {
                    linkedHashMap.put(parcel.readString(), RateEntity.CREATOR.createFromParcel(parcel));
                }
                return new RatesEntity(walletCurrency2, linkedHashMap);
            case 28:
                parcel.getClass();
                String readString11 = parcel.readString();
                // readSerializable returns Object, so a value written as any other type fails this
                // BigInteger cast with ClassCastException.
                BigInteger bigInteger = (BigInteger) parcel.readSerializable();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                return new RawMessageEntity(readString11, bigInteger, readString12, readString13, parcel.readInt() != 0);
            // Reached for every type not matched above, including negative bytes. z19 and z become
            // the fifth and sixth constructor arguments, and six strings follow them.
            default:
                parcel.getClass();
                RechargeType valueOf4 = RechargeType.valueOf(parcel.readString());
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                int readInt10 = parcel.readInt();
                boolean z19 = parcel.readInt() != 0;
                if (parcel.readInt() == 0) {
                    z = false;
                }
                return new RechargeMethodEntity(valueOf4, readString14, readString15, readInt10, z19, z, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }

    /**
     * Returns a typed array of length i, with every slot null, using the same type mapping as
     * createFromParcel; a negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new DnsChangeCapabilities[i];
            case 1:
                return new DnsExpiringEntity[i];
            case 2:
                return new ExplorerEntity[i];
            case 3:
                return new FlagsEntity[i];
            case 4:
                return new GaslessChainsEntity[i];
            case 5:
                return new IAPPackageEntity[i];
            case 6:
                return new IntentSenderRequest[i];
            case 7:
                return new KnownJetton[i];
            case 8:
                return new LedgerAccount[i];
            case 9:
                return new LedgerConnectData[i];
            case 10:
                return new MessagesVariantsEntity[i];
            case 11:
                return new NetworkAccountArg[i];
            case 12:
                return new NftCollectionEntity[i];
            case 13:
                return new NftEntity[i];
            case 14:
                return new NftPreviewEntity[i];
            case 15:
                return new PagingPlaceholderKey[i];
            case 16:
                return new ParcelImpl[i];
            case 17:
                return new PerfSession[i];
            case 18:
                return new PoolDetailsEntity[i];
            case 19:
                return new PoolEntity[i];
            case 20:
                return new PoolInfoEntity[i];
            case 21:
                return new PurchaseCategoryEntity[i];
            case 22:
                return new PurchaseCountryEntity[i];
            case 23:
                return new PurchaseDataEntity[i];
            case 24:
                return new QRScannerExtendsEntity[i];
            case 25:
                return new RateDiffEntity[i];
            case 26:
                return new RateEntity[i];
            case 27:
                return new RatesEntity[i];
            case 28:
                return new RawMessageEntity[i];
            default:
                return new RechargeMethodEntity[i];
        }
    }
}
