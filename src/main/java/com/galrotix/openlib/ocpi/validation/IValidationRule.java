/*
 * Checks one string value and reports failure by throwing PropertyConstraintException.
 */
package com.galrotix.openlib.ocpi.validation;

import com.galrotix.openlib.ocpi.exception.PropertyConstraintException;

public interface IValidationRule {
  void validate(String val) throws PropertyConstraintException;
}
