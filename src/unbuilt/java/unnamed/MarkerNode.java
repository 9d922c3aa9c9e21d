/*
 * SVG element that reports its kind as "marker" and holds four lengths, an optional opacity and a
 * selection flag.
 */
package unnamed;

public final class MarkerNode extends SvgElement implements SvgNode {
    public SvgLength endNode;
    public SvgLength leftNode;
    public SvgLength startNode;
    public SvgLength rightNode;
    public Float opacity;
    public boolean isSelected;


    @Override
    public final String kind() { return "marker"; }

}
