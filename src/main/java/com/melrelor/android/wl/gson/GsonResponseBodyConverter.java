package com.melrelor.android.wl.gson;

import android.util.Log;

import com.c.a.e;
import com.c.a.r;
import com.melrelor.android.wl.apierror.ApiException;
import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

import java.io.IOException;

import okhttp3.ad;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ad, T> {
  private final e gson;
  private final r<T> adapter;

  GsonResponseBodyConverter(e gson, r<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public T convert(ad value) throws IOException {
    return read(value);
  }

  /**
   * The body string is read once and parsed twice: first as BaseResponse for the error flag, then
   * by the adapter into the target type.
   */
  public T read(ad responseBody) throws IOException {
    String resresponseBody = responseBody.string();
    Log.d("GSON", resresponseBody);
    BaseResponse baseResponse = gson.a(resresponseBody, BaseResponse.class);
    try {
      // responses flagged as errors by the server are turned into exceptions
      if (baseResponse.isError()) {
        // The server's status code and message travel in the exception, and subscribers receive it
        // through their error callbacks.
        throw new ApiException(baseResponse.getStatusCode(), baseResponse.getErrormessage());
      }

      return adapter.a(resresponseBody);
    } finally {
      // The body is closed on both the error path and the success path.
      responseBody.close();
    }
  }
}
