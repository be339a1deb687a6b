/*
 * Takes the PlatformHeadersResolver bean through its constructor, so startup fails if no such bean
 * is found. It then hands that resolver to Spring MVC, which consults it for handler parameters it
 * does not otherwise know how to fill.
 */
package com.galrotix.openlib.ocpi.annotation.processor;

import java.util.List;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Registers the PlatformHeadersResolver with Spring MVC so @PlatformRequest parameters resolve.
 */
@Configuration
public class PlatformHeadersResolverConfiguration implements WebMvcConfigurer {

    private final PlatformHeadersResolver platformHeadersResolver;

    public PlatformHeadersResolverConfiguration(final PlatformHeadersResolver platformHeadersResolver) {
        this.platformHeadersResolver = platformHeadersResolver;
    }

    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> resolvers) {
        resolvers.add(platformHeadersResolver);
    }
}
