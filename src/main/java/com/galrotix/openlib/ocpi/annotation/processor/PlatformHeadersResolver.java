package com.galrotix.openlib.ocpi.annotation.processor;

import com.galrotix.openlib.ocpi.annotation.PlatformRequest;
import com.galrotix.openlib.ocpi.exception.MissingPlatformHeaderException;
import com.galrotix.openlib.ocpi.exception.PlatformPartyNotRegistered;
import com.galrotix.openlib.ocpi.model.PlatformRequestValues;
import com.galrotix.openlib.ocpi.validation.PlatformRequestValidator;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Map;
import java.util.regex.Pattern;

import org.springframework.context.ApplicationContext;
import org.springframework.core.MethodParameter;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;
import org.springframework.web.servlet.HandlerMapping;

/**
 * Resolver for OCPI platform headers.
 * Supports path-based multi-tenant requests where the tenant identifier
 * is extracted from a URL path variable.
 */
@Component
public class PlatformHeadersResolver implements HandlerMethodArgumentResolver {

    private final ApplicationContext applicationContext;

    /**
     * Pattern for validating tenant identifiers.
     * Format: XX_YYY where XX is country code (2 letters) and YYY is organization identifier (3 letters)
     */
    private static final Pattern TENANT_PATTERN = Pattern.compile("^[A-Z]{2}_[A-Z]{3}$");

    /**
     * Creates a new PlatformHeadersResolver.
     */
    public PlatformHeadersResolver(final ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public boolean supportsParameter(@NonNull MethodParameter parameter) {
        // Both the annotation and an assignable parameter type are required, so resolveArgument
        // only sees annotated PlatformRequestValues parameters.
        return parameter.hasParameterAnnotation(PlatformRequest.class) &&
                PlatformRequestValues.class.isAssignableFrom(parameter.getParameterType());
    }

    @Override
    public Object resolveArgument(@NonNull MethodParameter parameter,
                                  @Nullable ModelAndViewContainer mavContainer,
                                  @NonNull NativeWebRequest webRequest,
                                  @Nullable WebDataBinderFactory binderFactory) {

        final PlatformRequest annotation = parameter.getParameterAnnotation(PlatformRequest.class);
        if (annotation == null) {
            return null;
        }

        final HttpServletRequest request = webRequest.getNativeRequest(HttpServletRequest.class);
        // Non-servlet requests resolve to null without any tenant checks.
        if (request == null) {
            return null;
        }

        // Extract tenant from path variable
        //noinspection unchecked
        final Map<String, String> pathVariables = (Map<String, String>) request.getAttribute(HandlerMapping.URI_TEMPLATE_VARIABLES_ATTRIBUTE);
        // The map is filled by Spring MVC's handler mapping. A missing map or a missing key both
        // yield a null tenant.
        final String tenant = pathVariables != null ? pathVariables.get(annotation.tenantPath()) : null;

        // Validate required tenant parameter
        if (annotation.required() && tenant == null) {
            throw new MissingPlatformHeaderException(annotation.tenantPath(), "tenant");
        }

        // Only validate if tenant is provided
        if (tenant != null) {
            // Validate tenant format
            validateTenantFormat(tenant);

            // Validate platform request using the first available PlatformRequestValidator implementation
            validatePlatformRequest(tenant);
        }

        // When the tenant is optional and absent, the values object is built with a null tenant
        // rather than skipped.
        return new PlatformRequestValues(tenant);
    }

    /**
     * Validates that the tenant identifier matches the XX_YYY format.
     */
    private void validateTenantFormat(String tenant) {
        // matches() tests the whole string, so "DE_ABC" passes while "de_abc", "DE_ABCD" and "
        // DE_ABC" are rejected with IllegalArgumentException.
        if (!TENANT_PATTERN.matcher(tenant).matches()) {
            throw new IllegalArgumentException(
                    String.format("Invalid tenant format: '%s'. Expected format: XX_YYY (e.g., DE_ABC)", tenant));
        }
    }

    /**
     * Validates the platform request using the first available PlatformRequestValidator bean.
     */
    private void validatePlatformRequest(String tenant) {
        try {
            // Get the first available PlatformRequestValidator bean
            String[] beanNames = applicationContext.getBeanNamesForType(PlatformRequestValidator.class);
            // With no validator bean, the check is skipped. With several, only the first name
            // returned by the context is used.
            if (beanNames.length > 0) {
                PlatformRequestValidator validator = applicationContext.getBean(beanNames[0], PlatformRequestValidator.class);
                if (!validator.validatePlatformRequest(tenant)) {
                    throw new PlatformPartyNotRegistered(tenant);
                }
            }
            // If no validator is available, validation passes by default
        } catch (Exception e) {
            // The throw above for a rejected tenant is caught by this same block, so it is passed
            // on unchanged here. Any other exception, such as a bean lookup failure or a throw
            // from the validator, is reported as the same not-registered error for this tenant.
            if (e instanceof PlatformPartyNotRegistered) {
                throw (PlatformPartyNotRegistered) e;
            }
            // If there's an issue with validation, default to failing safely
            throw new PlatformPartyNotRegistered(tenant);
        }
    }
}
