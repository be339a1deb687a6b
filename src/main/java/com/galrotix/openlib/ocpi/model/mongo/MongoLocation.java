/*
 * Stores a location as a MongoDB document. A unique index allows one location per countryCode,
 * partyId and OCPI id, and getOcpiId reports that id without touching the Mongo key.
 */
package com.galrotix.openlib.ocpi.model.mongo;

import com.galrotix.openlib.mongodb.interfaces.HasMongoOcpiCompositeId;
import com.galrotix.openlib.ocpi.model.Location;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.mapping.Document;

@Document("#{@MongoCollectionMapper.getLocationCollectionName()}")
@CompoundIndex(name = "unique_location", unique = true, def = "{'countryCode': 1, 'partyId': 1, 'id': 1}")
@SuperBuilder
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class MongoLocation extends Location implements HasMongoOcpiCompositeId {
    /**
     * Mongo-assigned or caller-set _id, independent of the inherited OCPI id.
     */
    private @Id String mongoId;

    @Override
    public String getOcpiId() {
        // Returns the inherited id, the same field the unique index uses.
        return this.getId();
    }
}
