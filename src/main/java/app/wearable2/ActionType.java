package app.wearable2;

public enum ActionType {
  /**
   * Each constant carries a fixed snake_case string returned by getValue.
   */
  CALL_VOLUNTEER("call_volunteer"),
  CALL_GROUP("call_group"),
  PLAY("play");

  private final String value;

  private final static lo.a_2 ENTRIES = lo.b_2.a(values());

  private ActionType(String s) {
    value = s;
  }

  public final String getValue() {
    return value;
  }
}
