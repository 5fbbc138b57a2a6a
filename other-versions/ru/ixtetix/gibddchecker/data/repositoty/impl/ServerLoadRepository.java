/*
 * Fetches a text response for a check type and two query strings through a caller-supplied load
 * function, converts it into WebData, and turns non-200 statuses and empty results into errors
 * with localized messages. Most non-200 statuses also send an event name to logEventRequest before
 * failing. When a response passes these checks, the raw text is sent on through the saveInServer
 * repository. For the web-diagnostic type, each card's base64 PDF is first written to a private
 * file. The Context supplies both the error strings and the file storage, and AppSchedulers
 * supplies the io scheduler for network and save work.
 */
package ru.ixtetix.gibddchecker.data.repositoty.impl;

import android.content.Context;
import android.util.Base64;

import app.common.core.api.ServerApi;
import app.common.core.rx.AppSchedulers;
import app.common.core.di.network.ApiProvider;

import j.e.d.t;
import j.g.a.n0;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.common.core.utils.text.TextUtils;
import ru.ixtetix.gibddchecker.R;
import ru.ixtetix.gibddchecker.data.BaseObjectResponse;
import ru.ixtetix.gibddchecker.data.entity.DiagnosticCard;
import ru.ixtetix.gibddchecker.data.entity.RequestResult;
import ru.ixtetix.gibddchecker.data.entity.Result;
import ru.ixtetix.gibddchecker.data.entity.enams.CheckAutoType;
import ru.ixtetix.gibddchecker.data.entity.enams.FirebaseAnalyticsType;
import ru.ixtetix.gibddchecker.data.entity.throwable.LANMENOThrowable;
import ru.ixtetix.gibddchecker.data.entity.web.WebData;
import ru.ixtetix.gibddchecker.data.repositoty.ServerRepository;

public final class ServerLoadRepository<T> implements ServerRepository<CheckAutoType, WebData<T>> {

    private final Context context;
    private final AppSchedulers schedulers;
	/**
	 * Second repository that receives the raw response text after a successful load; its own
	 * result is ignored.
	 */
	private final ServerRepository<CheckAutoType, BaseObjectResponse<t>> saveInServer;
    /**
     * Parses the raw response text into WebData; called once per response in initResponse.
     */
    private final Function1<String, WebData<T>> convert;
    /**
     * Receives an event name built by customError each time a status is rejected through log.
     */
    private final Function1<String, Unit> logEventRequest;
    /**
     * Performs the actual request, given the resolved ServerApi and the two strings passed to
     * load.
     */
    private final Function3<ServerApi, String, String, Single<String>> load;
    private int tryCounter;
    private final Lazy<ServerApi> apiLazy;

    public ServerLoadRepository(Context context,
                         AppSchedulers schedulers,
                         ServerRepository<CheckAutoType, BaseObjectResponse<t>> saveInServer, Function1<? super String, WebData<T>> convert, Function1<? super String, Unit> logEventRequest, Function3<? super ServerApi, ? super String, ? super String, ? extends Single<String>> load) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(saveInServer, "saveInServer");
        Intrinsics.checkNotNullParameter(convert, "convert");
        Intrinsics.checkNotNullParameter(logEventRequest, "logEventRequest");
        Intrinsics.checkNotNullParameter(load, "load");
        this.context = context;
        this.schedulers = schedulers;
        this.saveInServer = saveInServer;
        // These casts narrow the wildcard-typed Kotlin function parameters to the invariant field
        // types; the functions are stored as given.
        this.convert = (Function1<String, WebData<T>>) convert;
        this.logEventRequest = (Function1<String, Unit>) logEventRequest;
        this.load = (Function3<ServerApi, String, String, Single<String>>) (Function3) load;
        // The ServerApi is not created here; getApi resolves this Lazy on the first load call.
        this.apiLazy = ApiProvider.INSTANCE.invoke();
    }

    @Override
    public Single<WebData<T>> load(CheckAutoType type, String first, String second) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        // Alias captured by the lambdas below so each step can call the private helpers.
        final ServerLoadRepository<T> repository = this;
        Single map = load.invoke(getApi(), first, second)
                .subscribeOn(schedulers.io())
                .onErrorResumeNext(error -> {
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(error, "it");
                    return Single.error(new Throwable(repository.getErrorEmpty()));
                })
                .flatMap(item -> {
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(item, "it");
                    return repository.initResponse(item);
                })
                .flatMap(pair -> {
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(type, "$type");
                    Intrinsics.checkNotNullParameter(pair, "it");
                    return repository.checkStatus(type, pair);
                })
                .map(pair -> {
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(pair, "it");
                    return repository.resetTryCounter(pair);
                })
                .flatMap(pair -> {
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(pair, "it");
                    return repository.orEmptyError(pair);
                })
                .doOnSuccess(pair -> {
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(type, "$type");
                    Intrinsics.checkNotNullParameter(first, "$first");
                    Intrinsics.checkNotNullExpressionValue(pair, "it");
                    repository.checkType(type, first, pair);
                })
                .map(pair -> {
                    Intrinsics.checkNotNullParameter(pair, "it");
                    return pair.second;
                });
        Intrinsics.checkNotNullExpressionValue(map,
                "load(api, first, second)\n        .subscribeOn(schedulers.io)\n        .onErrorResumeNext { Single.error(Throwable(errorEmpty)) }\n        .flatMap { initResponse(it) }\n        .flatMap { checkStatus(type, it) }\n        .map { resetTryCounter(it) }\n        .flatMap { it.orEmptyError() }\n        .doOnSuccess { type.checkType(first, it) }\n        .map { it.second }");
        return map;
    }

	/**
	 * Returns the pair unchanged so it can sit inside map; the field is reset once per response
	 * that passed checkStatus.
	 */
	private Pair<String, WebData<T>> resetTryCounter(Pair<String, WebData<T>> pair) {
		tryCounter = 0;
		return pair;
	}

	/**
	 * The status comes from the parsed data, not from HTTP. For example, 200 passes the pair on
	 * and 201 is handed to checkMessage. A status of 0 fails with the empty error and logs
	 * nothing, while 403 and 404 log codes 5 and 4 and keep their status. Any other value, such as
	 * 500, logs code 2 and fails with status -1 and the web view error text.
	 */
	private Single<Pair<String, WebData<T>>> checkStatus(CheckAutoType type, Pair<String, WebData<T>> pair) {
		int status = pair.second.getData().getStatus();
		Single single;
		if (status != 200) {
			if (status == 201) {
				single = checkMessage(pair.second.getData(), type);
			}else if (status != 403) {
				switch (status) {
					case 0:
						single = Single.error(new Throwable(getErrorEmpty()));
						Intrinsics.checkNotNullExpressionValue(single, "error(Throwable(errorEmpty))");
						break;
					case 404:
						single = log(type, 404, 4, getError404());
						break;
					default:
						single = log(type, -1, 2, getWebViewTimeoutError());
				}
			} else {
				single = log(type, 403, 5, getError403());
			}
		} else {
			single = Single.just(pair);
			Intrinsics.checkNotNullExpressionValue(single, "just(pair)");
		}
		return single;
	}

	/**
	 * Only reached for status 201. A matching incorrect-VIN message fails without logging
	 * anything. Any other message logs code 3 and fails with the result's own status, which is 201
	 * here.
	 */
	private Single<Pair<String, WebData<T>>> checkMessage(Result<T> result, CheckAutoType type) {
		Single<Pair<String, WebData<T>>> single;
		if (isIncorrectVin(result)) {
			// 452: status reported for an incorrect VIN
			single = Single.error(new LANMENOThrowable(452, getError201NotCaptcha()));
			Intrinsics.checkNotNullExpressionValue(single, "error(LANMENOThrowable(STATUS_INCORRECT_VIN, error201NotCaptcha))");
		} else {
			single = log(type, result.getStatus(), 3, getError201());
		}
		return single;
	}

    /**
     * Called each time load runs; the Lazy creates the ServerApi only on first access and reuses
     * it afterwards.
     */
    private ServerApi getApi() {
        return apiLazy.getValue();
    }

    private String getErrorEmpty() {
        String string = context.getString(R.string.error_empty);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.error_empty)");
        return string;
    }

    private String getError201() {
        String string = context.getString(R.string.error_201);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.error_201)");
        return string;
    }

    private String getError201NotCaptcha() {
        String string = context.getString(R.string.error_201_not_captcha);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.error_201_not_captcha)");
        return string;
    }

    private String getError403() {
        String string = context.getString(R.string.error_403);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.error_403)");
        return string;
    }

    private String getError404() {
        String string = context.getString(R.string.error_404);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.error_404)");
        return string;
    }

	/**
	 * The pair is first the raw text and second the parsed data. Any error inside the built Single
	 * is replaced with the generic empty-error message.
	 */
	private Single<Pair<String, WebData<T>>> initResponse(String item) {
		ServerLoadRepository<T> repository = this;
		Single single = Single.just(convert.invoke(item)).map((data) -> {
			Intrinsics.checkNotNullParameter(item, "$item");
			Intrinsics.checkNotNullParameter(data, "it");
			return new Pair<>(item, data);
		}).onErrorResumeNext(error -> {
			Intrinsics.checkNotNullParameter(repository, "this$0");
			Intrinsics.checkNotNullParameter(error, "it");
			return Single.error(new Throwable(repository.getErrorEmpty()));
		});
		Intrinsics.checkNotNullExpressionValue(single, "just(convert(item))\n        .map { item to it }\n        .onErrorResumeNext { Single.error(Throwable(errorEmpty)) }");
		return single;
	}

    private String getWebViewTimeoutError() {
        String string = context.getString(R.string.webview_error);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.webview_error)");
        return string;
    }

    /**
     * The message is compared with one fixed text, ignoring case; any other wording, including
     * extra spaces, does not match.
     */
    private boolean isIncorrectVin(Result<T> result) {
        return StringsKt.equals(result.getMessage(),
                "\u0423\u043a\u0430\u0437\u0430\u043d \u043d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 \u0438\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0442\u043e\u0440 \u0442\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u043d\u043e\u0433\u043e \u0441\u0440\u0435\u0434\u0441\u0442\u0432\u0430 (VIN).",
                true);
    }

    /**
     * Logs first and then returns a failed Single; the status value becomes part of the
     * LANMENOThrowable, and the code is used only in the logged event name.
     */
    private Single<Pair<String, WebData<T>>> log(CheckAutoType type, int status, int code, String message) {
        logEventRequest.invoke(customError(type, code));
        Single<Pair<String, WebData<T>>> single = Single.error(new LANMENOThrowable(status, message));
        Intrinsics.checkNotNullExpressionValue(single, "error(LANMENOThrowable(status, message))");
        return single;
    }

    /**
     * Joins the custom-error prefix, the type's value, an underscore and the code, so a 404 gives
     * the prefix and type value followed by "_4".
     */
    private String customError(CheckAutoType type, int code) {
        return FirebaseAnalyticsType.ERROR_CUSTOM.getValue() + type.getValue() + '_' + code;
    }

	/**
	 * After checkStatus only status 200 gets here, so a missing result fails with a message like
	 * "status : 200 message : " followed by the server's message.
	 */
	private Single<Pair<String, WebData<T>>> orEmptyError(Pair<String, WebData<T>> pair) {
		Single single;
		int state;
		if (pair.second.getData().getResult() != null) {
			state = 1;
		} else {
			state = 0;
		}
		if (state == 1) {
			single = Single.just(pair);
			Intrinsics.checkNotNullExpressionValue(single, "just(this)");
		} else {
			if (state != 0) {
				throw new NoWhenBranchMatchedException();
			}
			single = Single.error(new Throwable("status : " + pair.second.getData().getStatus()
					+ " message : " + pair.second.getData().getMessage()));
			Intrinsics.checkNotNullExpressionValue(single, "error(Throwable(\"status : ${second.data.status} message : ${second.data.message}\"))");
		}
		return single;
	}

    /**
     * Subscribed immediately on the io scheduler with empty handlers, so success and failure of
     * the save are both ignored.
     */
    private Disposable saveResponse(CheckAutoType type, String vinCoder, String item) {
        Disposable subscribe = saveInServer.load(type, vinCoder, item)
                .subscribeOn(schedulers.io())
                .subscribe(response -> {}, error -> {});
        Intrinsics.checkNotNullExpressionValue(subscribe, "saveInServer\n            .load(type, vinCoder, item)\n            .subscribeOn(schedulers.io)\n            .subscribe({}, {})");
        return subscribe;
    }

	/**
	 * Only WEB_DIAGNOSTIC writes PDF files before saving; every other type saves the raw text
	 * directly.
	 */
	private Disposable checkType(CheckAutoType type, String vinCoder, Pair<String, WebData<T>> pair) throws IOException {
		Disposable disposable;
		switch (type) {
			case WEB_DIAGNOSTIC:
				disposable = saveFiles(pair, vinCoder);
				break;
			default:
				disposable = saveResponse(type, vinCoder, pair.first);
		}
		return disposable;
	}

	/**
	 * A missing RequestResult or a null card list is treated as an empty list, so nothing is
	 * written but the save still runs.
	 */
	private Disposable saveFiles(Pair<String, WebData<T>> pair, String vinCoder) throws IOException {
		RequestResult diagnostic = getDiagnostic((WebData) pair.second);
		List<DiagnosticCard> list;
		if (diagnostic == null) {
			list = null;
		} else {
			list = diagnostic.getDiagnosticCards();
		}
		if (list == null) {
			list = (List) EmptyList.INSTANCE;
		}
		ServerLoadRepository<T> repository = this;
		// writeAll writes all files while it is being called, before the Single exists.
		// subscribeOn therefore moves only the map and save steps below onto the io scheduler.
		Disposable disposable = writeAll((List<DiagnosticCard>) list).subscribeOn(schedulers.io()).map(unit -> {
			Intrinsics.checkNotNullParameter(repository, "this$0");
			Intrinsics.checkNotNullParameter(pair, "$pair");
			Intrinsics.checkNotNullParameter(unit, "it");
			// The base64 PDF is cleared on each card after the files exist, so the cards no longer
			// hold the PDF data; the map returns an empty list when there are no cards.
			RequestResult diagnostic1 = repository.getDiagnostic((WebData) pair.second);
			List<DiagnosticCard> diagnosticCards = (List) EmptyList.INSTANCE;
			if (diagnostic1 != null) {
				List<DiagnosticCard> diagnosticCards2 = diagnostic1.getDiagnosticCards();
				if (diagnosticCards2 != null) {
					for (DiagnosticCard card : diagnosticCards2) {
						card.setPdfBase64(null);
					}
					diagnosticCards = diagnosticCards2;
				}
			}
			return diagnosticCards;
		}).flatMap(diagnosticCards -> {
			Intrinsics.checkNotNullParameter(repository, "this$0");
			Intrinsics.checkNotNullParameter(vinCoder, "$vinCoder");
			Intrinsics.checkNotNullParameter(pair, "$pair");
			Intrinsics.checkNotNullParameter(diagnosticCards, "it");
			return repository.saveInServer.load(CheckAutoType.WEB_DIAGNOSTIC, vinCoder, pair.first);
		}).subscribe(response -> {}, error -> {
		});
		Intrinsics.checkNotNullExpressionValue(disposable, "pair\n            .second\n            .diagnostic\n            ?.diagnosticCards\n            .orEmpty()\n            .writeAll()\n            .subscribeOn(schedulers.io)\n            .map { pair.second.diagnostic?.diagnosticCards?.onEach { it.pdfBase64 = null } }\n            .flatMap { saveInServer.load(WEB_DIAGNOSTIC, vinCoder, pair.first) }\n            .subscribe({}, {})");
		return disposable;
	}

	/**
	 * Writes every card synchronously in list order and only then wraps Unit in a Single; an
	 * IOException from any card stops the loop and leaves later cards unwritten.
	 */
	private Single<Unit> writeAll(List<DiagnosticCard> list) throws IOException {
		Iterator<DiagnosticCard> it = list.iterator();
		while (it.hasNext()) {
			DiagnosticCard card = it.next();
			write(card);
		}
		Single single = Single.just(Unit.INSTANCE);
		Intrinsics.checkNotNullExpressionValue(single, "just(forEach { it.write() })");
		return single;
	}

	/**
	 * Returns Unit after a write, or otherwise the Boolean result of deleting the card's PDF file;
	 * callers ignore the value.
	 */
	private Object write(DiagnosticCard card) throws IOException {
		// The file is named after the card's dcNumber plus ".pdf" and opened in MODE_PRIVATE, which
		// truncates any existing file of that name.
		FileOutputStream stream = context.openFileOutput(Intrinsics.stringPlus(card.getDcNumber(), ".pdf"), Context.MODE_PRIVATE);
		Object result;
		try {
			String pdfBase64 = card.getPdfBase64();
			// An empty or null base64 string means there is no PDF to write, so the card's PDF
			// file is deleted instead.
			if (TextUtils.isNotEmpty(pdfBase64)) {
				// Base64.DEFAULT decoding throws IllegalArgumentException on malformed input,
				// which goes to the catch below.
				stream.write(Base64.decode(card.getPdfBase64(), Base64.DEFAULT));
				stream.close();
				result = Unit.INSTANCE;
			} else {
				result = card.getPdfFile(context).delete();
			}
		} catch (Throwable error) {
			try {
				throw error;
			} finally {
				n0.g(stream, error);
			}
		}
		n0.g(stream, null);
		return result;
	}

	/**
	 * Gives null both when the result is null and when it is of another type, so callers must
	 * handle null.
	 */
	private RequestResult getDiagnostic(WebData<T> data) {
		Object result = data.getData().getResult();
		return result instanceof RequestResult ? (RequestResult) result : null;
	}
}
