package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.remote.service;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.Country;

import h.c.p;

import retrofit2.http.GET;

public interface CountryService {

    @GET("json")
    p<Country> getCountryObservable();

}
