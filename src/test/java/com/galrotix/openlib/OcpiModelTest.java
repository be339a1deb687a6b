/*
 * Tests the OCPI model with the application's Jackson ObjectMapper and bean Validator. It covers
 * date-time writing and reading on StatusSchedule, null skipping on TariffElement, constraint
 * messages, and how Validator.safeValidate turns failures into false.
 */
package com.galrotix.openlib;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.InvalidFormatException;
import com.galrotix.openlib.ocpi.exception.PropertyConstraintException;
import com.galrotix.openlib.ocpi.model.enums.Status;
import com.galrotix.openlib.ocpi.model.vo.StatusSchedule;
import com.galrotix.openlib.ocpi.model.vo.TariffElement;
import com.galrotix.openlib.ocpi.validation.Validator;

import jakarta.validation.ConstraintViolation;

import java.time.LocalDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class OcpiModelTest {

    @Autowired
    ObjectMapper objectMapper;

    @Autowired
    jakarta.validation.Validator beanValidator;

    @Test
    void statusScheduleWritesAndReadsOcpiDateTimes() throws Exception {
        LocalDateTime begin = LocalDateTime.of(2015, 6, 29, 20, 39, 9);
        StatusSchedule schedule = new StatusSchedule(begin, begin.plusHours(1), Status.PLANNED);
        // JSON trees are compared, so key order does not matter. The end is one hour after the
        // begin, 21:39:09Z, and the status is written by name.
        assertThat(objectMapper.readTree(objectMapper.writeValueAsString(schedule))).isEqualTo(objectMapper.readTree(
                "{\"period_begin\":\"2015-06-29T20:39:09Z\",\"period_end\":\"2015-06-29T21:39:09Z\",\"status\":\"PLANNED\"}"));
        // Each accepted form, with Z, without Z and with a zero fraction, must yield the same
        // begin.
        for (String text : List.of("2015-06-29T20:39:09Z", "2015-06-29T20:39:09", "2015-06-29T20:39:09.000Z")) {
            assertThat(objectMapper.readValue("{\"period_begin\":\"" + text + "\"}", StatusSchedule.class).getPeriodBegin())
                    .isEqualTo(begin);
        }
        // A day-first date cannot be parsed and must come out as InvalidFormatException.
        assertThatThrownBy(() -> objectMapper.readValue("{\"period_begin\":\"29.06.2015\"}", StatusSchedule.class))
                .isInstanceOf(InvalidFormatException.class);
    }

    @Test
    void tariffElementLeavesOutNullRestrictions() throws Exception {
        // The null restrictions field is omitted, while the empty list is still written as [].
        assertThat(objectMapper.writeValueAsString(new TariffElement(List.of()))).isEqualTo("{\"price_components\":[]}");
    }

    @Test
    void beanValidationGivesAnnotatedMessages() {
        // A no-arg StatusSchedule fails only on begin and status, so period_end has no null
        // constraint.
        assertThat(beanValidator.validate(new StatusSchedule())).extracting(ConstraintViolation::getMessage)
                .containsExactlyInAnyOrder("Period begin cannot be null", "Status cannot be null");
        // A no-arg TariffElement yields exactly one message, from the price components check.
        assertThat(beanValidator.validate(new TariffElement())).extracting(ConstraintViolation::getMessage)
                .containsExactly("Price components list cannot be empty.");
    }

    @Test
    void safeValidateIsFalseWhenValidateThrows() {
        // The two-argument form delegates to the one-argument form, which rejects an empty string.
        Validator<String> notEmpty = new Validator<>() {
            @Override
            public void validate(String value, String fieldName) throws PropertyConstraintException {
                validate(value);
            }

            @Override
            public void validate(String value) throws PropertyConstraintException {
                if (value.isEmpty()) {
                    throw new PropertyConstraintException("empty");
                }
            }
        };
        assertThat(notEmpty.safeValidate("x")).isTrue();
        // An empty string throws PropertyConstraintException, which safeValidate reports as false.
        assertThat(notEmpty.safeValidate("")).isFalse();
        assertThat(notEmpty.safeValidate("x", "name")).isTrue();
        // A null value makes value.isEmpty() throw NullPointerException, and safeValidate still
        // returns false, so it covers runtime exceptions as well.
        assertThat(notEmpty.safeValidate(null, "name")).isFalse();
    }
}
