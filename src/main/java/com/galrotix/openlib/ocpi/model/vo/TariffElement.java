/*
 * Holds one tariff element's price components and optional restrictions, mapped to JSON with null
 * fields omitted.
 */
package com.galrotix.openlib.ocpi.model.vo;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
public class TariffElement {

  @NotNull(message = "Price components list cannot be empty.")
  @JsonProperty("price_components")
  private List<PriceComponent> priceComponents;

  private TariffRestrictions restrictions;

  /**
   * Leaves restrictions null, so the JSON omits it until the setter is called.
   */
  public TariffElement(List<PriceComponent> priceComponents) {
    this.priceComponents = priceComponents;
  }
}
