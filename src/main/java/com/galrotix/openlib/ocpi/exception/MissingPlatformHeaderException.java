/*
 * Unchecked error whose message reads Missing <kind> '<name>', for absent tenants.
 */
package com.galrotix.openlib.ocpi.exception;

public class MissingPlatformHeaderException extends RuntimeException {

  public MissingPlatformHeaderException(String name, String kind) {
    super(String.format("Missing %s '%s'", kind, name));
  }
}
