/*
 * Function that turns a Class into the result of a static Structure call, using the stored
 * Structure and a type byte.
 */
package unnamed;

import com.sun.jna.Structure;

import java.util.function.Function;

public final class StructureMapper implements Function {
    public final byte type;
    public final Structure structure;

    public StructureMapper(Structure structure, byte b) {
        this.type = b;
        this.structure = structure;
    }

    @Override
    public final Object apply(Object obj) {
        Class clazz = (Class) obj;
        // Type 0 calls Structure.b and every other byte calls Structure.c; a non-Class argument
        // fails the cast above.
        switch (this.type) {
            case 0:
                return Structure.b(clazz, this.structure);
            default:
                return Structure.c(clazz, this.structure);
        }
    }
}
