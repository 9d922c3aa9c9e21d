package unnamed;

public interface Parameterized {
    
    /**
     * Exposes the ParameterSet that describes this object.
     */
    ParameterSet getParameters();
}
