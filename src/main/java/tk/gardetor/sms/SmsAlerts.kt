package tk.gardetor.sms

import android.content.Context
import android.os.SystemClock
import android.telephony.SmsManager
import org.json.JSONArray
import tk.gardetor.Applic
import tk.gardetor.OutboundApi
import tk.gardetor.OutboundApiSettings
import unnamed.AlertType
import unnamed.Logger
import unnamed.NamedThreadFactory
import unnamed.OutboundRecipient
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The SMS alerts: each alarm that SmsWatchdog holds armed opens an episode that escalates by stage:
 * a very low or very high alarm (critical) goes to the stage-0 contacts at once, any other alarm
 * once it is unacknowledged for STAGE_MINUTES; each further STAGE_MINUTES reach the next stage's
 * contacts while the alarm stays unacknowledged. A resolved alarm sends the all clear to the
 * contacts its episode reached. No reading for the policy's noDataMinutes sends the no-data message
 * to every contact, once until readings come back (then the all clear). The text is
 * SmsMessageComposer's, rendered with the template of the outbound destination of channel "sms"
 * (blank without one). Contacts and policy are kept in the
 * app's preferences ("sms_contacts", "sms_subject_name", "sms_no_data_minutes").
 */
object SmsAlerts {
    private const val TAG = "SmsAlerts"
    const val STAGE_MINUTES = 5

    private val executor = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(5))
    private val episodes = LinkedHashMap<String, EpisodeProgress>()
    private var nextCheck: ScheduledFuture<*>? = null

    private fun prefs(context: Context) = context.getSharedPreferences("tk.gardetor_preferences", 0)

    @JvmStatic
    fun contacts(context: Context): List<SmsContact> {
        val json = JSONArray(prefs(context).getString("sms_contacts", "[]"))
        return (0 until json.length()).map { SmsContact.decode(json.getJSONObject(it)) }
    }

    @JvmStatic
    fun policy(context: Context) = SmsPolicy(prefs(context).getString("sms_subject_name", "") ?: "", prefs(context).getInt("sms_no_data_minutes", 30))

    /** Stores the contacts (a contact without a plausible number is left out) and the policy. */
    @JvmStatic
    fun save(context: Context, policy: SmsPolicy, contacts: List<SmsContact>) {
        val json = JSONArray()
        contacts.filter { SmsContact.isPlausibleNumber(it.number) }.forEach { json.put(SmsContact.encode(it.sanitized())) }
        prefs(context).edit().putString("sms_contacts", json.toString()).putString("sms_subject_name", policy.subjectName)
            .putInt("sms_no_data_minutes", policy.noDataMinutes).apply()
    }

    private const val NO_DATA_KEY = "nodata"
    private val noDataCheck = Runnable { check() }
    /** When the newest reading came (SystemClock.elapsedRealtime), 0 before one came. */
    @Volatile private var lastReadingAt = 0L

    /**
     * A new reading: checks now (readings back close the no-data episode), and again once the
     * policy's minutes pass without another reading (on the main thread's handler).
     */
    @JvmStatic
    fun onReading(context: Context) {
        lastReadingAt = SystemClock.elapsedRealtime()
        Applic.handler.removeCallbacks(noDataCheck)
        Applic.handler.postDelayed(noDataCheck, policy(context).noDataMinutes * 60_000L)
        check()
    }

    /** Plans and sends on the watchdog's thread, now. */
    @JvmStatic
    fun check() {
        executor.execute(checkTask)
    }

    private val checkTask = unnamed.TaskRunnable2(unnamed.ColorList { planAndSend() }, "check")

    private fun episodeKey(alarm: ArmedAlarm): String = when (AlertType.byId(alarm.alertId)) {
        AlertType.VERY_LOW -> "critical:low"
        AlertType.VERY_HIGH -> "critical:high"
        else -> "alarm:${alarm.alertId}"
    }

    /** The messages due at nowMs for the armed alarms and the time without readings (ms, -1 before one came), and the episodes open and closed after them. */
    fun plan(nowMs: Long, armed: List<ArmedAlarm>, open: Map<String, EpisodeProgress>, contacts: List<SmsContact>, context: Context,
             noDataMinutes: Int = 0, silentMs: Long = -1L): SmsPlan {
        val messages = ArrayList<SmsMessagePlan>()
        val active = LinkedHashMap<String, Long>()
        val reach = contacts.filter { it.enabled }
        for (alarm in armed) {
            val key = episodeKey(alarm)
            val critical = key.startsWith("critical:")
            val progress = open[key] ?: EpisodeProgress(alarm.firedAtMs)
            active[key] = progress.openedAtMs
            if (alarm.acknowledgedAtMs != 0L) continue
            val elapsed = ((nowMs - alarm.firedAtMs) / 60_000L).toInt()
            val stage = minOf(2, if (critical) elapsed / STAGE_MINUTES else elapsed / STAGE_MINUTES - 1)
            if (stage <= progress.maxStageNotified) continue
            val to = reach.filter { it.normalizedStage() in (progress.maxStageNotified + 1)..stage }
            if (to.isNotEmpty()) {
                messages.add(SmsMessagePlan(key, if (critical) SmsEventKind.CRITICAL else SmsEventKind.ALARM_UNACKED, stage, to,
                    SmsMessageComposer.alertName(context, alarm.alertId), elapsed))
            }
        }
        // No reading for noDataMinutes: every contact (the last stage) gets the no-data message, once an episode.
        val silent = (silentMs / 60_000L).toInt()
        if (silentMs >= 0L && noDataMinutes > 0 && silent >= noDataMinutes) {
            val progress = open[NO_DATA_KEY]
            active[NO_DATA_KEY] = progress?.openedAtMs ?: nowMs
            if ((progress == null || progress.sends == 0) && reach.isNotEmpty()) {
                messages.add(SmsMessagePlan(NO_DATA_KEY, SmsEventKind.NO_DATA, 2, reach, "", silent - noDataMinutes))
            }
        }
        val closed = open.keys.filter { it !in active }.toSet()
        for (key in closed) {
            val reached = reach.filter { it.normalizedStage() <= open.getValue(key).maxStageNotified }
            if (reached.isNotEmpty()) messages.add(SmsMessagePlan(key, SmsEventKind.ALL_CLEAR, 0, reached))
        }
        return SmsPlan(messages, active, closed)
    }

    private fun planAndSend() {
        val context: Context = Applic.appContext ?: return
        val now = System.currentTimeMillis()
        val contacts = contacts(context)
        val policy = policy(context)
        val plan = plan(now, SmsWatchdog.armed(), episodes, contacts, context, policy.noDataMinutes,
            if (lastReadingAt == 0L) -1L else SystemClock.elapsedRealtime() - lastReadingAt)
        val template = OutboundApiSettings.load(context).destinations.firstOrNull { (it as OutboundRecipient).channel == "sms" } as OutboundRecipient?
            ?: OutboundRecipient("sms", true)
        val reading = OutboundApi.currentReadingOrNull()
        for (message in plan.messages) {
            val text = SmsMessageComposer.compose(context, template, policy, message, reading)
            for (contact in message.contacts) {
                try {
                    @Suppress("DEPRECATION")
                    SmsManager.getDefault().sendTextMessage(contact.number, null, text, null, null)
                } catch (e: Throwable) {
                    Logger.error(TAG, "send to ${contact.displayName()}", e)
                }
            }
            val progress = episodes[message.episodeKey] ?: EpisodeProgress(plan.activeEpisodes[message.episodeKey] ?: now)
            episodes[message.episodeKey] = progress.copy(sends = progress.sends + 1, lastSentAtMs = now,
                maxStageNotified = maxOf(progress.maxStageNotified, message.stage))
        }
        for ((key, opened) in plan.activeEpisodes) episodes.putIfAbsent(key, EpisodeProgress(opened))
        plan.closedEpisodes.forEach { episodes.remove(it) }
        nextCheck?.cancel(false)
        nextCheck = if (plan.activeEpisodes.isEmpty()) null else executor.schedule(checkTask, plan.nextCheckDelayMs, TimeUnit.MILLISECONDS)
    }
}
