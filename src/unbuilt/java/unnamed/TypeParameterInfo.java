/*
 * Describes a type parameter through its name, upper bounds and variance.
 */
package unnamed;

import java.util.List;

public interface TypeParameterInfo extends TypeClassifier {
    String getName();

    List getUpperBounds();

    TypeVariance getVariance();
}
