// Stand-in for the Laravel Echo client library (not served by any registry here). It talks to the
// socket of stubs/portal: GET {host}socket opens a stream of lines, one JSON object an event
// ({"channel", "event", "data"}), and each event reaches the callbacks listening on its channel.
package net.mrbin99.laravelechoandroid;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Echo {
    private final EchoOptions options;
    private final Map<String, Channel> channels = new ConcurrentHashMap<>();
    private volatile HttpURLConnection connection;
    private volatile boolean connected;
    // Set by disconnect, also while the connection is still being made, which then ends unused.
    private volatile boolean closed;

    public Echo(EchoOptions options) {
        this.options = options;
    }

    public void connect(EchoCallback success, EchoCallback error) {
        Thread reader = new Thread(() -> {
            try {
                HttpURLConnection open = (HttpURLConnection) new URL(options.host + "socket").openConnection();
                for (Map.Entry<String, String> header : options.headers.entrySet()) {
                    if (header.getValue() != null) open.setRequestProperty(header.getKey(), header.getValue());
                }
                open.setReadTimeout(0);
                BufferedReader lines = new BufferedReader(new InputStreamReader(open.getInputStream(), StandardCharsets.UTF_8));
                connection = open;
                if (closed) {
                    open.disconnect();
                    return;
                }
                connected = true;
                success.call();
                String line;
                while ((line = lines.readLine()) != null) {
                    if (line.isEmpty()) continue;
                    JSONObject event = new JSONObject(line);
                    Channel channel = channels.get(event.getString("channel"));
                    if (channel != null) channel.deliver(event.getString("event"), event.getJSONObject("data"));
                }
            } catch (Exception e) {
                if (!connected && !closed) error.call(e.toString());
            } finally {
                connected = false;
            }
        }, "echo-socket");
        reader.setDaemon(true);
        reader.start();
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        closed = true;
        connected = false;
        HttpURLConnection open = connection;
        // The reader thread holds the stream while it waits for a line, so closing it would block
        // the caller; it is closed on its own thread instead.
        if (open != null) new Thread(open::disconnect, "echo-disconnect").start();
    }

    public Channel channel(String name) {
        return channels.computeIfAbsent(name, Channel::new);
    }

    public static class Channel {
        private final String name;
        private final Map<String, List<EchoCallback>> listeners = new ConcurrentHashMap<>();

        Channel(String name) {
            this.name = name;
        }

        public Channel listen(String event, EchoCallback callback) {
            listeners.computeIfAbsent(event, e -> new CopyOnWriteArrayList<>()).add(callback);
            return this;
        }

        void deliver(String event, JSONObject data) {
            List<EchoCallback> callbacks = listeners.get(event);
            if (callbacks == null) return;
            for (EchoCallback callback : callbacks) callback.call(name, data);
        }
    }
}
