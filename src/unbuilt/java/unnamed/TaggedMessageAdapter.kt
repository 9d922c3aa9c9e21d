/*
 * Converts UserOperation values to and from six tagged fields: tags 1 and 3 go through c5g.q as
 * String, and tags 2, 4, 5 and 6 go through c5g.p as ByteString. c builds the object, e writes the
 * fields in tag order followed by the unknown fields, f writes the same content in reverse, and j
 * sums sizes. Fields equal to their defaults, the empty string or ByteString.EMPTY, are skipped by
 * e, f and j alike. The unknown fields captured when reading are written back by both e and f.
 */
package unnamed
import kotlin.reflect.KClass
import okio.ByteString

class TaggedMessageAdapter(encoding: Int, type: KClass<*>, syntax: Int, identity: Any?) : c5g(encoding, type, syntax, identity) {

    // Reads tagged fields until the end of the message; unknown tags are skipped.
    override fun c(reader: w7g): Any {
        // Every field starts at its default, so a missing tag gives the empty string or
        // ByteString.EMPTY. A repeated tag overwrites, so its last occurrence wins.
        var verificationGasLimit: Any = ByteString.EMPTY
        var initCode: Any = verificationGasLimit
        var paymasterAndData: Any = initCode
        var entryPoint: Any = ""
        var sender: Any = ""
        var preVerificationGas: Any = paymasterAndData
        // The value from reader.d() is handed to reader.e once reader.h() returns -1, and its
        // result becomes unknownFields.
        val token = reader.d()
        while (true) {
            val tag = reader.h()
            if (tag == -1) break
            val stringAdapter = c5g.q
            val bytesAdapter = c5g.p
            // Any tag outside 1 to 6 is passed to reader.k with its number.
            when (tag) {
                1 -> entryPoint = stringAdapter.c(reader)
                2 -> initCode = bytesAdapter.c(reader)
                3 -> sender = stringAdapter.c(reader)
                4 -> preVerificationGas = bytesAdapter.c(reader)
                5 -> verificationGasLimit = bytesAdapter.c(reader)
                6 -> paymasterAndData = bytesAdapter.c(reader)
                else -> reader.k(tag)
            }
        }
        val unknownFields = reader.e(token)
        return UserOperation(
            entryPoint as String,
            initCode as ByteString,
            sender as String,
            preVerificationGas as ByteString,
            verificationGasLimit as ByteString,
            paymasterAndData as ByteString,
            unknownFields
        )
    }

    override fun e(writer: TaggedHolder, value: Any) {
        val operation = value as UserOperation
        val entryPoint = operation.entryPoint
        val paymasterAndData = operation.paymasterAndData
        val verificationGasLimit = operation.verificationGasLimit
        val preVerificationGas = operation.preVerificationGas
        val sender = operation.sender
        val initCode = operation.initCode
        val stringAdapter = c5g.q
        // Example: an operation with only entryPoint "x" set writes just tag 1, followed by its
        // unknown fields.
        if (entryPoint != "") {
            stringAdapter.h(writer, 1, entryPoint)
        }
        val empty = ByteString.EMPTY
        val bytesAdapter = c5g.p
        if (initCode != empty) {
            bytesAdapter.h(writer, 2, initCode)
        }
        if (sender != "") {
            stringAdapter.h(writer, 3, sender)
        }
        if (preVerificationGas != empty) {
            bytesAdapter.h(writer, 4, preVerificationGas)
        }
        if (verificationGasLimit != empty) {
            bytesAdapter.h(writer, 5, verificationGasLimit)
        }
        if (paymasterAndData != empty) {
            bytesAdapter.h(writer, 6, paymasterAndData)
        }
        writer.writeBytes(operation.unknownFields())
    }

    // Writes the fields in reverse order, unknown fields first.
    override fun f(writer: ech, value: Any) {
        val operation = value as UserOperation
        val unknownFields = operation.unknownFields()
        val entryPoint = operation.entryPoint
        val initCode = operation.initCode
        val sender = operation.sender
        val preVerificationGas = operation.preVerificationGas
        val verificationGasLimit = operation.verificationGasLimit
        writer.z(unknownFields)
        val paymasterAndData = operation.paymasterAndData
        val empty = ByteString.EMPTY
        val bytesAdapter = c5g.p
        // Uses the same skip rules as e, so both write the same set of fields.
        if (paymasterAndData != empty) {
            bytesAdapter.i(writer, 6, paymasterAndData)
        }
        if (verificationGasLimit != empty) {
            bytesAdapter.i(writer, 5, verificationGasLimit)
        }
        if (preVerificationGas != empty) {
            bytesAdapter.i(writer, 4, preVerificationGas)
        }
        val stringAdapter = c5g.q
        if (sender != "") {
            stringAdapter.i(writer, 3, sender)
        }
        if (initCode != empty) {
            bytesAdapter.i(writer, 2, initCode)
        }
        if (entryPoint != "") {
            stringAdapter.i(writer, 1, entryPoint)
        }
    }

    override fun j(value: Any): Int {
        val operation = value as UserOperation
        val unknownFields = operation.unknownFields()
        val paymasterAndData = operation.paymasterAndData
        val verificationGasLimit = operation.verificationGasLimit
        val preVerificationGas = operation.preVerificationGas
        val sender = operation.sender
        val initCode = operation.initCode
        val stringAdapter = c5g.q
        // Starts from the unknown fields' size and adds c5g.q.k or c5g.p.k only for fields that e
        // and f would write; changing a skip rule in one of them without the others makes this
        // total disagree with what is written.
        var size = unknownFields.size()
        val entryPoint = operation.entryPoint
        if (entryPoint != "") {
            size += stringAdapter.k(1, entryPoint)
        }
        val empty = ByteString.EMPTY
        val bytesAdapter = c5g.p
        if (initCode != empty) {
            size += bytesAdapter.k(2, initCode)
        }
        if (sender != "") {
            size += stringAdapter.k(3, sender)
        }
        if (preVerificationGas != empty) {
            size += bytesAdapter.k(4, preVerificationGas)
        }
        if (verificationGasLimit != empty) {
            size += bytesAdapter.k(5, verificationGasLimit)
        }
        if (paymasterAndData != empty) {
            size += bytesAdapter.k(6, paymasterAndData)
        }
        // For the entryPoint-only example this is unknownFields.size() plus c5g.q.k(1,
        // entryPoint).
        return size
    }
}
