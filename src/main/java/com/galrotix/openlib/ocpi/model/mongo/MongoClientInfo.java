/*
 * Stores client information for a party as a MongoDB document. Unlike the id-keyed entities, it is
 * unique per countryCode, partyId and role, so one party can hold one record for each role.
 */
package com.galrotix.openlib.ocpi.model.mongo;

import com.galrotix.openlib.ocpi.model.ClientInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.mapping.Document;

@Document("#{@MongoCollectionMapper.getHubClientInfoCollectionName()}")
@CompoundIndex(name = "unique_client_info", unique = true, def = "{'countryCode': 1, 'partyId': 1, 'role': 1}")
@SuperBuilder
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class MongoClientInfo extends ClientInfo {
    /**
     * Database key only; equals and hashCode also compare the inherited fields.
     */
    private @Id String mongoId;
}
