/*
 * Enumerates ten alignment constants: none plus each x and y min, mid and max pairing.
 */
package unnamed;

public enum PreserveAspectRatioAlign
   {
   none,
   xMinYMin,
   xMidYMin,
   xMaxYMin,
   xMinYMid,
   xMidYMid,
   xMaxYMid,
   xMinYMax,
   xMidYMax,
   xMaxYMax;
   }
