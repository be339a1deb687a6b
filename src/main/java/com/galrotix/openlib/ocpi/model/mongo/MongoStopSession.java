/*
 * Stores a stop-session request as a MongoDB document. Uniqueness is on sessionId plus
 * responseUrl, so the same session may be stored again when its response URL differs.
 */
package com.galrotix.openlib.ocpi.model.mongo;

import com.galrotix.openlib.ocpi.model.StopSession;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.mapping.Document;

@Document("#{@MongoCollectionMapper.getStopSessionCollectionName()}")
@CompoundIndex(name = "unique_base_stop_session", unique = true, def = "{'sessionId': 1, 'responseUrl': 1}")
@SuperBuilder
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class MongoStopSession extends StopSession {
    /**
     * Database key, distinct from sessionId, which is not unique on its own here.
     */
    private @Id String mongoId;
}
