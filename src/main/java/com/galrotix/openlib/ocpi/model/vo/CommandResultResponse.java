/*
 * A command result identified only by uid. Lombok gives accessors and an extendable builder, and a
 * null uid is left out of JSON.
 */
package com.galrotix.openlib.ocpi.model.vo;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Data
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class CommandResultResponse {

  private String uid;
}
