package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity;

/**
 * The country lookup's answer (GET {base}/json): the caller's country, read by Gson.
 */
public class Country {
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
