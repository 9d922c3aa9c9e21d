/*
 * Mutable record of six LayoutWidget links, a list, two ints, a float and four flags around the
 * LayoutWidget a fixed at construction; the int argument becomes the boolean l, true when
 * non-zero.
 */
package unnamed;

import java.util.ArrayList;

public final class q83 {
  public LayoutWidget b;
  public LayoutWidget c;
  public LayoutWidget d;
  public LayoutWidget e;
  public LayoutWidget f;
  public LayoutWidget g;
  public ArrayList h;
  public int i;
  public int j;
  public boolean n;
  public boolean o;
  public boolean p;
  public boolean q;
  public float k = 0.0f;
  public final LayoutWidget a;
  public final boolean l;
  public final boolean m;

  public q83(LayoutWidget a, int l, boolean m) {
    this.a = a;
    this.l = l != 0;
    this.m = m;
  }
}
