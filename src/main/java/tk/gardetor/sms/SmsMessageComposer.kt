/*
 * Builds the text of outgoing SMS alerts. compose and composeTest each pick a headline and a
 * rendered body, then hand both to assemble. assemble adds the subject-name prefix, joins the
 * parts and enforces the length cap. The headline for a planned event is chosen from the plan's
 * kind, and for some kinds filled with the plan's alert name and minute counts. The object keeps
 * no mutable state, so no call order is needed.
 */
package tk.gardetor.sms

import android.content.Context
import tk.gardetor.OutboundApi
import tk.gardetor.R
import unnamed.GlucoseReading
import unnamed.OutboundRecipient
import unnamed.AlertType
import unnamed.StringUtils

object SmsMessageComposer {

    /**
     * The cap counts the trailing ellipsis, so a truncated message ends up exactly this long.
     */
    private const val MAX_LENGTH = 300

    // Event headline followed by the recipient's template rendered against the
    // given reading; the template part is left out when there is no reading.
    internal fun compose(context: Context, contact: OutboundRecipient, policy: SmsPolicy, plan: SmsMessagePlan, reading: GlucoseReading?): String {
        val headline = headline(context, policy, plan)
        // A null reading becomes an empty body, which assemble treats as blank and leaves out.
        val template = reading?.let { OutboundApi.renderMessage(contact.template, it, contact) }.orEmpty()
        return assemble(policy, headline, template)
    }

    fun composeTest(context: Context, contact: OutboundRecipient, policy: SmsPolicy): String {
        val headline = context.getString(R.string.sms_headline_test)
        // Unlike compose, a missing reading falls back to a fixed test body, so a test SMS still
        // carries a second line.
        val template = currentReading()?.let { OutboundApi.renderMessage(contact.template, it, contact) }
            ?: context.getString(R.string.telegram_test_template)
        return assemble(policy, headline, template)
    }

    internal fun currentReading(): GlucoseReading? {
        return OutboundApi.currentReadingOrNull()
    }

    fun alertName(context: Context, alertId: Int): String {
        val alerts = AlertType.byId(alertId) ?: return ""
        // An unknown id gives an empty name; a failing resource lookup falls back to the enum
        // constant's name.
        return runCatching { context.getString(alerts.labelRes) }.getOrDefault(alerts.name)
    }

    // Prefixes the subject name, appends the rendered template and caps the length.
    private fun assemble(policy: SmsPolicy, headline: String, template: String): String {
        val prefix = StringUtils.trim(policy.subjectName).toString()
        // A blank or whitespace-only subject name leaves the bare headline with no "name: "
        // prefix.
        var message = if (prefix.isEmpty()) headline else "$prefix: $headline"
        if (!StringUtils.isBlank(template)) {
            message += "\n$template"
        }
        if (message.length > MAX_LENGTH) {
            // The cut is one short of the cap so the appended "…" brings the total back to the
            // cap.
            message = StringUtils.take(MAX_LENGTH - 1, message) + "…"
        }
        return message
    }

    private fun headline(context: Context, policy: SmsPolicy, plan: SmsMessagePlan): String {
        return when (plan.kind) {
            SmsEventKind.CRITICAL -> {
                // Only the exact key "critical:high" gets the high headline; any other critical
                // key reads as low.
                if (plan.episodeKey == "critical:high") {
                    context.getString(R.string.sms_headline_high_alert)
                } else {
                    context.getString(R.string.sms_headline_low_alert)
                }
            }
            SmsEventKind.ALARM_UNACKED -> context.getString(
                R.string.sms_headline_alarm_unacked,
                plan.alertName,
                plan.elapsedMinutes
            )
            SmsEventKind.NO_DATA -> context.getString(
                R.string.sms_headline_no_data,
                policy.noDataMinutes + plan.elapsedMinutes
            )
            SmsEventKind.ALL_CLEAR -> context.getString(R.string.sms_headline_all_clear)
            SmsEventKind.RELAY -> context.getString(R.string.sms_headline_relay)
        }
    }
}
