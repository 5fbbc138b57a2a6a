/*
 * Lists the report's sections. Each has a sort position, a layout type, a title string resource
 * and an isEmptyGood flag, which is true on eight entries. The companion builds the starting map
 * from section to ReportModel: initReportItems fills every section in position order, and
 * initAdapter holds only CHECK_VIN. The three list functions return fixed groups of sections.
 */
package ru.ixtetix.gibddchecker.data.entity.enams

import androidx.annotation.StringRes

import ru.ixtetix.gibddchecker.R
import ru.ixtetix.gibddchecker.data.entity.report.ReportModel

enum class SolroVelItem(
    val position: Int,
    val layoutType: ReportLayoutType,
    @StringRes val titleResId: Int,
    val isEmptyGood: Boolean = false,
) {
    /**
     * The title is -1 instead of a string resource, as it is for SHARE_REPORT, so any code that
     * reads titleResId has to allow for it.
     */
    CHECK_VIN(0, ReportLayoutType.LAYOUT_CHECK_VIN, -1),

    BASIC_INFO_CAR(1, ReportLayoutType.LAYOUT_MAIN, R.string.basic_info_car),
    HISTORY_LANMENO(2, ReportLayoutType.LAYOUT_ADDITIONALLY, R.string.history_lanmeno),
    OWNERS_DATA(3, ReportLayoutType.LAYOUT_ADDITIONAL_REQUEST, R.string.owner_title),
    INFO_CAR(4, ReportLayoutType.LAYOUT_ADDITIONALLY, R.string.auto_info),
    INFO_PTS(5, ReportLayoutType.LAYOUT_MAIN, R.string.pts_info),
    REGISTRATION_HISTORY(6, ReportLayoutType.LAYOUT_MAIN, R.string.history_registration),
    INFO_DTP(7, ReportLayoutType.LAYOUT_DTP, R.string.info_about_dtp, true),
    WANTED(8, ReportLayoutType.LAYOUT_MAIN, R.string.being_wanted, true),
    REGISTRATION_RESTRICTIONS(
        9,
        ReportLayoutType.LAYOUT_MAIN,
        R.string.limitations_on_registration,
        true,
    ),
    DISPOSAL_CHECK(10, ReportLayoutType.LAYOUT_ADDITIONALLY, R.string.checking_for_recycling),
    RUN_COLLECTION(11, ReportLayoutType.LAYOUT_RUN, R.string.car_mileage_list),
    REGISTER_PLEDGES(12, ReportLayoutType.LAYOUT_ADDITIONAL_REQUEST, R.string.reestr_title, true),
    AVAILABILITY_OSAGO(13, ReportLayoutType.LAYOUT_ADDITIONAL_REQUEST, R.string.rsa_title),
    FINES(14, ReportLayoutType.LAYOUT_ADDITIONAL_REQUEST, R.string.fines, true),
    TECH_INSPECTION(15, ReportLayoutType.LAYOUT_MAIN, R.string.search_technical_inspection),
    RECALL_CAMPAIGNS(16, ReportLayoutType.LAYOUT_MAIN, R.string.recall_title, true),
    SERVICE_HISTORY(17, ReportLayoutType.LAYOUT_ADDITIONAL_REQUEST, R.string.service_title, true),
    JUDICIAL_REGULATIONS(18, ReportLayoutType.LAYOUT_MAIN, R.string.arbitr_title, true),
    STATISTICAL_DATA(19, ReportLayoutType.LAYOUT_MAIN, R.string.stats_title),
    USER_COMMENTS(20, ReportLayoutType.LAYOUT_USER_COMMENTS, R.string.user_comments),
    SHARE_REPORT(21, ReportLayoutType.LAYOUT_SHARE_REPORT, -1);

    companion object {
        /**
         * The same vin goes into both checkVin and vin, and isEmpty is stored as isDtp. Every
         * other ReportModel field keeps its default.
         */
        fun checkSolroVelModel(
            vin: String,
            isEmpty: Boolean = false,
        ) = ReportModel(
            checkVin = vin,
            vin = vin,
            isDtp = isEmpty,
        )


        fun getListHistoryType(): List<SolroVelItem> {
            return listOf(INFO_CAR, INFO_PTS, REGISTRATION_HISTORY, DISPOSAL_CHECK, STATISTICAL_DATA)
        }

        fun getListDiagnosticType(): List<SolroVelItem> {
            return listOf(TECH_INSPECTION, RUN_COLLECTION)
        }

        fun listServerType(): List<SolroVelItem> {
            // Builds a new list on each call, so callers never share an instance.
            return mutableListOf(
                BASIC_INFO_CAR,
                TECH_INSPECTION,
                RUN_COLLECTION,
                RECALL_CAMPAIGNS,
                USER_COMMENTS,
                JUDICIAL_REGULATIONS,
            )
        }

        /**
         * mutableMapOf keeps insertion order, so iterating the result follows position. With
         * positions 0 to 21 the map holds 22 entries, starting with CHECK_VIN and ending with
         * SHARE_REPORT.
         */
        fun initReportItems(vin: String, isEmpty: Boolean) =
            mutableMapOf<SolroVelItem, ReportModel>().apply {
                // Sorting on position rather than relying on declaration order keeps the map order
                // tied to the position values even if entries are reordered.
                values().sortedWith { i1, i2 -> compareValues(i1.position, i2.position) }.forEach {
                    val item = when (it) {
                        CHECK_VIN -> checkSolroVelModel(vin, isEmpty)
                        // These five are exactly the LAYOUT_ADDITIONAL_REQUEST entries, and they
                        // start in the CAPTCHA state. The match is written out by hand, so a new
                        // section of that layout must be added here too.
                        OWNERS_DATA, SERVICE_HISTORY, REGISTER_PLEDGES, AVAILABILITY_OSAGO, FINES ->
                            ReportModel(flipperState = ReportFlipperState.CAPTCHA)

                        else -> ReportModel()
                    }

                    put(it, item)
                }
            }

        /**
         * Unlike initReportItems, CHECK_VIN gets a default ReportModel here, so no VIN is set.
         */
        fun initAdapter() = mutableMapOf<SolroVelItem, ReportModel>().apply {
                put(CHECK_VIN, ReportModel())
            }
    }
}
