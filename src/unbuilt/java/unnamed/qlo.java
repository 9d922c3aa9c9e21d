package unnamed;

public final class qlo {
   public static final qlo c = new qlo(0);
   public volatile Thread a;
   public volatile qlo b;

   public qlo() {
      upo.s.j(this, Thread.currentThread());
   }

   // Creates a waiter without recording the current thread.
   public qlo(int i) {}
}
