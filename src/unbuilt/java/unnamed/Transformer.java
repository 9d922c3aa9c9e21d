/*
 * Single-method contract that maps one Block to a Block.
 */
package unnamed;

public interface Transformer {
    Block transform(Block block);
}
