/*
 * Handles a tap on a services card. It logs an analytics event named after the card, then opens
 * the card's URL in a custom tab whose toolbar uses the accent colour. If that launch throws, it
 * falls back to a plain view intent, and if that fails too it shows a no-browser message. It reads
 * the fragment's lazily created analytics instance and requireContext(), so taps must happen while
 * the fragment is attached.
 */
package ru.ixtetix.gibddchecker.ui.fragments.services;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.internal.main.extensions.Extensions;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.browser.customtabs.CustomTabsIntent;

import ru.ixtetix.gibddchecker.R;

public final class CardClickListener implements View.OnClickListener {
  public final ServicesFragment fragment;
  public final String title;
  public final String url;
  public final CardView cardView;

  public CardClickListener(ServicesFragment fragment, String title, String url, CardView cardView) {
    this.fragment = fragment;
    this.title = title;
    this.url = url;
    this.cardView = cardView;
  }

  @Override public final void onClick(View view) {
    // The event name is built from the title; for example "CASCO" gives
    // "ANTIPEREKUP_CASCO_CLICKED". getValue() creates the analytics instance on first use.
    Extensions.Companion.logEvent((FirebaseAnalytics) this.fragment.firebaseAnalytics.getValue(), "ANTIPEREKUP_" + this.title + "_CLICKED");
    try {
      CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
      intentBuilder.setShowTitle(true);
      intentBuilder.setToolbarColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.colorAccent));
      // launchUrl throws ActivityNotFoundException when no app can handle the intent, and
      // Uri.parse throws on a null URL; both land in the fallback below.
      intentBuilder.build().launchUrl(this.cardView.getContext(), Uri.parse(this.url));
    } catch (Exception e) {
      // Custom tab could not be opened: hand the URL to a browser app instead
      String url = this.url;
      Context context = this.fragment.requireContext();
      // A null or empty URL opens nothing and shows no message, so the tap only logs the event.
      if (!(url == null || url.length() == 0)) {
        try {
          context.startActivity(Extensions.Companion.createViewIntent(url));
        } catch (Exception e1) {
          Extensions.Companion.showMessage(context, R.string.no_browser_installed);
        }
      }
    }
  }
}
