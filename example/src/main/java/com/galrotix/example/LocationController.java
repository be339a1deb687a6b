/*
 * Lets a tenant save and fetch its OCPI locations in MongoDB. Each handler receives the tenant
 * that @PlatformRequest resolves from the path and splits it into country code and party id. Those
 * two values and the path id form the location's key.
 */
package com.galrotix.example;

import static org.springframework.data.mongodb.core.query.Criteria.where;
import static org.springframework.data.mongodb.core.query.Query.query;

import com.galrotix.openlib.ocpi.annotation.PlatformRequest;
import com.galrotix.openlib.ocpi.model.PlatformRequestValues;
import com.galrotix.openlib.ocpi.model.mongo.MongoLocation;

import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stores and reads a tenant's locations; the tenant XX_YYY gives their country_code XX and party_id YYY.
 */
@RestController
public class LocationController {

    private final MongoTemplate mongoTemplate;

    public LocationController(MongoTemplate mongoTemplate) {
        this.mongoTemplate = mongoTemplate;
    }

    @PutMapping("/{tenant}/locations/{id}")
    public MongoLocation put(@PlatformRequest PlatformRequestValues values, @PathVariable String id,
                             @RequestBody MongoLocation location) {
        // The tenant is cut by position, not at the underscore: DE_ABC gives DE from indexes 0 and
        // 1, and ABC from index 3 on.
        location.setCountryCode(values.getTenant().substring(0, 2));
        location.setPartyId(values.getTenant().substring(3));
        location.setId(id);
        // insert does not replace, so a second PUT with the same tenant and id raises
        // DuplicateKeyException under the unique key that MongoDocumentsTest checks.
        return mongoTemplate.insert(location);
    }

    @GetMapping("/{tenant}/locations/{id}")
    public ResponseEntity<MongoLocation> get(@PlatformRequest PlatformRequestValues values, @PathVariable String id) {
        String tenant = values.getTenant();
        Query query = query(where("countryCode").is(tenant.substring(0, 2)).and("partyId").is(tenant.substring(3)).and("id").is(id));
        // findOne gives null when no document matches all three fields, and ofNullable turns that
        // into an empty 404 response.
        return ResponseEntity.ofNullable(mongoTemplate.findOne(query, MongoLocation.class));
    }
}
