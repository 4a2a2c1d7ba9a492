package tk.gardetor.sms

/** What every SMS of the alerts shares: the monitored person's name that heads it, and after how many minutes without data the no-data message goes out. */
data class SmsPolicy(val subjectName: String, val noDataMinutes: Int)
