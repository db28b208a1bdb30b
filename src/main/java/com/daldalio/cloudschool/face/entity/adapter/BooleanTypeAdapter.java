/*
 * Gson adapter that reads loosely typed JSON into a Boolean. Real booleans pass through, numbers
 * are true unless zero, strings go through toBoolean, and JSON null stays null. Writing emits a
 * plain boolean or null.
 */
package com.daldalio.cloudschool.face.entity.adapter;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        switch (peek) {
            case BOOLEAN:
                return in.nextBoolean();
            case NUMBER:
                // nextInt throws on fractional or out-of-int-range numbers such as 1.5, while 2 or
                // -1 both give true.
                return !(in.nextInt() == 0);
            case STRING:
                return toBoolean(in.nextString());
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + peek);
        }
    }

    public static boolean toBoolean(String value) {
        // Null or empty gives false. After that, only "0" and any case of "false" give false, so
        // "yes" or "abc" give true.
        return !TextUtils.isEmpty(value) && (value.equalsIgnoreCase("true") || (!value.equals("0") && !value.equalsIgnoreCase("false")));
    }
}
