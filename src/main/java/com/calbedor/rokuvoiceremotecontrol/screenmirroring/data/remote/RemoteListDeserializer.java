/*
 * Parses a JSON array into the list type T with a fresh Gson so the registered adapter is not
 * re-entered; a non-array element makes getAsJsonArray throw IllegalStateException.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.remote;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RemoteListDeserializer<T> implements JsonDeserializer<T> {
    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return new Gson().fromJson(json.getAsJsonArray(), typeOfT);
    }
}
