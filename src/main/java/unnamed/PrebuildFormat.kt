package unnamed

/** The format of a TON message payload; [id] is its JSON `format` value. */
enum class PrebuildFormat(@JvmField val id: String) {
    IntMsg("int_msg"),
    ExtMsg("ext_msg"),
}
