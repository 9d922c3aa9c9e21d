/*
 * Builds sixteen TypeModules, one per id from 0 to 15, each under EdgeLabel and mapping three
 * value classes to label handlers; INSTANCES[i] holds the module for id i.
 */
package unnamed;
import kotlin.reflect.KClass;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class KeyedModules extends TypeModule {
   public static final KeyedModules[] INSTANCES;

   public KeyedModules(int id) {
      Pair[] pairs = new Pair[3];
      HmLabelType labelType = new HmLabelType(id);
      HmLabelCell cell = HmLabelCell.INSTANCE;
      HmLabelBoolean labelBoolean = new HmLabelBoolean(id);
      ClassFactory factory = ClassRegistry.factory;
      KClass edgeLabelType = factory.classOf(EdgeLabel.class);
      pairs[0] = TuplesKt.to(factory.classOf(HmlLongValue.class), labelType);
      // Only this entry is the same shared object for every id; the other two are built with the
      // id.
      pairs[1] = TuplesKt.to(factory.classOf(HmlShortPayload.class), cell);
      pairs[2] = TuplesKt.to(factory.classOf(RepeatedBoolean.class), labelBoolean);
      super(edgeLabelType, pairs);
   }

   static {
      KeyedModules[] modules = new KeyedModules[16];
      for (int i = 0; i < 16; i++) {
         modules[i] = new KeyedModules(i);
      }
      INSTANCES = modules;
   }
}
