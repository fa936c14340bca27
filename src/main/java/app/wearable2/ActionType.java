/*
 * Three action constants, each carrying the snake_case string getValue returns; for example,
 * CALL_GROUP gives "call_group".
 */
package app.wearable2;

public enum ActionType {
  CALL_VOLUNTEER("call_volunteer"),
  CALL_GROUP("call_group"),
  PLAY("play");

  private final String value;

  private final static kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  private ActionType(String s) {
    value = s;
  }

  public final String getValue() {
    return value;
  }
}
