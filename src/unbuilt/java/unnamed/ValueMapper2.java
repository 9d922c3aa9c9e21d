package unnamed;

public interface ValueMapper2 {
    /**
     * Single abstract method, so a lambda can implement this interface.
     */
    i1l map(w40 input);
}
