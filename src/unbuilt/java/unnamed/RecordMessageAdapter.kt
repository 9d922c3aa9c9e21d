/*
 * Converts RecordMessage to and from the protobuf wire form. c decodes, e and f write, and j
 * returns the encoded size. c starts every field at its default, then overwrites scalars and
 * appends to the lists and the map as tags arrive. It builds the message with the unknown fields
 * gathered between reader.d and reader.e. f writes exactly the fields e writes, in the reverse
 * order, and j sums sizes under the same skip rules, so all three must change together.
 */
package unnamed
import okio.ByteString
import kotlin.reflect.KClass
import kotlin.Lazy

/**
 * Protobuf adapter for [RecordMessage]. Field 7 uses a map adapter that is created lazily.
 */
class RecordMessageAdapter(type: KClass<*>) : c5g<RecordMessage>(3, type, 2, null) {
    @JvmField
    val mapAdapter: Lazy<c5g<Map<String, String>>> = lazy {
        c5g.newMapAdapter(c5g.q, c5g.q)
    }

    override fun c(reader: w7g): RecordMessage {
        // Only blobs comes from DecodeSupport.newList. properties is a LinkedHashMap, so it keeps
        // map keys in the order they were read.
        val blobs: ArrayList<ByteString> = DecodeSupport.newList(reader)
        val properties = LinkedHashMap<String, String>()
        val items = ArrayList<RecordItem>()
        var payload: ByteString = ByteString.EMPTY
        val entries = ArrayList<RecordEntry>()
        // The token taken before the loop is passed back to reader.e after it, and that result
        // becomes unknownFields.
        val token = reader.d()
        var code = 0
        var startValue = 0L
        var position = 0
        var visible = false
        var locked = false
        var level = 0
        var active = false
        var endValue = 0L
        var name = ""
        var label = ""
        var details: RecordDetails? = null
        var extension: RecordExtension? = null
        var attachment: RecordAttachment? = null
        // optionalValue is the only scalar left null when its tag never appears. The others fall
        // back to 0, 0L, false or an empty string.
        var optionalValue: Long? = null
        var enabled = false
        var count = 0
        while (true) {
            // A tag of -1 ends the loop. Any tag not listed, such as 19, 20, 22, 23 or 25, goes to
            // reader.k.
            val tag = reader.h()
            if (tag == -1) break
            when (tag) {
                // If a scalar tag repeats, the last value wins. For example, field 1 read as 3 and
                // then as 8 leaves code at 8.
                1 -> code = c5g.i.c(reader)
                2 -> startValue = c5g.l.c(reader)
                3 -> endValue = c5g.l.c(reader)
                4 -> name = c5g.q.c(reader)
                5 -> label = c5g.q.c(reader)
                // Fields 6, 8 and 14 append one element per occurrence. Field 7 merges each
                // decoded map into properties, so a later duplicate key replaces the earlier
                // value.
                6 -> blobs.add(c5g.p.c(reader))
                7 -> properties.putAll(mapAdapter.value.c(reader))
                8 -> items.add(RecordItem.ADAPTER.c(reader))
                9 -> enabled = c5g.g.c(reader)
                10 -> count = c5g.i.c(reader)
                // Message fields 11, 21 and 26 are replaced, not merged, when their tag repeats.
                11 -> details = RecordDetails.ADAPTER.c(reader)
                12 -> position = c5g.i.c(reader)
                13 -> payload = c5g.p.c(reader)
                14 -> entries.add(RecordEntry.ADAPTER.c(reader))
                15 -> visible = c5g.g.c(reader)
                16 -> locked = c5g.g.c(reader)
                17 -> level = c5g.i.c(reader)
                18 -> active = c5g.g.c(reader)
                21 -> attachment = RecordAttachment.ADAPTER.c(reader)
                24 -> optionalValue = c5g.l.c(reader)
                26 -> extension = RecordExtension.ADAPTER.c(reader)
                else -> reader.k(tag)
            }
        }
        val unknownFields = reader.e(token)
        // The arguments are positional and do not follow tag order. extension sits between payload
        // and entries, and attachment and optionalValue come just before unknownFields.
        return RecordMessage(
            code, startValue, endValue, name, label, blobs, properties, items, enabled, count,
            details, position, payload, extension, entries, visible, locked, level, active,
            attachment, optionalValue, unknownFields
        )
    }

    /**
     * Fields equal to their default (0, empty string, false, null, ByteString.EMPTY) are omitted, so decoding
     * gives back the same defaults. Field 26 is written between 13 and 14; j and f use the same
     * placement.
     */
    override fun e(writer: ftc, value: RecordMessage) {
        if (value.code != 0) c5g.i.h(writer, 1, value.code)
        if (value.startValue != 0L) c5g.l.h(writer, 2, value.startValue)
        if (value.endValue != 0L) c5g.l.h(writer, 3, value.endValue)
        if (value.name != "") c5g.q.h(writer, 4, value.name)
        if (value.label != "") c5g.q.h(writer, 5, value.label)
        // Repeated fields and the map are passed without an emptiness check, unlike the guarded
        // scalars and messages.
        c5g.p.b().h(writer, 6, value.blobs)
        mapAdapter.value.h(writer, 7, value.properties)
        RecordItem.ADAPTER.b().h(writer, 8, value.items)
        if (value.enabled) c5g.g.h(writer, 9, value.enabled)
        if (value.count != 0) c5g.i.h(writer, 10, value.count)
        if (value.details != null) RecordDetails.ADAPTER.h(writer, 11, value.details)
        if (value.position != 0) c5g.i.h(writer, 12, value.position)
        if (value.payload != ByteString.EMPTY) c5g.p.h(writer, 13, value.payload)
        if (value.extension != null) RecordExtension.ADAPTER.h(writer, 26, value.extension)
        RecordEntry.ADAPTER.b().h(writer, 14, value.entries)
        if (value.visible) c5g.g.h(writer, 15, value.visible)
        if (value.locked) c5g.g.h(writer, 16, value.locked)
        if (value.level != 0) c5g.i.h(writer, 17, value.level)
        if (value.active) c5g.g.h(writer, 18, value.active)
        if (value.attachment != null) RecordAttachment.ADAPTER.h(writer, 21, value.attachment)
        // optionalValue is passed even when null, with no guard, unlike details, extension and
        // attachment.
        c5g.l.h(writer, 24, value.optionalValue)
        // value.a() is written last here, while f writes it first.
        writer.y(value.a())
    }

    override fun f(writer: ech, value: RecordMessage) {
        // Every call here is the mirror of e: it starts with value.a(), then goes from field 24
        // down to field 1, with field 26 between 14 and 13. The skip conditions are the same, so
        // both write the same set of fields.
        writer.z(value.a())
        c5g.l.i(writer, 24, value.optionalValue)
        if (value.attachment != null) RecordAttachment.ADAPTER.i(writer, 21, value.attachment)
        if (value.active) c5g.g.i(writer, 18, value.active)
        if (value.level != 0) c5g.i.i(writer, 17, value.level)
        if (value.locked) c5g.g.i(writer, 16, value.locked)
        if (value.visible) c5g.g.i(writer, 15, value.visible)
        RecordEntry.ADAPTER.b().i(writer, 14, value.entries)
        if (value.extension != null) RecordExtension.ADAPTER.i(writer, 26, value.extension)
        if (value.payload != ByteString.EMPTY) c5g.p.i(writer, 13, value.payload)
        if (value.position != 0) c5g.i.i(writer, 12, value.position)
        if (value.details != null) RecordDetails.ADAPTER.i(writer, 11, value.details)
        if (value.count != 0) c5g.i.i(writer, 10, value.count)
        if (value.enabled) c5g.g.i(writer, 9, value.enabled)
        RecordItem.ADAPTER.b().i(writer, 8, value.items)
        mapAdapter.value.i(writer, 7, value.properties)
        c5g.p.b().i(writer, 6, value.blobs)
        if (value.label != "") c5g.q.i(writer, 5, value.label)
        if (value.name != "") c5g.q.i(writer, 4, value.name)
        if (value.endValue != 0L) c5g.l.i(writer, 3, value.endValue)
        if (value.startValue != 0L) c5g.l.i(writer, 2, value.startValue)
        if (value.code != 0) c5g.i.i(writer, 1, value.code)
    }

    override fun j(value: RecordMessage): Int {
        // The size starts from value.a().e(), and each field is added under the same condition
        // that e uses to write it. This keeps j equal to the byte count e produces.
        var size = value.a().e()
        // Int32 and int64 fields go through MessageHelpers, which takes the running size and
        // returns the new total. The other fields add the k result of their adapter directly.
        if (value.code != 0) size = MessageHelpers.addInt32Size(value.code, c5g.i, 1, size)
        if (value.startValue != 0L) size = MessageHelpers.addInt64Size(value.startValue, c5g.l, 2, size)
        if (value.endValue != 0L) size = MessageHelpers.addInt64Size(value.endValue, c5g.l, 3, size)
        if (value.name != "") size += c5g.q.k(4, value.name)
        if (value.label != "") size += c5g.q.k(5, value.label)
        size += c5g.p.b().k(6, value.blobs)
        size += mapAdapter.value.k(7, value.properties)
        size += RecordItem.ADAPTER.b().k(8, value.items)
        if (value.enabled) size += c5g.g.k(9, value.enabled)
        if (value.count != 0) size = MessageHelpers.addInt32Size(value.count, c5g.i, 10, size)
        if (value.details != null) size += RecordDetails.ADAPTER.k(11, value.details)
        if (value.position != 0) size = MessageHelpers.addInt32Size(value.position, c5g.i, 12, size)
        if (value.payload != ByteString.EMPTY) size += c5g.p.k(13, value.payload)
        if (value.extension != null) size += RecordExtension.ADAPTER.k(26, value.extension)
        size += RecordEntry.ADAPTER.b().k(14, value.entries)
        if (value.visible) size += c5g.g.k(15, value.visible)
        if (value.locked) size += c5g.g.k(16, value.locked)
        if (value.level != 0) size = MessageHelpers.addInt32Size(value.level, c5g.i, 17, size)
        if (value.active) size += c5g.g.k(18, value.active)
        if (value.attachment != null) size += RecordAttachment.ADAPTER.k(21, value.attachment)
        // Field 24 is sized without a null check, matching the unguarded writes of optionalValue
        // in e and f.
        return c5g.l.k(24, value.optionalValue) + size
    }
}
