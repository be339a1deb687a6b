/*
 * Carries the session_id to stop and the response_url under snake_case JSON names, and leaves out
 * either one when it is null. It has no country code or party id fields.
 */
package com.galrotix.openlib.ocpi.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Data
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class StopSession {

  @JsonProperty("session_id")
  private String sessionId;

  @JsonProperty("response_url")
  private String responseUrl;
}
