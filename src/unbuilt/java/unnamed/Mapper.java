/*
 * Contract with one method that turns a MappingInput into a MappingOutput.
 */
package unnamed;

public interface Mapper {
    MappingOutput map(MappingInput input);
}
