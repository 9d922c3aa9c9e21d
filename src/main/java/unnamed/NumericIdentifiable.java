package unnamed;

public interface NumericIdentifiable extends CoinNetwork
{
    long getChainId();

    @Override
    default String getId() {
        // The id is the decimal string form of the chain id.
        return String.valueOf(this.getChainId());
    }
}
