package unnamed;

public interface SessionHandler {

    Session openSession(ClassName name);

    void release();

    void onEvent(Object event);

    void attach(ClassName name, ClassName2 value);

    void detach(SessionTarget target);
}
