/*
 * A point held as three field-element coordinates, filled from a CompletedPointSet by multiplying
 * coordinate pairs; equality and hashing are value-based over all three coordinates.
 */
package unnamed;

import java.util.Arrays;

public final class ProjectivePoint
{
    /**
     * The elements are final references, but addPoints writes new values into them, so a point's
     * contents can change after construction.
     */
    public final FieldElement25519 x;
    public final FieldElement25519 y;
    public final FieldElement25519 z;

    public ProjectivePoint()
    {
        this.x = new FieldElement25519();
        this.y = new FieldElement25519();
        this.z = new FieldElement25519();
    }

    /**
     * Only multiplies: x gets xAxis times tAxis, y gets yAxis times zAxis and z gets zAxis times
     * tAxis, each product written into this point's existing elements.
     */
    public final void addPoints(CompletedPointSet input)
    {
        PointArithmetic.multiply(input.xAxis, input.tAxis, this.x);
        PointArithmetic.multiply(input.yAxis, input.zAxis, this.y);
        PointArithmetic.multiply(input.zAxis, input.tAxis, this.z);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this != o)
        {
            if (o instanceof ProjectivePoint)
            {
                ProjectivePoint projectivePoint = (ProjectivePoint)o;

                if (this.x.equals(projectivePoint.x))
                {
                    if (this.y.equals(projectivePoint.y))
                    {
                        return this.z.equals(projectivePoint.z);
                    }
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Combines the limb arrays' hashes as (hash(x) * 31 + hash(y)) * 31 + hash(z).
     */
    @Override
    public final int hashCode() { return Arrays.hashCode(this.z.limbs) + ((Arrays.hashCode(this.y.limbs) + (Arrays.hashCode(this.x.limbs) * 31)) * 31); }

    @Override
    public final String toString() { return "ProjectivePoint(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ")"; }
}
