package ru.ixtetix.gibddchecker.data;

/**
 * Getters that return boxed types (Integer, Long, Boolean) can hand back null, so callers should
 * check before unboxing.
 */
public interface Preferences {

    boolean getUseSubscription();

    void setUseSubscription(boolean useSubscription);

    String getUuid();

    void setUuid(String val);

    boolean getFirstLaunch();

    void setFirstLaunch(boolean val);

    boolean getAdFree();

    void setAdFree(boolean val);

    String getOsagoUrl();

    void setOsagoUrl(String val);

    String getUrlTO();

    void setUrlTO(String val);

    long getRequestInterval();

    void setRequestInterval(long val);

    int getPromoPrice();

    void setPromoPrice(int val);

    /**
     * Boxed return type, so this may be null; check before doing arithmetic on it.
     */
    Integer getStartAppCount();

    void setStartAppCount(Integer val);

    /**
     * Increments the launch count that isMaxStartAppCount compares against its limit.
     */
    void addStartAppCount();

    boolean isMaxStartAppCount();

    boolean isShowPromoSet();

    void setShowPromoSet(boolean val);

    boolean getUseSravniRuApi();

    void setUseSravniRuApi(boolean val);

    String getCookies();

    void setCookies(String cookies);

    Integer getMileageBalance();

    void setMileageBalance(Integer val);

    boolean isNewApi();

    void setNewApi(boolean val);

    String getLanmenoParam();

    void setLanmenoParam(String val);

    /**
     * May be null; unboxing without a check throws NullPointerException.
     */
    Long getCacheTime();

    void setCacheTime(Long val);

    boolean getSslErrorConfirm();

    void setSslErrorConfirm(boolean val);

    boolean isUpdateGosNumberData();

    void setUpdateGosNumberData(boolean val);

    /**
     * A three-state value: true, false, or null.
     */
    Boolean getUseHiddenDetailsForRateLocal();

    void setUseHiddenDetailsForRateLocal(Boolean val);

    boolean isNonPersonalizedAds();

    void setNonPersonalizedAds(boolean val);

    boolean isConsentExist();

    void setConsentExist(boolean val);
}
