/*
 * Unchecked error for a tenant that the PlatformRequestValidator refuses or fails on.
 */
package com.galrotix.openlib.ocpi.exception;

public class PlatformPartyNotRegistered extends RuntimeException {

  public PlatformPartyNotRegistered(String tenant) {
    super(String.format("Platform party '%s' is not registered", tenant));
  }
}
