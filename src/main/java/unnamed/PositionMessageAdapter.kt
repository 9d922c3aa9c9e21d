/*
 * Serializes SigningOutput5 with Wire as a message of seven fields: bytes at tags 1 to 4, strings
 * at tags 5 and 7, and an ErrorCode2 enum at tag 6. A field holding its default (empty bytes, an
 * empty string or OK) is skipped, so encodedSize and both encode methods must test the same
 * conditions or the computed size will not match the written bytes. decode starts every field at
 * that same default, so an absent tag reads back as the default. Unknown fields are collected
 * during decoding and written back out on encoding.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

/**
 * No type URL is passed to the base adapter.
 */
class PositionMessageAdapter(
	fieldEncoding: FieldEncoding,
	type: KClass<*>?,
	syntax: Syntax,
	identity: SigningOutput5?
) : ProtoAdapter<SigningOutput5>(fieldEncoding, type, null, syntax, identity) {
	override fun encodedSize(value: SigningOutput5): Int {
		// The count starts with the unknown-field bytes because both encode paths write them as
		// well.
		var size = value.unknownFields.size
		if (value.id != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.id)
		if (value.signature != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.signature)
		if (value.refBlockBytes != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.refBlockBytes)
		if (value.refBlockHash != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.refBlockHash)
		if (value.json != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.json)
		// OK is the default, so a value with error OK adds nothing here and writes no tag 6.
		if (value.error != ErrorCode2.OK) size += ErrorCode2.ADAPTER.encodedSizeWithTag(6, value.error)
		if (value.errorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.errorMessage)
		return size
	}

	override fun encode(writer: ProtoWriter, value: SigningOutput5) {
		if (value.id != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.id)
		if (value.signature != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.signature)
		if (value.refBlockBytes != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.refBlockBytes)
		if (value.refBlockHash != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.refBlockHash)
		if (value.json != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.json)
		if (value.error != ErrorCode2.OK) ErrorCode2.ADAPTER.encodeWithTag(writer, 6, value.error)
		if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.errorMessage)
		// Unknown fields are written after all known tags.
		writer.writeBytes(value.unknownFields)
	}

	/**
	 * ReverseProtoWriter builds the output from the back, so writing unknown fields first and then
	 * tags 7 down to 1 gives the same layout as the forward encode: tags 1 to 7, then unknown
	 * fields.
	 */
	override fun encode(writer: ReverseProtoWriter, value: SigningOutput5) {
		writer.writeBytes(value.unknownFields)
		if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.errorMessage)
		if (value.error != ErrorCode2.OK) ErrorCode2.ADAPTER.encodeWithTag(writer, 6, value.error)
		if (value.json != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.json)
		if (value.refBlockHash != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.refBlockHash)
		if (value.refBlockBytes != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.refBlockBytes)
		if (value.signature != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.signature)
		if (value.id != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.id)
	}

	override fun decode(reader: ProtoReader): SigningOutput5 {
		var id: ByteString = ByteString.EMPTY
		var signature: ByteString = ByteString.EMPTY
		var refBlockBytes: ByteString = ByteString.EMPTY
		var refBlockHash: ByteString = ByteString.EMPTY
		var json: String = ""
		var error: ErrorCode2 = ErrorCode2.OK
		var errorMessage: String = ""
		// forEachTag returns the bytes of every tag handled by readUnknownField or
		// addUnknownField, and these become unknownFields.
		val unknownFields = reader.forEachTag { tag ->
			when (tag) {
				1 -> id = ProtoAdapter.BYTES.decode(reader)
				2 -> signature = ProtoAdapter.BYTES.decode(reader)
				3 -> refBlockBytes = ProtoAdapter.BYTES.decode(reader)
				4 -> refBlockHash = ProtoAdapter.BYTES.decode(reader)
				5 -> json = ProtoAdapter.STRING.decode(reader)
				// A number that is not an ErrorCode2 constant leaves error at OK and is kept as an
				// unknown varint under tag 6, so re-encoding writes the number back among the
				// unknown fields.
				6 -> try {
					error = ErrorCode2.ADAPTER.decode(reader)
				} catch (e: ProtoAdapter.EnumConstantNotFoundException) {
					reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
				}

				7 -> errorMessage = ProtoAdapter.STRING.decode(reader)
				else -> reader.readUnknownField(tag)
			}
		}
		return SigningOutput5(
			id = id,
			signature = signature,
			refBlockBytes = refBlockBytes,
			refBlockHash = refBlockHash,
			json = json,
			error = error,
			errorMessage = errorMessage,
			unknownFields = unknownFields
		)
	}

	/**
	 * Only unknownFields is cleared; the seven known fields are passed through unchanged.
	 */
	override fun redact(value: SigningOutput5): SigningOutput5 = SigningOutput5(value.id, value.signature, value.refBlockBytes, value.refBlockHash, value.json, value.error, value.errorMessage, ByteString.EMPTY)
}
