/*
 * Empty final class with no members; ButtonAction keeps one instance of it.
 */
package com.peldevex.wallet.api.entity;

public final class ActionInstanceHolder {}
