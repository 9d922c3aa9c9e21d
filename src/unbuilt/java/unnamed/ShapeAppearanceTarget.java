/*
 * Single-method interface for any type that accepts a cii shape appearance model.
 */
package unnamed;

public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(cii shapeappearancemodel);
}
