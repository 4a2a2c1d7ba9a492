package tk.gardetor;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.IobSample;

/**
 * The app's settings, sensors, alarms and calibrations. In the original a native library; here plain
 * Java, its settings kept in the "natives" preferences so that what is set is what is read back.
 * The native parts (NFC decoding, Sibionics authentication, the library check) are not here and
 * answer "not available".
 */
public final class Natives {
    private Natives() {
    }

    private static SharedPreferences prefs() {
        Context context = Applic.appContext;
        return context == null ? null : context.getSharedPreferences("natives", Context.MODE_PRIVATE);
    }

    private static boolean bool(String key, boolean def) {
        SharedPreferences p = prefs();
        return p == null ? def : p.getBoolean(key, def);
    }

    private static int integer(String key, int def) {
        SharedPreferences p = prefs();
        return p == null ? def : p.getInt(key, def);
    }

    private static float real(String key) {
        SharedPreferences p = prefs();
        return p == null ? 0f : p.getFloat(key, 0f);
    }

    private static String text(String key, String def) {
        SharedPreferences p = prefs();
        return p == null ? def : p.getString(key, def);
    }

    private static SharedPreferences.Editor edit() {
        SharedPreferences p = prefs();
        return p == null ? null : p.edit();
    }

    private static void put(String key, Object value) {
        SharedPreferences.Editor e = edit();
        if (e == null) {
            return;
        }
        if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            e.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else {
            e.putString(key, value == null ? null : value.toString());
        }
        e.apply();
    }

    private static String[] list(String key) {
        String value = text(key, "");
        return value.isEmpty() ? new String[0] : value.split("\n");
    }

    // Sensors: each has a handle (never 0..6, which NfcScanHelper reads as result codes)
    private static final class Sensor {
        final String name;
        final long handle;
        long startSec;
        String address;
        int wearDays;
        int family;
        int capacity;

        Sensor(String name, long handle, long startSec) {
            this.name = name;
            this.handle = handle;
            this.startSec = startSec;
        }
    }

    private static final Map<String, Sensor> sensors = new LinkedHashMap<>();
    private static long nextHandle = 16;
    private static int maxSensors = Integer.MAX_VALUE;

    private static synchronized Sensor byHandle(long handle) {
        for (Sensor sensor : sensors.values()) {
            if (sensor.handle == handle) {
                return sensor;
            }
        }
        return null;
    }

    public static synchronized String[] activeSensors() {
        return sensors.keySet().toArray(new String[0]);
    }

    public static String lastsensorname() {
        return text("lastsensor", null);
    }

    public static void setlastsensorname(String name) {
        put("lastsensor", name);
    }

    public static synchronized String resolveFullSensorName(String name) {
        for (String full : sensors.keySet()) {
            if (full.equals(name) || full.endsWith(name)) {
                return full;
            }
        }
        return name;
    }

    public static synchronized long ensureSensorShell(String sid, long startSec) {
        Sensor sensor = sensors.get(sid);
        if (sensor == null) {
            sensor = new Sensor(sid, nextHandle++, startSec);
            sensors.put(sid, sensor);
            put("lastsensor", sid);
        }
        return sensor.handle;
    }

    public static synchronized long ensureSensorShellWithCapacity(String sid, long startSec, int capacity) {
        long handle = ensureSensorShell(sid, startSec);
        if (handle != 0L) {
            sensors.get(sid).capacity = Math.max(sensors.get(sid).capacity, capacity);
        }
        return handle;
    }

    public static synchronized void setSensorManagedFamily(String sid, int family) {
        Sensor sensor = sensors.get(sid);
        if (sensor != null) {
            sensor.family = family;
        }
    }

    /** The family a sensor was marked with (5: Ottai), 0 when none. */
    public static synchronized int getSensorManagedFamily(String sid) {
        Sensor sensor = sensors.get(sid);
        return sensor == null ? 0 : sensor.family;
    }

    public static synchronized boolean hasSensorStreamCapacity(String sid, int capacity) {
        Sensor sensor = sensors.get(sid);
        return sensor != null && sensor.capacity >= capacity;
    }

    public static synchronized void rebaseDirectStreamWindow(String sid, long startSec) {
        Sensor sensor = sensors.get(sid);
        if (sensor != null) {
            sensor.startSec = startSec;
        }
    }

    public static long getSensorStartmsecFromSensorptr(long handle) {
        Sensor sensor = byHandle(handle);
        return sensor == null ? 0L : sensor.startSec * 1000L;
    }

    public static void setDeviceAddress(long handle, String address) {
        Sensor sensor = byHandle(handle);
        if (sensor != null) {
            sensor.address = address;
        }
    }

    public static synchronized void setSensorWearDays(String address, int days) {
        for (Sensor sensor : sensors.values()) {
            if (address != null && address.equals(sensor.address)) {
                sensor.wearDays = days;
            }
        }
    }

    /** The end of the sensor's life in ms: its start plus its wear days, 0 when either is unknown. */
    public static long getSensorEndTime(long handle, boolean ignored) {
        Sensor sensor = byHandle(handle);
        if (sensor == null || sensor.wearDays <= 0 || sensor.startSec <= 0L) {
            return 0L;
        }
        return (sensor.startSec + sensor.wearDays * 86400L) * 1000L;
    }

    public static String getSensorName(long handle) {
        Sensor sensor = byHandle(handle);
        return sensor == null ? null : sensor.name;
    }

    public static boolean sameSensor(long first, long second) {
        return first == second;
    }

    /** Handles hold no native memory here. */
    public static void freedataptr(long handle) {
    }

    /** The sensor list is kept up to date as sensors are added. */
    public static void updateUsedSensors() {
    }

    /** The count of sensors with drivers, told after the follower's registration (SensorSessionUtils); it caps no sensor list. */
    public static synchronized void setmaxsensors(int max) {
        maxSensors = max;
    }

    /** {handle, end ms, start ms} of the named sensor, or null when it is unknown. */
    public static synchronized long[] getSensorUiSnapshot(String name) {
        Sensor sensor = sensors.get(resolveFullSensorName(name));
        if (sensor == null) {
            return null;
        }
        return new long[]{sensor.handle, getSensorEndTime(sensor.handle, false), sensor.startSec * 1000L};
    }

    // Glucose: what the drivers stored in HistorySyncAccess
    public static long[] getGlucoseHistoryForSensor(String name, long sinceSec) {
        return HistorySyncAccess.historyTriples(resolveFullSensorName(name), sinceSec);
    }

    public static strGlucose lastglucose() {
        long[] last = HistorySyncAccess.last();
        if (last == null) {
            return null;
        }
        strGlucose glucose = new strGlucose();
        glucose.time = last[0];
        glucose.sensorid = HistorySyncAccess.lastSensor();
        return glucose;
    }

    /** The time of the newest reading in seconds, 0 when there is none. */
    public static long lastglucosetime() {
        long[] last = HistorySyncAccess.last();
        return last == null ? 0L : last[0] / 1000L;
    }

    /** {time ms, mg/dL * 10} of the newest reading, null when there is none. */
    public static long[] getlastGlucose() {
        return HistorySyncAccess.last();
    }

    /** The insulin on board last read from the Nightscout site (NightPost); NaN, "no value", before one is read or with IOB off. */
    public static float getIOBvalue(long timeMs) {
        IobSample sample = NightPost.latestIob;
        return sample != null && getIOB() ? sample.iob : Float.NaN;
    }

    /** xDrip's trend names by rate of change in mg/dL per minute. */
    public static String getxDripTrendName(float rate) {
        if (Float.isNaN(rate)) {
            return "NONE";
        }
        if (rate > 3.5f) {
            return "DoubleUp";
        }
        if (rate > 2f) {
            return "SingleUp";
        }
        if (rate > 1f) {
            return "FortyFiveUp";
        }
        if (rate > -1f) {
            return "Flat";
        }
        if (rate > -2f) {
            return "FortyFiveDown";
        }
        return rate > -3.5f ? "SingleDown" : "DoubleDown";
    }

    // Targets (0 = the caller's default for the unit)
    public static float targetlow() {
        return real("targetlow");
    }

    public static float targethigh() {
        return real("targethigh");
    }

    public static float alarmverylow() {
        return real("alarmverylow");
    }

    public static float alarmveryhigh() {
        return real("alarmveryhigh");
    }

    // Alarms
    private static volatile boolean isAlarm;

    public static boolean getisalarm() {
        return isAlarm;
    }

    public static void setisalarm(boolean alarm) {
        isAlarm = alarm;
    }

    public static boolean speakalarms() {
        return bool("speakalarms", false);
    }

    public static String readring(int index) {
        return text("ring" + index, "");
    }

    public static int readalarmduration(int index) {
        return integer("alarmduration" + index, 0);
    }

    public static int readalarmsuspension(int index) {
        return integer("alarmsuspension" + index, 0);
    }

    public static boolean alarmhassound(int index) {
        return bool("alarmsound" + index, true);
    }

    public static boolean alarmhasvibration(int index) {
        return bool("alarmvibration" + index, true);
    }

    /** Stores what the alarm settings dialog of alarm index saves; read back by the getters above. */
    public static void setAlarmSettings(int index, String ring, int duration, int suspension, boolean sound, boolean vibration) {
        put("ring" + index, ring);
        put("alarmduration" + index, duration);
        put("alarmsuspension" + index, suspension);
        put("alarmsound" + index, sound);
        put("alarmvibration" + index, vibration);
    }

    public static void setAdvancedAlarms(float low, float high, boolean lowOn, boolean highOn, boolean veryLowOn, boolean veryHighOn, float veryLow, float veryHigh) {
        put("advlow", low);
        put("advhigh", high);
        put("advlowon", lowOn);
        put("advhighon", highOn);
        put("advverylowon", veryLowOn);
        put("advveryhighon", veryHighOn);
        put("alarmverylow", veryLow);
        put("alarmveryhigh", veryHigh);
    }

    /** {value (null when the alarm is not set), {start, end, 0, label index}}. */
    public static Object[] getNumAlarm(int index) {
        String[] alarm = text("numalarm" + index, "").split(",");
        if (alarm.length < 4) {
            return new Object[]{null, new short[4]};
        }
        return new Object[]{Float.valueOf(alarm[0]), new short[]{Short.parseShort(alarm[1]), Short.parseShort(alarm[2]), 0, Short.parseShort(alarm[3])}};
    }

    /** How many numeric alarms are stored (at indices 0 to count - 1). */
    public static int getNumAlarmCount() {
        return integer("numalarms", 0);
    }

    /** Stores numeric alarm index as getNumAlarm reads it, appending it when index is negative or past the end; returns its index. */
    public static synchronized int setNumAlarm(int index, float value, short start, short end, short label) {
        int count = getNumAlarmCount();
        if (index < 0 || index >= count) {
            index = count;
            put("numalarms", count + 1);
        }
        put("numalarm" + index, value + "," + start + "," + end + "," + label);
        return index;
    }

    /** Deletes numeric alarm index; the later ones move down one place. */
    public static synchronized void delNumAlarm(int index) {
        int count = getNumAlarmCount();
        if (index < 0 || index >= count) {
            return;
        }
        for (int i = index; i < count - 1; i++) {
            put("numalarm" + i, text("numalarm" + (i + 1), ""));
        }
        SharedPreferences.Editor e = edit();
        if (e != null) {
            e.remove("numalarm" + (count - 1)).apply();
        }
        put("numalarms", count - 1);
    }

    public static ArrayList<String> getLabels() {
        return new ArrayList<>(Arrays.asList(list("labels")));
    }

    /** The stored schedules, each "start,end" (minutes since midnight), in their order. */
    public static String[] getScheduleProfiles() {
        return list("schedules");
    }

    /** How many schedules are kept; the project states no number (a guess). */
    public static final int MAX_SCHEDULES = 8;

    /** Stores a schedule (start, end) at index, or appends it when index is negative; returns its position, or -1 when MAX_SCHEDULES are stored and one more is refused. */
    public static synchronized int setScheduleProfile(int index, short start, short end) {
        ArrayList<String> schedules = new ArrayList<>(Arrays.asList(list("schedules")));
        String schedule = start + "," + end;
        if (index < 0 || index >= schedules.size()) {
            if (schedules.size() >= MAX_SCHEDULES) {
                return -1;
            }
            schedules.add(schedule);
            index = schedules.size() - 1;
        } else {
            schedules.set(index, schedule);
        }
        put("schedules", String.join("\n", schedules));
        return index;
    }

    public static void setProfile(int profile) {
        put("profile", profile);
    }

    /** The active profile, as setProfile stored it (0 before any switch). */
    public static int getProfile() {
        return integer("profile", 0);
    }

    // Calibrations: per sensor handle, "a,b,time" lines
    public static int calibrateNR(long handle) {
        return list("cali" + handle).length;
    }

    public static boolean getCalibrator(long handle, int index, CaliPara para) {
        String[] calibrations = list("cali" + handle);
        if (index < 0 || index >= calibrations.length) {
            return false;
        }
        String[] fields = calibrations[index].split(",");
        para.a = Float.parseFloat(fields[0]);
        para.b = Float.parseFloat(fields[1]);
        para.time = Long.parseLong(fields[2]);
        return true;
    }

    public static synchronized boolean removeCalibrator(long handle, int index) {
        ArrayList<String> calibrations = new ArrayList<>(Arrays.asList(list("cali" + handle)));
        if (index < 0 || index >= calibrations.size()) {
            return false;
        }
        calibrations.remove(index);
        put("cali" + handle, String.join("\n", calibrations));
        return true;
    }

    public static void setStartTime(long ms) {
        put("calistart", ms);
    }

    // Switches
    public static boolean getInvertColors() {
        return bool("invertcolors", false);
    }

    public static boolean getSeparate() {
        return bool("separate", false);
    }

    public static boolean getxbroadcast() {
        return bool("xbroadcast", false);
    }

    public static boolean getJugglucobroadcast() {
        return bool("appbroadcast", false);
    }

    public static boolean getgadgetbridge() {
        return bool("gadgetbridge", false);
    }

    public static boolean getlibrelinkused() {
        return bool("librelinkused", false);
    }

    public static boolean getwatchdrip() {
        return bool("watchdrip", false);
    }

    public static boolean getuselibreview() {
        return bool("uselibreview", false);
    }

    public static boolean getusexdripwebserver() {
        return bool("usexdripwebserver", false);
    }

    public static void setSeparate(boolean on) {
        put("separate", on);
    }

    public static void setxbroadcast(boolean on) {
        put("xbroadcast", on);
    }

    public static void setJugglucobroadcast(boolean on) {
        put("appbroadcast", on);
    }

    public static void setgadgetbridge(boolean on) {
        put("gadgetbridge", on);
    }

    public static void setlibrelinkused(boolean on) {
        put("librelinkused", on);
    }

    public static void setwatchdrip(boolean on) {
        put("watchdrip", on);
    }

    public static void setuselibreview(boolean on) {
        put("uselibreview", on);
    }

    public static void setusexdripwebserver(boolean on) {
        put("usexdripwebserver", on);
    }

    public static boolean getusebluetooth() {
        return bool("usebluetooth", false);
    }

    public static void setusebluetooth(boolean on) {
        put("usebluetooth", on);
    }

    public static boolean getuseuploader() {
        return bool("useuploader", false);
    }

    /** Turns the Nightscout uploader (NightPost) on or off. */
    public static void setuseuploader(boolean on) {
        put("useuploader", on);
    }

    public static boolean getWifi() {
        return bool("wifi", false);
    }

    public static boolean staticnum() {
        return bool("staticnum", false);
    }

    public static void setWifi(boolean on) {
        put("wifi", on);
    }

    public static void setstaticnum(boolean on) {
        put("staticnum", on);
    }

    public static boolean islogging() {
        return bool("logging", false);
    }

    public static boolean islogcat() {
        return bool("logcat", false);
    }

    public static void dolog(boolean on) {
        put("logging", on);
    }

    public static void dologcat(boolean on) {
        put("logcat", on);
    }

    public static boolean getHostDeactivated(int host) {
        return bool("hostdeactivated" + host, false);
    }

    public static void setHostDeactivated(int host, boolean deactivated) {
        put("hostdeactivated" + host, deactivated);
    }

    // Other settings
    public static String[] xdripRecepters() {
        return list("xdriprecepters");
    }

    public static String[] gardetorRecepters() {
        return list("gardetorrecepters");
    }

    public static int getfloatingbackground() {
        return integer("floatingbackground", 0);
    }

    public static int getfloatingforeground() {
        return integer("floatingforeground", 0);
    }

    public static void setfloatingbackground(int color) {
        put("floatingbackground", color);
    }

    public static void setfloatingforeground(int color) {
        put("floatingforeground", color);
    }

    public static long getlibreAccountIDnumber() {
        SharedPreferences p = prefs();
        return p == null ? 0L : p.getLong("libreaccountid", 0L);
    }

    public static void sethidefloatinJuggluco(boolean hide) {
        put("hidefloatinapp", hide);
    }

    public static void setpostTreatments(boolean post) {
        put("posttreatments", post);
    }

    public static boolean getpostTreatments() {
        return bool("posttreatments", false);
    }

    /** Insulin on board is read from the Nightscout site by the uploader, so it can be on only while the uploader is. */
    public static boolean setIOB(boolean on) {
        if (on && !getuseuploader()) {
            return false;
        }
        put("iob", on);
        return true;
    }

    public static boolean getIOB() {
        return bool("iob", false);
    }

    /** Numbers (treatments) can be sent only through the uploader, so only while it is on. */
    public static boolean canSendNumbers(int kind) {
        return getuseuploader();
    }

    public static void setnodebug(boolean noDebug) {
        put("nodebug", noDebug);
    }

    public static void setlastcolor(int color) {
        put("lastcolor", color);
    }

    public static void setbloodvar(byte variable) {
        put("bloodvar", (int) variable);
    }

    public static long getLogfilesize() {
        return fileSize("trace.log");
    }

    public static long getLogcatfilesize() {
        return fileSize("logcat.txt");
    }

    private static long fileSize(String name) {
        Context context = Applic.appContext;
        return context == null ? 0L : new File(context.getFilesDir(), name).length();
    }

    // Network and uploaders
    public static String getreceiveport() {
        return text("receiveport", "");
    }

    public static void setreceiveport(String port) {
        put("receiveport", port);
        unnamed.MirrorEngine.listen();
    }

    private static volatile String serverError = "";

    public static void networkpresent() {
        serverError = "";
    }

    public static String serverError() {
        return serverError;
    }

    public static void resetnetwork() {
        serverError = "";
    }

    public static void deleteTurnServer(int index) {
        SharedPreferences.Editor e = edit();
        if (e != null) {
            e.remove("turnserver" + index).apply();
        }
    }

    /** The mirror hosts of the network panel, one entry each (ConnectionSetup's "names|port|label"). */
    public static String[] getMirrorHosts() {
        return list("mirrorhosts");
    }

    public static void setMirrorHosts(String[] hosts) {
        put("mirrorhosts", String.join("\n", hosts));
        unnamed.MirrorEngine.forget();
    }

    public static String mirrorStatus(int host) {
        String sent = unnamed.MirrorEngine.status(host);
        return getHostDeactivated(host) ? "<b>Deactivated</b>" : sent != null ? sent : "<b>No connection</b>";
    }

    /** Wakes the Nightscout uploader: it sends what it has not sent yet. */
    public static void wakeuploader() {
        NightPost.wake(HistorySyncAccess.lastSensor());
    }

    public static void resetuploader() {
        put("uploaderreset", System.currentTimeMillis());
    }

    /** Wakes the mirror: it listens on the stored receive port. */
    public static void wakebackup() {
        unnamed.MirrorEngine.listen();
    }

    /** Wakes the Nightscout uploader for a new reading of sensor why; true when the uploader is on. */
    public static boolean wakeNightscoutForLiveReading(String why, long timestamp) {
        if (!getuseuploader()) {
            return false;
        }
        NightPost.wake(why);
        return true;
    }

    // The native library: not present, so each of these fails
    public static boolean gethaslibrary() {
        return false;
    }

    public static boolean streamingAllowed() {
        return false;
    }

    public static boolean switchgen2() {
        return false;
    }

    public static void closedynlib() {
    }

    public static int startTimeIDsum(byte[] info, long time, long id) {
        return -1;
    }

    public static long interpret3NFC2(byte[] info, byte[] data, long time) {
        return 0L;
    }

    public static int nfcdata(byte[] uid, byte[] info, byte[] data) {
        return 0;
    }

    public static int getinfogen(byte[] info) {
        return 0;
    }

    public static String getserial(byte[] uid, byte[] info) {
        return null;
    }

    public static byte[] siAuthBytes(long handle) {
        return null;
    }

    public static byte[] getSIResetBytes() {
        return null;
    }
}
