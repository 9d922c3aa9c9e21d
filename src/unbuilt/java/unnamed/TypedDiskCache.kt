/*
 * Stores and reads back one kind of wallet data per cache instance, with the `type` byte choosing
 * both the value's class and its byte format. `serialize` turns values into bytes: some types are
 * marshalled as Parcels and the others are encoded as JSON strings. `deserialize` reverses this
 * using the same byte. Writer and reader must therefore agree on `type`, or the casts and decoders
 * fail. `loadRates` builds on the cache's `get` to return rates for one wallet and currency,
 * falling back to an empty entity.
 */
package unnamed

import android.content.Context
import android.os.Parcelable

import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.tonkeeper.client.safemode.BadDomainsEntity
import com.peldevex.wallet.api.entity.EthenaEntity
import com.peldevex.wallet.data.battery.entity.BatteryBalanceEntity
import com.peldevex.wallet.data.battery.entity.BatteryConfigEntity
import com.peldevex.wallet.data.battery.entity.GaslessChainsEntity
import com.peldevex.wallet.data.battery.entity.RechargeMethodsEntity
import com.peldevex.wallet.data.rates.entity.RatesEntity
import com.peldevex.wallet.data.staking.entities.PoolInfoEntity
import com.peldevex.wallet.data.staking.entities.StakingInfoEntity

import io.garvora.models.AccountEvents

import kotlinx.serialization.serializer

/**
 * The casts to `List<...>` cannot be checked at runtime because of generic erasure, so a list
 * holding the wrong element type is only caught later, where its elements are used.
 */
@Suppress("UNCHECKED_CAST")
class TypedDiskCache(
    context: Context,
    cacheDoPath: String,
    maxSize: Long,
    val type: Byte
): CacheSource2(context, cacheDoPath, maxSize) {

    /**
     * The runtime class of `value` must match the class chosen by `type`; otherwise the cast
     * throws `ClassCastException`. Any byte outside 0 to 14 falls to the `EthenaEntity` branch.
     */
    override fun serialize(value: Any): ByteArray {
        return when (type) {
            0.toByte() -> (value as RatesEntity).marshall()
            1.toByte() -> (value as List<StakingInfoEntity>).marshall()
            2.toByte() -> (value as List<PoolInfoEntity>).marshall()
            3.toByte() -> (value as BatteryBalanceEntity).marshall()
            4.toByte() -> (value as BatteryConfigEntity).marshall()
            5.toByte() -> (value as RechargeMethodsEntity).marshall()
            6.toByte() -> (value as GaslessChainsEntity).marshall()
            // `AccountEvents` is encoded with its own generated serializer, while the other JSON
            // branches look up their serializer in `json.serializersModule` by the reified type
            // argument.
            7.toByte() -> json.encodeToString(AccountEvents.serializer(), value as AccountEvents).toByteArray()
            8.toByte() -> json.encodeToString<List<HistoryEntry>>(json.serializersModule.serializer(), value as List<HistoryEntry>).toByteArray()
            9.toByte() -> json.encodeToString<List<LatestRecipientEntity>>(json.serializersModule.serializer(), value as List<LatestRecipientEntity>).toByteArray()
            10.toByte() -> (value as List<BalanceEntity>).marshall()
            11.toByte() -> json.encodeToString<PnaType>(json.serializersModule.serializer(), value as PnaType).toByteArray()
            // A `Boolean` is stored as the JSON text `true` or `false` and decoded by the matching
            // `Boolean?` branch in `deserialize`.
            12.toByte() -> json.encodeToString<Boolean>(json.serializersModule.serializer(), value as Boolean).toByteArray()
            13.toByte() -> json.encodeToString<List<PackageInfo2>>(json.serializersModule.serializer(), value as List<PackageInfo2>).toByteArray()
            14.toByte() -> (value as BadDomainsEntity).marshall()
            else -> (value as EthenaEntity).marshall()
        }
    }

    // Parcel entries are read straight through each class's CREATOR field.
    override fun deserialize(byte: ByteArray): Any? {
        // Each branch returns null instead of throwing when decoding fails, so callers cannot tell
        // a corrupt entry from a missing one. Only the JSON branches log the error.
        return when (type) {
            // An empty array yields null without touching a Parcel. The whole expression is cast
            // to `RatesEntity?`, which the cast in `loadRates` also expects.
            0.toByte() -> (if (byte.isNotEmpty()) try {
                val parcel = byte.toParcel()
                // `CREATOR` is a static field, so `get(null)` reads it without an instance. A
                // non-creator value turns into the `IllegalArgumentException`, which the catch
                // below converts to null.
                val creator = RatesEntity::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<*>
                    ?: throw IllegalArgumentException("Could not access CREATOR field in class ${RatesEntity::class.simpleName}")
                // One `createFromParcel` call reads a single entity, which matches the single
                // value written by the type 0 branch of `serialize`.
                val parcelable = creator.createFromParcel(parcel) as Parcelable
                // The Parcel is recycled only after the entity has been read, because the creator
                // consumes the Parcel's data.
                parcel.recycle()
                parcelable
            } catch (e: Throwable) {
                null
            } else null) as RatesEntity?

            1.toByte() -> try {
                val parcel = byte.toParcel()
                val creator = StakingInfoEntity::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<StakingInfoEntity>
                    ?: throw IllegalArgumentException("Could not access CREATOR field in class ${StakingInfoEntity::class.simpleName}")
                ArrayList<StakingInfoEntity>().apply {
                    // Entries are read one after another until no data remains. For example, bytes
                    // holding three entries run the loop three times. Each `createFromParcel` call
                    // must advance the read position, or the loop would not end.
                    while (parcel.dataAvail() > 0) {
                        add(creator.createFromParcel(parcel))
                    }
                }.also {
                    // Recycling happens in `also`, after the list is filled and just before it is
                    // returned.
                    parcel.recycle()
                }
            } catch (e: Throwable) {
                null
            }

            2.toByte() -> try {
                val parcel = byte.toParcel()
                val creator = PoolInfoEntity::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<PoolInfoEntity>
                    ?: throw IllegalArgumentException("Could not access CREATOR field in class ${PoolInfoEntity::class.simpleName}")
                ArrayList<PoolInfoEntity>().apply {
                    while (parcel.dataAvail() > 0) {
                        add(creator.createFromParcel(parcel))
                    }
                }.also {
                    parcel.recycle()
                }
            } catch (e: Throwable) {
                null
            }

            3.toByte() -> if (byte.isNotEmpty()) try {
                val parcel = byte.toParcel()
                val creator = BatteryBalanceEntity::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<*>
                    ?: throw IllegalArgumentException("Could not access CREATOR field in class ${BatteryBalanceEntity::class.simpleName}")
                val parcelable = creator.createFromParcel(parcel) as Parcelable
                parcel.recycle()
                parcelable
            } catch (e: Throwable) {
                null
            } else null

            4.toByte() -> if (byte.isNotEmpty()) try {
                val parcel = byte.toParcel()
                val creator = BatteryConfigEntity::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<*>
                    ?: throw IllegalArgumentException("Could not access CREATOR field in class ${BatteryConfigEntity::class.simpleName}")
                val parcelable = creator.createFromParcel(parcel) as Parcelable
                parcel.recycle()
                parcelable
            } catch (e: Throwable) {
                null
            } else null

            5.toByte() -> if (byte.isNotEmpty()) try {
                val parcel = byte.toParcel()
                val creator = RechargeMethodsEntity::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<*>
                    ?: throw IllegalArgumentException("Could not access CREATOR field in class ${RechargeMethodsEntity::class.simpleName}")
                val parcelable = creator.createFromParcel(parcel) as Parcelable
                parcel.recycle()
                parcelable
            } catch (e: Throwable) {
                null
            } else null

            6.toByte() -> if (byte.isNotEmpty()) try {
                val parcel = byte.toParcel()
                val creator = GaslessChainsEntity::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<*>
                    ?: throw IllegalArgumentException("Could not access CREATOR field in class ${GaslessChainsEntity::class.simpleName}")
                val parcelable = creator.createFromParcel(parcel) as Parcelable
                parcel.recycle()
                parcelable
            } catch (e: Throwable) {
                null
            } else null

            // `String(byte)` decodes as UTF-8, which is the same charset `toByteArray()` uses when
            // writing, so the JSON text round-trips.
            7.toByte() -> if (byte.isNotEmpty()) try {
                json.decodeFromString<AccountEvents?>(
                    deserializer = json.serializersModule.serializer(),
                    string = String(byte)
                )
            } catch (e: Throwable) {
                // The JSON branches log the failure before returning null, unlike the Parcel
                // branches.
                Logger.get().log(e)
                null
            } else null

            8.toByte() -> if (byte.isNotEmpty()) try {
                json.decodeFromString<List<HistoryEntry>?>(
                    deserializer = json.serializersModule.serializer(),
                    string = String(byte)
                )
            } catch (e: Throwable) {
                Logger.get().log(e)
                null
            } else null

            9.toByte() -> if (byte.isNotEmpty()) try {
                json.decodeFromString<List<LatestRecipientEntity>?>(
                    deserializer = json.serializersModule.serializer(),
                    string = String(byte)
                )
            } catch (e: Throwable) {
                Logger.get().log(e)
                null
            } else null

            // The balance list is decoded the same way as the other lists. The icon rewrite below
            // runs only when decoding produced a list, because `?.map` skips null.
            10.toByte() -> (try {
                val parcel = byte.toParcel()
                val creator = BalanceEntity::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<BalanceEntity>
                    ?: throw IllegalArgumentException("Could not access CREATOR field in class ${BalanceEntity::class.simpleName}")
                ArrayList<BalanceEntity>().apply {
                    while (parcel.dataAvail() > 0) {
                        add(creator.createFromParcel(parcel))
                    }
                }.also {
                    parcel.recycle()
                }
            } catch (e: Throwable) {
                null
            })?.map { balanceEntity ->
                // A token cached with a bundled resource icon takes the icon of the known token
                val oldToken = balanceEntity.token
                // Looks up the bundled known token by the cached token's address. The result is
                // null when the address is unknown.
                val newToken = TokenEntity.KNOWN[oldToken.address]
                // Both conditions are needed. For example, a cached token with a `res` icon whose
                // address is in `KNOWN` gets that entry's `iconUri`, while a `res` token with an
                // unknown address, or a token with any other scheme, keeps its icon.
                val token = if (oldToken.iconUri.scheme == "res" && newToken != null) {
                    oldToken.copy(iconUri = newToken.iconUri)
                } else {
                    oldToken
                }
                // Every entry is rebuilt with `copy`, so the returned list holds new
                // `BalanceEntity` objects even when the token is unchanged.
                balanceEntity.copy(token = token)
            }

            11.toByte() -> if (byte.isNotEmpty()) try {
                json.decodeFromString<PnaType?>(
                    deserializer = json.serializersModule.serializer(),
                    string = String(byte)
                )
            } catch (e: Throwable) {
                Logger.get().log(e)
                null
            } else null

            12.toByte() -> if (byte.isNotEmpty()) try {
                json.decodeFromString<Boolean?>(
                    deserializer = json.serializersModule.serializer(),
                    string = String(byte)
                )
            } catch (e: Throwable) {
                Logger.get().log(e)
                null
            } else null

            13.toByte() -> if (byte.isNotEmpty()) try {
                json.decodeFromString<List<PackageInfo2>?>(
                    deserializer = json.serializersModule.serializer(),
                    string = String(byte)
                )
            } catch (e: Throwable) {
                Logger.get().log(e)
                null
            } else null

            // Single `BadDomainsEntity`, read by the same CREATOR path as the single entities
            // above.
            14.toByte() -> if (byte.isNotEmpty()) try {
                val parcel = byte.toParcel()
                val creator = BadDomainsEntity::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<*>
                    ?: throw IllegalArgumentException("Could not access CREATOR field in class ${BadDomainsEntity::class.simpleName}")
                val parcelable = creator.createFromParcel(parcel) as Parcelable
                parcel.recycle()
                parcelable
            } catch (e: Throwable) {
                null
            } else null

            else -> if (byte.isNotEmpty()) try {
                val parcel = byte.toParcel()
                val creator = EthenaEntity::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<*>
                    ?: throw IllegalArgumentException("Could not access CREATOR field in class ${EthenaEntity::class.simpleName}")
                val parcelable = creator.createFromParcel(parcel) as Parcelable
                parcel.recycle()
                parcelable
            } catch (e: Throwable) {
                null
            } else null
        }
    }

    /**
     * The cache key joins the wallet id and the currency code with an underscore. For example, id
     * `abc` with code `USD` gives `abc_USD`.
     */
    fun loadRates(walletKey: WalletKey, currency: WalletCurrency): RatesEntity {
        val key = "${walletKey.id}_${currency.code}"
        // A missing entry, or one that failed to decode, becomes an entity for this currency with
        // an empty rates map. The cast throws if the stored value is not a `RatesEntity`.
        val entity = (get(key) as RatesEntity?) ?: RatesEntity(currency, HashMap())
        // Empty rates are treated as nothing worth keeping, so the file for this key is deleted
        // and the entity is returned without a copy.
        if (entity.rates.isEmpty()) {
            getFile(key).delete()
            return entity
        }

        // Non-empty rates are returned as a `copy()` of the cached entity rather than the instance
        // that `get` produced.
        return entity.copy()
    }
}
