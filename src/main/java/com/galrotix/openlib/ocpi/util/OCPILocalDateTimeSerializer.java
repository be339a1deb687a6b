/*
 * Formats LocalDateTime values for OCPI JSON with second precision and a trailing Z.
 */
package com.galrotix.openlib.ocpi.util;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Writes a UTC LocalDateTime in OCPI's form, e.g. 2015-06-29T20:39:09Z.
 */
public class OCPILocalDateTimeSerializer extends StdSerializer<LocalDateTime> {

  /**
   * The Z is a literal, so the value is written as if it were already UTC. Fractional seconds are
   * dropped: 20:39:09.5 is written as 20:39:09Z.
   */
  private static final DateTimeFormatter OCPI_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

  public OCPILocalDateTimeSerializer() {
    super(LocalDateTime.class);
  }

  @Override
  public void serialize(LocalDateTime value, JsonGenerator gen, SerializerProvider provider) throws IOException {
    gen.writeString(OCPI_FORMAT.format(value));
  }
}
