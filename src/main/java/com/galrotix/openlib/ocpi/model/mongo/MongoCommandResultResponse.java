/*
 * Stores a command result as a MongoDB document in a collection named by the MongoCollectionMapper
 * bean. The unique index is on uid alone, so a second result with the same uid is rejected once
 * the index exists.
 */
package com.galrotix.openlib.ocpi.model.mongo;

import com.galrotix.openlib.ocpi.model.vo.CommandResultResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.mapping.Document;

@Document("#{@MongoCollectionMapper.getCommandResultResponseCollectionName()}")
@CompoundIndex(name = "unique_command_result_base", unique = true, def = "{'uid': 1}")
@SuperBuilder
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class MongoCommandResultResponse extends CommandResultResponse {
    /**
     * Separate from uid, which stays the business key.
     */
    private @Id
    String mongoId;
}
