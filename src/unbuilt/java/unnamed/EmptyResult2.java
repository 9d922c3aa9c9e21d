/*
 * Final subclass of ResultBase that adds no fields or methods.
 */
package unnamed;

public final class EmptyResult2 extends ResultBase
{
}
