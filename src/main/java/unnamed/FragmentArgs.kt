package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

/** A screen's arguments, set one by one before it is shown; the first one creates the bundle. */
private fun Fragment.args(): Bundle = arguments ?: Bundle().also { arguments = it }

fun Fragment.putStringArg(key: String, value: String?) = args().putString(key, value)

fun Fragment.putParcelableArg(key: String, value: Parcelable?) = args().putParcelable(key, value)

fun Fragment.putBooleanArg(key: String, value: Boolean) = args().putBoolean(key, value)
