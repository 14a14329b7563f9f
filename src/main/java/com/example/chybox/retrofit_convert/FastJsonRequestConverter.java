/*
 * Serialises each outgoing Retrofit body value with fastjson's toJSONBytes and wraps the bytes in
 * a RequestBody labelled application/json with UTF-8, using one static MediaType.
 */
package com.example.chybox.retrofit_convert;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class FastJsonRequestConverter<T> implements Converter<T, RequestBody> {
    private Type type;
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public FastJsonRequestConverter(Type type) {
        this.type = type;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        byte[] json = JSON.toJSONBytes(value);
        return RequestBody.create(MEDIA_TYPE, json);
    }
}
