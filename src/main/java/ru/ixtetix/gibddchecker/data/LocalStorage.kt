/*
 * Exposes app settings as Kotlin properties, each delegated to a typed delegate that stores JSON
 * strings in one private SharedPreferences file named sharedprefs. Reading a property parses its
 * entry or falls back to the default given here, and assigning writes it back. addStartAppCount
 * and isMaxStartAppCount build a capped launch counter on top of startAppCount.
 */
package ru.ixtetix.gibddchecker.data

import android.content.Context
import android.content.SharedPreferences

class LocalStorage(context: Context) : Preferences {
    /**
     * Declared before the delegated properties because their initializers read it; that read runs
     * the lazy block during construction, so the file is opened as soon as LocalStorage is
     * created.
     */
    private val sharedPrefs by lazy {
        context.getSharedPreferences("sharedprefs", Context.MODE_PRIVATE)
    }

    override var cookies: String? by CookiesDelegate(null, sharedPrefs, "cookies")
    override var firstLaunch: Boolean by FirstLaunchDelegate(true, sharedPrefs, "first_launch")
    override var uuid: String? by UuidDelegate(null, sharedPrefs, "uuid")
    override var useHiddenDetailsForRateLocal: Boolean? by UseHiddenDetailsForRateLocalDelegate(true, sharedPrefs, "useHiddenDetailsForRateLocal")
    override var startAppCount: Int? by StartAppCountDelegate(null, sharedPrefs, "startAppCount")
    override var cacheTime: Long? by CacheTimeDelegate(null, sharedPrefs, "cacheTime")
    override var adFree: Boolean by AdFreeDelegate(false, sharedPrefs, "adFree")
    override var isConsentExist: Boolean by IsConsentExistDelegate(false, sharedPrefs, "isConsentExist")
    override var isNonPersonalizedAds: Boolean by IsNonPersonalizedAdsDelegate(false, sharedPrefs, "isNonPersonalizedAds")
    override var mileageBalance: Int? by MileageBalanceDelegate(0, sharedPrefs, "mileageBalance")
    override var sslErrorConfirm: Boolean by SslErrorConfirmDelegate(false, sharedPrefs, "sslErrorConfirm")
    override var lanmenoParam: String? by LanmenoParamDelegate(null, sharedPrefs, "lanmenoParam")
    override var useSubscription: Boolean by UseSubscriptionDelegate(true, sharedPrefs, "useSubscription")
    override var urlTO: String? by UrlTODelegate(null, sharedPrefs, "urlTO")
    override var useSravniRuApi: Boolean by UseSravniRuApiDelegate(false, sharedPrefs, "useSravniRuApi")
    override var isNewApi: Boolean by IsNewApiDelegate(false, sharedPrefs, "is_new_api")
    override var requestInterval: Long by  RequestIntervalDelegate(0, sharedPrefs, "request_interval")
    override var isShowPromoSet: Boolean by  IsShowPromoSetDelegate(false, sharedPrefs, "show promo set")
    override var promoPrice: Int by  PromoPriceDelegate(0, sharedPrefs, "promo_price")
    override var osagoUrl: String by  OsagoUrlDelegate("https://insurance.example/osago", sharedPrefs, "osago_url")
    override var isUpdateGosNumberData: Boolean by  IsUpdateGosNumberDataDelegate(true, sharedPrefs, "is_update_gos_number_data")

    override fun addStartAppCount() {
        // Increments only while the stored count is below 11: a missing or unparsable entry counts
        // as 0 and becomes 1, 10 becomes 11, and 11 stays 11.
        if (startAppCountValue() < 11) startAppCount = startAppCountValue() + 1
    }

    /**
     * True once at least three launches are counted, for example after three addStartAppCount
     * calls starting from an empty entry.
     */
    override fun isMaxStartAppCount() = startAppCountValue() >= 3
    private fun startAppCountValue() = startAppCount ?: 0
}
