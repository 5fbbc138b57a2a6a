/*
 * Pages the search history by position, handing each position to HistoryPageFragment as its page
 * number and titling it from string resources.
 */
package app.internal.main.ui.fragments.more.history;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.core.di.ContextProvider;

import ru.ixtetix.gibddchecker.R;

/**
 * The history pages, one per kind of search: VIN, gos number and phone.
 */
public final class HistoryPagerAdapter extends FragmentPagerAdapter {
    /**
     * The order sets the page numbers: 0 is VIN, 1 is gos number and 2 is phone. getCount is the
     * array's length.
     */
    private static final int[] TITLES = {R.string.history_vin, R.string.history_gos_number, R.string.history_phone};

    public HistoryPagerAdapter(FragmentManager fragmentManager) {
        // Only the visible page is resumed; the others go no further than started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return HistoryPageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Reads the title from ContextProvider's application context, which needs App.onCreate to
        // have run.
        return ContextProvider.INSTANCE.invoke().getValue().getString(TITLES[position]);
    }
}
