/*
 * Converts a PayloadRecord, made of one bytes field (tag 1) and three integer fields (tags 2 to
 * 4), to and from tagged fields. Decoding loops until tag -1 and passes unrecognised tags to k.
 * Encoding writes the fields in ascending tag order to one writer and in descending order to the
 * other, and j adds up the same skipped-or-written fields to give the size.
 */
package unnamed
import okio.ByteString

import kotlin.reflect.KClass

class PayloadRecordAdapter(
  encoding: Int,
  type: KClass<*>,
  syntax: Int,
  default: Any?,
) : c5g<PayloadRecord>(encoding, type, syntax, default) {
  override fun c(reader: w7g): PayloadRecord {
    // These defaults stay in place for any tag missing from the input, so absent fields decode as
    // empty bytes or 0.
    var payload = ByteString.EMPTY
    var first = 0
    var second = 0
    var third = 0
    // After the loop the token is handed back to e(), and its result becomes the record's last
    // constructor argument.
    val token = reader.d()
    while (true) {
      when (val tag = reader.h()) {
        -1 -> break
        1 -> payload = c5g.p.c(reader)
        2 -> first = reader.l()
        3 -> second = reader.l()
        4 -> third = reader.l()
        else -> reader.k(tag)
      }
    }
    return PayloadRecord(
      payload,
      first,
      second,
      third,
      reader.e(token),
    )
  }

  override fun e(writer: ftc, value: PayloadRecord) {
    // Fields at their default values (ByteString.EMPTY or 0) are skipped; j() skips the same ones, so the
    // computed size matches.
    if (value.payload != ByteString.EMPTY) c5g.p.h(writer, 1, value.payload)
    if (value.first != 0) c5g.i.h(writer, 2, value.first)
    if (value.second != 0) c5g.i.h(writer, 3, value.second)
    // Field 4 uses c5g.h while fields 2 and 3 use c5g.i, and the same split appears in f and j.
    if (value.third != 0) c5g.h.h(writer, 4, value.third)
    writer.y(value.a())
  }

  override fun f(writer: ech, value: PayloadRecord) {
    // This writer gets value.a() first and then the fields in descending tag order, the reverse of
    // e.
    writer.z(value.a())
    if (value.third != 0) c5g.h.i(writer, 4, value.third)
    if (value.second != 0) c5g.i.i(writer, 3, value.second)
    if (value.first != 0) c5g.i.i(writer, 2, value.first)
    if (value.payload != ByteString.EMPTY) c5g.p.i(writer, 1, value.payload)
  }

  override fun j(value: PayloadRecord): Int {
    var size = value.a().e()
    if (value.payload != ByteString.EMPTY) size += c5g.p.k(1, value.payload)
    if (value.first != 0) size += c5g.i.k(2, value.first)
    if (value.second != 0) size += c5g.i.k(3, value.second)
    if (value.third != 0) size += c5g.h.k(4, value.third)
    return size
  }
}
