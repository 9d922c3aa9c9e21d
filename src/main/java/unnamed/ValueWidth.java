/*
 * Two-constant enum that tells a LONG value width from a SHORT one.
 */
package unnamed;

public enum ValueWidth
   {
   LONG,

   SHORT;

   }
