/*
 * Stores an OCPI CDR as a MongoDB document. The collection name is read at runtime from the
 * MongoCollectionMapper bean. The database key sits in its own field, and getOcpiId exposes the
 * inherited OCPI id.
 */
package com.galrotix.openlib.ocpi.model.mongo;

import com.galrotix.openlib.mongodb.interfaces.HasMongoOcpiCompositeId;
import com.galrotix.openlib.ocpi.model.CDR;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.mapping.Document;

@Document("#{@MongoCollectionMapper.getCdrCollectionName()}")
@CompoundIndex(name = "unique_cdr_base", unique = true, def = "{'countryCode': 1, 'partyId': 1, 'id': 1}")
@SuperBuilder
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class MongoCDR extends CDR implements HasMongoOcpiCompositeId {
    /**
     * Holds MongoDB's _id, which is separate from the id field that the unique
     * countryCode/partyId/id index covers.
     */
    private @Id String mongoId;

    @Override
    public String getOcpiId() {
        return this.getId();
    }
}
