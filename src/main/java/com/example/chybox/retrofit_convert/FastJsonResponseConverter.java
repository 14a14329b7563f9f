/*
 * Turns a Retrofit response body into the service method's declared type, generic parameters
 * included.
 */
package com.example.chybox.retrofit_convert;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Retrofit converter that parses a JSON response body with fastjson into the declared type.
 */
public class FastJsonResponseConverter<T> implements Converter<ResponseBody, T> {
    private Type type;

    public FastJsonResponseConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // string() reads the whole body into memory; a parse failure propagates to the
            // caller's error path, and the finally block still closes the body.
            return JSON.parseObject(value.string(), type);
        } finally {
            value.close();
        }
    }
}
