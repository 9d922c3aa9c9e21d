/*
 * Corner shape whose draw traces a quarter circle from 180° to 270° in a square of side twice the
 * scaled radius. It adds a matching shadow arc and records the end point.
 */
package unnamed;

public final class ArcEdgeShape extends CornerShape {
    public ArcEdgeShape() {
    }

    @Override
    public final void draw(OutlinePath shape, float radius, float scale) {
        float r = radius * scale;
        shape.reset(r, 180.0f, 90.0f);

        float arc = 2 * r;
        ArcOperation outerArc = new ArcOperation(0.0f, 0.0f, arc, arc);
        outerArc.startAngle = 180.0f;
        outerArc.sweepAngle = 90.0f;
        shape.operations.add(outerArc);
        ArcShadowOperation innerArc = new ArcShadowOperation(outerArc);

        shape.addShadowConnection(180.0f);
        shape.shadowOperations.add(innerArc);
        shape.endShadowAngle = 270.0f;
        float centerX = (0f + arc) * 0.5f;
        float halfWidth = (arc - 0f) / 2.0f;
        // Centre and half width both equal r, so the end is (r, 0) up to rounding. For example,
        // radius 4 and scale 2 give r 8, a 16 by 16 box, and an end at (8, 0).
        shape.endX = (float) Math.cos(Math.toRadians(270.0f)) * halfWidth + centerX;
        shape.endY = (float) Math.sin(Math.toRadians(270.0f)) * halfWidth + centerX;
    }
}
