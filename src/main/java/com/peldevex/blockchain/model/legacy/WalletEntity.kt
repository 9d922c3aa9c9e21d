package com.peldevex.blockchain.model.legacy

import android.os.Parcel
import android.os.Parcelable
import unnamed.Ed25519PublicKey2
import unnamed.WalletAddressParser
import unnamed.WalletKey
import unnamed.WalletKind
import unnamed.WalletVersion2

/**
 * A wallet of the wallet list: its id, public key, kind, contract version and label, the device it is
 * kept on (a Ledger or a Keystone), and the address it shows, in the order of its parcel form
 * (ParcelableCreatorDispatcher, kind 16).
 */
class WalletEntity(
    @JvmField val id: String,
    val publicKey: Ed25519PublicKey2,
    val type: WalletKind,
    @JvmField val version: WalletVersion2,
    val label: Wallet.Label,
    val ledger: Ledger? = null,
    val keystone: Keystone? = null,
    val initialized: Boolean = false,
    val displayAddress: String? = null,
    val v5r2Code: String? = null,
) : Parcelable {

    @JvmField val kind: WalletKind = type

    @JvmField val address: String = displayAddress.orEmpty()

    val accountId: String get() = address

    val isTestnet: Boolean get() = type == WalletKind.Testnet

    val testnet: Boolean get() = isTestnet

    /** The network the wallet lives on. */
    @JvmName("getWalletKey")
    fun walletKey(): WalletKey = if (isTestnet) WalletKey.TESTNET else WalletKey.MAINNET

    /** The same network, as the in-app browser's connections (DappConnectionHost) read it. */
    val network: WalletKey get() = walletKey()

    /** The most messages one transfer carries: 255 for a V5R1 wallet, 4 for the older contracts. */
    val maxMessages: Int get() = if (version == WalletVersion2.V5R1) 255 else 4

    /** One wallet of several chains, kept together. */
    val isMultichain: Boolean get() = type == WalletKind.Multichain

    fun isWatchOnly(): Boolean = type == WalletKind.Watch

    fun isLedger(): Boolean = type == WalletKind.Ledger

    fun isSigner(): Boolean = type == WalletKind.Signer || type == WalletKind.SignerQR

    /** Signed outside the app: by the signer app, a Ledger or a Keystone. */
    fun isExternal(): Boolean = isSigner() || type == WalletKind.Ledger || type == WalletKind.Keystone

    /** The app holds the key of this wallet itself. */
    fun hasPrivateKey(): Boolean = !isExternal() && type != WalletKind.Watch && type != WalletKind.Lockup

    fun canSign(): Boolean = type != WalletKind.Watch && type != WalletKind.Lockup

    override fun equals(other: Any?): Boolean = other is WalletEntity && id == other.id && label == other.label

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "WalletEntity($id, $type, $version)"

    override fun describeContents(): Int = 0

    /** The order ParcelableCreatorDispatcher kind 16 reads back; the key goes as its text form. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(WalletAddressParser.encode(publicKey))
        dest.writeString(type.name)
        dest.writeString(version.name)
        dest.writeParcelable(label, flags)
        dest.writeParcelable(ledger, flags)
        dest.writeParcelable(keystone, flags)
        dest.writeInt(if (initialized) 1 else 0)
        dest.writeString(displayAddress)
        dest.writeString(v5r2Code)
    }

    /** A wallet kept on a Ledger: the device's name and the account index on it. */
    class Ledger(val name: String, val accountIndex: Int) : Parcelable {

        override fun equals(other: Any?): Boolean = other is Ledger && name == other.name && accountIndex == other.accountIndex

        override fun hashCode(): Int = name.hashCode() * 31 + accountIndex

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeInt(accountIndex)
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField val CREATOR: Parcelable.Creator<Ledger> = LedgerCreator() as Parcelable.Creator<Ledger>
        }
    }

    /** A wallet kept on a Keystone: the key's fingerprint and its derivation path. */
    class Keystone(val xfp: String, val path: String) : Parcelable {

        override fun equals(other: Any?): Boolean = other is Keystone && xfp == other.xfp && path == other.path

        override fun hashCode(): Int = xfp.hashCode() * 31 + path.hashCode()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(xfp)
            dest.writeString(path)
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField val CREATOR: Parcelable.Creator<Keystone> = KeystoneCreator() as Parcelable.Creator<Keystone>
        }
    }
}
