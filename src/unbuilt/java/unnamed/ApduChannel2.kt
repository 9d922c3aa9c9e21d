package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Link that carries one APDU command and returns the device's raw response.
 */
interface ApduChannel2 {
    suspend fun transmit(apdu: ByteArray): ByteArray

    /** Default no-op. */
    fun close() {}

    companion object {
        /**
         * Send one APDU frame, parse the SW.
         *
         * Returns the full response (status word included) when the SW is
         * 0x9000. All other statuses are mapped to a typed exception.
         * Callers that need another SW accepted should use [exchangeCore]
         * with a custom `allowedSw` list.
         */
        suspend fun ApduChannel2.exchange(
            cla: Int,
            ins: Int,
            p1: Int,
            p2: Int,
            data: ByteArray,
        ): ByteArray? = exchangeCore(
            cla = cla,
            ins = ins,
            p1 = p1,
            p2 = p2,
            data = data,
            allowedSw = listOf(0x9000),
        )

        suspend fun ApduChannel2.exchangeCore(
            cla: Int,
            ins: Int,
            p1: Int,
            p2: Int,
            data: ByteArray,
            allowedSw: List<Int>,
        ): ByteArray? {
            // Command is the 5-byte header CLA, INS, P1, P2, Lc followed by the data, so 3 data
            // bytes give an 8-byte frame.
            val cmd = ByteBuffer
                .allocate(5 + data.size)
                .apply {
                    put(cla.toByte())
                    put(ins.toByte())
                    put(p1.toByte())
                    put(p2.toByte())
                    put(data.size.toByte())
                    put(data)
                }
                .array()

            // The response must hold at least the two status bytes; with fewer, the wrap below
            // throws IndexOutOfBoundsException.
            val response = transmit(cmd)

            // SW is the last 2 bytes, big-endian.
            val sw = ByteBuffer
                .wrap(response, response.size - 2, 2)
                .order(ByteOrder.BIG_ENDIAN)
                .short
                .toInt() and 0xFFFF

            // The allowed list is checked first, so a status in allowedSw returns normally even if
            // the table below maps it. For example, 0x6985 is accepted when listed.
            if (sw !in allowedSw)
                when (sw) {
                    0x6700 -> throw IncorrectLengthException("Incorrect length")
                    0x6800 -> throw MissingParameterException("Missing critical parameter")
                    0x6982 -> throw SecurityNotSatisfiedException("Security not satisfied (dongle locked or have invalid access rights)")
                    0x6985 -> throw UserRejectedException()
                    0x5501 -> throw UserRejectedException()
                    0x6A80 -> throw InvalidDataException("Invalid data received")
                    0x6B00 -> throw InvalidParameterException("Invalid parameter received")
                    0x5515 -> throw DeviceLockedException()
                    0x6984 -> throw AppNotOpenException()
                    0x6807 -> throw AppNotOpenException()
                    0xBD00 -> throw BlindSigningDisabledException("Blind signing is disabled")
                    0xB010 -> throw TransactionParsingException("Transaction parsing failed")
                    in 0x6F00..0x6FFF -> throw InternalErrorException("Internal error, please report")
                    else -> throw UnexpectedStatusException(sw)
                }

            // The returned array still ends with the two status bytes.
            return response
        }
    }
}
