/*
 * Describes a class for reflection: its members, name and qualified name, type parameters,
 * modifier checks and a default value. hashCode is redeclared, and equality goes through
 * isEqualTo.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ReflectedClass extends MemberContainer, Annotated, Classifier {

    Collection getMembers();

    Object getDefaultValue();

    String getName();

    String getQualifiedName();

    List getTypeParameters();

    boolean isAbstract();

    boolean isSealed();

    boolean isData();

    boolean isFinal();

    @Override
    int hashCode();

    boolean isEqualTo(Object other);
}
