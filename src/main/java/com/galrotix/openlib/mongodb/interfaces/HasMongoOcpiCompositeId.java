package com.galrotix.openlib.mongodb.interfaces;

/**
 * A stored OCPI object that exposes the OCPI id of its composite key.
 */
public interface HasMongoOcpiCompositeId {

    String getOcpiId();
}
