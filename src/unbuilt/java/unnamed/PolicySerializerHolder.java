package unnamed;

public final class PolicySerializerHolder {
    /**
     * Returns the shared FiatCategoryItemsInnerSerializer instance.
     */
    public final lb9 serializer() {
        return FiatCategoryItemsInnerSerializer.INSTANCE;
    }
}
