/*
 * Helpers with no shared state: a depth-first walk of a five-int group table, search and range
 * removal on lists sorted by index, frame payload length, SDK-dependent Parcel reads and writes,
 * pager slot release, star projection bounds and hex encoding. removeFrom builds on indexOfKey.
 */
package unnamed

import android.os.BadParcelableException
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.util.Arrays

import androidx.compose.runtime.Composer
import androidx.compose.foundation.pager.PagerState
fun collectLeaves(sheet: SheetCallback, list: ArrayList<Any?>, index: Int) {
    if (sheet.isLeaf(index)) {
        list.add(sheet.leafAt(index))
        return
    }
    var index1 = index
    // each group takes five ints; the one at offset 3 is its size
    val end = index + sheet.groups[index * 5 + 3]
    // Each child is skipped by its own size entry. For example, group 0 of size 4, with a size-1
    // leaf at 1 and a size-2 group at 2, visits 1, 2 and 3, then stops at 4.
    index1++
    while (index1 < end) {
        collectLeaves(sheet, list, index1)
        index1 += sheet.groups[index1 * 5 + 3]
    }
}

/**
 * Returns the key's position, or -(insertion point) - 1 when it is absent. For example, with
 * indices [2,5,9] and key 6, the loop ends with from at 2 and returns -3.
 */
fun indexOfKey(key: Int, searchList: List<ValueHolder2>): Int {
    var _to: Int
    var _from: Int

    _to = searchList.size - 1
    _from = 0

    while (_from <= _to) {
        var _mid = _to + _from

        _mid = _mid ushr 1

        val midVal = searchList.get(_mid)
        val cmp = midVal.index.compareTo(key)

        if (cmp < 0) {
            _from = _mid + 1
        } else if (cmp <= 0) {
            return _mid
        } else {
            _to = _mid - 1
        }
    }
    return -_from - 1
}

/**
 * Takes one off when flag 8 is set, then the padding; padding that is too large warns and gives 0.
 * For example, length 10 with flag 8 and padding 3 gives 6.
 */
fun dataLength(length: Int, flags: Int, padding: Int): Int {
    val totalPadding = padding
    // flag 8 marks a padded frame
    val reducedLength = length - if ((flags and 8) != 0) 1 else 0
    if (totalPadding > reducedLength) {
        WarningLogger.warn("PROTOCOL_ERROR padding $totalPadding > remaining length $reducedLength")
        return 0
    }
    return reducedLength - totalPadding
}

/**
 * Below API 34 the untyped array is copied into Array<Parcelable>, which throws
 * ArrayStoreException on any element that is not Parcelable; a null array stays null.
 */
fun <T> Parcel.readParcelableArray(clazz: Class<T>): Array<Parcelable>? {
    val classLoader = clazz.classLoader
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        ApiCompat.readArrayFromParcel(this, classLoader, clazz)
    } else {
        @Suppress("DEPRECATION")
        this.readArray(classLoader)?.let { Arrays.copyOf(it, it.size, Array<Parcelable>::class.java) }
    } as Array<Parcelable>?
}

/**
 * Any nonzero value is true, matching the 1 or 0 that writeBoolean writes below API 29.
 */
fun Parcel.readBoolean(): Boolean {
    return this.readInt() != 0
}

fun Parcel.readCharSequence(): CharSequence? {
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this)
}

fun <T : Enum<T>> Parcel.readEnum(clazz: Class<T>): T? {
    val enumClassLoader = clazz.classLoader
    val t = if (Build.VERSION.SDK_INT >= 33) {
        ApiCompat.readSerializableFromParcel(this, enumClassLoader, clazz)
    } else {
        @Suppress("DEPRECATION") this.readSerializable()
    }
    // The cast to T is erased, so a wrong type only fails later at the caller.
    @Suppress("UNCHECKED_CAST")
    return t as T?
}

fun <T : Parcelable> Parcel.readParcelable(clazz: Class<T>): T? {
    val classLoader = clazz.classLoader
    if (Build.VERSION.SDK_INT >= 34) {
        return ApiCompat.readParcelableFromParcel(this, classLoader, clazz)
    }
    @Suppress("DEPRECATION")
    val parcelable = this.readParcelable<T>(classLoader)
    // Below API 34, a non-null result of another class throws BadParcelableException.
    if (parcelable != null && !clazz.isInstance(parcelable)) {
        throw BadParcelableException(
            "Parcelable ${parcelable.javaClass} is not a subclass of required class ${clazz.name} provided in the parameter"
        )
    }
    return parcelable
}

/**
 * The slot is emptied before the identity check, so it is cleared even when a mismatch is
 * reported.
 */
fun releaseSlot(pagerState: PagerState, index: Int, value: Any?) {
    val i = pagerState.dataIndex(index)
    val array = pagerState.slots
    val obj = array[i]
    array[i] = Composer.Empty
    if (value !== obj) {
        ComposeDiagnostics.reportError("Slot table is out of sync (expected $value, got $obj)")
    }
}

/**
 * Removes holders whose index is in [startIndex, endIndex). For example, with indices [1,4,6,9]
 * and the range 3 to 7, the search gives -2, removal starts at position 1, and 4 and 6 are
 * removed.
 */
fun removeFrom(startIndex: Int, endIndex: Int, sortedList: MutableList<ValueHolder2>) {
    var index = indexOfKey(startIndex, sortedList).let { if (it < 0) -it - 1 else it }
    while (index < sortedList.size && sortedList[index].index < endIndex) {
        sortedList.removeAt(index)
    }
}

/**
 * Substitutes the owner's parameter constructors into the first upper bound with OUT variance,
 * falling back to the config's default bound on null; first() throws when there are no bounds.
 */
fun TypeParameterDescriptor.starProjectionType(): ResolvedType? {
    val owner = containingDeclaration
    if (owner is ItemsState) {
        val parms = owner.typeConstructor.parameters
        val arrayList = ArrayList<Any?>(((parms as? Collection<*>)?.size ?: 10))
        for (star in parms) {
            arrayList.add(star.typeConstructor)
        }
        val nonStarBounds = upperBounds
        DescriptorDefaults.VALUE_ZERO
        val builtIns = DeclarationUtils.module(this).getConfig()
        return StarProjectionSubstitutor(MapBackedNode(arrayList, 0))
            .substitute(nonStarBounds.first() as ResolvedType, Variance2.OUT_VARIANCE) ?: builtIns.defaultUpperBound()
    } else if (owner is TypeParameterOwner) {
        val parms = owner.typeParameters
        val arrayList = ArrayList<Any?>(((parms as? Collection<*>)?.size ?: 10))
        for (star in parms) {
            arrayList.add(star.typeConstructor)
        }
        val nonStarBounds = upperBounds
        DescriptorDefaults.VALUE_ZERO
        val builtIns = DeclarationUtils.module(this).getConfig()
        return StarProjectionSubstitutor(MapBackedNode(arrayList, 0))
            .substitute(nonStarBounds.first() as ResolvedType, Variance2.OUT_VARIANCE) ?: builtIns.defaultUpperBound()
    } else {
        Logger3.fail("Unsupported descriptor type to build star projection type based on type parameters of it")
        return null
    }
}

/**
 * Writes the high nibble first, in lowercase; toUByte keeps negative bytes positive, so -1 prints
 * ff.
 */
fun ByteArray.toHex(): String {
    val total = size * 2
    return buildString(total) {
        this@toHex.forEach {
            val i = it.toUByte().toUInt()
            append(Character.forDigit(i.shr(4).toInt(), 16))
            append(Character.forDigit(i.and(15u).toInt(), 16))
        }
    }
}

fun Parcel.writeBoolean(value: Boolean) {
    if (Build.VERSION.SDK_INT >= 29) {
        ColorStateListResolver.writeBoolean(this, value)
    } else {
        this.writeInt(if (value) 1 else 0)
    }
}

fun Parcel.writeEnum(value: Enum<*>) {
    this.writeSerializable(value)
}

val DEFAULT = ComparatorByKind(5)
