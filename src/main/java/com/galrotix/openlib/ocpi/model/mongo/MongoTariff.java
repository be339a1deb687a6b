/*
 * Stores a tariff as a MongoDB document in a collection named by the MongoCollectionMapper bean.
 * It is unique per countryCode, partyId and OCPI id, and getOcpiId returns that inherited id.
 */
package com.galrotix.openlib.ocpi.model.mongo;

import com.galrotix.openlib.mongodb.interfaces.HasMongoOcpiCompositeId;
import com.galrotix.openlib.ocpi.model.Tariff;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.mapping.Document;

@Document("#{@MongoCollectionMapper.getTariffCollectionName()}")
@CompoundIndex(name = "unique_tariff_base", unique = true, def = "{'countryCode': 1, 'partyId': 1, 'id': 1}")
@SuperBuilder
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class MongoTariff extends Tariff implements HasMongoOcpiCompositeId {
    private @Id String mongoId;

    @Override
    public String getOcpiId() {
        // Same id that forms the third key of the unique index.
        return this.getId();
    }
}
