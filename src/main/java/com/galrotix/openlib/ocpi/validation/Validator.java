/*
 * Subclasses provide throwing validate methods, with or without a field name, and each
 * safeValidate wraps one into a boolean result.
 */
package com.galrotix.openlib.ocpi.validation;

import com.galrotix.openlib.ocpi.exception.PropertyConstraintException;

public abstract class Validator<T> {

  public abstract void validate(T value, String fieldName) throws PropertyConstraintException;

  public abstract void validate(T value) throws PropertyConstraintException;

  /**
   * Catches any Exception, not only PropertyConstraintException, so a runtime error from validate
   * also yields false instead of propagating.
   */
  public boolean safeValidate(T value, String fieldName) {
    boolean returnValue = true;
    try {
      validate(value, fieldName);
    } catch (Exception ex) {
      returnValue = false;
    }

    return returnValue;
  }

  public boolean safeValidate(T value) {
    boolean returnValue = true;
    try {
      validate(value);
    } catch (Exception ex) {
      returnValue = false;
    }

    return returnValue;
  }
}
