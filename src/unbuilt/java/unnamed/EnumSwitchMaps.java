/*
 * A static initializer builds ordinal-to-case lookup tables for five enums, each sized by its
 * enum's values() length. Every slot is written inside a try that swallows NoSuchFieldError, so a
 * missing constant leaves its slot at 0 and lets the rest continue. Table values are 1-based case
 * numbers, so 0 can only mean an unmapped ordinal. Only the PortfolioScreen table is stored in a
 * field; the PurchaseChannel, DataFreshness, RequestOutcome and EntryKind arrays exist only within
 * the initializer.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by PortfolioScreen ordinal. For example, ordinal 2 maps to case 3, and an unmapped
     * ordinal reads 0.
     */
    public static final int[] $SwitchMap$unnamed$PortfolioScreen;

    static {
        // The writes below assume at least four PortfolioScreen constants. With fewer, an index
        // write throws ArrayIndexOutOfBoundsException, which these catch blocks do not handle, and
        // class initialization fails.
        int[] portfolioScreens = new int[PortfolioScreen.values().length];
        try {
            portfolioScreens[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Reading the constant is the step that can raise NoSuchFieldError; the local itself
            // is never used.
            PortfolioScreen screen = PortfolioScreen.Portfolio;
            portfolioScreens[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            PortfolioScreen screen = PortfolioScreen.Portfolio;
            portfolioScreens[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            PortfolioScreen screen = PortfolioScreen.Portfolio;
            portfolioScreens[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] purchaseChannels = new int[PurchaseChannel.values().length];
        try {
            purchaseChannels[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PurchaseChannel channel = PurchaseChannel.InApp;
            purchaseChannels[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            PurchaseChannel channel = PurchaseChannel.InApp;
            purchaseChannels[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            PurchaseChannel channel = PurchaseChannel.InApp;
            purchaseChannels[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            PurchaseChannel channel = PurchaseChannel.InApp;
            purchaseChannels[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        int[] freshnessStates = new int[DataFreshness.values().length];
        try {
            freshnessStates[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DataFreshness freshness = DataFreshness.Fresh;
            freshnessStates[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            DataFreshness freshness = DataFreshness.Fresh;
            freshnessStates[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            DataFreshness freshness = DataFreshness.Fresh;
            freshnessStates[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            DataFreshness freshness = DataFreshness.Fresh;
            freshnessStates[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        int[] outcomes = new int[RequestOutcome.values().length];
        try {
            outcomes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            RequestOutcome outcome = RequestOutcome.Timeout;
            outcomes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            RequestOutcome outcome = RequestOutcome.Timeout;
            outcomes[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            RequestOutcome outcome = RequestOutcome.Timeout;
            outcomes[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            RequestOutcome outcome = RequestOutcome.Timeout;
            outcomes[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            RequestOutcome outcome = RequestOutcome.Timeout;
            outcomes[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        int[] entryKinds = new int[EntryKind.values().length];
        // EntryKind's table fills only ordinal 8, so it needs at least nine EntryKind constants.
        try {
            entryKinds[8] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$PortfolioScreen = portfolioScreens;
    }
}
