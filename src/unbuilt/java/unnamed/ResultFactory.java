/*
 * Abstract base with an optional code and message; subclasses build a FactoryResult from chain,
 * exchange and subscription ids and a campaign.
 */
package unnamed;

public abstract class ResultFactory {
    public final Integer code;
    public final String message;

    public ResultFactory(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public abstract FactoryResult create(int chainId, int exchangeId, Object subscriptionId, String campaign);
}
