/*
 * Serves as the Spring Boot context for the library tests. Its beans point Mongo at an in-memory
 * server, and a small controller echoes the resolved tenant for PlatformHeadersResolverTest.
 */
package com.galrotix.openlib;

import com.galrotix.openlib.ocpi.annotation.PlatformRequest;
import com.galrotix.openlib.ocpi.model.PlatformRequestValues;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The library joined as a caller's app joins it, with an in-memory MongoDB server on a random loopback port.
 */
@SpringBootApplication(scanBasePackages = "com.galrotix.openlib")
public class TestApplication {

    /**
     * shutdown runs when the context closes and releases the bound port.
     */
    @Bean(destroyMethod = "shutdown")
    MongoServer mongoServer() {
        return new MongoServer(new MemoryBackend());
    }

    @Bean
    MongoClient mongoClient(MongoServer mongoServer) {
        // Binding happens here, and because this MongoClient bean exists Spring Boot skips its
        // default client, so MongoTemplate uses the in-memory server.
        return MongoClients.create(mongoServer.bindAndGetConnectionString());
    }

    @RestController
    static class TenantController {

        /**
         * The second path has no tenant variable and leads to the missing-tenant case.
         */
        @GetMapping({"/{tenant}/tenant", "/tenant"})
        String tenant(@PlatformRequest PlatformRequestValues values) {
            return values.getTenant();
        }

        @GetMapping("/optional")
        String optional(@PlatformRequest(required = false) PlatformRequestValues values) {
            // String.valueOf prints a null tenant as null.
            return String.valueOf(values.getTenant());
        }
    }
}
