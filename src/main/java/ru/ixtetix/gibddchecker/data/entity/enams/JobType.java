/*
 * Names each job kind and pairs it with a fixed lowercase text id, read back through getId().
 */
package ru.ixtetix.gibddchecker.data.entity.enams;

public enum JobType {
    EAISTO("eaisto"),
    GOS_NUMBER_EAISTO("gosnumber_eaisto"),
    MILEAGE("mileage"),
    RECALL("recall"),
    PHOTOS("photos"),
    PHOTOS_GOS_NUMBER("photos_vin_gosnumber"),

    ARBITR("arbitr"),
    TAXI("taxi"),
    SERVICE_CAPTCHA("service_captcha"),
    AUCTION("auction"),
    LEASING("leasing"),
    DECODER("decoder"),
    GOS_NUMBER("gosnumbers"),

    COMPLECTATION("complectation"),
    CUSTOMS("customs"),
    GOS_NUMBER_RSA("gosnumber_rsa"),
    SERVICE_WITHOUT_CAPTCHA("service_without_captcha"),
    OSAGO("osago");


    /**
     * Text ids differ from the constant names in places: PHOTOS_GOS_NUMBER maps to
     * "photos_vin_gosnumber" and GOS_NUMBER maps to "gosnumbers".
     */
    private final String id;

    JobType(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
