package app.common.core.util.json

import com.google.gson.Gson

/**
 * The app's one JSON mapper (Gson), shared by the preference delegates.
 */
object JsonHelper {
    /**
     * One Gson shared by all callers; a built Gson is thread-safe.
     */
    private val gson = Gson()

    fun instance(): Gson = gson
}
