/*
 * Two button action kinds; creators rebuild them from their exact constant names.
 */
package com.peldevex.wallet.api.entity;

public enum ButtonAction {
    LINK,
    DEEPLINK;

    public static final ActionInstanceHolder Companion = new ActionInstanceHolder();
}
