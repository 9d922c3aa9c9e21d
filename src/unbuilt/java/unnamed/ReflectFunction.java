/*
 * Reflective view of a function: invoke it by position or by parameter map, and read its name,
 * signature, visibility and modifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ReflectFunction extends Annotated
{
    Object call(final Object... p0);
    
    Object callBy(final Map p0);
    
    String getName();
    
    List getParameters();
    
    ObservableState getReturnType();
    
    List getTypeParameters();
    
    VisibilityKind getVisibility();
    
    boolean isAbstract();
    
    boolean isFinal();
    
    boolean isOpen();
    
    boolean isSuspend();
}
