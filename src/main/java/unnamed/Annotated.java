/*
 * Declares a contract for objects that return a raw List of annotations.
 */
package unnamed;

import java.util.List;

public interface Annotated {
   List getAnnotations();
}
