/*
 * Describes a client party by country_code, party_id and a Role, which Jackson writes by constant
 * name, such as CPO. Lombok adds accessors and an extendable builder, and null fields are skipped.
 */
package com.galrotix.openlib.ocpi.model;

import com.galrotix.openlib.ocpi.model.enums.Role;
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
public class ClientInfo {

  @JsonProperty("country_code")
  private String countryCode;

  @JsonProperty("party_id")
  private String partyId;

  private Role role;
}
