/*
 * Hosts a tabbed pager of history pages and pops itself when an open-screen event for tab position
 * 4 arrives. onViewCreated registers with the default EventBus and onDestroyView unregisters, so
 * the subscription lasts exactly as long as the view. Both methods cast the host to MainActivity
 * and call updateToolbar(true), so this fragment must live in that activity. Pages come from
 * HistoryPagerAdapter on the child fragment manager, and the tab strip follows the pager.
 */
package ru.ixtetix.gibddchecker.ui.fragments.more.history;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.internal.main.ui.base.BaseFragment;
import app.internal.main.ui.fragments.more.history.HistoryPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.ixtetix.gibddchecker.data.OpenScreenEvent;
import ru.ixtetix.gibddchecker.ui.activities.main.MainActivity;

public final class HistoryContainerFragment extends BaseFragment {

  @Override public int getLayoutId() {
    return ru.ixtetix.gibddchecker.R.layout.fragment_history_container;
  }

  @Override public void onDestroyView() {
    // Unregistering first stops events from reaching this fragment while its view is being
    // destroyed.
    EventBus.getDefault().unregister(this);
    MainActivity mainActivity = (MainActivity) requireActivity();
    mainActivity.updateToolbar(true);
    super.onDestroyView();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    EventBus.getDefault().register(this);
    FragmentManager childFragmentManager = getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
    // The child fragment manager scopes the page fragments to this fragment instead of the
    // activity.
    HistoryPagerAdapter pagerAdapter = new HistoryPagerAdapter(childFragmentManager);
    // getView() is non-null inside onViewCreated; the pager and tabs ids must exist in
    // fragment_history_container, or the calls below throw NullPointerException.
    ViewPager pager = getView().findViewById(ru.ixtetix.gibddchecker.R.id.pager);
    pager.setAdapter(pagerAdapter);
    TabLayout tabs = getView().findViewById(ru.ixtetix.gibddchecker.R.id.tabs);
    // setupWithViewPager builds one tab per adapter page and takes each tab's text from the
    // adapter's page titles.
    tabs.setupWithViewPager(pager);

    MainActivity mainActivity = (MainActivity) requireActivity();
    mainActivity.updateToolbar(true);
  }

  /**
   * MAIN delivery: closing the screen goes through the fragment manager, which only works on the
   * main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onOpenScreenEvent(OpenScreenEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    // A position of 4 leaves this screen through the activity's back handling; any other position
    // is ignored.
    if (event.getTabPosition() != 4) return;
    requireActivity().onBackPressed();
  }
}
