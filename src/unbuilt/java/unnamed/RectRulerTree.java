/*
 * A tree of rectangle rulers with two kinds of node. Kind 0 is built from child trees: for each
 * side, the children's matching rulers are gathered and wrapped in a combining segment. Kind 1 is
 * a named leaf whose four rulers wrap no segment. Children must be fully built before their
 * parent, because the parent reads their rulers in its constructor.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulerTree {
   /**
    * 0 for a node built from children, 1 for a named leaf; toString uses it to choose how to cast
    * source.
    */
   public final byte kind;
   /**
    * Holds the children array for kind 0 or the name String for kind 1.
    */
   public final Serializable source;
   public final CurveSegment leftRuler;
   public final CurveSegment topRuler;
   public final CurveSegment rightRuler;
   public final CurveSegment bottomRuler;

   /**
    * Left and right combine through ModeSegment with bytes 1 and 0, top and bottom through
    * ZSegment with 1 and 0. An empty array gives zero-length arrays, and a null child throws
    * NullPointerException.
    */
   public RectRulerTree(RectRulerTree[] children) {
      super();
      this.kind = 0;
      this.source = children;
      int count = ((RectRulerTree[])this.source).length;
      CurveSegment[] rulers = new CurveSegment[count];

      int index;
      for(index = 0; index < count; ++index) {
         rulers[index] = ((RectRulerTree[])this.source)[index].leftRulerOf();
      }

      ModeSegment leftSegment = new ModeSegment(rulers, (byte)1);
      this.leftRuler = new CurveSegment(leftSegment, (byte)1);
      count = ((RectRulerTree[])this.source).length;
      rulers = new CurveSegment[count];

      for(index = 0; index < count; ++index) {
         rulers[index] = ((RectRulerTree[])this.source)[index].topRulerOf();
      }

      this.topRuler = new CurveSegment(new ZSegment(rulers, (byte)1), (byte)0);
      count = ((RectRulerTree[])this.source).length;
      rulers = new CurveSegment[count];

      for(index = 0; index < count; ++index) {
         rulers[index] = ((RectRulerTree[])this.source)[index].rightRulerOf();
      }

      ModeSegment rightSegment = new ModeSegment(rulers, (byte)0);
      this.rightRuler = new CurveSegment(rightSegment, (byte)1);
      count = ((RectRulerTree[])this.source).length;
      rulers = new CurveSegment[count];

      for(index = 0; index < count; ++index) {
         rulers[index] = ((RectRulerTree[])this.source)[index].bottomRulerOf();
      }

      this.bottomRuler = new CurveSegment(new ZSegment(rulers, (byte)0), (byte)0);
   }

   public RectRulerTree(String name) {
      super();
      this.kind = 1;
      this.source = name;
      // Outer bytes match the composed rulers: 1 for left and right, 0 for top and bottom.
      this.leftRuler = new CurveSegment(null, (byte)1);
      this.topRuler = new CurveSegment(null, (byte)0);
      this.rightRuler = new CurveSegment(null, (byte)1);
      this.bottomRuler = new CurveSegment(null, (byte)0);
   }

   /**
    * The switch has only a default branch, so every accessor returns its field whatever the kind.
    */
   public final CurveSegment bottomRulerOf() {
      switch(this.kind) {
         default:
            return this.bottomRuler;
      }
   }

   public final CurveSegment leftRulerOf() {
      switch(this.kind) {
         default:
            return this.leftRuler;
      }
   }

   public final CurveSegment rightRulerOf() {
      switch(this.kind) {
         default:
            return this.rightRuler;
      }
   }

   public final CurveSegment topRulerOf() {
      switch(this.kind) {
         default:
            return this.topRuler;
      }
   }

   @Override
   public final String toString() {
      switch(this.kind) {
         default:
            // Leaves print as RectRulers(name); kind 0 joins the children's strings inside
            // "innermostOf(" and ")".
            return StringUtils2.concat("RectRulers(", (String)this.source, ")");
         case 0:
            return ArrayUtils.joinToString((RectRulerTree[])this.source, null, "innermostOf(", ")", null, 57);
      }
   }
}
