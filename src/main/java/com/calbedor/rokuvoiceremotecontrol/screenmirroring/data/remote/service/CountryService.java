/*
 * Retrofit interface whose one call sends a GET to json under the base URL and emits the parsed
 * Country.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.remote.service;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.Country;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CountryService {

    @GET("json")
    Observable<Country> getCountryObservable();

}
