/*
 * Gives a lazy Preferences, backed by LocalStorage over the application context and built on first
 * read.
 */
package app.internal.main.di

import app.base.core.di.ContextProvider
import ru.ixtetix.gibddchecker.data.LocalStorage
import ru.ixtetix.gibddchecker.data.Preferences

object PreferencesHolder {
    operator fun invoke(): Lazy<Preferences> = lazy { LocalStorage(ContextProvider().value) }
}
