package app.common.core.di.delegate

import app.base.core.di.ContextProvider
import app.common.core.api.Api
import app.common.core.util.json.JsonHelper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.ixtetix.gibddchecker.R

/**
 * Gives the Api of the reports server whose address the reports_server_url setting holds.
 */
object ApiDelegate {
    /**
     * Gives a Retrofit-built Api for the reports server, using Gson from JsonHelper and RxJava2
     * call adapters. Each invoke makes a new Lazy, so each delegated property builds its own
     * Retrofit on first read. ContextProvider must be initialized by then, which App.onCreate
     * does.
     */
    operator fun invoke(): Lazy<Api> = lazy {
        Retrofit.Builder()
            .baseUrl(ContextProvider().value.getString(R.string.reports_server_url))
            .addConverterFactory(GsonConverterFactory.create(JsonHelper.instance()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
    }
}
