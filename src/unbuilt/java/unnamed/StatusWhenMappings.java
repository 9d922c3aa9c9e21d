/*
 * Builds lookup tables that turn enum constants into small case numbers for switch statements, and
 * publishes the OperationStatus table.
 */
package unnamed;

public abstract class StatusWhenMappings {
   /**
    * Indexed by OperationStatus ordinal. Each slot holds a case number from 1 to 5, or 0 when no
    * case maps to that constant.
    */
   public static final int[] $SwitchMap$unnamed$EntryKind;

   static {
      int[] kindMap = new int[EntryKind.values().length];
      // Every store sits in its own NoSuchFieldError handler, so a constant missing at run time
      // leaves only its own slot at 0.
      try {
         kindMap[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         EntryKindCompanion companion = EntryKind.Companion;
         kindMap[2] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         EntryKindCompanion companion = EntryKind.Companion;
         kindMap[3] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         EntryKindCompanion companion = EntryKind.Companion;
         kindMap[12] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         EntryKindCompanion companion = EntryKind.Companion;
         kindMap[13] = 5;
      } catch (NoSuchFieldError e) {}
      int[] knownMap = new int[KnownStatus.values().length];
      try {
         knownMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         KnownStatus known = KnownStatus.KNOWN;
         knownMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         KnownStatus known = KnownStatus.KNOWN;
         knownMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      int[] statusMap = new int[OperationStatus.values().length];
      try {
         // Case numbers follow the order here: success 1, failure 2, refund 3, unknown 4, pending
         // 5. If refund had ordinal 0, slot 0 would hold 3.
         statusMap[OperationStatus.success.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         statusMap[OperationStatus.failure.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         statusMap[OperationStatus.refund.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         statusMap[OperationStatus.unknown.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         statusMap[OperationStatus.pending.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$EntryKind = statusMap;
   }
}
