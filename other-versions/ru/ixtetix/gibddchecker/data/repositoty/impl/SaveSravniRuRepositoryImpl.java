/*
 * Adapts an injected network call to the three-string load contract. load passes the Api and the
 * three arguments to the call and subscribes it on the io scheduler. No success check, error
 * mapping or conversion happens here, so the raw response and any error reach the caller as the
 * call produces them.
 */
package ru.ixtetix.gibddchecker.data.repositoty.impl;

import app.common.core.api.Api;
import app.common.core.di.delegate.ApiDelegate;
import app.common.core.rx.AppSchedulers;

import io.reactivex.Single;

import kotlin.Lazy;
import kotlin.jvm.functions.Function4;

import ru.ixtetix.gibddchecker.data.BaseObjectResponse;
import ru.ixtetix.gibddchecker.data.repositoty.SaveSravniRuRepository;

public final class SaveSravniRuRepositoryImpl<T> implements SaveSravniRuRepository<BaseObjectResponse<T>> {
    private final Lazy<Api> apiLazy;
    private final Function4<Api, String, String, String, Single<BaseObjectResponse<T>>> load;
    private final AppSchedulers schedulers;

    public SaveSravniRuRepositoryImpl(AppSchedulers schedulers, Function4<? super Api, ? super String, ? super String, ? super String, ? extends Single<BaseObjectResponse<T>>> load) {
        this.schedulers = schedulers;
        // The unchecked cast drops the wildcard bounds so the function can be stored and invoked
        // with exact types.
        this.load = (Function4<Api, String, String, String, Single<BaseObjectResponse<T>>>) (Function4) load;
        this.apiLazy = ApiDelegate.INSTANCE.invoke();
    }

    private final Api getApi() {
        return (Api) this.apiLazy.getValue();
    }

    @Override // ru.ixtetix.gibddchecker.data.repositoty.SaveSravniRuRepository
    public Single<BaseObjectResponse<T>> load(String gosNumber, String vin, String sts) {
        Single<BaseObjectResponse<T>> single = this.load.invoke(getApi(), gosNumber, vin, sts).subscribeOn(this.schedulers.getIo());
        return single;
    }
}
