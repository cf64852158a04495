package gson.converter;

import i.i.d.v;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import o.c0;
import o.e0;

import s.f_2;
import s.s_2;

/**
 * A converter factory which uses Gson to {@linkplain GsonResponseBodyConverter read} and
 * {@linkplain GsonRequestBodyConverter write} JSON.
 * <p/>
 * This converter assumes that Gson can handle all types.
 */
public final class GsonConverterFactory extends f_2.a {
  /**
   * Rejecting null here makes a missing instance fail when the factory is built rather than at the
   * first conversion.
   */
  public static GsonConverterFactory create(i.i.d.f_2 gson) {
    if (gson == null) throw new NullPointerException("gson == null");
    return new GsonConverterFactory(gson);
  }

  private final i.i.d.f_2 gson;

  private GsonConverterFactory(i.i.d.f_2 gson) {
    this.gson = gson;
  }

  /**
   * Annotations and retrofit are not consulted, so every type gets its adapter from the same gson
   * instance.
   */
  @Override public f_2<e0, ?> a(Type type,
      Annotation[] annotations, s_2 retrofit) {
    v<?> adapter = gson.a(i.i.d.z.a.a(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  /**
   * Same lookup as the response side; request annotations do not change the adapter chosen.
   */
  @Override public f_2<?, c0> a(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, s_2 retrofit) {
    v<?> adapter = gson.a(i.i.d.z.a.a(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }
}
