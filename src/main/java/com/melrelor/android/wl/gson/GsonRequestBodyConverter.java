package com.melrelor.android.wl.gson;

import com.c.a.e;
import com.c.a.r;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.ab;
import okhttp3.v;

import retrofit2.Converter;

final class GsonRequestBodyConverter<T> implements Converter<T, ab> {
  /**
   * The body is always labelled as UTF-8 JSON, matching the charset the writer below uses.
   */
  private static final v MEDIA_TYPE = v.a("application/json; charset=UTF-8");
  private static final Charset charset = Charset.forName("UTF-8");
  private final e gson;
  private final r<T> adapter;

  GsonRequestBodyConverter(e gson, r<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public ab convert(T value) throws IOException {
    d.c_2 buffer = new d.c_2();
    OutputStreamWriter writer = new OutputStreamWriter(buffer.c(), charset);
    com.c.a.d.c_2 jsonWriter = gson.a(writer);
    adapter.a(jsonWriter, value);
    // This is closed before the buffer is read, so any output still held by the writers reaches
    // the buffer.
    jsonWriter.close();
    return ab.create(MEDIA_TYPE, buffer.q());
  }
}
