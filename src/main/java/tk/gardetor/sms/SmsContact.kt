/*
 * Holds an SMS contact and converts it to and from JSON, cleaning the number, label and stage when
 * reading. decode reads each field with a default and replaces a blank id with a random UUID. It
 * then runs sanitized, which keeps only the digits of the number plus an optional leading plus.
 * That step also trims the label and caps it at 24 characters, and clamps stage to 0..2.
 */
package tk.gardetor.sms

import java.util.UUID
import org.json.JSONObject

data class SmsContact(
    val number: String,
    val label: String = "",
    val stage: Int = 0,
    val relay: Boolean = false,
    val enabled: Boolean = true,
    val id: String = UUID.randomUUID().toString(),
) {
    /**
     * A blank or whitespace-only label falls back to the raw number.
     */
    fun displayName(): String = label.trim().ifBlank { number }

    fun normalizedStage(): Int = stage.coerceIn(0, 2)

    // relay, enabled and id are kept as they are
    fun sanitized(): SmsContact = copy(
        number = normalizeNumber(number),
        label = label.trim().take(24),
        stage = normalizedStage(),
    )

    companion object {
        fun encode(contact: SmsContact): JSONObject = JSONObject()
            .put("id", contact.id)
            .put("number", contact.number)
            .put("label", contact.label)
            .put("stage", contact.normalizedStage())
            .put("relay", contact.relay)
            .put("enabled", contact.enabled)

        fun decode(json: JSONObject): SmsContact = SmsContact(
            number = json.optString("number", ""),
            label = json.optString("label", ""),
            stage = json.optInt("stage", 0),
            relay = json.optBoolean("relay", false),
            enabled = json.optBoolean("enabled", true),
            id = json.optString("id", "").ifBlank { UUID.randomUUID().toString() },
        ).sanitized()

        fun isPlausibleNumber(input: String): Boolean {
            val normalized = normalizeNumber(input)
            val digitCount = normalized.count { it.isDigit() }
            // For example, "12-34" normalizes to 4 digits and fails.
            return digitCount in 5..15
        }

        fun normalizeNumber(input: String): String {
            val trimmed = input.trim()
            val plus = trimmed.startsWith("+")
            val digits = buildString {
                for (ch in trimmed) if (ch.isDigit()) append(ch)
            }
            // Input with no digits, even a lone "+", becomes empty.
            return if (digits.isEmpty()) "" else if (plus) "+$digits" else digits
        }
    }
}
