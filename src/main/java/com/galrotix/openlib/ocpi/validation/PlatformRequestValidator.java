/*
 * Decides from a tenant string whether a platform request passes.
 */
package com.galrotix.openlib.ocpi.validation;

public interface PlatformRequestValidator {
  boolean validatePlatformRequest(String tenant);
}
