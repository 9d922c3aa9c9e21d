package unnamed

/** APDU framing (moved out of ApduCommandType's companion, where it stood among unrelated merged code). */
object ApduCommands {
    /**
     * The length of an APDU header (class, instruction, parameter 1, parameter 2,
     * data length).
     */
    private const val APDU_HEADER_LENGTH = 5

    @JvmStatic
    fun buildApdu(
        cla: Int,
        ins: Int,
        p1: Int,
        p2: Int,
        data: ByteArray,
    ): ByteArray? {
        // The length goes into a single Lc byte, so data over 255 bytes is logged and rejected
        // with null.
        if (data.size > 255) {
            ErrorLogger.fail(ProtoSizes.describe(data.size, "APDU data length ", " exceeds 255"))
            return null
        }

        // Example: cla e0, ins 05, p1 01, p2 00 and 3 data bytes give e0 05 01 00 03 followed
        // by the data, 8 bytes in all. Each parameter keeps only its low 8 bits.
        val apduPacket = ByteArray(APDU_HEADER_LENGTH + data.size)
            .also {
                it[0] = cla.toByte()
                it[1] = ins.toByte()
                it[2] = p1.toByte()
                it[3] = p2.toByte()
                it[4] = data.size.toByte()
                data.copyInto(it, APDU_HEADER_LENGTH)
            }

        return apduPacket
    }

    /**
     * Produces a bare 5-byte header with p1 set to 0 and a length byte of 0.
     */
    @JvmStatic
    fun buildApduWithoutData(
        cla: Int,
        ins: Int,
        p2: Int,
    ): ByteArray? = buildApdu(
        cla = cla,
        ins = ins,
        p1 = 0x00,
        p2 = p2,
        data = byteArrayOf(),
    )
}
