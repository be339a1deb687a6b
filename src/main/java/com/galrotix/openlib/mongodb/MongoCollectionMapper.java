/*
 * Returns a fixed collection name for each stored OCPI document type. MongoDocumentsTest inserts
 * one of each type and reads it back from the name returned here, so changing a name changes where
 * those documents are written and read.
 */
package com.galrotix.openlib.mongodb;

import org.springframework.stereotype.Component;

/**
 * Names the collections of the Mongo* documents; their @Document expressions call it by bean name.
 */
@Component("MongoCollectionMapper")
public class MongoCollectionMapper {

    public String getCdrCollectionName() {
        return "cdrs";
    }

    public String getChargingSessionCollectionName() {
        return "charging_sessions";
    }

    /**
     * MongoDocumentsTest reads MongoClientInfo documents back from this collection.
     */
    public String getHubClientInfoCollectionName() {
        return "hub_client_infos";
    }

    public String getCommandResultResponseCollectionName() {
        return "command_result_responses";
    }

    public String getLocationCollectionName() {
        return "locations";
    }

    public String getStopSessionCollectionName() {
        return "stop_sessions";
    }

    public String getTariffCollectionName() {
        return "tariffs";
    }

    public String getTokenCollectionName() {
        return "tokens";
    }
}
