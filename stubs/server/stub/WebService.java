/*
 * Stand-in for the app's web service (the guide's .../ws/webservice/ calls and the verification
 * screens' .../messenger/ws/webservice/ calls), which can't be had here. A small HTTP server on a
 * free loopback port that answers each call from stubs/data.json, computing every answer from the
 * request. A GET of any path under /images/ (the pictures that the answers name) is answered with
 * stubs/picture.png, one plain placeholder of a single colour; any other unknown call gets HTTP 400.
 * Start it alone with main(); the app finds it through the system property "bethattv.api.host".
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class WebService {

    private final HttpServer server;
    private final JsonObject data;
    private final byte[] picture;
    private final Map<String, String> userIds = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Random random = new Random();

    /** Thrown for a request the service refuses; answered with HTTP 400 and the message. */
    private static class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    public WebService() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        Path dataFile = Paths.get(System.getProperty("stub.data", "stubs/data.json"));
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        picture = Files.readAllBytes(dataFile.resolveSibling("picture.png"));
        data = new JsonParser().parse(text.replace("{host}", baseUrl())).getAsJsonObject();
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to give the app as "bethattv.api.host". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("stub web service at " + new WebService().baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestMethod().equals("GET") && exchange.getRequestURI().getPath().startsWith("/images/")) {
            send(exchange, 200, "image/png", picture);
            return;
        }
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String[] path = exchange.getRequestURI().getPath().split("/");
        int status = 200;
        JsonObject answer;
        try {
            if (path.length > 2 && path[1].equals("messenger")) {
                answer = messenger(path[path.length - 2], params);
            } else {
                answer = guide(path[path.length - 1], params);
            }
        } catch (Refused refused) {
            status = 400;
            answer = status("false", refused.getMessage());
        }
        send(exchange, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static String required(Map<String, String> params, String name) throws Refused {
        String value = params.get(name);
        if (value == null) {
            throw new Refused(name + " is required");
        }
        return value;
    }

    private static JsonObject status(String status, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static JsonObject list(JsonArray info, String none) {
        JsonObject answer = info.size() > 0 ? status("true", "") : status("false", none);
        answer.add("info", info);
        return answer;
    }

    private JsonObject guide(String call, Map<String, String> params) throws Refused {
        switch (call) {
            case "get_language":
                return list(data.getAsJsonArray("languages"), "No language found");
            case "get_category":
                required(params, "language_id");
                return list(data.getAsJsonArray("categories"), "No category found");
            case "get_menu":
                required(params, "language_id");
                return list(data.getAsJsonArray("menus"), "No menu found");
            case "get_video_list":
                required(params, "language_id");
                return list(shows(required(params, "menu_id"), ""), "No shows found");
            case "search":
                required(params, "language_id");
                return list(shows(required(params, "menu_id"), required(params, "search").toLowerCase()), "No result found");
            case "get_video_detail":
                required(params, "language_id");
                return videoDetail(required(params, "video_id"));
            case "search_by_date":
                return schedule(required(params, "menu_id"), required(params, "date"));
            case "get_banner":
                return list(data.getAsJsonArray("banners"), "No banner found");
            case "get_setting_data":
                return list(data.getAsJsonArray("live"), "No live stream");
            case "get_review":
                return list(data.getAsJsonArray("reviews"), "No review found");
            case "add_review":
                return addReview(params);
            default:
                throw new Refused("unknown call " + call);
        }
    }

    /** Shows of a menu (all menus for an empty id) whose name holds the search text. */
    private JsonArray shows(String menuId, String search) {
        JsonArray found = new JsonArray();
        for (JsonElement show : data.getAsJsonArray("shows")) {
            JsonObject s = show.getAsJsonObject();
            if ((menuId.isEmpty() || s.get("menu_id").getAsString().equals(menuId))
                    && s.get("video_name").getAsString().toLowerCase().contains(search)) {
                found.add(s);
            }
        }
        return found;
    }

    private JsonObject videoDetail(String videoId) throws Refused {
        for (JsonElement show : data.getAsJsonArray("shows")) {
            if (show.getAsJsonObject().get("video_id").getAsString().equals(videoId)) {
                JsonObject answer = status("true", "");
                answer.add("info", show);
                return answer;
            }
        }
        throw new Refused("No video " + videoId);
    }

    /** The menu's programmes that air on the given yyyy/MM/dd date, counted in days from today. */
    private JsonObject schedule(String menuId, String date) throws Refused {
        long day;
        try {
            day = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy/MM/dd")));
        } catch (RuntimeException e) {
            throw new Refused("date must be yyyy/MM/dd");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement show : shows(menuId, "")) {
            JsonObject s = show.getAsJsonObject();
            JsonObject times = s.getAsJsonObject("schedule");
            if (times == null || !times.getAsJsonArray("days_from_today").contains(new JsonPrimitive(day))) {
                continue;
            }
            JsonObject row = s.deepCopy();
            JsonArray property = new JsonArray();
            property.add(property("start_datetime", date + " " + times.get("start").getAsString()));
            property.add(property("end_datetime", date + " " + times.get("end").getAsString()));
            property.add(property("is_special", times.get("special").getAsString()));
            row.add("video_property", property);
            rows.add(row);
        }
        return list(rows, "No programme on " + date);
    }

    private static JsonObject property(String key, String value) {
        JsonObject property = new JsonObject();
        property.addProperty("v_key", key);
        property.addProperty("v_value", value);
        return property;
    }

    private JsonObject addReview(Map<String, String> params) throws Refused {
        JsonObject review = new JsonObject();
        for (String field : new String[]{"name", "email", "contact", "review_message"}) {
            review.addProperty(field, required(params, field));
        }
        review.addProperty("createddate", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
        JsonArray reviews = new JsonArray();
        reviews.add(review);
        reviews.addAll(data.getAsJsonArray("reviews"));
        data.add("reviews", reviews);
        return status("true", "Review added successfully");
    }

    private JsonObject messenger(String call, Map<String, String> params) throws Refused {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        switch (call) {
            case "email_varification":
                String email = required(params, "email");
                userIds.putIfAbsent(email, String.valueOf(100 + userIds.size()));
                answer.addProperty("message", "Email verified");
                answer.addProperty("user_id", userIds.get(email));
                return answer;
            case "mobile_varification":
                required(params, "mobile_no");
                String otp = String.valueOf(1000 + random.nextInt(9000));
                otps.put(required(params, "user_id"), otp);
                answer.addProperty("message", "OTP sent");
                answer.addProperty("otp", otp);
                return answer;
            case "otp_varification":
                String issued = otps.get(required(params, "user_id"));
                if (issued == null || !issued.equals(required(params, "otp"))) {
                    answer.addProperty("status", false);
                    answer.addProperty("message", "Wrong OTP");
                    return answer;
                }
                answer.addProperty("message", "Mobile number verified");
                answer.addProperty("user_id", params.get("user_id"));
                return answer;
            default:
                throw new Refused("unknown call " + call);
        }
    }
}
