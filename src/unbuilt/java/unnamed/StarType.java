/*
 * Type projection rendered as "*" regardless of its bounded flag.
 */
package unnamed;

public final class StarType extends TypeProjection
{

public final boolean bounded;
public StarType(boolean z)
{
    this.bounded = z;
}
@Override
public final String toString()
{
    return "*";
}
}
