/*
 * Parses one object of type T from JSON that arrives either as a bare object or wrapped in an
 * array.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.remote;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RemoteDeserializer<T> implements JsonDeserializer<T> {
    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // An array response is unwrapped to its first element
        if (json instanceof JsonArray) {
            // A plain Gson without the registered adapters parses typeOfT so the call does not
            // re-enter this deserializer; an empty array makes get(0) throw
            // IndexOutOfBoundsException.
            return new Gson().fromJson(json.getAsJsonArray().get(0).getAsJsonObject(), typeOfT);
        } else {
            return new Gson().fromJson(json.getAsJsonObject(), typeOfT);
        }
    }
}
