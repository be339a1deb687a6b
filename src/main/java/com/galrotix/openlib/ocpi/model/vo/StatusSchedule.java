/*
 * Holds one scheduled status period for JSON exchange. Both time fields pass through the OCPI
 * date-time serializer and deserializer. Because of the NON_NULL rule, null fields such as a
 * missing end time are left out of the output.
 */
package com.galrotix.openlib.ocpi.model.vo;

import com.galrotix.openlib.ocpi.model.enums.Status;
import com.galrotix.openlib.ocpi.util.OCPILocalDateTimeDeserializer;
import com.galrotix.openlib.ocpi.util.OCPILocalDateTimeSerializer;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(Include.NON_NULL)
public class StatusSchedule {

  /**
   * Required, but the constraint is only checked when a bean validator is run on the object.
   */
  @JsonProperty("period_begin")
  @NotNull(message = "Period begin cannot be null")
  @JsonDeserialize(using = OCPILocalDateTimeDeserializer.class)
  @JsonSerialize(using = OCPILocalDateTimeSerializer.class)
  private LocalDateTime periodBegin;

  /**
   * Optional; when it is null, period_end is dropped from the JSON.
   */
  @JsonProperty("period_end")
  @JsonDeserialize(using = OCPILocalDateTimeDeserializer.class)
  @JsonSerialize(using = OCPILocalDateTimeSerializer.class)
  private LocalDateTime periodEnd;

  /**
   * Has no JsonProperty, so the JSON key is the field name, status.
   */
  @NotNull(message = "Status cannot be null")
  private Status status;
}
