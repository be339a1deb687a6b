/*
 * Starts a Spring Boot app that scans the library package beside its own, so the library's
 * argument resolver and Mongo mappings apply here, and supplies the tenant validator.
 */
package com.galrotix.example;

import com.galrotix.openlib.ocpi.validation.PlatformRequestValidator;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication(scanBasePackages = {"com.galrotix.openlib", "com.galrotix.example"})
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /**
     * Accepts the tenants listed in example.tenants.
     */
    @Bean
    PlatformRequestValidator tenantValidator(@Value("${example.tenants}") List<String> tenants) {
        // List.contains matches whole strings exactly, so a request tenant must equal a configured
        // entry in case and spacing.
        return tenants::contains;
    }
}
