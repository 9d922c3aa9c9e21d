/*
 * Reads inset dimensions and a layout reference from an XML element's attributes, using the
 * AttrIds.layoutInsetAttrs set.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

public final class InflateAttributes {
    public float insetLeft;
    public float insetTop;
    public float insetRight;
    public float insetBottom;
    public int layoutResId;

    public InflateAttributes(Context context, XmlResourceParser xmlParser) {
        super();
        // Only attributes present in the XML are visited below, so NaN marks an inset left unset
        // and -1 a missing layout id.
        this.insetLeft = Float.NaN;
        this.insetTop = Float.NaN;
        this.insetRight = Float.NaN;
        this.insetBottom = Float.NaN;
        this.layoutResId = -1;
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(xmlParser), AttrIds.layoutInsetAttrs);
        int N = a.getIndexCount();
        int i = 0;
        while (i < N) {
            // getIndex gives the attribute's position in layoutInsetAttrs: 0 is the layout
            // reference, 1 bottom, 2 top, 3 right and 4 left.
            int attr = a.getIndex(i);

            if (attr == 0) {
                int id = a.getResourceId(attr, this.layoutResId);
                this.layoutResId = id;
                String package1 = context.getResources().getResourceTypeName(id);
                context.getResources().getResourceName(id);
                // The referenced resource is inflated only when its type is layout; other types
                // just record the id.
                if ("layout".equals(package1)) {
                    (new LayoutInflater2()).inflateLayout(id, context);
                }
            } else if (attr == 1) {
                this.insetBottom = a.getDimension(attr, this.insetBottom);
            } else if (attr == 2) {
                this.insetTop = a.getDimension(attr, this.insetTop);
            } else if (attr == 3) {
                this.insetRight = a.getDimension(attr, this.insetRight);
            } else if (attr == 4) {
                this.insetLeft = a.getDimension(attr, this.insetLeft);
            }

            ++i;
        }

        // The TypedArray has to be recycled once it has been read.
        a.recycle();
    }
}
