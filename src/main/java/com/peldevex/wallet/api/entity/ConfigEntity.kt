/*
 * Holds the app's remote config for one network and writes it to a Parcel field by field. Derived
 * hosts are Lazy values that ConfigUrlProvider computes, each by its own kind, on first access;
 * they are not written to the parcel. writeToParcel follows the declaration order exactly. The
 * reader for kind 22 must therefore read the same types in the same order, and adding, removing or
 * reordering a field needs the same change on both sides.
 */
package com.peldevex.wallet.api.entity

import android.os.Parcel
import android.os.Parcelable
import com.peldevex.icu.Coins
import unnamed.ConfigUrlProvider
import unnamed.RestrictionLevel

/**
 * The app's remote config for one network. The parcel form (EntityCreator2, kind 22) is the
 * fields in this order: flags as ints, the flags entity and each list's items inline (a list
 * as its count first), the coins as a parcelable, the app version after a presence int, and the
 * restriction level as its name. Fields no file reads are named after their type and place.
 */
data class ConfigEntity(
    @JvmField val empty: Boolean,
    @JvmField val apiHost: String,
    @JvmField val backupApiHost: String,
    @JvmField val altApiHost: String,
    @JvmField val altBackupApiHost: String,
    @JvmField val extraApiHost: String,
    @JvmField val multiUrl: String,
    @JvmField val tradingUrl: String,
    @JvmField val serviceUrl: String,
    @JvmField val webSocketUrl: String,
    @JvmField val streamingEndpoint: String,
    @JvmField val testnetStreamingEndpoint: String,
    @JvmField val baseUrl: String,
    @JvmField val mercuryoSecret: String,
    @JvmField val configValue: String,
    @JvmField val string16: String,
    @JvmField val int17: Int,
    @JvmField val flags: FlagsEntity,
    @JvmField val string19: String,
    @JvmField val string20: String,
    @JvmField val string21: String,
    @JvmField val string22: String,
    @JvmField val string23: String,
    @JvmField val isHidden: Boolean,
    @JvmField val primarySetting: Boolean,
    @JvmField val secondarySetting: Boolean,
    @JvmField val flag27: Boolean,
    @JvmField val string28: String,
    @JvmField val string29: String,
    @JvmField val flag30: Boolean,
    @JvmField val string31: String,
    @JvmField val string32: String,
    @JvmField val string33: String,
    @JvmField val string34: String,
    @JvmField val string35: String,
    @JvmField val iapPackages: List<IAPPackageEntity>,
    @JvmField val string37: String,
    @JvmField val coins: Coins,
    @JvmField val strings39: List<String>,
    @JvmField val apkDownloadUrl: String?,
    @JvmField val apkVersion: AppVersion?,
    @JvmField val string42: String,
    @JvmField val strings43: List<String>,
    @JvmField val qrScannerExtends: List<QRScannerExtendsEntity>,
    @JvmField val string45: String,
    @JvmField val string46: String,
    @JvmField val string47: String,
    @JvmField val string48: String,
    @JvmField val string49: String,
    @JvmField val string50: String,
    @JvmField val string51: String,
    @JvmField val string52: String,
    @JvmField val string53: String,
    @JvmField val string54: String,
    @JvmField val string55: String,
    @JvmField val explorers: List<ExplorerEntity>,
    @JvmField val string57: String,
    @JvmField val string58: String,
    @JvmField val string59: String,
    @JvmField val string60: String,
    @JvmField val string61: String,
    @JvmField val restrictionLevel: RestrictionLevel,
) : Parcelable {
    /** The API hosts, configured ones first (ConfigUrlProvider kind 0). */
    @JvmField val lazyValues: Lazy<Any?> = lazy(ConfigUrlProvider(this, 0))

    /** The hosts in ApiClient.Hosts' order: trading, multichain, its origin, and the service (earn) root. */
    @JvmField val primaryHost: Lazy<Any?> = lazy(ConfigUrlProvider(this, 3))
    // Each Lazy runs its ConfigUrlProvider once, on first value access, and keeps the result,
    // typed as Any?.
    @JvmField val secondaryHost: Lazy<Any?> = lazy(ConfigUrlProvider(this, 1))
    @JvmField val tertiaryHost: Lazy<Any?> = lazy(ConfigUrlProvider(this, 2))
    @JvmField val quaternaryHost: Lazy<Any?> = lazy(ConfigUrlProvider(this, 4))

    /**
     * The service URL used where [serviceUrl] is no valid URL. No file gives it; the multichain
     * URL is taken, so that the service root falls back to the multichain origin.
     */
    @JvmField val defaultServiceUrl: Lazy<String> = lazy { ConfigUrlProvider(this, 1).invoke() as String }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Every Boolean is written as an int, 1 for true and 0 for false, so the reader must read
        // an int at each of these places.
        dest.writeInt(if (empty) 1 else 0)
        dest.writeString(apiHost)
        dest.writeString(backupApiHost)
        dest.writeString(altApiHost)
        dest.writeString(altBackupApiHost)
        dest.writeString(extraApiHost)
        dest.writeString(multiUrl)
        dest.writeString(tradingUrl)
        dest.writeString(serviceUrl)
        dest.writeString(webSocketUrl)
        dest.writeString(streamingEndpoint)
        dest.writeString(testnetStreamingEndpoint)
        dest.writeString(baseUrl)
        dest.writeString(mercuryoSecret)
        dest.writeString(configValue)
        dest.writeString(string16)
        dest.writeInt(int17)
        // this.flags is the entity, because the parameter flags shadows it. The entity writes its
        // own fields inline with no class name, so the reader must know it is a FlagsEntity.
        this.flags.writeToParcel(dest, flags)
        dest.writeString(string19)
        dest.writeString(string20)
        dest.writeString(string21)
        dest.writeString(string22)
        dest.writeString(string23)
        dest.writeInt(if (isHidden) 1 else 0)
        dest.writeInt(if (primarySetting) 1 else 0)
        dest.writeInt(if (secondarySetting) 1 else 0)
        dest.writeInt(if (flag27) 1 else 0)
        dest.writeString(string28)
        dest.writeString(string29)
        dest.writeInt(if (flag30) 1 else 0)
        dest.writeString(string31)
        dest.writeString(string32)
        dest.writeString(string33)
        dest.writeString(string34)
        dest.writeString(string35)
        // A list of entities is written as its size, then each item's fields inline; an empty list
        // is the single int 0.
        dest.writeInt(iapPackages.size)
        for (item in iapPackages) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(string37)
        // Unlike the inline entities, writeParcelable writes the class name before the contents,
        // so the reader needs a class loader that can find Coins.
        dest.writeParcelable(coins, flags)
        // writeStringList writes the count, or -1 for null, then each string.
        dest.writeStringList(strings39)
        // writeString accepts null, so a missing download URL needs no presence int.
        dest.writeString(apkDownloadUrl)
        // The version is nullable and its entity writes inline, so an int marks presence: 0 alone
        // for null, or 1 followed by the version's string.
        if (apkVersion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            apkVersion.writeToParcel(dest, flags)
        }
        dest.writeString(string42)
        dest.writeStringList(strings43)
        dest.writeInt(qrScannerExtends.size)
        for (item in qrScannerExtends) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(string45)
        dest.writeString(string46)
        dest.writeString(string47)
        dest.writeString(string48)
        dest.writeString(string49)
        dest.writeString(string50)
        dest.writeString(string51)
        dest.writeString(string52)
        dest.writeString(string53)
        dest.writeString(string54)
        dest.writeString(string55)
        // Explorers use the same size-then-items form as the other entity lists.
        dest.writeInt(explorers.size)
        for (item in explorers) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(string57)
        dest.writeString(string58)
        dest.writeString(string59)
        dest.writeString(string60)
        dest.writeString(string61)
        // The level is written as its enum constant's name, not its ordinal, so the reader must
        // map it back by name.
        dest.writeString(restrictionLevel.name)
    }
}
