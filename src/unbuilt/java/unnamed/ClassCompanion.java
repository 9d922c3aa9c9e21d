package unnamed;

public final class ClassCompanion {
  public final KSerializer serializer() {
    return ClassModelSerializer.INSTANCE;
  }
}
