package com.github.dalvarix.combinatoradix.utils;

/**
 * A interface that expresses a function with which return value is either true
 * or false.
 *
 * @param <T> A type of value that can be applied to a predicate.
 */
public interface Predicate<T> {
  /**
   * A predicate to be used to filter not-null objects.
   */
  Predicate NOT_NULL = new Predicate() {
    // Raw type, so it can be used with any element type; rejects only null.
    public boolean test(Object object) {
      return object != null;
    }
  };

  /**
   * Apply an argument and return a boolean value you want.
   *
   * @param object An argument to be supplied to this predicate.
   * @return true or false.
   */
  boolean test(T object);
}
