/*
 * Builds a Retrofit-backed CountryService for a country lookup endpoint. Each getCountryService
 * call creates a new Retrofit with three parts. A lenient Gson sends Country through
 * RemoteDeserializer and List<Country> through RemoteListDeserializer. An RxJava2 call adapter
 * makes calls return Observables. An OkHttp client logs full request and response bodies.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.remote;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.Country;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.remote.service.CountryService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RemoteClient {
    private Retrofit createCountryRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("country.lookup.url", "http://ip-api.com/"))
                .addConverterFactory(GsonConverterFactory.create(gsonCountryDeserializer()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(provideOkHttpClient())
                .build();
    }

    public static RemoteClient getInstance() {
        // Each call returns a fresh instance, and instances share no state.
        return new RemoteClient();
    }

    private Gson gsonCountryDeserializer() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(new TypeToken<Country>() {
        }.getType(), new RemoteDeserializer<Country>());
        gsonBuilder.registerTypeAdapter(new TypeToken<List<Country>>() {
        }.getType(), new RemoteListDeserializer<List<Country>>());

        gsonBuilder.setLenient();
        return gsonBuilder.create();
    }

    private OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .build();
    }

    public CountryService getCountryService() {
        return createCountryRetrofit().create(CountryService.class);
    }
}
