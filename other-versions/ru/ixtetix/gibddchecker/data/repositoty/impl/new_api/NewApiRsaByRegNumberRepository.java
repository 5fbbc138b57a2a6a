/*
 * Loads vehicle data for a registration number through the new API and keeps a local copy in
 * AppDatabase. load submits a GOS_NUMBER_RSA job and wraps the result's vin data, results and
 * owners into a VinDataResponse. saveToCache then writes that response as JSON into the OSAGO
 * cache and adds a history row before returning the vin data. cache reads stored JSON back by VIN
 * after pruning rows with a cutoff 48 hours in the past. Database steps are subscribed on the db
 * scheduler from AppSchedulers.
 */
package ru.ixtetix.gibddchecker.data.repositoty.impl.new_api;

import core.app.common.schedulers.AppSchedulers;
import core.app.common.util.json.JsonMapper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;

import kotlin.Unit;

import ru.ixtetix.gibddchecker.data.DBHistoryGosNumber;
import ru.ixtetix.gibddchecker.data.DBOsagoCache;
import ru.ixtetix.gibddchecker.data.VinData;
import ru.ixtetix.gibddchecker.data.VinDataResponse;
import ru.ixtetix.gibddchecker.data.entity.enams.JobType;
import ru.ixtetix.gibddchecker.data.entity.rsa.RsaAntiperekup;
import ru.ixtetix.gibddchecker.data.entity.rsa.RsaAntiperekupResponse;
import ru.ixtetix.gibddchecker.data.entity.throwable.NewApiThrowable;
import ru.ixtetix.gibddchecker.data.repositoty.NewApiRepository;
import ru.ixtetix.gibddchecker.data.repositoty.RsaRepository;
import ru.ixtetix.gibddchecker.database.AppDatabase;

public final class NewApiRsaByRegNumberRepository implements RsaRepository {
    private final AppSchedulers schedulers;
    private final AppDatabase database;
    private final String messageToUser;
    private final NewApiRepository<List<RsaAntiperekup>> newApi;

    public NewApiRsaByRegNumberRepository(AppSchedulers schedulers, AppDatabase database, String messageToUser,
            NewApiRepository<List<RsaAntiperekup>> newApi) {
        this.schedulers = schedulers;
        this.database = database;
        this.messageToUser = messageToUser;
        this.newApi = newApi;
    }

    @Override
    public Single<RsaAntiperekupResponse> cache(String vin) {
        return Single.fromCallable(() -> {
                    // Pruning runs first, so the lookup below sees the table after old rows are
                    // handled; returning Unit only lets this step sit in a Single chain.
                    database.appDao().removeOldOsagoCache(getMaxCacheTimeMillis());
                    return Unit.INSTANCE;
                })
                .subscribeOn(schedulers.getDb())
                .flatMap(unit -> database.appDao().osagoCacheByVin(vin))
                .map(cache -> cache.getVinDataResponse())
                .map(response -> new RsaAntiperekupResponse(response.getRsaList(), response.getOwnerList()));
    }

    @Override
    public Single<VinData> load(String vin, String sessions, String captcha) {
        // The first job argument is an empty string and the value passed in as vin is the second;
        // the same value is stored by saveToCache as the car number of the history row.
        return newApi
                .load(api -> api.addJobRsa("", vin, JobType.GOS_NUMBER_RSA.getId(), captcha, sessions))
                .map(result -> new VinDataResponse(result.getVinData(), result.getResults(), result.getOwners()))
                .flatMap(response -> saveToCache(response, vin))
                .onErrorResumeNext(e -> Single.error(getCurrentError(e)));
    }

    private Single<VinData> saveToCache(VinDataResponse response, String carNumber) {
        VinData vinData = response.getVinData();
        // A response without vin data is cached under an empty VIN key, so every such response
        // shares that key.
        String vin = vinData == null ? null : vinData.getVin();
        return Single.just(new DBOsagoCache(vin == null ? "" : vin, getTime(), JsonMapper.getMapper().toJson(response)))
                .subscribeOn(schedulers.getDb())
                .map(cache -> {
                    // The cache row is written before the history row, so a failed cache insert
                    // also skips the history insert.
                    database.appDao().insertOsagoCache(cache);
                    return Unit.INSTANCE;
                })
                .map(unit -> {
                    // The history row gets the car number, an empty second field, the VIN and
                    // source from the vin data, a fresh timestamp that may differ slightly from
                    // the cache row's, and true.
                    VinData data = response.getVinData();
                    VinData sourceData = response.getVinData();
                    return new DBHistoryGosNumber(carNumber, "",
                            data == null ? null : data.getVin(),
                            sourceData == null ? null : sourceData.getSource(), getTime(), true);
                })
                .map(history -> {
                    database.appDao().insertGosNumber(history);
                    return Unit.INSTANCE;
                })
                .map(unit -> {
                    // Any error from the steps above, including a failed insert, is replaced by
                    // emitting the response's vin data, so a failed database write does not fail
                    // the load.
                    VinData data = response.getVinData();
                    if (data == null) {
                        throw sneakyThrow(new Throwable("NewApiRsaByRegNumberRepository: vinData is null"));
                    }
                    return data;
                })
                .onErrorResumeNext(e -> Single.just(response.getVinData()));
    }

    private long getTime() {
        return System.currentTimeMillis();
    }

    private long getMaxCacheTimeMillis() {
        // Example: at now = 1,000,000,000 ms the cutoff is 1,000,000,000 - 172,800,000 =
        // 827,200,000 ms.
        return System.currentTimeMillis() - TimeUnit.HOURS.toMillis(48);
    }

    private Throwable getCurrentError(Throwable e) {
        // NewApiThrowable errors pass through unchanged; any other error becomes a new Throwable
        // with messageToUser, losing the original message.
        if (!(e instanceof NewApiThrowable)) {
            return new Throwable(messageToUser);
        } else {
            return e;
        }
    }

    // Throws a checked Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
