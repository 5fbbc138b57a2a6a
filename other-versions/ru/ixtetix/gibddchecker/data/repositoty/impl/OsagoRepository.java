/*
 * Fetches an RsaAntiperekupResponse for a VIN from the server, stores a JSON copy in the local
 * database, and serves that copy back on request. load runs the injected request on the io
 * scheduler, rejects unsuccessful answers, writes the data to the cache and converts it to report
 * pairs. cache first purges rows older than the cutoff and then reads the row for the VIN on the
 * db scheduler. Both paths end in the same converter, so fresh and cached data produce the same
 * kind of list.
 */
package ru.ixtetix.gibddchecker.data.repositoty.impl;

import app.common.core.api.Api;
import app.common.core.di.delegate.ApiDelegate;
import app.common.core.rx.AppSchedulers;
import app.common.core.utils.json.Mapper;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.ixtetix.gibddchecker.data.BaseObjectResponse;
import ru.ixtetix.gibddchecker.data.DBOsagoCache;
import ru.ixtetix.gibddchecker.data.VinDataResponse;
import ru.ixtetix.gibddchecker.data.entity.enams.SolroVelItem;
import ru.ixtetix.gibddchecker.data.entity.report.ReportModel;
import ru.ixtetix.gibddchecker.data.entity.rsa.RsaAntiperekupResponse;
import ru.ixtetix.gibddchecker.data.repositoty.SessionsRepository;
import ru.ixtetix.gibddchecker.database.AppDatabase;

public final class OsagoRepository implements SessionsRepository {
    /**
     * Turns a response holding the rsa and owner lists into report pairs; it is the last step of
     * both pipelines.
     */
    private final Function1<RsaAntiperekupResponse, List<Pair<SolroVelItem, ReportModel>>> convertRsa;
    private final Lazy<Api> apiLazy;
    private final AppDatabase database;
    /**
     * The only error text load ever reports; the server's own message never reaches the caller.
     */
    private final String errorMessage;
    private final Function4<Api, String, String, String, Single<BaseObjectResponse<RsaAntiperekupResponse>>> load;
    private final AppSchedulers schedulers;

    // Bit 2 of the mask selects the default (empty) error message.
    public OsagoRepository(AppSchedulers schedulers, AppDatabase database, String errorMessage, Function4 load, Function1 convertRsa, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 passes an empty message on, while mask 0 keeps the given one; this
        // overload then forwards to the main constructor.
        this(schedulers, database, (mask & 4) != 0 ? "" : errorMessage, load, convertRsa);
    }

    public OsagoRepository(AppSchedulers schedulers, AppDatabase database, String errorMessage, Function4<? super Api, ? super String, ? super String, ? super String, ? extends Single<BaseObjectResponse<RsaAntiperekupResponse>>> load, Function1<? super RsaAntiperekupResponse, ? extends List<? extends Pair<? extends SolroVelItem, ReportModel>>> convertRsa) {
        this.schedulers = schedulers;
        this.database = database;
        this.errorMessage = errorMessage;
        // The unchecked casts drop the wildcard bounds so the functions can be stored and invoked
        // with exact types.
        this.load = (Function4<Api, String, String, String, Single<BaseObjectResponse<RsaAntiperekupResponse>>>) (Function4) load;
        this.convertRsa = (Function1<RsaAntiperekupResponse, List<Pair<SolroVelItem, ReportModel>>>) (Function1) convertRsa;
        this.apiLazy = ApiDelegate.INSTANCE.invoke();
    }

    // Cached entries older than two days are considered stale.
    private final long getMaxCacheTimeMillis() {
        // Example: at a current time of 1,000,000,000,000 ms the cutoff passed to
        // removeOldOsagoCache is 999,827,200,000 ms.
        return System.currentTimeMillis() - 172800000;
    }

    private static final Unit cache$lambda_4(OsagoRepository osagoRepository) {
        // Runs as the first step of cache, so a stale row is purged before the lookup and cannot
        // be returned.
        osagoRepository.database.appDao().removeOldOsagoCache(osagoRepository.getMaxCacheTimeMillis());
        return Unit.INSTANCE;
    }

    private static final SingleSource<DBOsagoCache> cache$lambda_5(OsagoRepository osagoRepository, String vin, Unit unit) {
        return osagoRepository.database.appDao().osagoCacheByVin(vin);
    }

    private static final VinDataResponse cache$lambda_6(DBOsagoCache dBOsagoCache) {
        return dBOsagoCache.getVinDataResponse();
    }

    private static final RsaAntiperekupResponse cache$lambda_7(VinDataResponse vinDataResponse) {
        // The saved VinDataResponse has only the two lists filled, so rebuilding from them
        // restores everything cache needs.
        return new RsaAntiperekupResponse(vinDataResponse.getRsaList(), vinDataResponse.getOwnerList());
    }

    private static final List<Pair<SolroVelItem, ReportModel>> cache$lambda_8(OsagoRepository osagoRepository, RsaAntiperekupResponse rsaAntiperekupResponse) {
        return osagoRepository.convertRsa.invoke(rsaAntiperekupResponse);
    }

    private final Api getApi() {
        return (Api) this.apiLazy.getValue();
    }

    private static final SingleSource<RsaAntiperekupResponse> load$lambda_1(OsagoRepository osagoRepository, String vin, BaseObjectResponse<RsaAntiperekupResponse> baseObjectResponse) {
        return osagoRepository.saveToCache(baseObjectResponse, vin);
    }

    private static final List<Pair<SolroVelItem, ReportModel>> load$lambda_2(OsagoRepository osagoRepository, RsaAntiperekupResponse rsaAntiperekupResponse) {
        return osagoRepository.convertRsa.invoke(rsaAntiperekupResponse);
    }

    private static final SingleSource<List<Pair<SolroVelItem, ReportModel>>> load$lambda_3(OsagoRepository osagoRepository, Throwable th) {
        // Any upstream error, whatever its text, becomes a Throwable with errorMessage; with the
        // defaulting constructor that text is empty.
        return Single.error(new Throwable(osagoRepository.errorMessage));
    }

    private static final SingleSource<BaseObjectResponse<RsaAntiperekupResponse>> load$lambda_0(OsagoRepository osagoRepository, BaseObjectResponse<RsaAntiperekupResponse> baseObjectResponse) {
        return osagoRepository.checkResult(baseObjectResponse);
    }

    private final Single<BaseObjectResponse<RsaAntiperekupResponse>> checkResult(BaseObjectResponse<RsaAntiperekupResponse> baseObjectResponse) {
        Single<BaseObjectResponse<RsaAntiperekupResponse>> single;
        // The success flag sits inside the data object, not on the outer response. A false flag
        // ends the chain before anything is cached.
        boolean success = baseObjectResponse.getData().getSuccess();
        if (success) {
            single = Single.just(baseObjectResponse);
        } else {
            single = Single.error(new Throwable(this.errorMessage));
        }
        return single;
    }

    // Saving to the cache never fails the chain: on any error the loaded data is passed on unchanged.
    private final Single<RsaAntiperekupResponse> saveToCache(BaseObjectResponse<RsaAntiperekupResponse> baseObjectResponse, String vin) {
        // The first field of VinDataResponse is left null because only the two lists are stored.
        // subscribeOn moves the JSON mapping and the insert to the db scheduler. Since nothing
        // switches threads afterwards, the following steps of load also run there.
        Single<RsaAntiperekupResponse> single = Single.just(new Pair<>(baseObjectResponse.getData().getRsaList(), baseObjectResponse.getData().getOwnerList()))
                .map(pair -> saveToCache$lambda_9(pair))
                .map(response -> saveToCache$lambda_10(vin, response))
                .subscribeOn(this.schedulers.getDb())
                .map(cache -> saveToCache$lambda_11(this, cache))
                .map(unit -> saveToCache$lambda_12(baseObjectResponse, unit))
                .onErrorResumeNext(th -> saveToCache$lambda_13(baseObjectResponse, th));
        return single;
    }

    private static final VinDataResponse saveToCache$lambda_9(Pair pair) {
        return new VinDataResponse(null, (List) pair.getFirst(), (List) pair.getSecond());
    }

    private static final DBOsagoCache saveToCache$lambda_10(String vin, VinDataResponse vinDataResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        // Serialized with the shared Mapper and stamped with the current time, which the purge in
        // cache later compares against its cutoff.
        String json = Mapper.getMapper().toJson(vinDataResponse);
        return new DBOsagoCache(vin, currentTimeMillis, json);
    }

    private static final Unit saveToCache$lambda_11(OsagoRepository osagoRepository, DBOsagoCache dBOsagoCache) {
        osagoRepository.database.appDao().insertOsagoCache(dBOsagoCache);
        return Unit.INSTANCE;
    }

    private static final RsaAntiperekupResponse saveToCache$lambda_12(BaseObjectResponse baseObjectResponse, Unit unit) {
        // Hands on the original server data rather than the stored JSON copy, so the caller gets
        // exactly what the server sent.
        return (RsaAntiperekupResponse) baseObjectResponse.getData();
    }

    private static final SingleSource<RsaAntiperekupResponse> saveToCache$lambda_13(BaseObjectResponse baseObjectResponse, Throwable th) {
        return Single.just((RsaAntiperekupResponse) baseObjectResponse.getData());
    }

    @Override // ru.ixtetix.gibddchecker.data.repositoty.SessionsRepository
    public Single<List<Pair<SolroVelItem, ReportModel>>> cache(String vin) {
        // Errors here are not mapped to errorMessage, so a database failure reaches the caller as
        // the DAO raises it.
        Single<List<Pair<SolroVelItem, ReportModel>>> single = Single.fromCallable(() -> cache$lambda_4(this)).subscribeOn(this.schedulers.getDb()).flatMap(unit -> cache$lambda_5(this, vin, unit)).map(cache -> cache$lambda_6(cache)).map(response -> cache$lambda_7(response)).map(response -> cache$lambda_8(this, response));
        return single;
    }

    @Override // ru.ixtetix.gibddchecker.data.repositoty.SessionsRepository
    public Single<List<Pair<SolroVelItem, ReportModel>>> load(String vin, String sessions, String captcha) {
        // Order matters: checkResult runs before saveToCache, which keeps unsuccessful answers out
        // of the cache. onErrorResumeNext comes last, so it covers every earlier step.
        Single<List<Pair<SolroVelItem, ReportModel>>> single = this.load.invoke(getApi(), vin, sessions, captcha).subscribeOn(this.schedulers.getIo()).flatMap(response -> load$lambda_0(this, response)).flatMap(response -> load$lambda_1(this, vin, response)).map(response -> load$lambda_2(this, response)).onErrorResumeNext(th -> load$lambda_3(this, th));
        return single;
    }
}
