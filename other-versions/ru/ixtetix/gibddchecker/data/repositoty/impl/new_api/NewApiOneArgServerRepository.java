/*
 * Adapts a NewApiRepository to the ServerResultRepository interface for report items that take two
 * string arguments. The two-argument load submits a server job whose type is chosen from the
 * report item. It passes the server result, with the first argument and the item, to the injected
 * converter. Any error that is not a NewApiThrowable is rewritten into a plain Throwable carrying
 * messageToUser.
 */
package ru.ixtetix.gibddchecker.data.repositoty.impl.new_api;

import java.util.List;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

import ru.ixtetix.gibddchecker.data.entity.enams.JobType;
import ru.ixtetix.gibddchecker.data.entity.enams.SolroVelItem;
import ru.ixtetix.gibddchecker.data.entity.report.ReportModel;
import ru.ixtetix.gibddchecker.data.entity.server.ServerResult;
import ru.ixtetix.gibddchecker.data.entity.throwable.NewApiThrowable;
import ru.ixtetix.gibddchecker.data.repositoty.NewApiRepository;
import ru.ixtetix.gibddchecker.data.repositoty.ServerResultRepository;

public final class NewApiOneArgServerRepository<T> implements ServerResultRepository {
    private final String messageToUser;
    private final NewApiRepository<T> newApi;
    /**
     * Builds the report pairs from the first argument, the requested item and the server result;
     * it is stored with exact types by the constructor's cast.
     */
    private final Function3<String, SolroVelItem, ServerResult<T>, List<Pair<SolroVelItem, ReportModel>>> convert;

    @SuppressWarnings("unchecked")
    public NewApiOneArgServerRepository(String messageToUser, NewApiRepository<T> newApi,
            Function3<? super String, ? super SolroVelItem, ? super ServerResult<T>, ? extends List<? extends Pair<? extends SolroVelItem, ReportModel>>> convert) {
        this.messageToUser = messageToUser;
        this.newApi = newApi;
        // The double cast through the raw Function3 drops the wildcards so the function can be
        // stored with exact types; it is only invoked with a String, a SolroVelItem and a
        // ServerResult<T>, and its result is only returned as the list.
        this.convert = (Function3<String, SolroVelItem, ServerResult<T>, List<Pair<SolroVelItem, ReportModel>>>) (Function3) convert;
    }

    @Override
    public Single<List<Pair<SolroVelItem, ReportModel>>> load(SolroVelItem type, String first) {
        // The one-argument form is not handled here; it goes to the interface's default
        // implementation, which receives this instance.
        return ServerResultRepository.DefaultImpls.load(this, type, first);
    }

    @Override
    public Single<List<Pair<SolroVelItem, ReportModel>>> load(SolroVelItem type, String first, String second) {
        // getJobType is evaluated inside the lambda given to newApi, not when this method is
        // called, so an unsupported item surfaces only when newApi runs the lambda.
        return newApi
                .load(api -> api.addJob(first, second, getJobType(type)))
                .map(result -> convert.invoke(first, type, result))
                .onErrorResumeNext(e -> Single.error(getCurrentError(e)));
    }

    // Only these report items have a matching job on the server.
    final String getJobType(SolroVelItem type) {
        switch (type) {
            case TECH_INSPECTION:
                return JobType.EAISTO.getId();
            case RECALL_CAMPAIGNS:
                return JobType.RECALL.getId();
            case JUDICIAL_REGULATIONS:
                return JobType.ARBITR.getId();
            case RUN_COLLECTION:
                return JobType.MILEAGE.getId();
            default:
                // Any other item throws a plain Throwable with the message "ignore"; the outer
                // throw only satisfies the compiler, since sneakyThrow never returns.
                throw sneakyThrow(new Throwable("ignore"));
        }
    }

    /**
     * Keeps NewApiThrowable errors as they are and replaces every other error with a new Throwable
     * whose message is messageToUser, dropping the original error.
     */
    private Throwable getCurrentError(Throwable e) {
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
