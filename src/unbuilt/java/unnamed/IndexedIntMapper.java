package unnamed;

public interface IndexedIntMapper {
    int mapIndex(int index, LayoutContext layoutContext);
}
