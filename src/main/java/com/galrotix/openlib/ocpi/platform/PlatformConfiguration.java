/*
 * Supplies the platform URL, OCPI role and version, and whether curl commands are logged.
 */
package com.galrotix.openlib.ocpi.platform;

import com.galrotix.openlib.ocpi.model.enums.Role;
import com.galrotix.openlib.ocpi.model.enums.VersionNumber;

public interface PlatformConfiguration {

  String getPlatformUrl();

  Role getOcpiRole();

  VersionNumber getOcpiVersion();

  boolean isToLogCurlCommands();
}
