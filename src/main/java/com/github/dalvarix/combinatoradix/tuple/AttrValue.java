package com.github.dalvarix.combinatoradix.tuple;

/**
 * A class representing a <code>(attr, value)</code> pair.
 *
 * @param <T> A type of attribute
 * @param <U> A type of value
 */
public class AttrValue<T, U> {
  private final T attr;
  private final U value;

  public AttrValue(T attr, U value) {
    this.attr = attr;
    this.value = value;
  }

  public T attr() {
    return this.attr;
  }

  public U value() {
    return this.value;
  }

  @Override
  public int hashCode() {
    // Null attr or value adds 0, so it stays consistent with equals, which treats two nulls as
    // equal; swapping attr and value gives the same hash.
    return (this.attr == null ? 0 : this.attr.hashCode())
        + (this.value != null ? this.value.hashCode() : 0);
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object obj) {
    boolean ret = false;
    if (obj instanceof AttrValue) {
      // The unchecked cast is harmless because the fields are compared only through Object.equals.
      AttrValue<T, U> that = (AttrValue<T, U>) obj;
      if (equals(this.attr, that.attr) && equals(this.value, that.value)) {
        ret = true;
      }
    }
    return ret;
  }

  @Override
  public String toString() {
    return "(" + attr + "," + value + ")";
  }

  /**
   * Returns true when {@code a} is equal to {@code b}.
   *
   * @param a An object to be tested.
   * @param b An object to be compared.
   * @return {@code true} when {@code a} is equal to {@code b}.
   */
  static boolean equals(Object a, Object b) {
    // Null equals only null; otherwise a's own equals decides.
    return (a == null) ? (b == null) : a.equals(b);
  }
}
