/*
 * Converts a value to JSON: the adapter writes it through a writer that gson wraps around a UTF-8
 * stream into buffer, and the buffered result is returned with the JSON media type.
 */
package gson.converter;

import i.i.d.v;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import o.c0;
import o.x;

import s.f_2;

final class GsonRequestBodyConverter<T> implements f_2<T, c0> {
  private static final x MEDIA_TYPE = x.b("application/json; charset=UTF-8");
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  private final i.i.d.f_2 gson;
  private final v<T> adapter;

  GsonRequestBodyConverter(i.i.d.f_2 gson, v<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public c0 a(T value) throws IOException {
    p.f_2 buffer = new p.f_2();
    // UTF-8 here must match the charset declared in MEDIA_TYPE.
    Writer writer = new OutputStreamWriter(buffer.d(), UTF_8);
    i.i.d.a0.c jsonWriter = gson.a(writer);
    adapter.a(jsonWriter, value);
    jsonWriter.close();
    return c0.a(MEDIA_TYPE, buffer.e());
  }
}
