package com.peldevex.blockchain.model.legacy

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.Serializable

/**
 * A currency the wallet shows: a fiat one or a coin or token on one chain. The parcel form (read by
 * WalletCurrencyCreator) is symbol, name, description, chain, icon url, then the three flags.
 */
@Serializable
class WalletCurrency(
    val symbol: String,
    val name: String,
    val description: String = "",
    val chain: Chain,
    val iconUrl: String? = null,
    val isFiat: Boolean = false,
    val isCustom: Boolean = false,
    val hasExtra: Boolean = false,
) : Parcelable {

    val code: String get() = symbol

    val title: String get() = name

    val fiat: Boolean get() = isFiat

    /** A token is any currency of a chain whose address is not the chain's own coin. */
    val isToken: Boolean get() = chain !is Chain.FIAT && chain.address != chain.nativeAddress

    val iconUri: String get() = iconUrl.orEmpty()

    fun getImageUri(): Uri? = iconUrl?.let(Uri::parse)

    fun address(): String = chain.address

    fun isStablecoin(): Boolean = isToken && symbol.uppercase().startsWith("USD")

    /** The network a token lives on (its chain's code); null for a chain's own coin and for fiat. */
    fun network(): String? = if (isToken) chain.code else null

    /** Whether the deposit screens list it among the stablecoins (grouped by code across networks). */
    val isVisible: Boolean get() = isStablecoin()

    /** The ramp's id of the currency: its symbol, and for a token its network first ("ton", "tron/usdt"). */
    val id: String get() = (network()?.let { "$it/$symbol" } ?: symbol).lowercase()

    /** The name of the currency's chain (a fiat currency's is its code), as the ramp's data names it. */
    val chainName: String get() = chain.name

    /** The currency as the analytics name it: its symbol, with a token's network. */
    fun toDisplayName(): String = network()?.let { "$symbol $it" } ?: symbol

    fun matches(other: String?): Boolean = other != null && (symbol.equals(other.trim(), true) || chain.address == other.trim())

    override fun equals(other: Any?): Boolean =
        other is WalletCurrency && symbol == other.symbol && chain == other.chain && isFiat == other.isFiat

    override fun hashCode(): Int = 31 * symbol.hashCode() + chain.hashCode()

    override fun toString(): String = "WalletCurrency($symbol, $name, $chain)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(symbol)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeParcelable(chain, flags)
        dest.writeString(iconUrl)
        dest.writeInt(if (isFiat) 1 else 0)
        dest.writeInt(if (isCustom) 1 else 0)
        dest.writeInt(if (hasExtra) 1 else 0)
    }

    /**
     * The chain a currency lives on. Each kind keeps the parcel form its creator reads, and a
     * constructor taking the mask of decoded elements first, as its serializer calls it.
     */
    @Serializable
    sealed class Chain : Parcelable {
        abstract val decimals: Int
        abstract val symbol: String
        abstract val name: String
        abstract val address: String

        /** The address that stands for the chain's own coin rather than a token. */
        open val nativeAddress: String get() = symbol

        open val code: String get() = symbol

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean =
            other is Chain && other.javaClass == javaClass && other.address == address && other.decimals == decimals

        override fun hashCode(): Int = 31 * javaClass.hashCode() + address.hashCode()

        override fun toString(): String = "${javaClass.simpleName}($address, $decimals)"

        @Serializable(with = TonChainSerializer::class)
        class TON @JvmOverloads constructor(
            override val address: String = "TON",
            override val decimals: Int = 9,
            override val symbol: String = "TON",
            override val name: String = "TON",
        ) : Chain() {
            constructor(seen: Int, decimals: Int, symbol: String?, name: String?, address: String?) :
                this(if (seen and 8 != 0) address!! else "TON", if (seen and 1 != 0) decimals else 9,
                    if (seen and 2 != 0) symbol!! else "TON", if (seen and 4 != 0) name!! else "TON")

            override val code: String get() = "TON"

            override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(address); dest.writeInt(decimals) }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<TON> = TONCreator()
            }
        }

        @Serializable
        class TRON @JvmOverloads constructor(
            override val address: String = "TRX",
            override val decimals: Int = 6,
            override val symbol: String = "TRX",
            override val name: String = "TRON",
        ) : Chain() {
            override val code: String get() = "TRON"

            override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(address); dest.writeInt(decimals) }

            companion object {
                @Suppress("UNCHECKED_CAST")
                @JvmField val CREATOR: Parcelable.Creator<TRON> = TronChainCreator() as Parcelable.Creator<TRON>
            }
        }

        @Serializable(with = EthereumChainSerializer::class)
        class ETHEREUM @JvmOverloads constructor(
            override val address: String = "ETH",
            override val decimals: Int = 18,
            override val symbol: String = "ETH",
            override val name: String = "Ethereum",
        ) : Chain() {
            constructor(seen: Int, decimals: Int, symbol: String?, name: String?, address: String?) :
                this(if (seen and 8 != 0) address!! else "ETH", if (seen and 1 != 0) decimals else 18,
                    if (seen and 2 != 0) symbol!! else "ETH", if (seen and 4 != 0) name!! else "Ethereum")

            override val code: String get() = "ETH"

            override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(address); dest.writeInt(decimals) }

            companion object {
                @Suppress("UNCHECKED_CAST")
                @JvmField val CREATOR: Parcelable.Creator<ETHEREUM> = EthereumChainCreator() as Parcelable.Creator<ETHEREUM>
            }
        }

        @Serializable(with = EtcChainSerializer::class)
        class ETC @JvmOverloads constructor(
            override val address: String = "ETC",
            override val decimals: Int = 18,
            override val symbol: String = "ETC",
            override val name: String = "Ethereum Classic",
        ) : Chain() {
            constructor(seen: Int, decimals: Int, symbol: String?, name: String?, address: String?) :
                this(if (seen and 8 != 0) address!! else "ETC", if (seen and 1 != 0) decimals else 18,
                    if (seen and 2 != 0) symbol!! else "ETC", if (seen and 4 != 0) name!! else "Ethereum Classic")

            override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(address); dest.writeInt(decimals) }

            companion object {
                @Suppress("UNCHECKED_CAST")
                @JvmField val CREATOR: Parcelable.Creator<ETC> = EtcChainCreator() as Parcelable.Creator<ETC>
            }
        }

        @Serializable
        class BNB @JvmOverloads constructor(
            override val address: String = "BNB",
            override val decimals: Int = 18,
            override val symbol: String = "BNB",
            override val name: String = "BNB",
        ) : Chain() {
            override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(address); dest.writeInt(decimals) }

            companion object {
                @Suppress("UNCHECKED_CAST")
                @JvmField val CREATOR: Parcelable.Creator<BNB> = BnbChainCreator() as Parcelable.Creator<BNB>
            }
        }

        @Serializable(with = SolanaChainSerializer::class)
        class Solana @JvmOverloads constructor(
            override val address: String = "SOL",
            override val decimals: Int = 9,
            override val symbol: String = "SOL",
            override val name: String = "Solana",
        ) : Chain() {
            constructor(seen: Int, decimals: Int, symbol: String?, name: String?, address: String?) :
                this(if (seen and 8 != 0) address!! else "SOL", if (seen and 1 != 0) decimals else 9,
                    if (seen and 2 != 0) symbol!! else "SOL", if (seen and 4 != 0) name!! else "Solana")

            override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(address); dest.writeInt(decimals) }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Solana> = SolanaCreator()
            }
        }

        @Serializable
        object BTC : Chain() {
            override val address: String get() = "BTC"
            override val decimals: Int get() = 8
            override val symbol: String get() = "BTC"
            override val name: String get() = "Bitcoin"

            // The one instance is marked by an int, which BtcChainCreator reads and drops.
            override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

            @Suppress("UNCHECKED_CAST")
            @JvmField val CREATOR: Parcelable.Creator<BTC> = BtcChainCreator() as Parcelable.Creator<BTC>
        }

        /** A fiat currency; its code is the country code that picks its flag. */
        @Serializable(with = FIATSerializer::class)
        class FIAT @JvmOverloads constructor(
            @JvmField val countryCode: String,
            override val decimals: Int = 2,
            override val symbol: String = countryCode,
            override val name: String = countryCode,
        ) : Chain() {
            constructor(seen: Int, decimals: Int, symbol: String?, name: String?, countryCode: String?) :
                this(countryCode!!, if (seen and 1 != 0) decimals else 2,
                    if (seen and 2 != 0) symbol!! else countryCode, if (seen and 4 != 0) name!! else countryCode)

            override val address: String get() = countryCode
            override val code: String get() = countryCode

            override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(countryCode) }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<FIAT> = FIATCreator()
            }
        }

        /** A chain the app has no kind for, named by its type. */
        @Serializable(with = UnknownChainSerializer::class)
        class Unknown @JvmOverloads constructor(
            @JvmField val type: String,
            override val address: String,
            override val decimals: Int,
            override val symbol: String = type,
            override val name: String = type,
        ) : Chain() {
            constructor(seen: Int, decimals: Int, symbol: String?, name: String?, type: String?, address: String?) :
                this(type!!, address!!, if (seen and 1 != 0) decimals else 0,
                    if (seen and 2 != 0) symbol!! else type, if (seen and 4 != 0) name!! else type)

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(type)
                dest.writeString(address)
                dest.writeInt(decimals)
            }

            companion object {
                @Suppress("UNCHECKED_CAST")
                @JvmField val CREATOR: Parcelable.Creator<Unknown> = UnknownChainCreator() as Parcelable.Creator<Unknown>
            }
        }

        companion object {
            /** The chain's plugin serializer, made once (ChainCompanion reads it). */
            @JvmField val cachedSerializer: Lazy<kotlinx.serialization.KSerializer<Chain>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }

            /** Writes the elements every chain shares: decimals, symbol and name (0 to 2). */
            @JvmStatic
            fun writeSelf(self: Chain, output: CompositeEncoder, descriptor: SerialDescriptor) {
                output.encodeIntElement(descriptor, 0, self.decimals)
                output.encodeStringElement(descriptor, 1, self.symbol)
                output.encodeStringElement(descriptor, 2, self.name)
            }
        }
    }

    companion object {
        @JvmField val TON = WalletCurrency("TON", "Toncoin", chain = Chain.TON())
        @JvmField val BTC = WalletCurrency("BTC", "Bitcoin", chain = Chain.BTC)
        @JvmField val ETH = WalletCurrency("ETH", "Ethereum", chain = Chain.ETHEREUM())
        @JvmField val DEFAULT = WalletCurrency("USD", "US Dollar", chain = Chain.FIAT("US"), isFiat = true)

        /** The fiat codes the program takes (FiatCodes: the ISO 4217 codes the runtime knows). */
        @JvmField val FIAT_CODES = unnamed.FiatCodes

        /**
         * The stablecoins findCurrency knows by symbol or contract: USDT on TON (the Tether USD jetton, the wallet's
         * stablecoin: WalletSuspendLambda2's "fiatStable"), on TRON ("fiatTron") and on Ethereum. The featured token,
         * whose icon is its own (getIconResId), is the one on TON.
         */
        @JvmField val PRIMARY_TOKEN = WalletCurrency("USDT", "Tether USD", chain = Chain.TON("0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe", 6, "USDT", "Tether USD"))
        @JvmField val SECONDARY_TOKEN = WalletCurrency("USDT", "Tether USD", chain = Chain.TRON(TokenEntity.TRON_USDT.address, 6, "USDT", "Tether USD"))
        @JvmField val TERTIARY_TOKEN = WalletCurrency("USDT", "Tether USD", chain = Chain.ETHEREUM("0xdAC17F958D2ee523a2206206994597C13D831ec7", 6, "USDT", "Tether USD"))
        @JvmField val FEATURED_TOKEN = PRIMARY_TOKEN

        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<WalletCurrency> = WalletCurrencyCreator() as Parcelable.Creator<WalletCurrency>
    }
}
