/*
 * Thin pass-through that hands out the CountryService Observable unchanged.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.repository;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.Country;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.remote.service.CountryService;

import io.reactivex.Observable;

public class CountryRepository {
    private CountryService service;

    /**
     * Leaves service null, so a later getCountryObservable call throws NullPointerException; use
     * the one-argument constructor or getInstance.
     */
    public CountryRepository() {
    }

    public CountryRepository(CountryService service) {
        this.service = service;
    }

    /**
     * Builds a new repository on each call instead of caching one.
     */
    public static CountryRepository getInstance(CountryService service) {
        return new CountryRepository(service);
    }

    public Observable<Country> getCountryObservable() {
        return service.getCountryObservable();
    }

}
