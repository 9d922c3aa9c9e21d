/*
 * Single item kind; TxProductCreator rebuilds it by exact constant name.
 */
package com.peldevex.wallet.data.events.tx.model;

public enum TxItemType {
    Nft;

}
