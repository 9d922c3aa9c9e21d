/*
 * Decodes kotlinx.serialization values from an Android Bundle: decodeElementIndex picks the next
 * element and stores its name in currentKey, and the decode call that follows reads the entry
 * under that key. Nested structures get a decoder over the child bundle. Platform, array and list
 * types go first to dedicated readers or typed getters, and only then to the serializer.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule
import java.util.Arrays

class BundleDecoder(val bundle: Bundle, val configuration: DecoderConfiguration) : AbstractDecoder() {
    /**
     * Position of the next descriptor element to examine; it only grows, so each decoder walks its
     * structure once.
     */
    var elementIndex: Int = 0
    /**
     * Bundle key of the element being decoded; it stays empty on a root decoder until
     * decodeElementIndex picks an element.
     */
    var currentKey = ""

    override val serializersModule: SerializersModule
        get() = configuration.serializersModule

    // Each primitive is read a second time with another default, which tells a stored default from a missing key.
    override fun decodeChar(): Char = bundle.getChar(currentKey, Char.MIN_VALUE).takeIf {
        it != Char.MIN_VALUE || bundle.getChar(
            currentKey, Char.MAX_VALUE
        ) != Char.MAX_VALUE
    } ?: keyNotFound(currentKey)

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = getIntOrThrow(currentKey, bundle)

    override fun decodeInt(): Int = getIntOrThrow(currentKey, bundle)

    /**
     * Example: a stored Long.MIN_VALUE comes back on the first read, and the second read also
     * returns it rather than MAX_VALUE, so it is kept; an absent key yields MIN and then MAX and
     * throws.
     */
    override fun decodeLong(): Long = bundle.getLong(currentKey, Long.MIN_VALUE).takeIf {
        it != Long.MIN_VALUE || bundle.getLong(
            currentKey, Long.MAX_VALUE
        ) != Long.MAX_VALUE
    } ?: keyNotFound(currentKey)

    /**
     * Bytes and shorts are read as ints and narrowed here, keeping only the low bits, so an int
     * 300 decodes as byte 44.
     */
    override fun decodeByte(): Byte = getIntOrThrow(currentKey, bundle).toByte()

    override fun decodeShort(): Short = getIntOrThrow(currentKey, bundle).toShort()

    override fun decodeFloat(): Float = bundle.getFloat(currentKey, Float.MIN_VALUE).takeIf {
        it != Float.MIN_VALUE || bundle.getFloat(
            currentKey, Float.MAX_VALUE
        ) != Float.MAX_VALUE
    } ?: keyNotFound(currentKey)

    override fun decodeDouble(): Double = bundle.getDouble(currentKey, Double.MIN_VALUE).takeIf {
        it != Double.MIN_VALUE || bundle.getDouble(
            currentKey, Double.MAX_VALUE
        ) != Double.MAX_VALUE
    } ?: keyNotFound(currentKey)

    /**
     * A true read with default false proves a stored true; otherwise a false read with default
     * true proves a stored false, and only an absent key gives both defaults.
     */
    override fun decodeBoolean(): Boolean = bundle.getBoolean(currentKey, false).takeIf {
        it
                || !bundle.getBoolean(currentKey, true)
    } ?: keyNotFound(currentKey)

    override fun decodeString(): String = bundle.getString(currentKey) ?: keyNotFound(currentKey)

    /**
     * The root decoder reads its own top-level fields; a nested structure's fields live in a child
     * bundle under currentKey, so a new decoder with a fresh index and key walks it.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = when {
        currentKey == "" -> this
        else -> BundleDecoder(getBundleOrThrow(currentKey, bundle), configuration)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        val platformValue: Any? = when (deserializer.descriptor) {
            PlatformDescriptors.polymorphicCharSequence -> CharSequenceReader.read(this)
            PlatformDescriptors.polymorphicParcelable -> ParcelableValueStrategy.deserialize(this)
            PlatformDescriptors.polymorphicSerializable -> SerializableValueStrategy.deserialize(this)
            PlatformDescriptors.polymorphicBinder -> BinderReader.read(this)
            PlatformDescriptors.charSequenceArray,
            PlatformDescriptors.polymorphicCharSequenceArray -> CharSequenceArrayReader.read(this)
            PlatformDescriptors.charSequenceList,
            PlatformDescriptors.polymorphicCharSequenceList -> CharSequenceListStrategy.deserialize(this)
            PlatformDescriptors.parcelableArray -> {
                val parcelables = ParcelableArrayReader.read(this)
                // The value decoded through the probe decoder supplies the array class of the copy.
                val sample = deserializer.deserialize(ArrayTypeProbeDecoder)!!
                // copyOf with a class argument allocates an array of that runtime type, so the
                // result matches the array class the serializer produces rather than a plain
                // Parcelable array.
                Arrays.copyOf(parcelables, parcelables.size, sample::class.java as Class<out Array<Parcelable>>)
            }
            PlatformDescriptors.polymorphicParcelableArray -> ParcelableArrayReader.read(this)
            PlatformDescriptors.parcelableList,
            PlatformDescriptors.polymorphicParcelableList -> ParcelableListStrategy.deserialize(this)
            PlatformDescriptors.sparseParcelableArray,
            PlatformDescriptors.polymorphicSparseParcelableArray,
            PlatformDescriptors.polymorphicNullableSparseParcelableArray -> SparseParcelableArrayStrategy.deserialize(this)
            else -> null
        }
        if (platformValue != null) {
            return platformValue as T
        }
        return when (deserializer.descriptor) {
            CollectionDescriptors.intList -> bundle.getIntegerArrayList(currentKey) ?: keyNotFound(currentKey)
            CollectionDescriptors.stringList -> bundle.getStringArrayList(currentKey) ?: keyNotFound(currentKey)
            CollectionDescriptors.booleanArray -> bundle.getBooleanArray(currentKey) ?: keyNotFound(currentKey)
            CollectionDescriptors.charArray -> bundle.getCharArray(currentKey) ?: keyNotFound(currentKey)
            CollectionDescriptors.doubleArray -> bundle.getDoubleArray(currentKey) ?: keyNotFound(currentKey)
            CollectionDescriptors.floatArray -> bundle.getFloatArray(currentKey) ?: keyNotFound(currentKey)
            CollectionDescriptors.intArray -> bundle.getIntArray(currentKey) ?: keyNotFound(currentKey)
            CollectionDescriptors.longArray -> bundle.getLongArray(currentKey) ?: keyNotFound(currentKey)
            CollectionDescriptors.stringArray -> bundle.getStringArray(currentKey) ?: keyNotFound(currentKey)
            else -> deserializer.deserialize(this)
        } as T
    }

    /**
     * Reports null only for a key present with a null value; an absent key counts as not null, so
     * the decode that follows throws keyNotFound instead of silently producing null.
     */
    override fun decodeNotNullMark(): Boolean = currentKey.let {
        !bundle.containsKey(it) || bundle[it] != null
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // Lists and maps take their element count from the bundle itself.
        val elementsCount = if (descriptor.kind == StructureKind.LIST || descriptor.kind == StructureKind.MAP) {
            bundle.size()
        } else {
            descriptor.elementsCount
        }
        while (elementIndex < elementsCount) {
            val name = descriptor.getElementName(elementIndex)
            // Optional elements missing from the bundle are skipped so their defaults apply, while
            // required ones are returned even when absent and fail in the next decode; list
            // element names are indices, so three entries yield "0", "1", "2", then DECODE_DONE.
            if (!descriptor.isElementOptional(elementIndex) || bundle.containsKey(name)) {
                currentKey = name
                return elementIndex++
            }
            elementIndex++
        }
        return CompositeDecoder.DECODE_DONE
    }
}
