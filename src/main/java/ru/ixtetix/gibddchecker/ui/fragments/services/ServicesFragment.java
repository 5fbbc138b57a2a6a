/*
 * Shows a set of service and partner cards and makes each one open its link through
 * CardClickListener, which logs the tap and opens the URL. Most URLs are fixed strings here; the
 * OSAGO link comes from the stored Preferences and is read once, when the view is created. The
 * fragment registers with the default EventBus in onViewCreated and unregisters in onDestroyView.
 * Its analytics holder is public because every listener reads it on each tap.
 */
package ru.ixtetix.gibddchecker.ui.fragments.services;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.internal.main.di.AnalyticsHolder;
import app.internal.main.di.PreferencesHolder;
import app.internal.main.ui.base.BaseFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.ixtetix.gibddchecker.data.OpenScreenEvent;
import ru.ixtetix.gibddchecker.data.Preferences;

public final class ServicesFragment extends BaseFragment {
  /**
   * Both are lazy holders, so their values are created on the first getValue() call rather than at
   * construction.
   */
  public final Lazy firebaseAnalytics = AnalyticsHolder.INSTANCE.invoke();
  public final Lazy preferences = PreferencesHolder.INSTANCE.invoke();

  @Override public int getLayoutId() {
    return ru.ixtetix.gibddchecker.R.layout.fragment_services;
  }

  @Override public void onDestroyView() {
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    EventBus.getDefault().register(this);
    // Each card is looked up in the inflated view; if the layout lacks the id, the Intrinsics
    // check throws NullPointerException naming the card. Every id below must therefore exist in
    // fragment_services.
    CardView cascoCardView = getView() == null ? null : getView().findViewById(ru.ixtetix.gibddchecker.R.id.cascoCardView);
    Intrinsics.checkNotNullExpressionValue(cascoCardView, "cascoCardView");
    // The title only feeds the analytics event name, for example ANTIPEREKUP_CASCO_CLICKED; the
    // URL is what the tap opens.
    cascoCardView.setOnClickListener(new CardClickListener(this, "CASCO", "https://go.sravni.ru/aff_c?aff_id=YOUR_AFFILIATE_ID&offer_id=1066&source=YOUR_SOURCE_ID&out=https%3A%2F%2Fwww.sravni.ru%2Fkasko%2F%3F", cascoCardView));

    CardView osagoCardView = getView() == null ? null : getView().findViewById(ru.ixtetix.gibddchecker.R.id.osagoCardView);
    Intrinsics.checkNotNullExpressionValue(osagoCardView, "osagoCardView");
    // The OSAGO URL is read from Preferences at view creation, so a later change is not seen until
    // the view is rebuilt. A null stored URL makes the custom tab launch fail and the fallback
    // skip it.
    setupCardClick(osagoCardView, ((Preferences) preferences.getValue()).getOsagoUrl(), "OSAGO");

    CardView paymentFinesCardView = getView() == null ? null : getView().findViewById(ru.ixtetix.gibddchecker.R.id.paymentFinesCardView);
    Intrinsics.checkNotNullExpressionValue(paymentFinesCardView, "paymentFinesCardView");
    // Same pattern as the CASCO card; the listener keeps the card view so launchUrl can use the
    // card's context.
    paymentFinesCardView.setOnClickListener(new CardClickListener(this, "PAYMENT_FINES", "https://appmaker.example/fines/", paymentFinesCardView));

    CardView officialSiteCardView = getView() == null ? null : getView().findViewById(ru.ixtetix.gibddchecker.R.id.officialSiteCardView);
    Intrinsics.checkNotNullExpressionValue(officialSiteCardView, "officialSiteCardView");
    officialSiteCardView.setOnClickListener(new CardClickListener(this, "OFFICIAL_SITE", "https://appmaker.example/?utm_source=app&utm_medium=app&utm_campaign=app", officialSiteCardView));

    CardView buyCarCardView = getView() == null ? null : getView().findViewById(ru.ixtetix.gibddchecker.R.id.buyCarCardView);
    Intrinsics.checkNotNullExpressionValue(buyCarCardView, "buyCarCardView");
    // Each remaining card gets its own listener with a fixed title and URL; the titles must stay
    // distinct to tell the taps apart in analytics.
    buyCarCardView.setOnClickListener(new CardClickListener(this, "BUY_CAR", "https://ulyanovsk.autospot.ru/brands/?utm_source=navis_vin&utm_medium=affiliate&utm_campaign=app", buyCarCardView));
    CardView urgentCarRedemptionCardView = getView() == null ? null : getView().findViewById(ru.ixtetix.gibddchecker.R.id.urgentCarRedemptionCardView);
    Intrinsics.checkNotNullExpressionValue(urgentCarRedemptionCardView, "urgentCarRedemptionCardView");
    urgentCarRedemptionCardView.setOnClickListener(new CardClickListener(this, "URGENT_CAR_REDEMPTION", "http://car-buyback.example/vikupapp/", urgentCarRedemptionCardView));
    CardView helpChoosingCarCardView = getView() == null ? null : getView().findViewById(ru.ixtetix.gibddchecker.R.id.helpChoosingCarCardView);
    Intrinsics.checkNotNullExpressionValue(helpChoosingCarCardView, "helpChoosingCarCardView");
    helpChoosingCarCardView.setOnClickListener(new CardClickListener(this, "HELP_CHOOSING_CAR", "http://car-selection.example/app/", helpChoosingCarCardView));
    CardView outbidClubCardView = getView() == null ? null : getView().findViewById(ru.ixtetix.gibddchecker.R.id.outbidClubCardView);
    Intrinsics.checkNotNullExpressionValue(outbidClubCardView, "outbidClubCardView");
    outbidClubCardView.setOnClickListener(new CardClickListener(this, "OUTBID_CLUB", "https://dealer-community.example/?utm_source=partners&utm_medium=apps&utm_campaign=appmaker", outbidClubCardView));
  }

  /**
   * Because the subscription is sticky, registering in onViewCreated at once delivers the most
   * recently posted OpenScreenEvent, on the main thread.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public final void onOpenScreenEvent(OpenScreenEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
  }

  /**
   * Used for the OSAGO card, whose URL comes from Preferences; it builds the same listener the
   * other cards create inline.
   */
  public final void setupCardClick(CardView cardView, String url, String title) {
    cardView.setOnClickListener(new CardClickListener(this, title, url, cardView));
  }
}
