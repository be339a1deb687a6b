package com.galrotix.openlib.ocpi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates that a method provides a composite ID pattern that includes only path parameters
 * for PATCH operations (e.g., ["country_code","party_id","location_id"])
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface OcpiPatchCompositeId {
}
