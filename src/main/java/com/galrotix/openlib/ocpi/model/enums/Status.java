/*
 * EVSE states, which Jackson reads and writes by constant name, for example PLANNED.
 */
package com.galrotix.openlib.ocpi.model.enums;

/**
 * OCPI EVSE status.
 */
public enum Status {
  AVAILABLE,
  BLOCKED,
  CHARGING,
  INOPERATIVE,
  OUTOFORDER,
  PLANNED,
  REMOVED,
  RESERVED,
  UNKNOWN
}
