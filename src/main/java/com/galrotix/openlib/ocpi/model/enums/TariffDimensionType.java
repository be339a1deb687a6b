package com.galrotix.openlib.ocpi.model.enums;

/**
 * What a tariff price component is charged for.
 */
public enum TariffDimensionType {
  ENERGY,
  FLAT,
  PARKING_TIME,
  TIME
}
