package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** WireReader field handler: collects the bytes of every occurrence of one field and skips the others. */
public final class ProtoFieldCollector implements Function2 {
   public final int field;
   public final List values;

   public ProtoFieldCollector(int field, List values) {
      this.field = field;
      this.values = values;
   }

   @Override
   public final Object invoke(Object fieldNumber, Object reader) {
      WireReader wireReader = (WireReader)reader;
      if ((Integer)fieldNumber == this.field) {
         this.values.add(wireReader.readBytes());
      } else {
         wireReader.skipField();
      }

      return Unit.INSTANCE;
   }
}
