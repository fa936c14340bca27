/*
 * One logged call event, with Gson field names for its serialized form.
 */
package app.calllog

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName as c_2

data class CallLogItem(
    @c_2("timestamp") val timestamp: DateTime,
    @c_2("title") val title: String,
    @c_2("extra") val extra: Any?
)
