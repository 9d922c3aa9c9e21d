/*
 * SVG clipPath element node carrying an optional clip-enabled flag.
 */
package unnamed;

public final class ClipPathElement extends BaseElement implements SvgNode {
    public Boolean clipEnabled;

    @Override
    public final String getNodeName() {
        return "clipPath";
    }
}
