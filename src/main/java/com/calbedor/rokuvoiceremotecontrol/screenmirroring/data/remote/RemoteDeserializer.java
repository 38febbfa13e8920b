package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.remote;

import f.h.f.f_2;
import f.h.f.i_2;
import f.h.f.j_2;
import f.h.f.k_2;
import f.h.f.l_2;
import f.h.f.p;

import java.lang.reflect.Type;

/**
 * Single-object counterpart to RemoteListDeserializer; the element is parsed with a fresh parser,
 * not the passed context.
 */
public class RemoteDeserializer<T> implements k_2<T> {
    @Override
    public T deserialize(l_2 json, Type typeOfT, j_2 context) throws p {
        // An array response is unwrapped to its first element
        if (json instanceof i_2) {
            return new f_2().f(json.c().v(0).d(), typeOfT);
        } else {
            return new f_2().f(json.d(), typeOfT);
        }
    }
}
