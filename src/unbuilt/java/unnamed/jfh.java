/*
 * Contract exposing a boolean check, accessors returning ifh, jfh and ewg, and cancel.
 */
package unnamed;

public interface jfh {
  boolean c();

  ifh d();

  ifh g();

  jfh a();

  ewg b();

  void cancel();
}
