/*
 * Checks an insurance policy by series and number through the new API and returns the RSA list
 * from the response. The request carries the captcha and session values given by the caller. A
 * response without a results object, or without a list, counts as a failure. Any error that is not
 * a NewApiThrowable reaches the subscriber as a plain Throwable with messageToUser.
 */
package ru.ixtetix.gibddchecker.data.repositoty.impl.new_api;

import java.util.List;

import io.reactivex.Single;

import ru.ixtetix.gibddchecker.data.entity.rsa.RsaAntiperekup;
import ru.ixtetix.gibddchecker.data.entity.rsa.RsaAntiperekupResponse;
import ru.ixtetix.gibddchecker.data.entity.throwable.NewApiThrowable;
import ru.ixtetix.gibddchecker.data.repositoty.NewApiRepository;
import ru.ixtetix.gibddchecker.data.repositoty.RsaPoliceRepository;

public final class NewApiRsaPoliceRepository implements RsaPoliceRepository {
    private final String messageToUser;
    private final NewApiRepository<RsaAntiperekupResponse> newApi;

    public NewApiRsaPoliceRepository(String messageToUser, NewApiRepository<RsaAntiperekupResponse> newApi) {
        this.messageToUser = messageToUser;
        this.newApi = newApi;
    }

    @Override
    public Single<List<RsaAntiperekup>> load(String serial, String number, String sessions, String captcha) {
        return newApi
                .load(api -> api.addJobRsaPolicy(serial, number, captcha, sessions))
                .map(result -> {
                    RsaAntiperekupResponse results = result.getResults();
                    List<RsaAntiperekup> list = results == null ? null : results.getRsaList();
                    // A missing results object and a missing list are handled the same way; the
                    // thrown Throwable is then rebuilt by getCurrentError with the same message,
                    // since it is not a NewApiThrowable.
                    if (list == null) {
                        throw sneakyThrow(new Throwable(messageToUser));
                    }
                    return list;
                })
                .onErrorResumeNext(e -> Single.error(getCurrentError(e)));
    }

    /**
     * Keeps NewApiThrowable errors and replaces all others with a new Throwable carrying
     * messageToUser.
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
