/*
 * Limits on when and how a tariff element applies, mapped to OCPI's snake_case JSON names. Ranges
 * of energy, current and power use BigDecimal, and durations use Integer. Any unset limit stays
 * null and is left out of written JSON.
 */
package com.galrotix.openlib.ocpi.model.vo;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;

@Data
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class TariffRestrictions {

  /**
   * Times and dates are kept as raw strings, and nothing in this class parses or checks their
   * format.
   */
  @JsonProperty("start_time")
  private String startTime;

  @JsonProperty("end_time")
  private String endTime;

  @JsonProperty("start_date")
  private String startDate;

  @JsonProperty("end_date")
  private String endDate;

  @JsonProperty("min_kwh")
  private BigDecimal minKwh;

  @JsonProperty("max_kwh")
  private BigDecimal maxKwh;

  @JsonProperty("min_current")
  private BigDecimal minCurrent;

  @JsonProperty("max_current")
  private BigDecimal maxCurrent;

  @JsonProperty("min_power")
  private BigDecimal minPower;

  @JsonProperty("max_power")
  private BigDecimal maxPower;

  @JsonProperty("min_duration")
  private Integer minDuration;

  @JsonProperty("max_duration")
  private Integer maxDuration;

  /**
   * Day names are plain strings rather than an enum, so any value is accepted when reading.
   */
  @JsonProperty("day_of_week")
  private List<String> dayOfWeek;

  private String reservation;
}
