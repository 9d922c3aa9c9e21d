package com.peldevex.wallet.data.events.tx.model

import android.os.Parcel
import android.os.Parcelable
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins
import unnamed.ActionTag
import unnamed.HistoryDirection

/**
 * What one action of a history event did. The parcel layout is the one TxActionBodyCreator reads; TxFilterRepository
 * reads the fields (`title`, `fallbackText` for an Unknown action, `comment`, `amounts`, `product`, `flags`, `text`).
 */
data class TxActionBody(
    @JvmField val type: HistoryDirection,
    @JvmField val title: String,
    @JvmField val contractName: String?,
    @JvmField val fallbackText: String?,
    @JvmField val comment: String?,
    @JvmField val hash: String?,
    @JvmField val amounts: Amount,
    @JvmField val product: Product?,
    @JvmField val sender: Account?,
    @JvmField val recipient: Account?,
    @JvmField val flags: List<ActionTag>,
    @JvmField val text: Text?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeString(contractName)
        dest.writeString(fallbackText)
        dest.writeString(comment)
        dest.writeString(hash)
        amounts.writeToParcel(dest, flags)
        writeOptional(dest, product, flags)
        writeOptional(dest, sender, flags)
        writeOptional(dest, recipient, flags)
        dest.writeInt(this.flags.size)
        this.flags.forEach { dest.writeString(it.name) }
        dest.writeParcelable(text, flags)
    }

    /** An amount of a currency. */
    data class Value(@JvmField val amount: Coins, @JvmField val currency: WalletCurrency) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(amount, flags)
            dest.writeParcelable(currency, flags)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Value> = TxValueCreator()
        }
    }

    /** The action's amounts: the main one and a second one (the other side of a swap). */
    data class Amount(@JvmField val primary: Value?, @JvmField val secondary: Value?) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            writeOptional(dest, primary, flags)
            writeOptional(dest, secondary, flags)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Amount> = TxAmountCreator()
        }
    }

    /** The item an action moved (an NFT). */
    data class Product(
        @JvmField val address: String?,
        @JvmField val type: TxItemType,
        @JvmField val name: String,
        @JvmField val collectionName: String?,
        @JvmField val imageUri: String?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(address)
            dest.writeString(type.name)
            dest.writeString(name)
            dest.writeString(collectionName)
            dest.writeString(imageUri)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Product> = TxProductCreator()
        }
    }

    /**
     * A party of the action. `addressFormat` and `addressStyle` are the user-friendly and bounceable flags its label is
     * formatted with (AccountLabelProvider); the parcel holds the two flags before the two strings.
     */
    data class Account(
        @JvmField val name: String?,
        @JvmField val address: String?,
        @JvmField val icon: String?,
        @JvmField val addressFormat: Boolean,
        @JvmField val addressStyle: Boolean,
        @JvmField val isScam: Boolean,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeInt(if (addressFormat) 1 else 0)
            dest.writeInt(if (addressStyle) 1 else 0)
            dest.writeString(address)
            dest.writeString(icon)
            dest.writeInt(if (isScam) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Account> = TxAccountCreator()
        }
    }

    /** The action's text: a plain comment, or an encrypted one that is shown once decrypted. */
    sealed class Text : Parcelable {
        override fun describeContents(): Int = 0

        data class Plain(@JvmField val text: String) : Text() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(text)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Plain> = TxPlainTextCreator()
            }
        }

        data class Encrypted(@JvmField val type: String?, @JvmField val cipherText: String?) : Text() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(type)
                dest.writeString(cipherText)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Encrypted> = TxEncryptedTextCreator()
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TxActionBody> = TxActionBodyCreator()

        /** The presence int (0 for null) and then the value, as the creators read an optional part. */
        private fun writeOptional(dest: Parcel, value: Parcelable?, flags: Int) {
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
        }
    }
}
