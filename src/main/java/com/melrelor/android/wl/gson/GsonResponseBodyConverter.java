/*
 * Decodes a response body in two passes. The first parses it as BaseResponse to read the server's
 * error flag, and the second parses the same text into the target type with the supplied adapter.
 * A flagged response becomes an ApiException with the reported status code and message instead of
 * a result.
 */
package com.melrelor.android.wl.gson;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.melrelor.android.wl.apierror.ApiException;
import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    return read(value);
  }

  public T read(ResponseBody responseBody) throws IOException {
    // The body is read into a String once so that both parses can reuse the text; the stream
    // itself can be consumed only once.
    String resresponseBody = responseBody.string();
    // Logs every full response body under the tag GSON.
    Log.d("GSON", resresponseBody);
    BaseResponse baseResponse = gson.fromJson(resresponseBody, BaseResponse.class);
    try {
      // responses flagged as errors by the server are turned into exceptions
      if (baseResponse.isError()) {
        throw new ApiException(baseResponse.getStatusCode(), baseResponse.getErrormessage());
      }

      return adapter.fromJson(resresponseBody);
    } finally {
      // Runs both after a successful parse and when the ApiException is thrown.
      responseBody.close();
    }
  }
}
