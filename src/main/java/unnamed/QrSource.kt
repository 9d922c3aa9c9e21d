package unnamed

/** Where the receive screen was opened from; its arguments keep it under "from" by value. */
enum class QrSource(val value: String) {
    Wallet("wallet"),
}
