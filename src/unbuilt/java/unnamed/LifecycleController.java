package unnamed;

public interface LifecycleController {
    void handle(Chain chain);

    void close();

    void start();

    void stop();

    void reset();
}
