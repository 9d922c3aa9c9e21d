/*
 * Interface that maps a ClassName to a Session, with attach, detach, event and release calls.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface SessionHandler {

    Session openSession(ClassName name);

    void release();

    void onEvent(Object event);

    void attach(ClassName name, Name value);

    void detach(SessionTarget target);
}
