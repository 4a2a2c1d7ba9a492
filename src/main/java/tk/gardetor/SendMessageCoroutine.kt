/*
 * Suspends until sender.send() returns; its result is discarded.
 */
package tk.gardetor

suspend fun SendMessageCoroutine(sender: MessageSender) {
    sender.send()
}
