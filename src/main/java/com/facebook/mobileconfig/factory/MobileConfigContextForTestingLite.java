/*
 * Setters that assign a boolean, long, double or string value to a parameter selected by its long
 * index.
 */
package com.facebook.mobileconfig.factory;

public interface MobileConfigContextForTestingLite {

  void setBoolean(long paramIndex, boolean paramValue);

  void setLong(long paramIndex, long paramValue);

  void setDouble(long paramIndex, double paramValue);

  void setString(long paramIndex, String paramValue);
}
