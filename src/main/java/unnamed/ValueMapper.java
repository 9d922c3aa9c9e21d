package unnamed;

/**
 * Maps a response object to an ExecutingFuture through its single apply method.
 */
public interface ValueMapper {
    ExecutingFuture apply(Object response);
}
