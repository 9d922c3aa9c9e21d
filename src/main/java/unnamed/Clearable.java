package unnamed;

/**
 * A single abstract method, so it can be implemented with a lambda.
 */
public interface Clearable {
   void clear();
}
