package unnamed

/** The MoonPay widgets' theme, sent to them as the `theme` query parameter. */
enum class Theme3(val value: String) {
    Light("light"),
    Dark("dark"),
}
