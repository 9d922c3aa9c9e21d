/*
 * Element creation, lifting from a long, and unary operations on int values.
 */
package unnamed;

public interface FieldArithmetic {
    Object newElement();
    ChartSeries lift(long value);
    int square(int value);
    int inverse(int value);
    int negate(int value);
    int weight(int value);
}
