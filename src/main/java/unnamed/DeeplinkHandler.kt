package unnamed

/** The host of the screens, to which they hand deeplinks and the navigation they cannot do themselves. */
interface DeeplinkHandler {
    /** Returns whether the link was handled. */
    fun onProcessDeeplink(link: String, fromScanner: Boolean): Boolean
    fun onOpenAddWallet()
    fun onOpenWalletsList(value: Boolean)
    fun onOpenPerpsBasics()
    fun onOpenLink(url: String)
    fun onFinish()
}
