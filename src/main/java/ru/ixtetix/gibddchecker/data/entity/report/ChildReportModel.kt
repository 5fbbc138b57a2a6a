/*
 * Holds one row of a report section's details. Every field has a default, so callers set only what
 * they need.
 */
package ru.ixtetix.gibddchecker.data.entity.report

import android.text.Spanned

import ru.ixtetix.gibddchecker.data.entity.enams.ChildReportLayoutType
import ru.ixtetix.gibddchecker.data.entity.enams.ClickType

/**
 * userCommentId defaults to -1, and images defaults to zero paired with an empty list.
 */
data class ChildReportModel(
     val title: String = "",
     val message: String = "",
     val spanned: Spanned? = null,
     val layoutType: ChildReportLayoutType = ChildReportLayoutType.LAYOUT_LINE,
     val image: String = "",
     val isDefaultTextColor: Boolean = true,
     val isMessageImage: Boolean = false,
     val copy: Pair<ClickType, String>? = null,
     val userCommentId: Int = -1,
     val images: Pair<Int, List<String>> = Pair(0, emptyList()),
     val isNeedSplit: Boolean = true,
     val isNeedBoldSplit: Boolean = false,
    val isNotPaid: Boolean = false,
)
