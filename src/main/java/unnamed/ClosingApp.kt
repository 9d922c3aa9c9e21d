/*
 * Screen action holding an open app name and a target app id.
 */
package unnamed

public data class ClosingApp(
    public val openAppName: String,
    public val target: LedgerAppId,
) : ScreenAction
