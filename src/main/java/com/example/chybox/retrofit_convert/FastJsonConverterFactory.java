/*
 * Plugs fastjson into Retrofit: every response body is parsed by FastJsonResponseConverter and
 * every request body is written by FastJsonRequestConverter, both keyed on the declared Java type.
 */
package com.example.chybox.retrofit_convert;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit的fastjson转换：应答体解析成接口声明的类型，请求体序列化成JSON
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Never returns null, so Retrofit stops here for every type and any converter factory
        // added after this one is not consulted.
        return new FastJsonResponseConverter<>(type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new FastJsonRequestConverter<>(type);
    }
}
