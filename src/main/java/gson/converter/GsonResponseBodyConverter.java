/*
 * Reads one JSON value from a response body through the adapter and returns it, failing with m_2
 * when anything follows that value.
 */
package gson.converter;

import i.i.d.m_2;
import i.i.d.v;

import java.io.IOException;

import o.e0;

import s.f_2;

final class GsonResponseBodyConverter<T> implements f_2<e0, T> {
  private final i.i.d.f_2 gson;
  private final v<T> adapter;

  GsonResponseBodyConverter(i.i.d.f_2 gson, v<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T a(e0 value) throws IOException {
    i.i.d.a0.a jsonReader = gson.a(value.a());
    try {
      T result = adapter.a(jsonReader);
      // Peeking after the read catches any extra token, such as a second top-level value.
      if (jsonReader.p() != i.i.d.a0.b.END_DOCUMENT) {
        throw new m_2("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // The body is closed on success and on every exception.
      value.close();
    }
  }
}
