/*
 * Lets an object report, as a boolean, whether it is valid.
 */
package com.galrotix.openlib.ocpi.validation;

public interface Validatable {

  boolean validate();
}
