package unnamed;

public interface SuspendProcessor {
    Object process(RequestData request, Continuation continuation);
}
