/*
 * Stores a token as a MongoDB document. Tokens are keyed by uid rather than id, so both the unique
 * index and getOcpiId use the inherited uid together with countryCode and partyId.
 */
package com.galrotix.openlib.ocpi.model.mongo;

import com.galrotix.openlib.mongodb.interfaces.HasMongoOcpiCompositeId;
import com.galrotix.openlib.ocpi.model.Token;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.mapping.Document;

@Document("#{@MongoCollectionMapper.getTokenCollectionName()}")
@CompoundIndex(name = "unique_token_base", unique = true, def = "{'countryCode': 1, 'partyId': 1, 'uid': 1}")
@SuperBuilder
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class MongoToken extends Token implements HasMongoOcpiCompositeId {
    /**
     * Mongo's _id, independent of the token uid.
     */
    private @Id String mongoId;

    @Override
    public String getOcpiId() {
        // Returns uid, not id, so callers of getOcpiId get the field that the unique index
        // actually covers.
        return this.getUid();
    }
}
