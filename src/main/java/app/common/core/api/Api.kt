/*
 * Retrofit endpoints of the reports server, both keyed by the install's uuid as a query parameter,
 * returning RxJava2 types.
 */
package app.common.core.api

import io.reactivex.Completable
import io.reactivex.Single
import myreports.Report
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app's reports server.
 */
interface Api {
    @GET("reports")
    fun reports(@Query("uuid") uuid: String): Single<List<Report>>

    @DELETE("reports")
    fun deleteReports(@Query("uuid") uuid: String): Completable
}
