/*
 * Parses OCPI date-time strings into LocalDateTime without any time-zone conversion.
 */
package com.galrotix.openlib.ocpi.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;

/**
 * Reads an OCPI UTC date-time such as 2015-06-29T20:39:09Z, also without the Z and with
 * fractional seconds.
 */
public class OCPILocalDateTimeDeserializer extends StdDeserializer<LocalDateTime> {

  public OCPILocalDateTimeDeserializer() {
    super(LocalDateTime.class);
  }

  @Override
  public LocalDateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
    String text = parser.getValueAsString();
    try {
      // Only a final Z is removed before ISO parsing. 2015-06-29T20:39:09.000Z becomes ...09.000
      // and parses with a zero fraction, while an offset such as +01:00 remains in the text and
      // fails.
      return LocalDateTime.parse(text.endsWith("Z") ? text.substring(0, text.length() - 1) : text);
    } catch (DateTimeParseException e) {
      // Jackson reports the failure as an InvalidFormatException naming the text, for example
      // 29.06.2015.
      throw context.weirdStringException(text, LocalDateTime.class, e.getMessage());
    }
  }
}
