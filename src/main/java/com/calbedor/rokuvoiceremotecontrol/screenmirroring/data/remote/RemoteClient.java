package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.remote;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.Country;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.remote.service.CountryService;

import f.h.f.f_2;
import f.h.f.g_2;
import f.h.f.z.a;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RemoteClient {
    /**
     * Builds a fresh Retrofit and OkHttpClient on every call. Paths declared in CountryService
     * resolve against this base URL.
     */
    private Retrofit createCountryRetrofit() {
        return new Retrofit.Builder()
                .baseUrl("http://ip-api.com/")
                .addConverterFactory(GsonConverterFactory.create(gsonCountryDeserializer()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(provideOkHttpClient())
                .build();
    }

    /**
     * Returns a new client on every call; nothing is cached or shared between callers.
     */
    public static RemoteClient getInstance() {
        return new RemoteClient();
    }

    /**
     * Builds the converter used by the country Retrofit: one handler for a single Country and one
     * for a List of Country.
     */
    private f_2 gsonCountryDeserializer() {
        g_2 gsonBuilder = new g_2();
        gsonBuilder.c(new a<Country>() {
        }.getType(), new RemoteDeserializer<Country>());
        gsonBuilder.c(new a<List<Country>>() {
        }.getType(), new RemoteListDeserializer<List<Country>>());

        gsonBuilder.d();
        return gsonBuilder.b();
    }

    private OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .build();
    }

    /**
     * Each call builds a new Retrofit, so services from separate calls share no HTTP client.
     */
    public CountryService getCountryService() {
        return createCountryRetrofit().create(CountryService.class);
    }
}
