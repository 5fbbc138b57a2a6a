package ru.ixtetix.gibddchecker.data;

import Q6.c_2;

import android.content.Context;

import ru.ixtetix.gibddchecker.di.a_2;

public final class ApiModelsKt {
    private static final c_2 contextDelegate = a_2.INSTANCE.invoke();

    /**
     * Reads the delegate on every call; a non-Context value throws ClassCastException.
     */
    static final Context getContext() {
        return (Context) contextDelegate.getValue();
    }

}
