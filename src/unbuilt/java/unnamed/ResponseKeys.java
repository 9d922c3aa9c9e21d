/*
 * Shared constant key sets built from JSON string names, one holding ef and one holding ty and v.
 */
package unnamed;

public abstract class ResponseKeys {
  public static final MultiTypeHolder2 EF = MultiTypeHolder2.ofJsonStrings("ef");
  public static final MultiTypeHolder2 TY_V =
      MultiTypeHolder2.ofJsonStrings("ty", "v");
}
