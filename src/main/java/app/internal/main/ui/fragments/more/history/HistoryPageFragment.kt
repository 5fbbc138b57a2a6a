/*
 * Shows a plain ListView with one text row per history entry, read synchronously in onCreateView
 * from App's database, which allows main-thread queries. The page number arrives in arguments set
 * by newInstance, and HistoryPagerAdapter passes its position as that number.
 */
package app.internal.main.ui.fragments.more.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import ru.ixtetix.gibddchecker.App

/**
 * One history page: the rows of the VIN (page 0), gos-number (1) or phone (2) history, newest first.
 */
class HistoryPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dao = (requireActivity().application as App).database.getDao()
        // Any page number other than 0 or 1 gives the phone rows; a fragment built without
        // newInstance makes requireArguments throw.
        val rows = when (requireArguments().getInt(PAGE)) {
            0 -> dao.historyVin().map { it.vin }
            // A null vinNumber is dropped, e.g. "A123BC77" alone, or "A123BC77" and then the VIN
            // after two spaces.
            1 -> dao.historyGosNumber().map { listOfNotNull(it.gosNumber, it.vinNumber).joinToString("  ") }
            else -> dao.historyPhone().map { it.phone }
        }
        return ListView(requireContext()).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, rows)
        }
    }

    companion object {
        private const val PAGE = "page"

        @JvmStatic
        fun newInstance(page: Int) = HistoryPageFragment().apply {
            arguments = Bundle().apply { putInt(PAGE, page) }
        }
    }
}
