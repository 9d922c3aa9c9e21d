/*
 * Loads the due notification rows for a URL and rebuilds each stored body from its parcel bytes.
 * Rows that fail to decode are dropped, and a nonempty result is saved back through the store.
 */
package unnamed

import android.os.Parcelable

import com.peldevex.wallet.data.dapps.entities.AppNotificationsEntity
import com.peldevex.wallet.data.dapps.entities.AppPushEntity

suspend fun loadAppNotifications(store: PairingStore, url: String): AppNotificationsEntity {
	return store.dao.dueNotifications(url).mapNotNull { row ->
		row.body?.let { bytes ->
			val parcelable: Parcelable? = if (bytes.isNotEmpty()) {
				try {
					val parcel = bytes.toParcel()
					// CREATOR is read by reflection; a missing field or one of the wrong type
					// throws, and the catch below skips that row.
					val creator = AppPushEntity.Body::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<*>
						?: throw IllegalArgumentException(
							"Could not access CREATOR field in class ${AppPushEntity.Body::class.simpleName}"
						)
					val result = creator.createFromParcel(parcel) as Parcelable
					parcel.recycle()
					result
				} catch (e: Throwable) {
					// Any failure while decoding gives null, and mapNotNull then drops the row
					// instead of failing the whole load.
					null
				}
			} else {
				null
			}
			parcelable as AppPushEntity.Body?
		}
	}.let { list ->
		if (list.isEmpty()) {
			// When nothing decodes, an empty entity is returned and saveNotifications is not
			// called.
			AppNotificationsEntity(url, emptyList())
		} else {
			store.saveNotifications(url, list)
		}
	}
}
