/*
 * A BaseElement whose name is the fixed string "switch".
 */
package unnamed;

public final class SwitchKeywordNode extends BaseElement {
    @Override
    public final String getName() {
        return "switch";
    }
}
