/*
 * Declared oldest first, so ordinal order matches version order, with V2_1_1 after V2_1.
 */
package com.galrotix.openlib.ocpi.model.enums;

/**
 * OCPI versions.
 */
public enum VersionNumber {
  V2_0,
  V2_1,
  V2_1_1,
  V2_2,
  V2_2_1
}
