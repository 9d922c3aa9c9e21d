/*
 * Looks up an ApiType whose value matches a name ignoring case, returning the first match or
 * logging an error and returning null.
 */
package com.peldevex.wallet.api.entity;

import unnamed.EnumIterator;
import unnamed.HashUtils;
import unnamed.Logger3;

public final class TypeLookup {

    public static ApiType findByName(String name) {
        // A null name throws NullPointerException here instead of being logged.
        name.getClass();
        EnumIterator iterator = HashUtils.iterate(ApiType.entries, ApiType.entries);
        ApiType apiType = null;
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (((ApiType) entry).value.equalsIgnoreCase(name)) {
                apiType = (ApiType) entry;
                break;
            }
        }
        if (apiType != null) {
            return apiType;
        }
        Logger3.error("Invalid type: " + name);
        return null;
    }
}
