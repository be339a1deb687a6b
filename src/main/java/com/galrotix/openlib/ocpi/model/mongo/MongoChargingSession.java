/*
 * Stores a charging session as a MongoDB document keyed by its own _id. A unique index keeps one
 * session per countryCode, partyId and OCPI id, and getOcpiId returns that inherited id.
 */
package com.galrotix.openlib.ocpi.model.mongo;

import com.galrotix.openlib.mongodb.interfaces.HasMongoOcpiCompositeId;
import com.galrotix.openlib.ocpi.model.ChargingSession;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The SpEL expression calls a bean named MongoCollectionMapper, so that bean must exist before
 * this entity is mapped.
 */
@Document("#{@MongoCollectionMapper.getChargingSessionCollectionName()}")
@CompoundIndex(name = "unique_charging_session_base", unique = true, def = "{'countryCode': 1, 'partyId': 1, 'id': 1}")
@SuperBuilder
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class MongoChargingSession extends ChargingSession implements HasMongoOcpiCompositeId {
    /**
     * Mongo's own key; two sessions with equal OCPI ids but different parties are separate
     * documents.
     */
    private @Id String mongoId;

    @Override
    public String getOcpiId() {
        return this.getId();
    }
}
