package com.galrotix.openlib.ocpi.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a PlatformRequestValues parameter whose tenant is taken from the named path variable.
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PlatformRequest {

  String tenantPath() default "tenant";

  boolean required() default true;
}
