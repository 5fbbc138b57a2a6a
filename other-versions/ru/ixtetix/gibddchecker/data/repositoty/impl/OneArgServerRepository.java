/*
 * Wraps one injected network call in a repository that returns report pairs. load hands the Api
 * and the first string to the call on the io scheduler, checks the server's success flag, and
 * turns the result into a list of pairs with the injected converter. Failures of the request
 * itself become a Throwable with the fixed message. Unsuccessful results keep the server's own
 * error text when there is one.
 */
package ru.ixtetix.gibddchecker.data.repositoty.impl;

import app.common.core.api.Api;
import app.common.core.di.delegate.ApiDelegate;
import app.common.core.rx.AppSchedulers;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.ixtetix.gibddchecker.data.entity.enams.SolroVelItem;
import ru.ixtetix.gibddchecker.data.entity.report.ReportModel;
import ru.ixtetix.gibddchecker.data.entity.server.BaseServerResponse;
import ru.ixtetix.gibddchecker.data.entity.server.ServerResult;
import ru.ixtetix.gibddchecker.data.repositoty.ServerResultRepository;

public final class OneArgServerRepository<T> implements ServerResultRepository {
    /**
     * Receives the first string, the requested type and the successful result, in that order, and
     * builds the final list.
     */
    private final Function3<String, SolroVelItem, ServerResult<T>, List<Pair<SolroVelItem, ReportModel>>> convert;
    /**
     * Obtained from ApiDelegate once per instance; the Api value is read from it only through
     * getApi inside load.
     */
    private final Lazy<Api> apiLazy;
    private final Function2<Api, String, Single<BaseServerResponse<T>>> load;
    /**
     * Fallback text used both for failed requests and for unsuccessful results that carry no error
     * message.
     */
    private final String message;
    private final AppSchedulers schedulers;

    public OneArgServerRepository(AppSchedulers schedulers, String message, Function2<? super Api, ? super String, ? extends Single<BaseServerResponse<T>>> load, Function3<? super String, ? super SolroVelItem, ? super ServerResult<T>, ? extends List<? extends Pair<? extends SolroVelItem, ReportModel>>> convert) {
        this.schedulers = schedulers;
        this.message = message;
        // The unchecked casts drop the wildcard bounds so the functions can be stored and invoked
        // with exact types.
        this.load = (Function2<Api, String, Single<BaseServerResponse<T>>>) (Function2) load;
        this.convert = (Function3<String, SolroVelItem, ServerResult<T>, List<Pair<SolroVelItem, ReportModel>>>) (Function3) convert;
        this.apiLazy = ApiDelegate.INSTANCE.invoke();
    }

    private final Single<ServerResult<T>> checkResult(ServerResult<T> serverResult) {
        Single<ServerResult<T>> single;
        // A result with success false becomes an error Single, so the converter only ever sees
        // successful results.
        if (serverResult.getSuccess()) {
            single = Single.just(serverResult);
        } else {
            single = Single.error(error(serverResult));
        }
        return single;
    }

    private final Throwable error(ServerResult<T> serverResult) {
        String errorMessage = serverResult.getErrorMessage();
        // Example: success false with errorMessage null yields a Throwable carrying message; a
        // non-null server text is used as it is.
        if (errorMessage == null) {
            errorMessage = this.message;
        }
        return new Throwable(errorMessage);
    }

    private final Api getApi() {
        return (Api) this.apiLazy.getValue();
    }

    private static final <T> SingleSource<BaseServerResponse<T>> load$lambda_0(OneArgServerRepository<T> owner, Throwable th) {
        return Single.error(new Throwable(owner.message));
    }

    private static final <T> SingleSource<ServerResult<T>> load$lambda_1(OneArgServerRepository<T> owner, BaseServerResponse<T> baseServerResponse) {
        return owner.checkResult(baseServerResponse.getData());
    }

    private static final <T> List<Pair<SolroVelItem, ReportModel>> load$lambda_2(OneArgServerRepository<T> owner, String first, SolroVelItem type, ServerResult<T> serverResult) {
        return owner.convert.invoke(first, type, serverResult);
    }

    @Override // ru.ixtetix.gibddchecker.data.repositoty.ServerResultRepository
    public Single<List<Pair<SolroVelItem, ReportModel>>> load(SolroVelItem type, String first) {
        // Delegates to the interface's default implementation.
        return ServerResultRepository.DefaultImpls.load(this, type, first);
    }

    @Override // ru.ixtetix.gibddchecker.data.repositoty.ServerResultRepository
    public Single<List<Pair<SolroVelItem, ReportModel>>> load(SolroVelItem type, String first, String second) {
        // Only first reaches the network call; second is not used here. onErrorResumeNext sits
        // before flatMap, so it replaces only failures of the request itself with message. Errors
        // raised by checkResult or by the converter pass through unchanged.
        Single<List<Pair<SolroVelItem, ReportModel>>> single = this.load.invoke(getApi(), first).subscribeOn(this.schedulers.getIo()).onErrorResumeNext(th -> load$lambda_0(this, th)).flatMap(response -> load$lambda_1(this, response)).map(result -> load$lambda_2(this, first, type, result));
        return single;
    }
}
