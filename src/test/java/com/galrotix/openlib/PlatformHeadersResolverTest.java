/*
 * Calls TestApplication's tenant endpoints through MockMvc to check how @PlatformRequest resolves
 * the tenant path variable. The outer tests run with no PlatformRequestValidator bean. The nested
 * class runs in a context where a Mockito mock fills that role.
 */
package com.galrotix.openlib;

import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.Mockito.when;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.galrotix.openlib.ocpi.exception.MissingPlatformHeaderException;
import com.galrotix.openlib.ocpi.exception.PlatformPartyNotRegistered;
import com.galrotix.openlib.ocpi.validation.PlatformRequestValidator;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.bean.override.mockito.MockitoBean;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class PlatformHeadersResolverTest {

    @Autowired
    MockMvc mockMvc;

    @Test
    void resolvesTenantWithoutValidatorBean() throws Exception {
        // No validator bean exists here, so DE_ABC is accepted and echoed.
        mockMvc.perform(get("/DE_ABC/tenant")).andExpect(content().string("DE_ABC"));
    }

    @Test
    void optionalAbsentTenantIsNull() throws Exception {
        // With required = false and no tenant in the path, the handler still receives values whose
        // tenant is null.
        mockMvc.perform(get("/optional")).andExpect(content().string("null"));
    }

    @Test
    void rejectsMissingAndMalformedTenants() {
        // MockMvc rethrows handler errors wrapped, so each check looks at the cause. /tenant
        // matches the handler's second path, which has no tenant variable.
        assertThatThrownBy(() -> mockMvc.perform(get("/tenant")))
                .hasCauseInstanceOf(MissingPlatformHeaderException.class);
        // Lowercase letters and a four-letter party id are both refused as malformed.
        assertThatThrownBy(() -> mockMvc.perform(get("/de_abc/tenant")))
                .hasCauseInstanceOf(IllegalArgumentException.class);
        assertThatThrownBy(() -> mockMvc.perform(get("/DE_ABCD/tenant")))
                .hasCauseInstanceOf(IllegalArgumentException.class);
    }

    @Nested
    class WithValidatorBean {

        /**
         * Replacing the bean gives the nested class its own context, in which the resolver
         * consults the mock.
         */
        @MockitoBean
        PlatformRequestValidator validator;

        @Autowired
        MockMvc validatedMockMvc;

        @Test
        void tenantMustBeAcceptedByValidator() throws Exception {
            when(validator.validatePlatformRequest("DE_ABC")).thenReturn(true);
            validatedMockMvc.perform(get("/DE_ABC/tenant")).andExpect(content().string("DE_ABC"));
            // Restubbing the same argument replaces the earlier answer.
            when(validator.validatePlatformRequest("DE_ABC")).thenReturn(false);
            assertThatThrownBy(() -> validatedMockMvc.perform(get("/DE_ABC/tenant")))
                    .hasCauseInstanceOf(PlatformPartyNotRegistered.class);
            // A validator that throws also ends as PlatformPartyNotRegistered, so the
            // IllegalStateException does not reach the caller as the cause.
            when(validator.validatePlatformRequest("DE_ABC")).thenThrow(new IllegalStateException());
            assertThatThrownBy(() -> validatedMockMvc.perform(get("/DE_ABC/tenant")))
                    .hasCauseInstanceOf(PlatformPartyNotRegistered.class);
        }
    }
}
