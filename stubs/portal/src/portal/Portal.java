// Stand-in for the travel portal that the app talks to (its REST API and its chat socket), which
// can't be had here. Every answer is computed from an in-memory store, loaded from a JSON seed file
// at start and changed by the requests; nothing is canned.
// Start: java -cp <gson.jar> stubs/portal/src/portal/Portal.java PORT SEED.json
package portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Portal {
    /** The keys of a journey in the seed that hold its content, not its own fields. */
    private static final Set<String> CONTENT = Set.of("schemes", "places", "destinations", "map_items", "flights",
            "flight_pictures", "members", "accommodations", "ships", "contacts", "documents", "organizations", "travels",
            "notifications", "labels", "qr_labels", "qr_members", "gallery", "chat_users", "conversations", "messages",
            "travelers", "devices");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private JsonObject store;
    private final HttpServer server;
    private final AtomicInteger ids = new AtomicInteger(100000);
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<OutputStream> sockets = new CopyOnWriteArrayList<>();
    private final List<Route> routes = new ArrayList<>();

    public Portal(int port, JsonObject seed) throws IOException {
        load(seed);
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "portal");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    public static Portal start(int port, String seedJson) throws IOException {
        return new Portal(port, JsonParser.parseString(seedJson).getAsJsonObject());
    }

    public static void main(String[] args) throws IOException {
        Portal portal = start(Integer.parseInt(args[0]), Files.readString(Path.of(args[1])));
        System.out.println("portal listening on " + portal.url());
    }

    /** Replaces the whole store with a seed. */
    public synchronized void load(JsonObject seed) {
        store = seed;
        tokens.clear();
        for (String key : List.of("workspaces", "agents", "journeys", "advertisements", "email_devices", "devices")) {
            if (!store.has(key)) store.add(key, new JsonArray());
        }
        for (JsonElement journey : arr(store, "journeys")) {
            for (String key : CONTENT) if (!obj(journey).has(key)) obj(journey).add(key, new JsonArray());
            for (JsonElement conversation : arr(obj(journey), "conversations")) {
                if (!obj(conversation).has("member_ids")) obj(conversation).add("member_ids", new JsonArray());
            }
            for (JsonElement message : arr(obj(journey), "messages")) {
                if (!obj(message).has("read_by")) obj(message).add("read_by", new JsonArray());
            }
        }
    }

    /** The base URL, ending with a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        for (OutputStream socket : sockets) {
            try { socket.close(); } catch (IOException ignored) { }
        }
        server.stop(0);
    }

    /** The store as it is now, for a look from outside (a test, say). */
    public synchronized JsonObject store() {
        return store.deepCopy();
    }

    // ---------------------------------------------------------------------------------- requests

    private static final class Request {
        final HttpExchange exchange;
        final String method;
        final Matcher path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, byte[]> fileParts = new LinkedHashMap<>();
        JsonObject json = new JsonObject();

        Request(HttpExchange exchange, Matcher path) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
        }

        int pathInt(int group) {
            return Integer.parseInt(path.group(group));
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A value from the query, the form, the multipart parts or the JSON body, in that order. */
        String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            JsonElement value = json.get(name);
            return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        int intParam(String name, int fallback) {
            String value = param(name);
            try { return value == null || value.isEmpty() ? fallback : Integer.parseInt(value); } catch (NumberFormatException e) { return fallback; }
        }
    }

    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Handler {
        Object handle(Request request) throws IOException;
    }

    private record Route(String method, Pattern pattern, Handler handler) { }

    private void on(String method, String regex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        try {
            if (path.equals("socket")) {
                openSocket(exchange);
                return;
            }
            if (path.startsWith("files/") && exchange.getRequestMethod().equals("GET")) {
                byte[] bytes;
                synchronized (this) { bytes = files.get(path.substring(6)); }
                if (bytes == null) throw new Failure(404, "No such file.");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
                return;
            }
            for (Route route : routes) {
                Matcher matcher = route.pattern.matcher(path);
                if (!route.method.equals(exchange.getRequestMethod()) || !matcher.matches()) continue;
                Request request = new Request(exchange, matcher);
                readParams(request);
                Object data;
                synchronized (this) { data = route.handler.handle(request); }
                JsonObject body = new JsonObject();
                body.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
                body.addProperty("status", "success");
                body.addProperty("success", true);
                body.add("message", JsonNull.INSTANCE);
                send(exchange, 200, body);
                return;
            }
            throw new Failure(404, "No route for " + exchange.getRequestMethod() + " " + path);
        } catch (Failure failure) {
            JsonObject body = new JsonObject();
            body.add("data", JsonNull.INSTANCE);
            body.addProperty("status", "error");
            body.addProperty("success", false);
            body.addProperty("message", failure.getMessage());
            send(exchange, failure.code, body);
        } catch (RuntimeException e) {
            JsonObject body = new JsonObject();
            body.addProperty("success", false);
            body.addProperty("message", e.toString());
            send(exchange, 500, body);
        }
    }

    private void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
    }

    private static void decodeInto(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void readParams(Request request) throws IOException {
        decodeInto(request.exchange.getRequestURI().getRawQuery(), request.query);
        byte[] body;
        try (InputStream in = request.exchange.getRequestBody()) { body = in.readAllBytes(); }
        if (body.length == 0) return;
        String type = String.valueOf(request.header("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeInto(new String(body, StandardCharsets.UTF_8), request.form);
        } else if (type.startsWith("multipart/")) {
            readMultipart(type.substring(type.indexOf("boundary=") + 9), body, request);
        } else if (type.contains("json")) {
            request.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Text parts go to the form, parts with a file name to the files. */
    private static void readMultipart(String boundary, byte[] body, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            if (headers.contains("filename=")) {
                request.fileParts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                request.form.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---------------------------------------------------------------------------------- the store

    private static JsonObject obj(JsonElement element) {
        return element.getAsJsonObject();
    }

    private static JsonArray arr(JsonObject parent, String key) {
        return parent.getAsJsonArray(key);
    }

    private static int id(JsonElement element) {
        return obj(element).get("id").getAsInt();
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject find(JsonArray array, Predicate<JsonObject> test) {
        for (JsonElement element : array) if (test.test(obj(element))) return obj(element);
        return null;
    }

    private JsonObject journey(int id) {
        JsonObject journey = find(arr(store, "journeys"), j -> id(j) == id);
        if (journey == null) throw new Failure(404, "The journey was not found.");
        return journey;
    }

    private JsonObject journey(Request request, String key) {
        String value = request.param(key);
        if (value == null) throw new Failure(422, "The " + key + " field is required.");
        return journey(Integer.parseInt(value.split(",")[0]));
    }

    /** A journey as the app gets it: its own fields, without its content. */
    private static JsonObject journeyOut(JsonObject journey) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : journey.entrySet()) {
            if (!CONTENT.contains(entry.getKey()) && !entry.getKey().equals("default_codes")) out.add(entry.getKey(), entry.getValue());
        }
        return out;
    }

    /** One item of a journey's content, looked up by id across all journeys. */
    private JsonObject item(String key, int id) {
        for (JsonElement journey : arr(store, "journeys")) {
            JsonObject found = find(arr(obj(journey), key), i -> id(i) == id);
            if (found != null) return found;
        }
        throw new Failure(404, "Not found.");
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private String storeFile(byte[] bytes, String extension) {
        String name = UUID.randomUUID() + extension;
        files.put(name, bytes);
        return url() + "files/" + name;
    }

    /** The page that limit and page ask for, with the numbers the app reads. */
    private static JsonObject page(List<JsonElement> items, Request request, String limitKey) {
        int limit = Math.max(1, request.intParam(limitKey, 15));
        int page = Math.max(1, request.intParam("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) data.add(items.get(i));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("current_page", page);
        out.addProperty("per_page", limit);
        out.addProperty("total", items.size());
        out.addProperty("last_page", Math.max(1, (items.size() + limit - 1) / limit));
        return out;
    }

    private static List<JsonElement> list(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    // ---------------------------------------------------------------------------------- who asks

    private JsonObject agent(Request request) {
        String authorization = request.header("Authorization");
        JsonObject agent = authorization == null ? null : tokens.get(authorization.replaceFirst("^Bearer ", ""));
        if (agent == null) throw new Failure(401, "Unauthenticated.");
        return agent;
    }

    private JsonObject workspaceByToken(String token) {
        JsonObject workspace = find(arr(store, "workspaces"), w -> token.equals(str(w, "token")));
        if (workspace == null) throw new Failure(404, "The workspace token is not valid.");
        return workspace;
    }

    private static JsonObject userOut(JsonObject agent) {
        JsonObject out = new JsonObject();
        for (String key : List.of("id", "name", "email", "photo")) out.add(key, agent.has(key) ? agent.get(key) : JsonNull.INSTANCE);
        return out;
    }

    // ---------------------------------------------------------------------------------- the routes

    private void routes() {
        String ws = "api/v1/workspaces/(\\d+)/excursions/(\\d+)";

        on("GET", "api/v1/workspaces/token/([^/]+)", r -> {
            JsonObject out = workspaceByToken(r.path.group(1)).deepCopy();
            out.remove("token");
            out.remove("settings");
            out.remove("default_codes");
            return out;
        });
        on("GET", "api/v1/workspaces/([^/]+)/settings", r -> {
            JsonObject workspace = find(arr(store, "workspaces"), w -> r.path.group(1).equals(str(w, "id")) || r.path.group(1).equals(str(w, "token")));
            if (workspace == null) throw new Failure(404, "The workspace was not found.");
            return workspace.has("settings") ? workspace.get("settings") : new JsonObject();
        });

        // Agents
        on("POST", "api/v1/login", r -> {
            JsonObject agent = find(arr(store, "agents"), a -> String.valueOf(r.param("email")).equalsIgnoreCase(str(a, "email")));
            if (agent == null || !String.valueOf(r.param("password")).equals(str(agent, "password"))) {
                throw new Failure(401, "These credentials do not match our records.");
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, agent);
            JsonObject out = userOut(agent);
            out.addProperty("token", token);
            return out;
        });
        on("POST", "api/v1/logout", r -> {
            agent(r);
            tokens.remove(r.header("Authorization").replaceFirst("^Bearer ", ""));
            return JsonNull.INSTANCE;
        });
        on("POST", "api/v1/password/email", r -> {
            String email = r.param("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Failure(422, "The email must be a valid email address.");
            if (find(arr(store, "agents"), a -> email.equalsIgnoreCase(str(a, "email"))) == null) {
                throw new Failure(422, "We can't find a user with that email address.");
            }
            JsonObject agent = find(arr(store, "agents"), a -> email.equalsIgnoreCase(str(a, "email")));
            agent.addProperty("reset_requested", true);
            return JsonNull.INSTANCE;
        });
        on("POST", "api/v1/change-password", r -> {
            JsonObject agent = agent(r);
            if (!String.valueOf(r.param("current_password")).equals(str(agent, "password"))) throw new Failure(422, "The current password is not correct.");
            String next = r.param("new_password");
            if (next == null || next.length() < 6) throw new Failure(422, "The new password must be at least 6 characters.");
            if (!next.equals(r.param("password_confirmation"))) throw new Failure(422, "The password confirmation does not match.");
            agent.addProperty("password", next);
            return JsonNull.INSTANCE;
        });
        on("POST", "api/v1/email_notification_devices/save", r -> {
            JsonArray devices = arr(store, "email_devices");
            JsonObject device = find(devices, d -> String.valueOf(r.param("device_id")).equals(str(d, "device_id")));
            if (device == null) devices.add(device = new JsonObject());
            for (String key : List.of("device_id", "email", "name", "active")) device.addProperty(key, r.param(key));
            return device;
        });

        // Journeys
        on("POST", "api/v1/excursions/redeem/([^/]+)", r -> {
            String code = r.path.group(1);
            JsonObject journey = find(arr(store, "journeys"), j -> code.equalsIgnoreCase(str(j, "code")));
            if (journey == null) throw new Failure(404, "The journey code is not valid.");
            String name = r.param("traveler_name");
            if (name == null || name.isBlank()) throw new Failure(422, "The traveler name field is required.");
            JsonArray travelers = arr(journey, "travelers");
            String email = r.param("traveler_email") == null ? "" : r.param("traveler_email");
            JsonObject traveler = find(travelers, t -> name.equals(str(t, "name")) && email.equals(str(t, "email")));
            if (traveler == null) {
                traveler = new JsonObject();
                traveler.addProperty("id", ids.incrementAndGet());
                traveler.addProperty("name", name);
                traveler.addProperty("email", email);
                travelers.add(traveler);
            }
            traveler.addProperty("opt_in", "1".equals(r.param("opt_in")));
            JsonObject out = journeyOut(journey);
            JsonObject travelerOut = new JsonObject();
            for (String key : List.of("id", "name", "email")) travelerOut.add(key, traveler.get(key));
            out.add("traveler", travelerOut);
            return out;
        });
        on("GET", "api/v1/excursions/default", r -> {
            JsonObject workspace = find(arr(store, "workspaces"), w -> String.valueOf(r.param("workspace_id")).equals(str(w, "id")));
            JsonObject out = new JsonObject();
            out.add("journey_examples", workspace != null && workspace.has("default_codes") ? workspace.get("default_codes") : new JsonArray());
            return out;
        });
        on("GET", "api/v1/excursions/check_available", r -> {
            JsonArray out = new JsonArray();
            for (String value : String.valueOf(r.param("ids")).split(",")) {
                if (value.matches("\\d+") && find(arr(store, "journeys"), j -> id(j) == Integer.parseInt(value)) != null) out.add(Integer.parseInt(value));
            }
            return out;
        });
        on("GET", "api/v1/excursions/(\\d+)", r -> journeyOut(journey(r.pathInt(1))));
        on("GET", "api/v1/excursions", r -> {
            JsonObject agent = agent(r);
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement journey : arr(store, "journeys")) {
                if (obj(journey).get("workspace_id").getAsInt() == agent.get("workspace_id").getAsInt()) mine.add(journeyOut(obj(journey)));
            }
            return page(mine, r, "limit");
        });
        on("PUT", "api/v1/travelers/([^/]*)/opt_in", r -> {
            int changed = 0;
            for (String value : r.path.group(1).split(",")) {
                if (!value.matches("\\d+")) continue;
                for (JsonElement journey : arr(store, "journeys")) {
                    JsonObject traveler = find(arr(obj(journey), "travelers"), t -> id(t) == Integer.parseInt(value));
                    if (traveler != null) {
                        traveler.addProperty("opt_in", "1".equals(r.param("opt_in")));
                        changed++;
                    }
                }
            }
            return changed;
        });

        // A journey's content, listed and paged by excursion, then one item by id
        Map<String, String> lists = new LinkedHashMap<>();
        lists.put("accommodations", "accommodations");
        lists.put("ships", "ships");
        lists.put("places", "places");
        lists.put("schemes", "schemes");
        lists.put("organizations", "organizations");
        lists.put("destinations", "destinations");
        lists.put("travels", "travels");
        lists.put("contacts", "contacts");
        lists.put("documents", "documents");
        for (Map.Entry<String, String> entry : lists.entrySet()) {
            on("GET", "api/v1/" + entry.getKey(), r -> page(list(arr(journey(r, "excursion"), entry.getValue())), r, "limit"));
            on("GET", "api/v1/" + entry.getKey() + "/(\\d+)", r -> item(entry.getValue(), r.pathInt(1)));
        }
        on("GET", "api/v1/members", r -> {
            List<JsonElement> members = list(arr(journey(r, "excursion"), "members"));
            String sortedBy = r.param("sortedBy");
            if (sortedBy != null && !sortedBy.isEmpty()) {
                Comparator<JsonElement> order = Comparator.comparing(m -> String.valueOf(str(obj(m), sortedBy)).toLowerCase(Locale.ROOT));
                members.sort("desc".equalsIgnoreCase(r.param("orderBy")) ? order.reversed() : order);
            }
            return page(members, r, "limit");
        });
        on("GET", "api/v1/flights/pictures", r -> arr(journey(r, "excursion_id"), "flight_pictures"));
        on("GET", "api/v1/flights", r -> page(list(arr(journey(r, "excursion"), "flights")), r, "limit"));
        on("POST", "api/v1/documents/(\\d+)/export", r -> {
            JsonObject document = item("documents", r.pathInt(1));
            StringBuilder text = new StringBuilder(String.valueOf(str(document, "title"))).append('\n');
            for (JsonElement file : document.has("files") ? arr(document, "files") : new JsonArray()) {
                text.append(str(obj(file), "title")).append(": ").append(str(obj(file), "full_path")).append('\n');
            }
            JsonObject out = new JsonObject();
            out.addProperty("full_path", storeFile(text.toString().getBytes(StandardCharsets.UTF_8), ".txt"));
            return out;
        });
        on("GET", "api/v1/advertisements", r -> page(list(arr(store, "advertisements")), r, "limit"));
        on("GET", "api/v1/workspaces/(\\d+)/excursions/(\\d+)/map_items", r -> page(list(arr(journey(r.pathInt(2)), "map_items")), r, "limit"));

        // Photos
        on("GET", ws + "/gallery", r -> {
            List<JsonElement> photos = list(arr(journey(r.pathInt(2)), "gallery"));
            java.util.Collections.reverse(photos);
            return page(photos, r, "limit");
        });
        on("POST", ws + "/gallery", r -> {
            byte[] bytes = r.fileParts.values().stream().findFirst().orElseThrow(() -> new Failure(422, "The file field is required."));
            JsonObject photo = new JsonObject();
            photo.addProperty("id", ids.incrementAndGet());
            photo.addProperty("full_path", storeFile(bytes, ".jpg"));
            photo.addProperty("mime_type", "image/jpeg");
            photo.addProperty("type", 1);
            photo.addProperty("size", bytes.length);
            photo.addProperty("title", "photo");
            String traveler = r.param("traveler_id");
            if (traveler != null) photo.addProperty("traveler_id", Integer.parseInt(traveler));
            JsonObject poster = traveler == null ? null : find(arr(journey(r.pathInt(2)), "travelers"), t -> String.valueOf(id(t)).equals(traveler));
            if (poster != null) photo.add("traveler", poster);
            arr(journey(r.pathInt(2)), "gallery").add(photo);
            return photo;
        });
        on("DELETE", ws + "/gallery/(\\d+)", r -> {
            JsonArray gallery = arr(journey(r.pathInt(2)), "gallery");
            JsonObject photo = find(gallery, p -> id(p) == r.pathInt(3));
            if (photo == null) throw new Failure(404, "The photo was not found.");
            gallery.remove(photo);
            return photo;
        });

        // Notifications
        on("POST", "api/v1/notifications/device", r -> {
            // An agent's device registers without a journey.
            JsonArray devices = r.param("excursion_id") == null ? arr(store, "devices") : arr(journey(r, "excursion_id"), "devices");
            JsonObject device = find(devices, d -> String.valueOf(r.param("device_id")).equals(str(d, "device_id")));
            if (device == null) devices.add(device = new JsonObject());
            for (String key : List.of("device_id", "token", "excursion_id", "traveler_id", "type")) device.addProperty(key, r.param(key));
            return device;
        });
        on("POST", "api/v1/notifications/device/unsubscribe", r -> {
            JsonObject removed = new JsonObject();
            if (r.param("excursion_id") == null) {
                JsonObject device = find(arr(store, "devices"), d -> String.valueOf(r.param("device_id")).equals(str(d, "device_id")));
                if (device != null) arr(store, "devices").remove(removed = device);
            }
            for (JsonElement journey : arr(store, "journeys")) {
                if (r.param("excursion_id") != null && id(journey) != r.intParam("excursion_id", -1)) continue;
                JsonObject device = find(arr(obj(journey), "devices"), d -> String.valueOf(r.param("device_id")).equals(str(d, "device_id")));
                if (device != null) {
                    arr(obj(journey), "devices").remove(device);
                    removed = device;
                }
            }
            return removed;
        });
        on("GET", "api/v1/notifications/history", r -> page(sent(journey(r, "excursion_id"), true), r, "limit"));
        on("GET", "api/v1/notifications/pending", r -> page(sent(journey(r, "excursion_id"), false), r, "limit"));
        on("GET", "api/v1/notifications", r -> {
            // Each traveller asked for gets the sent notifications of their journey as rows of their own.
            List<String> asked = List.of(String.valueOf(r.param("traveler_id")).split(","));
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement journey : arr(store, "journeys")) {
                for (JsonElement traveler : arr(obj(journey), "travelers")) {
                    if (!asked.contains(String.valueOf(id(traveler)))) continue;
                    for (JsonElement notification : sent(obj(journey), true)) {
                        JsonObject row = obj(notification).deepCopy();
                        if (row.has("hidden_for") && arr(row, "hidden_for").contains(new JsonPrimitive(id(traveler)))) continue;
                        row.remove("hidden_for");
                        row.addProperty("traveler_id", id(traveler));
                        mine.add(row);
                    }
                }
            }
            mine.sort(NEWEST_FIRST);
            return page(mine, r, "limit");
        });
        on("GET", "api/v1/notifications/(\\d+)", r -> item("notifications", r.pathInt(1)));
        on("POST", "api/v1/notifications", r -> {
            agent(r);
            JsonObject journey = journey(r, "excursion_id");
            JsonObject notification = new JsonObject();
            notification.addProperty("id", ids.incrementAndGet());
            notification.add("excursion", journeyOut(journey));
            writeNotification(notification, journey, r);
            arr(journey, "notifications").add(notification);
            return notification;
        });
        on("PUT", "api/v1/notifications/(\\d+)", r -> {
            agent(r);
            JsonObject notification = item("notifications", r.pathInt(1));
            writeNotification(notification, journey(r, "excursion_id"), r);
            return notification;
        });
        on("DELETE", "api/v1/notifications/(\\d+)", r -> {
            for (JsonElement journey : arr(store, "journeys")) {
                JsonObject notification = find(arr(obj(journey), "notifications"), n -> id(n) == r.pathInt(1));
                if (notification != null) {
                    // A traveller's delete hides it from that traveller; an agent's removes it.
                    String traveler = r.param("traveler_id");
                    if (traveler == null) arr(obj(journey), "notifications").remove(notification);
                    else {
                        if (!notification.has("hidden_for")) notification.add("hidden_for", new JsonArray());
                        arr(notification, "hidden_for").add(Integer.parseInt(traveler));
                    }
                    return JsonNull.INSTANCE;
                }
            }
            throw new Failure(404, "The notification was not found.");
        });
        on("GET", "api/v1/workspaces/(\\d+)/labels", r -> {
            List<JsonElement> labels = new ArrayList<>();
            for (JsonElement journey : arr(store, "journeys")) {
                if (obj(journey).get("workspace_id").getAsInt() != r.pathInt(1)) continue;
                String only = r.param("excursions[]");
                if (only != null && !only.equals(String.valueOf(id(journey)))) continue;
                labels.addAll(list(arr(obj(journey), "labels")));
            }
            return page(labels, r, "limit");
        });

        // QR check-in
        on("GET", ws + "/qr_module/labels", r -> {
            JsonObject journey = journey(r.pathInt(2));
            List<JsonElement> labels = new ArrayList<>();
            for (JsonElement label : arr(journey, "qr_labels")) {
                JsonObject out = obj(label).deepCopy();
                List<JsonElement> members = qrMembers(journey, id(label), null, null);
                out.addProperty("total_members", members.size());
                out.addProperty("total_members_checked_in", members.stream().filter(m -> obj(m).get("status").getAsInt() == 1).count());
                labels.add(out);
            }
            return page(labels, r, "limit");
        });
        on("GET", ws + "/qr_module/members", r -> {
            JsonObject journey = journey(r.pathInt(2));
            String status = r.param("status");
            List<JsonElement> members = qrMembers(journey, r.intParam("label_id", -1), r.param("keyword"), status == null || status.isEmpty() ? null : Integer.valueOf(status));
            JsonObject out = page(members, r, "limit");
            List<JsonElement> all = qrMembers(journey, r.intParam("label_id", -1), null, null);
            out.addProperty("total_members", all.size());
            out.addProperty("total_members_checked_in", all.stream().filter(m -> obj(m).get("status").getAsInt() == 1).count());
            return out;
        });
        on("PUT", ws + "/qr_module/scan_traveler", r -> {
            JsonObject journey = journey(r.pathInt(2));
            JsonObject member = find(arr(journey, "qr_members"), m -> r.intParam("label_id", -1) == m.get("label_id").getAsInt()
                    && String.valueOf(r.param("traveler_id")).equals(str(m, "traveler_id")));
            if (member == null) throw new Failure(404, "The traveler is not on this label.");
            member.addProperty("status", r.intParam("traveler_status", 3));
            return member;
        });
        on("PUT", ws + "/qr_module/reset_member_status", r -> {
            JsonObject journey = journey(r.pathInt(2));
            for (JsonElement member : arr(journey, "qr_members")) {
                if (obj(member).get("label_id").getAsInt() == r.intParam("label_id", -1)) obj(member).addProperty("status", 3);
            }
            return JsonNull.INSTANCE;
        });
        on("GET", "api/v1/places/(\\d+)", r -> item("places", r.pathInt(1)));

        chatRoutes();
    }

    /** Notifications by their time to send, the newest first. */
    private static final Comparator<JsonElement> NEWEST_FIRST =
            Comparator.comparing((JsonElement n) -> String.valueOf(str(obj(n), "start_date_time"))).reversed();

    private List<JsonElement> sent(JsonObject journey, boolean history) {
        String now = now();
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement notification : arr(journey, "notifications")) {
            String at = str(obj(notification), "start_date_time");
            boolean past = at == null || at.compareTo(now) <= 0;
            if (past == history) out.add(notification);
        }
        out.sort(NEWEST_FIRST);
        return out;
    }

    private void writeNotification(JsonObject notification, JsonObject journey, Request r) {
        String title = r.param("title");
        if (title == null || title.isBlank()) throw new Failure(422, "The title field is required.");
        notification.addProperty("title", title);
        notification.addProperty("message", r.param("message"));
        notification.addProperty("type", r.intParam("type", 1));
        notification.addProperty("traveler_id", 0);
        String date = r.param("start_date");
        String time = r.param("start_time");
        notification.addProperty("start_date_time", date == null || date.isEmpty() ? now() : date + " " + (time == null || time.isEmpty() ? "00:00" : time) + (time != null && time.length() == 5 ? ":00" : ""));
        JsonArray labels = new JsonArray();
        JsonElement wanted = r.json.get("labels");
        if (wanted != null && wanted.isJsonArray()) {
            for (JsonElement labelId : wanted.getAsJsonArray()) {
                JsonObject label = find(arr(journey, "labels"), l -> id(l) == labelId.getAsInt());
                if (label != null) labels.add(label);
            }
        }
        notification.add("labels", labels);
    }

    private static List<JsonElement> qrMembers(JsonObject journey, int labelId, String keyword, Integer status) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement member : arr(journey, "qr_members")) {
            JsonObject m = obj(member);
            if (m.get("label_id").getAsInt() != labelId) continue;
            if (keyword != null && !keyword.isEmpty() && !String.valueOf(str(m, "name")).toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) continue;
            if (status != null && m.get("status").getAsInt() != status) continue;
            out.add(member);
        }
        return out;
    }

    // ---------------------------------------------------------------------------------- chat

    /** The chat user of this device (or agent) in the journey, or null before the user joined. */
    private JsonObject chatUser(JsonObject journey, Request r) {
        String authorization = r.header("Authorization");
        JsonObject agent = authorization == null ? null : tokens.get(authorization.replaceFirst("^Bearer ", ""));
        String key = agent != null ? "agent:" + id(agent) : "device:" + r.header("Device-ID");
        return find(arr(journey, "chat_users"), u -> key.equals(str(u, "key")));
    }

    private JsonObject requireChatUser(JsonObject journey, Request r) {
        JsonObject user = chatUser(journey, r);
        if (user == null) throw new Failure(403, "You have not joined the chat yet.");
        return user;
    }

    private static JsonObject chatUserOut(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("key");
        return out;
    }

    private JsonObject saveProfile(JsonObject journey, Request r) {
        JsonObject user = chatUser(journey, r);
        if (user == null) {
            String name = r.param("name");
            if (name == null || name.isBlank()) throw new Failure(422, "The name field is required.");
            user = new JsonObject();
            user.addProperty("id", ids.incrementAndGet());
            String authorization = r.header("Authorization");
            JsonObject agent = authorization == null ? null : tokens.get(authorization.replaceFirst("^Bearer ", ""));
            user.addProperty("key", agent != null ? "agent:" + id(agent) : "device:" + r.header("Device-ID"));
            String traveler = r.header("Traveler-ID");
            if (traveler != null && traveler.matches("\\d+")) user.addProperty("traveler_id", Integer.parseInt(traveler));
            arr(journey, "chat_users").add(user);
            JsonObject general = find(arr(journey, "conversations"), c -> c.has("is_default") && c.get("is_default").getAsBoolean());
            if (general != null) arr(general, "member_ids").add(id(user));
        }
        if (r.param("name") != null && !r.param("name").isBlank()) user.addProperty("name", r.param("name"));
        user.addProperty("allow_notification", !"0".equals(r.param("allow_notification")));
        user.addProperty("logged_in", true);
        if (!r.fileParts.isEmpty()) user.addProperty("photo", storeFile(r.fileParts.values().iterator().next(), ".jpg"));
        return user;
    }

    private JsonObject conversation(JsonObject journey, int id) {
        JsonObject conversation = find(arr(journey, "conversations"), c -> id(c) == id);
        if (conversation == null) throw new Failure(404, "The conversation was not found.");
        return conversation;
    }

    private JsonObject userById(JsonObject journey, int id) {
        return find(arr(journey, "chat_users"), u -> id(u) == id);
    }

    private static boolean isMember(JsonObject conversation, int userId) {
        for (JsonElement member : arr(conversation, "member_ids")) if (member.getAsInt() == userId) return true;
        return false;
    }

    private JsonObject messageOut(JsonObject journey, JsonObject message) {
        JsonObject out = message.deepCopy();
        out.remove("read_by");
        JsonObject sender = userById(journey, message.get("sender_id").getAsInt());
        out.add("sender", sender == null ? JsonNull.INSTANCE : chatUserOut(sender));
        return out;
    }

    private int unread(JsonObject journey, JsonObject conversation, int userId) {
        int count = 0;
        for (JsonElement message : arr(journey, "messages")) {
            JsonObject m = obj(message);
            if (m.get("conversation_id").getAsInt() != id(conversation) || m.get("sender_id").getAsInt() == userId) continue;
            boolean read = false;
            for (JsonElement reader : arr(m, "read_by")) read |= reader.getAsInt() == userId;
            if (!read) count++;
        }
        return count;
    }

    /** A conversation as its user sees it: joined or not, the other member of a 1:1, the last message. */
    private JsonObject conversationOut(JsonObject journey, JsonObject conversation, JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id(conversation));
        out.add("name", conversation.get("name"));
        out.add("photo", conversation.has("photo") ? conversation.get("photo") : JsonNull.INSTANCE);
        out.addProperty("is_default", conversation.has("is_default") && conversation.get("is_default").getAsBoolean());
        out.addProperty("with_admin", conversation.has("with_admin") && conversation.get("with_admin").getAsBoolean());
        out.addProperty("joined", isMember(conversation, id(user)));
        out.addProperty("total_unread", unread(journey, conversation, id(user)));
        out.add("created_at", conversation.get("created_at"));
        JsonObject owner = conversation.has("owner_id") ? userById(journey, conversation.get("owner_id").getAsInt()) : null;
        out.add("owner", owner == null ? JsonNull.INSTANCE : chatUserOut(owner));
        JsonArray members = arr(conversation, "member_ids");
        boolean direct = conversation.has("direct") && conversation.get("direct").getAsBoolean();
        JsonObject other = null;
        if (direct) for (JsonElement member : members) if (member.getAsInt() != id(user)) other = userById(journey, member.getAsInt());
        out.add("member", other == null ? JsonNull.INSTANCE : chatUserOut(other));
        JsonObject last = null;
        for (JsonElement message : arr(journey, "messages")) if (obj(message).get("conversation_id").getAsInt() == id(conversation)) last = obj(message);
        out.add("last_message", last == null ? JsonNull.INSTANCE : messageOut(journey, last));
        return out;
    }

    private JsonObject newConversation(JsonObject journey, JsonObject owner, String name, boolean direct, boolean withAdmin, List<Integer> members) {
        JsonObject conversation = new JsonObject();
        conversation.addProperty("id", ids.incrementAndGet());
        conversation.addProperty("name", name);
        conversation.addProperty("owner_id", id(owner));
        conversation.addProperty("direct", direct);
        conversation.addProperty("with_admin", withAdmin);
        conversation.addProperty("created_at", now());
        JsonArray memberIds = new JsonArray();
        memberIds.add(id(owner));
        for (int member : members) if (member != id(owner)) memberIds.add(member);
        conversation.add("member_ids", memberIds);
        arr(journey, "conversations").add(conversation);
        JsonObject event = new JsonObject();
        event.add("conversation", conversationOut(journey, conversation, owner));
        push("excursions." + id(journey), "ConversationCreated", event);
        return conversation;
    }

    private static List<Integer> memberIds(Request r) {
        List<Integer> out = new ArrayList<>();
        for (Map.Entry<String, String> entry : r.form.entrySet()) {
            if (entry.getKey().startsWith("member_id[")) out.add(Integer.parseInt(entry.getValue()));
        }
        for (Map.Entry<String, String> entry : r.query.entrySet()) {
            if (entry.getKey().startsWith("member_id[")) out.add(Integer.parseInt(entry.getValue()));
        }
        return out;
    }

    private void chatRoutes() {
        String chats = "api/v1/workspaces/(\\d+)/excursions/(\\d+)/chats";

        on("GET", chats + "/check_access", r -> chatUserOut(requireChatUser(journey(r.pathInt(2)), r)));
        on("POST", chats + "/update_profile", r -> chatUserOut(saveProfile(journey(r.pathInt(2)), r)));
        on("POST", chats + "/conversations/join", r -> {
            JsonObject journey = journey(r.pathInt(2));
            JsonObject user = saveProfile(journey, r);
            String conversationId = r.param("conversation_id");
            if (conversationId != null && !isMember(conversation(journey, Integer.parseInt(conversationId)), id(user))) {
                arr(conversation(journey, Integer.parseInt(conversationId)), "member_ids").add(id(user));
            }
            return chatUserOut(user);
        });
        on("POST", chats + "/conversations/leave", r -> {
            JsonObject journey = journey(r.pathInt(2));
            JsonObject user = requireChatUser(journey, r);
            arr(journey, "chat_users").remove(user);
            for (JsonElement conversation : arr(journey, "conversations")) arr(obj(conversation), "member_ids").remove(new com.google.gson.JsonPrimitive(id(user)));
            return JsonNull.INSTANCE;
        });
        on("GET", chats + "/conversations", r -> {
            JsonObject journey = journey(r.pathInt(2));
            JsonObject user = requireChatUser(journey, r);
            List<JsonElement> visible = new ArrayList<>();
            for (JsonElement conversation : arr(journey, "conversations")) {
                JsonObject c = obj(conversation);
                boolean open = c.has("is_default") && c.get("is_default").getAsBoolean();
                if (open || isMember(c, id(user))) visible.add(conversationOut(journey, c, user));
            }
            visible.sort(Comparator.comparing((JsonElement c) -> {
                JsonElement last = obj(c).get("last_message");
                return last.isJsonNull() ? String.valueOf(str(obj(c), "created_at")) : String.valueOf(str(obj(last), "created_at"));
            }).reversed());
            return page(visible, r, "limit");
        });
        on("GET", chats + "/conversations/members", r -> {
            JsonObject journey = journey(r.pathInt(2));
            List<JsonElement> members = new ArrayList<>();
            for (JsonElement member : arr(conversation(journey, r.intParam("id", -1)), "member_ids")) {
                JsonObject user = userById(journey, member.getAsInt());
                if (user != null) members.add(chatUserOut(user));
            }
            return page(members, r, "limit");
        });
        on("GET", chats + "/conversations/travelers", r -> {
            JsonObject journey = journey(r.pathInt(2));
            JsonObject me = requireChatUser(journey, r);
            String conversationId = r.param("id");
            JsonObject conversation = conversationId == null || conversationId.isEmpty() ? null : conversation(journey, Integer.parseInt(conversationId));
            List<JsonElement> users = new ArrayList<>();
            for (JsonElement user : arr(journey, "chat_users")) {
                if (id(user) == id(me)) continue;
                JsonObject out = chatUserOut(obj(user));
                out.addProperty("selected", conversation != null && isMember(conversation, id(user)));
                users.add(out);
            }
            return page(users, r, "limit");
        });
        on("POST", chats + "/conversations/add_member", r -> {
            JsonObject journey = journey(r.pathInt(2));
            JsonObject conversation = conversation(journey, r.intParam("id", -1));
            for (int member : memberIds(r)) if (!isMember(conversation, member)) arr(conversation, "member_ids").add(member);
            return chatUserOut(requireChatUser(journey, r));
        });
        on("DELETE", chats + "/conversations/remove_member", r -> {
            JsonObject journey = journey(r.pathInt(2));
            JsonObject conversation = conversation(journey, r.intParam("id", -1));
            for (int member : memberIds(r)) arr(conversation, "member_ids").remove(new com.google.gson.JsonPrimitive(member));
            return chatUserOut(requireChatUser(journey, r));
        });
        on("POST", chats + "/conversations/with_admins", r -> {
            JsonObject journey = journey(r.pathInt(2));
            JsonObject user = requireChatUser(journey, r);
            JsonObject existing = find(arr(journey, "conversations"), c -> c.has("with_admin") && c.get("with_admin").getAsBoolean() && isMember(c, id(user)));
            if (existing != null) return conversationOut(journey, existing, user);
            List<Integer> admins = new ArrayList<>();
            for (JsonElement chatUser : arr(journey, "chat_users")) if (String.valueOf(str(obj(chatUser), "key")).startsWith("agent:")) admins.add(id(chatUser));
            return conversationOut(journey, newConversation(journey, user, user.get("name").getAsString(), false, true, admins), user);
        });
        on("GET", chats + "/conversations/(\\d+)", r -> {
            JsonObject journey = journey(r.pathInt(2));
            return conversationOut(journey, conversation(journey, r.pathInt(3)), requireChatUser(journey, r));
        });
        on("POST", chats + "/conversations", r -> {
            JsonObject journey = journey(r.pathInt(2));
            JsonObject user = requireChatUser(journey, r);
            List<Integer> members = memberIds(r);
            String name = r.param("name");
            if (name == null || name.isBlank()) throw new Failure(422, "The name field is required.");
            boolean direct = members.size() == 1;
            if (direct) {
                for (JsonElement c : arr(journey, "conversations")) {
                    JsonObject conversation = obj(c);
                    if (conversation.has("direct") && conversation.get("direct").getAsBoolean() && isMember(conversation, id(user)) && isMember(conversation, members.get(0))) {
                        return conversationOut(journey, conversation, user);
                    }
                }
            }
            JsonObject conversation = newConversation(journey, user, name, direct, false, members);
            if (!r.fileParts.isEmpty()) conversation.addProperty("photo", storeFile(r.fileParts.values().iterator().next(), ".jpg"));
            return conversationOut(journey, conversation, user);
        });
        on("GET", chats + "/messages/get_total_unread", r -> {
            JsonObject journey = journey(r.pathInt(2));
            JsonObject user = chatUser(journey, r);
            int total = 0;
            if (user != null) {
                for (JsonElement conversation : arr(journey, "conversations")) {
                    if (r.param("conversation_id") != null && id(conversation) != r.intParam("conversation_id", -1)) continue;
                    if (isMember(obj(conversation), id(user))) total += unread(journey, obj(conversation), id(user));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("total_unread", total);
            return out;
        });
        on("POST", chats + "/messages/mark_as_read", r -> {
            JsonObject journey = journey(r.pathInt(2));
            JsonObject user = requireChatUser(journey, r);
            for (JsonElement message : arr(journey, "messages")) {
                JsonObject m = obj(message);
                if (m.get("conversation_id").getAsInt() == r.intParam("conversation_id", -1) && !arr(m, "read_by").contains(new com.google.gson.JsonPrimitive(id(user)))) {
                    arr(m, "read_by").add(id(user));
                    m.addProperty("read_at", now());
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("total_unread", 0);
            return out;
        });
        on("GET", chats + "/messages", r -> {
            JsonObject journey = journey(r.pathInt(2));
            requireChatUser(journey, r);
            List<JsonElement> messages = new ArrayList<>();
            for (JsonElement message : arr(journey, "messages")) {
                if (obj(message).get("conversation_id").getAsInt() == r.intParam("conversation_id", -1)) messages.add(messageOut(journey, obj(message)));
            }
            java.util.Collections.reverse(messages);
            return page(messages, r, "per_page");
        });
        on("POST", chats + "/messages", r -> {
            JsonObject journey = journey(r.pathInt(2));
            JsonObject user = requireChatUser(journey, r);
            JsonObject conversation = conversation(journey, r.intParam("conversation_id", -1));
            String content = r.param("content");
            if (content == null || content.isBlank()) throw new Failure(422, "The content field is required.");
            if (!isMember(conversation, id(user))) arr(conversation, "member_ids").add(id(user));
            JsonObject message = new JsonObject();
            message.addProperty("id", ids.incrementAndGet());
            message.addProperty("excursion_id", id(journey));
            message.addProperty("conversation_id", id(conversation));
            message.addProperty("sender_id", id(user));
            message.addProperty("content", content);
            message.addProperty("created_at", now());
            message.addProperty("updated_at", now());
            message.add("read_by", new JsonArray());
            arr(message, "read_by").add(id(user));
            JsonObject params = new JsonObject();
            params.addProperty("local_id", r.param("local_id"));
            message.add("params", params);
            arr(journey, "messages").add(message);
            JsonObject event = new JsonObject();
            event.add("data", messageOut(journey, message));
            event.add("params", params);
            event.add("sender", chatUserOut(user));
            push("excursion_messages." + id(journey) + ".conversations." + id(conversation), "MessagePosted", event);
            return messageOut(journey, message);
        });
    }

    // ---------------------------------------------------------------------------------- the socket

    /** Keeps the response open and writes each event to it as a line of JSON. */
    private void openSocket(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/x-ndjson");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        out.write("\n".getBytes(StandardCharsets.UTF_8));
        out.flush();
        sockets.add(out);
    }

    /** Sends an event to every open socket; the client keeps those of the channels it listens on. */
    public void push(String channel, String event, JsonObject data) {
        JsonObject line = new JsonObject();
        line.addProperty("channel", channel);
        line.addProperty("event", event);
        line.add("data", data);
        byte[] bytes = (gson.toJson(line) + "\n").getBytes(StandardCharsets.UTF_8);
        for (OutputStream socket : sockets) {
            try {
                socket.write(bytes);
                socket.flush();
            } catch (IOException e) {
                sockets.remove(socket);
            }
        }
    }
}
