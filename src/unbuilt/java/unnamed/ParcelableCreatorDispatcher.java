/*
 * Rebuilds objects from an Android Parcel for many unrelated target types, picking the type with a
 * single byte stored in each dispatcher instance. createFromParcel and newArray switch on that
 * same byte, so one instance acts as the complete Parcelable.Creator for one type. Some branches
 * read plain sequential Parcel fields in a fixed order, some delegate to another creator, and
 * others walk a SafeParcel object by reading tagged fields until the recorded end position. Any
 * byte value without its own case, including negative ones, falls through to the default branch in
 * both methods.
 */
package unnamed;
import okio.ByteString;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.util.Timer;
import com.peldevex.blockchain.model.legacy.Wallet;
import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.blockchain.ton.connect.TCDomain;
import com.peldevex.bus.core.contract.UtmParameters;
import com.peldevex.deposit.usecase.emulation.TronFeesEmulation;
import com.peldevex.icu.Coins;
import com.peldevex.ledger.ton.TonPayloadFormat;
import com.peldevex.ledger.ton.Transaction;
import com.peldevex.legacy.enteties.WalletPurchaseMethodEntity;
import com.peldevex.onboading.screens.selector.WalletKindItem;
import com.peldevex.wallet.api.entity.ConfigEntity;
import com.peldevex.wallet.api.entity.value.Timestamp;
import com.peldevex.wallet.data.battery.entity.RechargeMethodEntity;
import com.peldevex.wallet.data.battery.entity.RechargeMethodsEntity;
import com.peldevex.wallet.data.core.Trust;
import com.peldevex.wallet.data.core.entity.MessagesVariantsEntity;
import com.peldevex.wallet.data.core.entity.RawMessageEntity;
import com.peldevex.wallet.data.core.entity.SignRequestEntity;
import com.peldevex.wallet.data.events.tx.model.TxAction;
import com.peldevex.wallet.data.events.tx.model.TxActionBody;
import com.peldevex.wallet.data.purchase.entity.PurchaseMethodEntity;
import com.peldevex.wallet.data.staking.entities.PoolInfoEntity;
import com.peldevex.wallet.data.staking.entities.StakingEntity;
import com.peldevex.wallet.data.staking.entities.StakingInfoEntity;
import com.peldevex.wallet.data.swap.entity.SwapAssetEntity;

import java.util.ArrayList;

public final class ParcelableCreatorDispatcher implements Parcelable.Creator {
    /**
     * Selects the target type for both methods; it is final, so one instance decodes and allocates
     * arrays for one type only.
     */
    public final byte type;

    /**
     * Any byte is accepted here, and values outside 0 to 28 silently map to the default branch
     * rather than failing.
     */
    public ParcelableCreatorDispatcher(byte b) {
        this.type = b;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // Calling getClass on the parcel throws NullPointerException for a null parcel
                // before anything is read.
                parcel.getClass();
                // A count prefix comes before the entries. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException. With a count of 3, the loop stops
                // once the returned index reaches 3.
                int count = parcel.readInt();
                ArrayList<RechargeMethodEntity> methods = new ArrayList<>(count);
                // each step reads one entry into the list and returns the next index
                for (int index = 0; index != count; index = CodecUtils.readParcelableInto(RechargeMethodEntity.CREATOR, parcel, methods, index, 1)) {
                }
                return new RechargeMethodsEntity(methods);
            }
            case 1: {
                // validateObjectHeader consumes the SafeParcel header and returns the absolute
                // position where this object ends. The loop below reads tagged fields until it
                // reaches that position.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps its low 16 bits, which hold the field id.
                    // Only field 2 is decoded, and any other id is skipped using the size in its
                    // header.
                    if (((char) header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                // ensureAtEnd checks that reading stopped exactly at the recorded end. If field 2
                // never appeared, bundle stays null and RemoteMessage gets null.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RemoteMessage(bundle);
            }
            case 2: {
                parcel.getClass();
                // The class loader of the entity's class is passed so the nested Parcelable can be
                // resolved.
                Uri uri = (Uri) parcel.readParcelable(SignRequestEntity.class.getClassLoader());
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                long longValue = parcel.readLong();
                int messageCount = parcel.readInt();
                ArrayList<RawMessageEntity> messages = new ArrayList<>(messageCount);
                for (int index = 0; index != messageCount; index = CodecUtils.readParcelableInto(RawMessageEntity.CREATOR, parcel, messages, index, 1)) {
                }
                WalletKey walletKey = WalletKey.valueOf(parcel.readString());
                // A leading int acts as a presence flag: 0 means the value was written as absent
                // and nothing else is read; any other value means the payload follows.
                MessagesVariantsEntity variants = parcel.readInt() == 0 ? null : MessagesVariantsEntity.CREATOR.createFromParcel(parcel);
                // For example, the ints 1 then 7 give Integer 7, while a single 0 gives null and
                // consumes only that int. The check on the next optional has the opposite form but
                // the same meaning.
                Integer firstOptional = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Booleans are stored as ints, and any nonzero value counts as true.
                boolean flag = parcel.readInt() != 0;
                Integer secondOptional = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                return new SignRequestEntity(uri, firstString, secondString, longValue, messages, walletKey, variants, firstOptional, flag, secondOptional);
            }
            case 3: {
                parcel.getClass();
                // Two count-prefixed lists are stored one after the other. The second count can
                // only be read after every pool entry has been consumed.
                int poolCount = parcel.readInt();
                ArrayList<PoolInfoEntity> pools = new ArrayList<>(poolCount);
                for (int index = 0; index != poolCount; index = CodecUtils.readParcelableInto(PoolInfoEntity.CREATOR, parcel, pools, index, 1)) {
                }
                int infoCount = parcel.readInt();
                ArrayList<StakingInfoEntity> infos = new ArrayList<>(infoCount);
                for (int index = 0; index != infoCount; index = CodecUtils.readParcelableInto(StakingInfoEntity.CREATOR, parcel, infos, index, 1)) {
                }
                return new StakingEntity(pools, infos);
            }
            case 4:
                parcel.getClass();
                // The four Coins values are read in argument order after the leading string.
                return new StakingInfoEntity(parcel.readString(), (Coins) parcel.readParcelable(StakingInfoEntity.class.getClassLoader()), (Coins) parcel.readParcelable(StakingInfoEntity.class.getClassLoader()), (Coins) parcel.readParcelable(StakingInfoEntity.class.getClassLoader()), (Coins) parcel.readParcelable(StakingInfoEntity.class.getClassLoader()));
            case 5: {
                parcel.getClass();
                String firstString = parcel.readString();
                // The string is read before the int, but the constructor takes the int first. The
                // local variables keep the parcel order separate from the argument order.
                int intValue = parcel.readInt();
                return new SwapAssetEntity(intValue, firstString, parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 6: {
                parcel.getClass();
                String domain = parcel.readString();
                return new TCDomain(domain);
            }
            case 7:
                // The two longs reach the constructor in the order they were read.
                return new Timer(parcel.readLong(), parcel.readLong());
            case 8:
                parcel.getClass();
                return new Timestamp(parcel.readLong());
            case 9:
                // The parcel is passed straight to a Trace constructor that does its own reading.
                return new Trace(parcel, false);
            case 10: {
                parcel.getClass();
                // The message and the amount come from the create methods of two strategy objects
                // that work on this parcel, so they take their bytes in sequence with the ints
                // read between them.
                TransactionMessage message = (TransactionMessage) DefaultStrategy.DEFAULT.create(parcel);
                int firstInt = parcel.readInt();
                int secondInt = parcel.readInt();
                int thirdInt = parcel.readInt();
                boolean flag = parcel.readInt() != 0;
                NanocoinAmount amount = (NanocoinAmount) DefaultInstance2.DEFAULT.create(parcel);
                ParcelableRegistry registry = ParcelableRegistry.INSTANCE;
                registry.getClass();
                // The options are stored as a byte string. A null result leaves options null;
                // otherwise the registry's adapter decodes the bytes, and the result is cast to
                // SplitOptions.
                ByteString bytes = ParcelBytes.readByteString(parcel);
                SplitOptions options = (SplitOptions) (bytes != null ? registry.adapter.decode(bytes) : null);
                // The TonPayloadFormat is read last, after the options bytes.
                return new Transaction(message, firstInt, secondInt, thirdInt, flag, amount, options, (TonPayloadFormat) parcel.readParcelable(Transaction.class.getClassLoader()));
            }
            case 11: {
                parcel.getClass();
                Coins coins = (Coins) parcel.readParcelable(TronFeesEmulation.class.getClassLoader());
                Coins otherCoins = (Coins) parcel.readParcelable(TronFeesEmulation.class.getClassLoader());
                // The optional int uses the same presence-flag scheme: a nonzero flag is followed
                // by the value.
                Integer optionalInt = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                return new TronFeesEmulation(coins, otherCoins, optionalInt);
            }
            case 12: {
                parcel.getClass();
                String trust = parcel.readString();
                // The getClass call rejects a null string with NullPointerException, so a Trust is
                // never built from an absent string.
                trust.getClass();
                return new Trust(trust);
            }
            case 13: {
                parcel.getClass();
                // The body's own creator consumes its fields first. Only after that can the
                // outcome name and the flag be read.
                TxActionBody body = TxActionBody.CREATOR.createFromParcel(parcel);
                Outcome outcome = Outcome.valueOf(parcel.readString());
                // flag stays true unless the stored int is exactly 0.
                boolean flag = true;
                if (parcel.readInt() == 0) {
                    flag = false;
                }
                return new TxAction(body, outcome, flag);
            }
            case 14:
                parcel.getClass();
                return new UtmParameters(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 15:
                parcel.getClass();
                // The label's char sequence is read with the platform CHAR_SEQUENCE_CREATOR, which
                // keeps any text spans. It is placed between the plain string and the int.
                return new Wallet.Label(parcel.readString(), (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt());
            case 16: {
                parcel.getClass();
                String firstString = parcel.readString();
                // The id, encoded key, kind, version and label are each null-checked with
                // getClass, so a missing value throws NullPointerException instead of producing a
                // partial WalletEntity.
                firstString.getClass();
                String encodedKey = parcel.readString();
                encodedKey.getClass();
                // The encoded key string is turned into a public key by WalletAddressParser.parse
                // before the entity is built.
                Ed25519PublicKey2 publicKey = WalletAddressParser.parse(encodedKey);
                Object kindEnum = CommonUtils.readEnum(parcel, WalletKind.class);
                kindEnum.getClass();
                WalletKind walletKind = (WalletKind) kindEnum;
                Object versionEnum = CommonUtils.readEnum(parcel, WalletVersion2.class);
                versionEnum.getClass();
                WalletVersion2 walletVersion = (WalletVersion2) versionEnum;
                Object label = CommonUtils.readParcelable(parcel, Wallet.Label.class);
                label.getClass();
                // The Ledger and Keystone reads get no null check, so whatever CommonUtils returns
                // for them is passed through. The boolean and the two trailing strings are read
                // after them.
                return new WalletEntity(firstString, publicKey, walletKind, walletVersion, (Wallet.Label) label, (WalletEntity.Ledger) CommonUtils.readParcelable(parcel, WalletEntity.Ledger.class), (WalletEntity.Keystone) CommonUtils.readParcelable(parcel, WalletEntity.Keystone.class), CommonUtils.readBoolean(parcel), parcel.readString(), parcel.readString());
            }
            case 17:
                parcel.getClass();
                // The kind is resolved by name with valueOf from the first string, and the second
                // string follows it.
                return new WalletKindItem(WalletKind2.valueOf(parcel.readString()), parcel.readString());
            case 18:
                parcel.getClass();
                // Three nested Parcelables and one string are read in argument order, each using
                // this entity's class loader.
                return new WalletPurchaseMethodEntity((PurchaseMethodEntity) parcel.readParcelable(WalletPurchaseMethodEntity.class.getClassLoader()), (WalletEntity) parcel.readParcelable(WalletPurchaseMethodEntity.class.getClassLoader()), parcel.readString(), (ConfigEntity) parcel.readParcelable(WalletPurchaseMethodEntity.class.getClassLoader()));
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // If field 2 or field 1 is missing from the parcel, these initial values of 0 and
                // false are used.
                int field2 = 0;
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Field 1 is read as a boolean and field 2 as an int. Any other field id is
                    // skipped, which lets newer writers add fields without breaking this reader.
                    if (c == 1) {
                        field1 = SafeParcelReader.readBoolean(parcel, header);
                    } else if (c != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field2 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ModuleAvailabilityResponse(field1, field2);
            }
            case 20:
                // Branches 20, 21, 24 and 25 hand the whole parcel to the target type's own
                // CREATOR.
                return zat.CREATOR.createFromParcel(parcel);
            case 21:
                return zav.CREATOR.createFromParcel(parcel);
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                // invocations stays null unless field 2 appears, and TelemetryData then receives
                // null rather than an empty list.
                ArrayList invocations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    } else if (c != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // createTypedList reads a list of MethodInvocation entries using that
                        // type's CREATOR.
                        invocations = SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TelemetryData(field1, invocations);
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 1 holds the PendingIntent, read with its platform CREATOR. Without
                        // that field the response carries null.
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 24:
                return com.google.android.gms.signin.internal.zaa.CREATOR.createFromParcel(parcel);
            case 25:
                return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // These five locals keep their defaults for any field id from 1 to 5 that is not
                // present.
                int field1 = 0;
                String field2 = null;
                long field3 = 0;
                int field4 = 0;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        field2 = SafeParcelReader.createString(parcel, header);
                    } else if (c == 3) {
                        field3 = SafeParcelReader.readLong(parcel, header);
                    } else if (c == 4) {
                        field4 = SafeParcelReader.readInt(parcel, header);
                    } else if (c != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field5 = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the fields in a different order from their ids: id 1, id
                // 4, id 3, id 2, then id 5. Matching by id matters when editing this call.
                return new com.google.android.gms.common.internal.zab(field1, field4, field3, field2, field5);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        // Field 1 is an int and field 2 a boolean. If both are missing, the
                        // response is built with 0 and false.
                        field1 = SafeParcelReader.readInt(parcel, header);
                    } else if (c != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field2 = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ModuleInstallResponse(field1, field2);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field3 = null;
                String field4 = null;
                ArrayList features = null;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        // Field 1 is a typed list of Feature entries, field 2 a boolean, and
                        // fields 3 and 4 strings. Each one keeps its null or false default when it
                        // is absent.
                        features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                    } else if (c == 2) {
                        field2 = SafeParcelReader.readBoolean(parcel, header);
                    } else if (c == 3) {
                        field3 = SafeParcelReader.createString(parcel, header);
                    } else if (c != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field4 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ApiFeatureRequest(features, field2, field3, field4);
            }
            default: {
                // The default branch handles every type byte not matched above.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                int field3 = 0;
                // Field 4 defaults to 1 rather than 0, so a parcel without field 4 yields 1 for
                // that argument.
                int field4 = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        field2 = SafeParcelReader.createString(parcel, header);
                    } else if (c == 3) {
                        field3 = SafeParcelReader.readInt(parcel, header);
                    } else if (c != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field4 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The string from field 2 comes first here, followed by fields 1, 3 and 4.
                return new com.google.android.gms.common.internal.zah(field2, field1, field3, field4);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                // The length i is passed to the array allocation as given, and a negative value
                // throws NegativeArraySizeException.
                return new RechargeMethodsEntity[i];
            case 1:
                return new RemoteMessage[i];
            case 2:
                return new SignRequestEntity[i];
            case 3:
                return new StakingEntity[i];
            case 4:
                return new StakingInfoEntity[i];
            case 5:
                return new SwapAssetEntity[i];
            case 6:
                return new TCDomain[i];
            case 7:
                return new Timer[i];
            case 8:
                return new Timestamp[i];
            case 9:
                return new Trace[i];
            case 10:
                return new Transaction[i];
            case 11:
                return new TronFeesEmulation[i];
            case 12:
                return new Trust[i];
            case 13:
                return new TxAction[i];
            case 14:
                return new UtmParameters[i];
            case 15:
                return new Wallet.Label[i];
            case 16:
                return new WalletEntity[i];
            case 17:
                return new WalletKindItem[i];
            case 18:
                return new WalletPurchaseMethodEntity[i];
            case 19:
                return new ModuleAvailabilityResponse[i];
            case 20:
                return new zat[i];
            case 21:
                return new zav[i];
            case 22:
                return new TelemetryData[i];
            case 23:
                return new ModuleInstallIntentResponse[i];
            case 24:
                return new com.google.android.gms.signin.internal.zaa[i];
            case 25:
                return new GoogleSignInAccount[i];
            case 26:
                return new com.google.android.gms.common.internal.zab[i];
            case 27:
                return new ModuleInstallResponse[i];
            case 28:
                return new ApiFeatureRequest[i];
            default:
                // As in createFromParcel, any unmatched type byte produces this default array
                // type.
                return new com.google.android.gms.common.internal.zah[i];
        }
    }
}
