package com.galrotix.openlib.ocpi.model;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The values of an OCPI platform request: the tenant (XX_YYY) taken from its path.
 */
@Data
@AllArgsConstructor
public class PlatformRequestValues {

  private String tenant;
}
