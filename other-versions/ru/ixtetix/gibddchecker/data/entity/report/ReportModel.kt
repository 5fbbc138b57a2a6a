/*
 * Holds what a report view shows: text and image strings for two screens, child reports,
 * registration history, mileage entries and display flags; every property has a default, so
 * ReportModel() starts in the LOAD flipper state with empty text and lists.
 */
package ru.ixtetix.gibddchecker.data.entity.report

import j.d.b.a.d.f
import ru.ixtetix.gibddchecker.data.OwnershipPeriod
import ru.ixtetix.gibddchecker.data.entity.enams.ReportFlipperState

/**
 * Only firstScreenTitle is a var; copy() shares the mutable lists, so adding to one copy's list
 * changes the other's.
 */
data class ReportModel(

    val secondScreenTitle: String = "",
    var firstScreenTitle: String = "",
    val secondScreenMessage: String = "",
    val firstScreenMessage: String = "",
    val messageLANMENOError: String = "",
    val errorMessage: String = "",
    val topImage: String = "",
    val bottomImage: String = "",
    val lanmenoInfoText: String = "",

    val childReport: MutableList<ChildReportModel> = mutableListOf(),
    val registrationHistory: MutableList<OwnershipPeriod> = mutableListOf(),
    val mileage: MutableList<f> = mutableListOf(),

    val flipperState: ReportFlipperState = ReportFlipperState.LOAD,
    val isWarning: Boolean = false,
    val isChildReportModel: Boolean = true,
    val isInputGosNumber: Boolean = false,
    val isDefaultColor: Boolean = false,
    val isLock: Boolean = false

)
