/*
 * Static helpers for integer unit type codes: parsing from text, mapping codes to class names,
 * display names and params map file postfixes, and comparing codes. The switch-based methods
 * accept 0 to 4 and 6 to 8 and throw IllegalArgumentException for 5 or anything else. Codes 0, 1
 * and 2 form one group in getParamsMapUnitType and ifUnitTypeMatch.
 */
package com.facebook.mobileconfig.specifier;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MobileConfigUnitTypeUtil {

  public static int fromString(String arg) {
    int result;
    try {
      result = Integer.parseInt(arg);
      return result;
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("Invalid MobileConfigUnitType : " + arg);
    }
  }

  public static int getParamsMapUnitType(int unitType) {
    // Codes 0, 1 and 2, and any negative code, share the params map of code 1; 2 gives 1 while 4
    // stays 4.
    return unitType < 3 ? 1 : unitType;
  }

  private static String getUnitTypeClassBaseName(int unitType) {
    switch (unitType) {
      case 0:
        return "NullValue";
      case 1:
        return "Sessionless";
      case 2:
        return "UserId";
      case 3:
        return "PageId";
      case 4:
        return "ActingAccountId";
      case 6:
        return "Group";
      case 7:
        return "FamilyDeviceId";
      case 8:
        return "FrlId";
      default:
        throw new IllegalArgumentException(String.format("%d is not a MobileConfigUnitType", Integer.valueOf(unitType)));
    }
  }

  public static String getUnitTypeClassName(int unitType) {
    return "MCUnitType." + getUnitTypeClassBaseName(unitType);
  }

  public static boolean ifUnitTypeMatch(int parsedUnitType1, int parsedUnitType2) {
    // Only when either code exceeds 2 must they be equal: (0, 2) matches, (3, 3) matches, (2, 3)
    // does not.
    if (parsedUnitType1 > 2 || parsedUnitType2 > 2) {
      return parsedUnitType1 == parsedUnitType2;
    }
    return true;
  }

  public static boolean isSessionless(int unitType) {
    return unitType == 1;
  }

  public static String toParamsMapFileNamePostfix(int unitType) {
    switch (unitType) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 6:
      case 7:
      case 8:
        return "";
      case 4:
        // Code 4 is the only one with a non-empty file name postfix.
        return "_kMobileConfigAdminId";
      default:
        throw new IllegalArgumentException(String.format("%d is not a MobileConfigUnitType", Integer.valueOf(unitType)));
    }
  }

  public static String toString(int unitType) {
    switch (unitType) {
      case 0:
        return "NULL_VALUE";
      case 1:
        return "SESSIONLESS";
      case 2:
        return "SESSIONBASED";
      case 3:
        return "PAGEID";
      case 4:
        return "ADMINID";
      case 6:
        return "GROUP";
      case 7:
        return "FAMILY_DEVICE_ID";
      case 8:
        return "FRLID";
      default:
        throw new IllegalArgumentException(String.format("%d is not a MobileConfigUnitType", Integer.valueOf(unitType)));
    }
  }
}
