/*
 * Callback that receives a call log event together with an untyped payload.
 */
package app.calllog;

public interface CallLogListener {
    void onEvent(CallLogEvent event, Object data);
}
