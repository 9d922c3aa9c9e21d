/*
 * Holds a container and an account provider; construction throws on a null container, while
 * provider may be null.
 */
package unnamed;

public final class ValuePair3 {

    public final Container first;

    public final AccountProvider second;

    public ValuePair3(Container container, AccountProvider provider) {
        container.getClass();
        this.first = container;
        this.second = provider;
    }
}
