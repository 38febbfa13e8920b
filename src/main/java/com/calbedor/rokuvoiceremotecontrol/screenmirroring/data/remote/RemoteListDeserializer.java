package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.remote;

import f.h.f.f_2;
import f.h.f.j_2;
import f.h.f.k_2;
import f.h.f.l_2;
import f.h.f.p;

import java.lang.reflect.Type;

/**
 * Parses the JSON as an array into the requested list type, using a fresh parser rather than the
 * passed context.
 */
public class RemoteListDeserializer<T> implements k_2<T> {
    @Override
    public T deserialize(l_2 json, Type typeOfT, j_2 context) throws p {
        return new f_2().f(json.c(), typeOfT);
    }
}
