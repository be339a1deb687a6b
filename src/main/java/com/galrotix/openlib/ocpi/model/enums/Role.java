package com.galrotix.openlib.ocpi.model.enums;

/**
 * OCPI party roles.
 */
public enum Role {
  CPO,
  EMSP,
  HUB,
  NAP,
  NSP,
  OTHER,
  SCSP
}
