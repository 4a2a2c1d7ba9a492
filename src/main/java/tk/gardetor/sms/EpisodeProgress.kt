/*
 * Immutable episode record: open time, sends, last send, highest notified stage.
 */
package tk.gardetor.sms

data class EpisodeProgress(
    val openedAtMs: Long,
    val sends: Int = 0,
    val lastSentAtMs: Long = 0L,
    val maxStageNotified: Int = -1,
)
