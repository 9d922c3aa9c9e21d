package unnamed;

public interface Container {
    /**
     * Disabled unless an implementer overrides this default.
     */
    default boolean isEnabled() {
        return false;
    }
    
    public abstract AccountId getScope();

    public abstract Amount4 getModel();
}
