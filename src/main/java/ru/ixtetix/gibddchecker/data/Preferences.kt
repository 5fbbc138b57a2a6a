/*
 * The app's stored settings as read-write properties. PreferencesHolder backs them with
 * LocalStorage over the application context.
 */
package ru.ixtetix.gibddchecker.data

interface Preferences {

    var useSubscription: Boolean

    /**
     * May be null; MyReportViewModel sends an empty string to the reports server in that case.
     */
    var uuid: String?

    var firstLaunch: Boolean

    var adFree: Boolean

    var osagoUrl: String

    var urlTO: String?

    var requestInterval: Long

    var promoPrice: Int

    var startAppCount: Int?

    fun addStartAppCount()

    fun isMaxStartAppCount(): Boolean

    var isShowPromoSet: Boolean

    var useSravniRuApi: Boolean

    var cookies: String?

    var mileageBalance: Int?

    var isNewApi: Boolean

    var lanmenoParam: String?

    var cacheTime: Long?

    var sslErrorConfirm: Boolean

    var isUpdateGosNumberData: Boolean

    var useHiddenDetailsForRateLocal: Boolean?

    var isNonPersonalizedAds: Boolean

    var isConsentExist: Boolean
}
