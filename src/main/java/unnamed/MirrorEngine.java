// Stand-in for the native mirror engine, whose protocol the project states nowhere: a plain line protocol between copies of the app. Each new reading goes to every stored connection not marked "mirror" (receive) as one line "serial time mg/dL rate" over TCP to its port (its names tried in turn); the receive port listens for such lines and stores them as current readings when they come from a name of a stored connection marked "mirror".
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tk.gardetor.Applic;
import tk.gardetor.HistorySyncAccess;
import tk.gardetor.Natives;

public final class MirrorEngine {
    /** The last outcome of sending to each connection, by index. */
    private static final Map<Integer, String> status = new ConcurrentHashMap<>();
    private static ServerSocket server;

    private MirrorEngine() {
    }

    /** Listens on the stored receive port (a port already listened on is kept; none or 0: no listening). */
    public static synchronized void listen() {
        int port;
        try {
            port = Integer.parseInt(Natives.getreceiveport().trim());
        } catch (NumberFormatException e) {
            port = 0;
        }
        if (server != null && server.getLocalPort() == port) {
            return;
        }
        close();
        if (port <= 0 || port > 65535) {
            return;
        }
        try {
            ServerSocket socket = new ServerSocket(port);
            server = socket;
            Thread thread = new Thread(() -> accept(socket), "MirrorEngine");
            thread.setDaemon(true);
            thread.start();
        } catch (Exception e) {
            Logger.error("MirrorEngine", "listen on " + port, e);
        }
    }

    private static synchronized void close() {
        if (server != null) {
            try {
                server.close();
            } catch (Exception ignored) {
            }
            server = null;
        }
    }

    private static void accept(ServerSocket socket) {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept();
                 BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8))) {
                if (!fromMirrorConnection(client.getInetAddress())) {
                    Logger.warn("MirrorEngine", "no connection marked mirror names " + client.getInetAddress());
                    continue;
                }
                for (String line; (line = in.readLine()) != null; ) {
                    receive(line);
                }
            } catch (Exception e) {
                if (!socket.isClosed()) {
                    Logger.warn("MirrorEngine", "receive: " + e);
                }
            }
        }
    }

    /** Whether address is one of the names of a stored connection marked "mirror" (receive). */
    private static boolean fromMirrorConnection(InetAddress address) {
        for (String host : Natives.getMirrorHosts()) {
            String[] fields = host.split("\\|", -1);
            if (fields.length > 3 && Boolean.parseBoolean(fields[3])) {
                for (String name : fields[0].trim().split(" +")) {
                    try {
                        for (InetAddress named : name.isEmpty() ? new InetAddress[0] : InetAddress.getAllByName(name)) {
                            if (named.equals(address)) {
                                return true;
                            }
                        }
                    } catch (Exception e) {
                        Logger.warn("MirrorEngine", "mirror connection " + name + ": " + e);
                    }
                }
            }
        }
        return false;
    }

    /** One mirrored reading: the sensor becomes known and the reading is stored; an unreadable line is logged. */
    private static void receive(String line) {
        String[] fields = line.trim().split(" ");
        try {
            long time = Long.parseLong(fields[1]);
            Natives.ensureSensorShell(fields[0], time / 1000L);
            HistorySyncAccess.storeCurrentReading(time, Float.parseFloat(fields[2]), 0.0f, Float.parseFloat(fields[3]), fields[0]);
        } catch (RuntimeException e) {
            Logger.warn("MirrorEngine", "unreadable mirror line: " + line);
        }
    }

    /** Sends a new reading to the stored connections, off the caller's thread. */
    public static void send(String serial, float mgdl, float rate, long timeMs) {
        String line = String.format(Locale.ROOT, "%s %d %.2f %.3f\n", serial, timeMs, mgdl, rate);
        String[] hosts = Natives.getMirrorHosts();
        for (int i = 0; i < hosts.length; i++) {
            String[] fields = hosts[i].split("\\|", -1);
            if ((fields.length > 3 && Boolean.parseBoolean(fields[3])) || Natives.getHostDeactivated(i) || fields.length < 2) {
                continue;
            }
            int index = i;
            Applic.scheduler.execute(() -> {
                String sent = sendTo(fields[0].trim().split(" +"), fields[1].trim(), line);
                if (sent != null) {
                    status.put(index, sent);
                } else {
                    status.remove(index);
                }
            });
        }
    }

    private static String sendTo(String[] names, String port, String line) {
        for (String name : names) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(name, Integer.parseInt(port)), 5_000);
                OutputStream out = socket.getOutputStream();
                out.write(line.getBytes(StandardCharsets.UTF_8));
                out.flush();
                return "<b>Connected</b> " + name;
            } catch (Exception e) {
                Logger.warn("MirrorEngine", "send to " + name + ":" + port + ": " + e);
            }
        }
        return null;
    }

    /** Forgets the outcomes: they are kept by position, which a saved connection list may give to another connection. */
    public static void forget() {
        status.clear();
    }

    /** The last outcome of sending to connection index, null when none was sent or it failed. */
    public static String status(int index) {
        return status.get(index);
    }
}
