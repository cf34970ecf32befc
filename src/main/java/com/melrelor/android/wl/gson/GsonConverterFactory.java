package com.melrelor.android.wl.gson;

import com.c.a.e;
import com.c.a.r;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ab;
import okhttp3.ad;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * This is a Retrofit converter factory that wires in the local request and response converters.
 * Every response body therefore goes through the server error check.
 */
public final class GsonConverterFactory extends Converter.Factory {

  public static GsonConverterFactory create() {
    return create(new e());
  }

  public static GsonConverterFactory create(e gson) {
    return new GsonConverterFactory(gson);
  }

  private final e gson;

  private GsonConverterFactory(e gson) {
    // A null is rejected here, at construction, so it cannot surface later in the middle of a
    // request.
    if (gson == null) throw new NullPointerException("gson == null");
    this.gson = gson;
  }

  @Override
  public Converter<ad, ?> responseBodyConverter(Type type,
                                                Annotation[] annotations,
                                                Retrofit retrofit) {
    // An adapter is looked up for the requested type on each call.
    r<?> adapter = gson.a(com.c.a.c.a_2.a(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter<?, ab> requestBodyConverter(Type type,
                                               Annotation[] parameterAnnotations,
                                               Annotation[] methodAnnotations,
                                               Retrofit retrofit) {
    r<?> adapter = gson.a(com.c.a.c.a_2.a(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }
}
