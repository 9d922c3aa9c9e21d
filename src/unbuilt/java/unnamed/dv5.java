/*
 * Builds and caches an android.graphics.Path for an ellipse from two animated values of an md3
 * shape, with d giving the size and e the centre. The constructor adds both to the layer and
 * subscribes this object; a() drops the cache and invalidates the drawable, so the next f()
 * rebuilds. b() gathers q4l entries into g, which receives each rebuilt path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class dv5 implements v7d, qf1, gd9 {
    public final sma c;
    public final jq7 d;
    public final String b;
    public final a12 g = new a12();
    /**
     * Cache flag: true while a matches the current values; a() clears it and f() sets it.
     */
    public boolean h;
    public final md3 f;
    public final uf1 e;
    /**
     * One Path reused across rebuilds; f() resets it in place, so a caller holding it sees later
     * rebuilds.
     */
    public final Path a = new Path();

    public dv5(sma drawable, vf1 layer, md3 shape) {
        this.b = shape.a;
        this.c = drawable;
        uf1 sizeAnimation = shape.c.n0();
        this.d = (jq7) sizeAnimation;
        this.f = shape;
        this.e = shape.b.n0();
        layer.e(sizeAnimation);
        layer.e(this.e);
        sizeAnimation.a(this);
        this.e.a(this);
    }

    @Override
    public final String getName() {
        return this.b;
    }

    @Override
    public final void c(ed9 keyPath, int depth, ArrayList results, ed9 currentPartialKeyPath) {
        l7b.g(keyPath, depth, results, currentPartialKeyPath, this);
    }

    @Override
    public final void a() {
        this.h = false;
        this.c.invalidateSelf();
    }

    @Override
    public final void g(le5 callback, Object property) {
        // Only zma.f (routed to the size value d) and zma.i (routed to the position value e) are
        // accepted; other properties are ignored.
        if (property == zma.f) {
            this.d.j(callback);
            return;
        }
        if (property == zma.i) {
            this.e.j(callback);
        }
    }

    @Override
    public final Path f() {
        if (this.h) {
            return this.a;
        }
        this.a.reset();
        md3 shape = this.f;
        // When shape.e is set, the emptied path is cached and returned.
        if (shape.e) {
            this.h = true;
            return this.a;
        }
        PointF size = (PointF) this.d.e();
        // Example: a 100 x 60 size gives halfWidth 50 and halfHeight 30, so controlX is about
        // 27.61 and controlY about 16.57.
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        // Bezier control-point ratio for approximating a quarter ellipse.
        float controlX = halfWidth * 0.55228f;
        float controlY = 0.55228f * halfHeight;
        this.a.reset();
        // Both branches start at the top point (0, -halfHeight) and draw four quarter arcs;
        // shape.d goes left first, otherwise right first.
        if (shape.d) {
            float top = -halfHeight;
            this.a.moveTo(0.0f, top);
            float leftControl = 0.0f - controlX;
            float left = -halfWidth;
            float topControl = 0.0f - controlY;
            this.a.cubicTo(leftControl, top, left, topControl, left, 0.0f);
            float bottomControl = 0.0f + controlY;
            this.a.cubicTo(left, bottomControl, leftControl, halfHeight, 0.0f, halfHeight);
            float rightControl = 0.0f + controlX;
            this.a.cubicTo(rightControl, halfHeight, halfWidth, bottomControl, halfWidth, 0.0f);
            this.a.cubicTo(halfWidth, topControl, rightControl, top, 0.0f, top);
        } else {
            float top = -halfHeight;
            this.a.moveTo(0.0f, top);
            float topControl = 0.0f - controlY;
            float rightControl = 0.0f + controlX;
            this.a.cubicTo(rightControl, top, halfWidth, topControl, halfWidth, 0.0f);
            float bottomControl = 0.0f + controlY;
            this.a.cubicTo(halfWidth, bottomControl, rightControl, halfHeight, 0.0f, halfHeight);
            float left = -halfWidth;
            float leftControl = 0.0f - controlX;
            this.a.cubicTo(leftControl, halfHeight, left, bottomControl, left, 0.0f);
            this.a.cubicTo(left, topControl, leftControl, top, 0.0f, top);
        }
        // The ellipse is drawn around the origin, so offsetting by e's value places its centre
        // there.
        PointF position = (PointF) this.e.e();
        this.a.offset(position.x, position.y);
        this.a.close();
        this.g.c(this.a);
        this.h = true;
        return this.a;
    }

    @Override
    public final void b(List contentsBefore, List contentsAfter) {
        // Only contentsBefore is scanned, cast to ArrayList; q4l entries with c == 1 join g.a and
        // register this via c(this).
        for (int i = 0; i < ((ArrayList) contentsBefore).size(); i++) {
            n44 content = (n44) ((ArrayList) contentsBefore).get(i);
            if (content instanceof q4l) {
                q4l trimContent = (q4l) content;
                if (trimContent.c == 1) {
                    this.g.a.add(trimContent);
                    trimContent.c(this);
                }
            }
        }
    }
}
