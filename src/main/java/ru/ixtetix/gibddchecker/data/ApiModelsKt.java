/*
 * Gives code in this package an Android Context, resolved lazily through ContextProvider.
 */
package ru.ixtetix.gibddchecker.data;

import kotlin.Lazy;

import android.content.Context;

import app.base.core.di.ContextProvider;

public final class ApiModelsKt {
    private static final Lazy contextDelegate = ContextProvider.INSTANCE.invoke();

    /**
     * The first call resolves the Lazy, and later calls reuse its cached value.
     */
    static final Context getContext() {
        return (Context) contextDelegate.getValue();
    }

}
