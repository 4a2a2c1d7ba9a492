/*
 * Immutable record of an alert's id, name, fire and acknowledgement times.
 */
package tk.gardetor.sms

data class ArmedAlarm(
    val alertId: Int,
    val alertName: String,
    val firedAtMs: Long,
    val acknowledgedAtMs: Long = 0L,
)
