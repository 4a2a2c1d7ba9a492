/*
 * Result of one planning pass; the next check defaults to five minutes, or 300,000 ms.
 */
package tk.gardetor.sms

data class SmsPlan(
    val messages: List<SmsMessagePlan> = emptyList(),
    val activeEpisodes: Map<String, Long> = emptyMap(),
    val closedEpisodes: Set<String> = emptySet(),
    val nextCheckDelayMs: Long = 5L * 60_000L
)
