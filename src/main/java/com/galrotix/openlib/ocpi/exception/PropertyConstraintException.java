/*
 * Checked error a Validator throws when a value breaks a constraint.
 */
package com.galrotix.openlib.ocpi.exception;

public class PropertyConstraintException extends Exception {

  public PropertyConstraintException(String message) {
    super(message);
  }
}
