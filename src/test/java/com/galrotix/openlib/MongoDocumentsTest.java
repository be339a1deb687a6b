/*
 * Checks the Mongo document mappings against TestApplication's in-memory server. Each document
 * type must land in the collection that MongoCollectionMapper names. Locations must carry a unique
 * key over country code, party id and id, and a token's OCPI id must be its uid. Stored documents
 * stay between tests, so each test uses its own ids.
 */
package com.galrotix.openlib;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.galrotix.openlib.mongodb.MongoCollectionMapper;
import com.galrotix.openlib.ocpi.model.enums.Role;
import com.galrotix.openlib.ocpi.model.mongo.MongoCDR;
import com.galrotix.openlib.ocpi.model.mongo.MongoChargingSession;
import com.galrotix.openlib.ocpi.model.mongo.MongoClientInfo;
import com.galrotix.openlib.ocpi.model.mongo.MongoCommandResultResponse;
import com.galrotix.openlib.ocpi.model.mongo.MongoLocation;
import com.galrotix.openlib.ocpi.model.mongo.MongoStopSession;
import com.galrotix.openlib.ocpi.model.mongo.MongoTariff;
import com.galrotix.openlib.ocpi.model.mongo.MongoToken;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.data.mongodb.core.MongoTemplate;

@SpringBootTest
class MongoDocumentsTest {

    @Autowired
    MongoTemplate mongoTemplate;

    @Autowired
    MongoCollectionMapper mapper;

    @Test
    void storesEachDocumentInItsMappedCollection() {
        // Map.of fixes no iteration order and throws on equal keys, so each entry must work on its
        // own and each document must differ.
        Map.of(
                MongoCDR.builder().id("C1").build(), mapper.getCdrCollectionName(),
                MongoChargingSession.builder().id("S1").build(), mapper.getChargingSessionCollectionName(),
                MongoClientInfo.builder().role(Role.CPO).build(), mapper.getHubClientInfoCollectionName(),
                MongoCommandResultResponse.builder().uid("R1").build(), mapper.getCommandResultResponseCollectionName(),
                MongoLocation.builder().id("L1").build(), mapper.getLocationCollectionName(),
                MongoStopSession.builder().sessionId("S1").build(), mapper.getStopSessionCollectionName(),
                MongoTariff.builder().id("T1").build(), mapper.getTariffCollectionName(),
                MongoToken.builder().uid("U1").build(), mapper.getTokenCollectionName()
        ).forEach((document, collection) -> {
            mongoTemplate.insert(document);
            // findAll reads the named collection directly, so the check fails if a type is stored
            // elsewhere. contains also needs the read-back object to equal the inserted one.
            assertThat(mongoTemplate.findAll(Object.class, collection)).contains(document);
        });
    }

    @Test
    void refusesSecondDocumentWithSameUniqueKey() {
        // A second insert with the same DE, ABC and L2 must raise DuplicateKeyException, which
        // requires a unique index over those three fields.
        mongoTemplate.insert(MongoLocation.builder().countryCode("DE").partyId("ABC").id("L2").build());
        assertThatThrownBy(() -> mongoTemplate.insert(
                MongoLocation.builder().countryCode("DE").partyId("ABC").id("L2").build()))
                .isInstanceOf(DuplicateKeyException.class);
    }

    @Test
    void tokenOcpiIdIsItsUid() {
        assertThat(MongoToken.builder().uid("U2").build().getOcpiId()).isEqualTo("U2");
    }
}
