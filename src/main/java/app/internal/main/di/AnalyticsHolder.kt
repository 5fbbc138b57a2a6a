/*
 * Gives a lazy FirebaseAnalytics instance, built from the application context on first read.
 */
package app.internal.main.di

import app.base.core.di.ContextProvider
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHolder {
    operator fun invoke(): Lazy<FirebaseAnalytics> = lazy { FirebaseAnalytics.getInstance(ContextProvider().value) }
}
