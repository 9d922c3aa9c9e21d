/*
 * Holds a fixed set of helpers built once from a host context: a codec wrapping that context, four
 * MultiActionLambda objects with byte tags 26 through 29, and three NodeContext objects with modes
 * 0, 1 and 2.
 */
package unnamed;

public final class FieldSet {
    
    public final ContextCodec codec;
    public final MultiActionLambda primaryTag;
    public final MultiActionLambda secondaryTag;
    public final MultiActionLambda tertiaryTag;
    public final MultiActionLambda quaternaryTag;
    public final NodeContext zeroMode;
    public final NodeContext oneMode;
    public final NodeContext twoMode;
    
    public FieldSet(HostContext context) {
        this.codec = new ContextCodec(context);
        // Each of the four tags is a distinct consecutive byte, so they can be told apart.
        this.primaryTag = new MultiActionLambda((byte) 26);
        this.secondaryTag = new MultiActionLambda((byte) 27);
        this.tertiaryTag = new MultiActionLambda((byte) 28);
        this.quaternaryTag = new MultiActionLambda((byte) 29);
        
        // Initialize NodeContexts
        this.zeroMode = new NodeContext((byte) 0);
        this.oneMode = new NodeContext((byte) 1);
        this.twoMode = new NodeContext((byte) 2);
        
    }
}
