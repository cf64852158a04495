/*
 * Gives a typed view over one OsList. The realm, the list and the element class are fixed at
 * construction, and subclasses supply reading, value checking and non-null writes. Each public
 * write first passes the value to c(Object), then sends null to overridable defaults that call the
 * OsList and any other value to the subclass.
 */
package io.realm;

import io.realm.internal.OsList;

abstract class x0<T> {

  final OsList b;
  final BaseRealm a;
  final Class<T> c;

  x0(BaseRealm realm, OsList osList, Class<T> clazz) {
    this.a = realm;
    this.c = clazz;
    this.b = osList;
  }

  public abstract T a(int index);

  public final void a(int index, Object value) {
    c(value);
    if (value == null) {
      b(index);
    } else {
      b(index, value);
    }
  }

  /**
   * Checks the value, then stores it at the index.
   *
   * @return the element that was at the index before.
   */
  public final T c(int index, Object value) {
    c(value);
    // The old element is read before the write so that it can be returned.
    T previous = a(index);
    if (value == null) {
      d(index);
    } else {
      d(index, value);
    }
    return previous;
  }

  final void c(int index) {
    b.f(index);
  }

  protected abstract void c(Object value);

  protected abstract void b(int index, Object value);

  protected abstract void d(int index, Object value);

  protected void b(int index) {
    b.e(index);
  }

  protected void d(int index) {
    b.g(index);
  }

  public final void a(Object value) {
    c(value);
    if (value == null) {
      d();
    } else {
      b(value);
    }
  }

  protected abstract void b(Object value);

  private void d() {
    b.a();
  }

  public final boolean a() {
    return b.b();
  }

  /**
   * Returns the native element count, capped at {@link Integer#MAX_VALUE}.
   */
  public final int c() {
    // A count of 3,000,000,000 exceeds int range and comes back as 2,147,483,647.
    long elementsCount = b.d();
    return (elementsCount < Integer.MAX_VALUE) ? (int) elementsCount : Integer.MAX_VALUE;
  }

  final void b() {
    b.c();
  }
}
