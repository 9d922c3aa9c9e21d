/*
 * Callback pair for an ht2 call: onSuccess2 receives a pah response and onFailure3 receives a
 * Throwable.
 */
package unnamed;

public interface ResultCallback8 {

   void onSuccess2(ht2 call, pah response);

   void onFailure3(ht2 call, Throwable error);
}
