/*
 * One planned SMS event, with its episode, kind, stage, recipients and headline inputs.
 */
package tk.gardetor.sms

data class SmsMessagePlan(
    val episodeKey: String,
    val kind: SmsEventKind,
    val stage: Int,
    val contacts: List<SmsContact>,
    val alertName: String = "",
    val elapsedMinutes: Int = 0
)
