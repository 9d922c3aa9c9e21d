/*
 * Contract for a component that handles a CoinNetwork and can be started, stopped, reset and
 * closed.
 */
package unnamed;

public interface LifecycleController {
    void handle(CoinNetwork chain);

    void close();

    void start();

    void stop();

    void reset();
}
