package app.base.core.di

import android.content.Context

/**
 * Hands out the application context that App gives it at start.
 */
object ContextProvider {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * Reading the value before init throws, as context is lateinit.
     */
    operator fun invoke(): Lazy<Context> = lazy { context }
}
