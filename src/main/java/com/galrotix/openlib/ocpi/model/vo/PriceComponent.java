/*
 * One priced dimension of a tariff, with BigDecimal price and VAT so decimal amounts stay exact.
 * It has setters but no builder, and an unset field such as step_size is omitted from JSON.
 */
package com.galrotix.openlib.ocpi.model.vo;

import com.galrotix.openlib.ocpi.model.enums.TariffDimensionType;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

@Data
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class PriceComponent {

  private TariffDimensionType type;

  private BigDecimal price;

  private BigDecimal vat;

  @JsonProperty("step_size")
  private Integer stepSize;
}
