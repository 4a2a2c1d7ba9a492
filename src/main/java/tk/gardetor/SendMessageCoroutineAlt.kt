/*
 * Has the same body as SendMessageCoroutine: suspends on sender.send().
 */
package tk.gardetor

suspend fun SendMessageCoroutineAlt(sender: MessageSender) {
    sender.send()
}
