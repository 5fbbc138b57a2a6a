/*
 * Extension helpers kept in a companion, so Java calls them on Extensions.Companion with the
 * receiver first: short toasts from string resources, analytics events without parameters, and a
 * view intent for a URL.
 */
package app.internal.main.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

class Extensions {
    companion object {
        fun Context.showMessage(@StringRes message: Int) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * Uses requireContext, so it throws if the fragment is not attached.
         */
        fun Fragment.showMessage(@StringRes message: Int) = requireContext().showMessage(message)

        fun FirebaseAnalytics.logEvent(event: String) = logEvent(event, null)

        fun createViewIntent(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}
