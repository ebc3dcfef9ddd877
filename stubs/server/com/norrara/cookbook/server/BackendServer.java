/*
 * Stand-in for the app's backend server (Config.BASEURL, path "menus/"), which can't be had here.
 * It serves the endpoints that http/ApiService calls: login, the cuisine lists, search, recipe
 * details, collecting, the collection list, feedback, the phone code, the area operator apply and
 * the dish pictures. Every answer is {"code", "message", "data"} with 20000 for success, worked
 * out from its own in-memory state: the recipes of recipes.json, the users, their collections and
 * their feedback.
 */
package com.norrara.cookbook.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    /** recipe id -> recipe, in the order of recipes.json */
    private final Map<String, JsonObject> recipes = new LinkedHashMap<>();
    private final byte[] png;
    /** user id -> ids of the recipes collected, in order collected; its keys are the known users */
    private final Map<String, List<String>> collections = new LinkedHashMap<>();
    private final Map<String, List<String>> feedback = new HashMap<>();

    private BackendServer() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("recipes.json")) {
            for (JsonElement r : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
                recipes.put(r.getAsJsonObject().get("id").getAsString(), r.getAsJsonObject());
            }
        }
        try (InputStream in = BackendServer.class.getResourceAsStream("dish.png")) {
            png = in.readAllBytes();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/menus/", this::handle);
    }

    /** Starts a new server on 127.0.0.1 on a free port. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.start();
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/menus/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<String> feedbackOf(String userId) {
        return new ArrayList<>(feedback.getOrDefault(userId, new ArrayList<>()));
    }

    public synchronized List<String> collectedOf(String userId) {
        return new ArrayList<>(collections.getOrDefault(userId, new ArrayList<>()));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/menus/".length());
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("img/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", png);
            return;
        }
        Map<String, String> p = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, StandardCharsets.UTF_8), p);
        }
        JsonObject answer;
        try {
            answer = answer(path, p, ex.getRequestHeaders().getFirst("token"), body);
        } catch (RuntimeException e) {
            answer = error("请求参数错误");
        }
        if (answer == null) {
            send(ex, 404, "text/plain", "404".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The answer to one request, or null when the path is not known. */
    private JsonObject answer(String path, Map<String, String> p, String token, byte[] body) {
        JsonObject data = new JsonObject();
        switch (path) {
            case "user/login": {
                String uuid = p.getOrDefault("uuid", "");
                if (uuid.isEmpty()) {
                    uuid = UUID.randomUUID().toString();
                    collections.put(uuid, new ArrayList<>());
                } else if (!collections.containsKey(uuid)) {
                    return error("用户不存在");
                }
                data.addProperty("uuid", uuid);
                return ok(data);
            }
            case "menu/selectMenuList": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject r : recipes.values()) {
                    if (r.get("styleCooking").getAsString().equals(p.get("styleCooking"))) {
                        found.add(item(r));
                    }
                }
                JsonObject info = new JsonObject();
                info.add("list", page(found, p));
                data.add("menuListPageInfo", info);
                return ok(data);
            }
            case "menu/searchMenuList": {
                data.add("menuList", JsonNull.INSTANCE);
                for (JsonObject r : recipes.values()) {
                    if (r.get("dishName").getAsString().contains(p.getOrDefault("name", ""))) {
                        data.add("menuList", item(r));
                        break;
                    }
                }
                return ok(data);
            }
            case "menu/selectMenuDetails": {
                String id = p.get("menuId");
                JsonObject r = recipes.get(id);
                if (r == null) {
                    return error("菜谱不存在");
                }
                JsonObject details = new JsonObject();
                details.addProperty("menuId", id);
                details.addProperty("menuName", r.get("dishName").getAsString());
                details.addProperty("menuImage", picture(id));
                details.add("practiceArray", r.get("practice"));
                JsonArray procedure = new JsonArray();
                JsonArray steps = r.getAsJsonArray("steps");
                for (int i = 0; i < steps.size(); i++) {
                    JsonObject step = new JsonObject();
                    step.addProperty("step", steps.get(i).getAsString());
                    step.addProperty("stepImage", picture(id + "-" + (i + 1)));
                    procedure.add(step);
                }
                details.add("procedureArray", procedure);
                details.addProperty("flag", collectedOf(p.get("uuid")).contains(id));
                data.add("menuDetails", details);
                return ok(data);
            }
            case "user/insertUserCollet": {
                List<String> collected = collections.get(p.get("userId"));
                if (collected == null) {
                    return error("用户不存在");
                }
                String id = p.get("menuDetailsId");
                if (!recipes.containsKey(id)) {
                    return error("菜谱不存在");
                }
                collected.remove(id);
                if ("1".equals(p.get("judge"))) {
                    collected.add(id);
                }
                data.addProperty("msg", "1".equals(p.get("judge")) ? "收藏成功" : "取消收藏成功");
                return ok(data);
            }
            case "user/selectUserCollet": {
                List<JsonObject> found = new ArrayList<>();
                for (String id : collectedOf(p.get("uuid"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", id);
                    item.add("dishName", recipes.get(id).get("dishName"));
                    item.addProperty("foodPictures", picture(id));
                    item.add("burdenList", recipes.get(id).get("burdenList"));
                    found.add(item);
                }
                JsonObject collet = new JsonObject();
                collet.add("list", page(found, p));
                data.add("menuListCollet", collet);
                return ok(data);
            }
            case "user/insertUserFeedBook": {
                String userId = p.get("userId");
                if (!collections.containsKey(userId)) {
                    return error("用户不存在");
                }
                feedback.computeIfAbsent(userId, k -> new ArrayList<>()).add(p.getOrDefault("content", ""));
                data.addProperty("msg", "反馈成功");
                return ok(data);
            }
            case "Direct/GetShortMsg": {
                String phone = p.getOrDefault("phone", "");
                if (phone.isEmpty()) {
                    return error("手机号不能为空");
                }
                return ok(GSON.toJsonTree("验证码已发送至 " + phone));
            }
            case "AgentArea/AgentAreaApply": {
                if (token == null || token.isEmpty()) {
                    return error("token不能为空");
                }
                JsonObject apply = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                return ok(GSON.toJsonTree(apply.get("payName").getAsString() + " 申请"
                        + apply.get("areaName").getAsString() + "区运营商已提交"));
            }
            default:
                return null;
        }
    }

    /** The fields a list row shows. */
    private JsonObject item(JsonObject r) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "dishName", "styleCooking", "burdening"}) {
            item.add(key, r.get(key));
        }
        item.addProperty("foodPictures", picture(r.get("id").getAsString()));
        return item;
    }

    /** The absolute address of a picture, which the img/ path serves. */
    private String picture(String name) {
        return baseUrl() + "img/" + name + ".png";
    }

    /** Page "page" (1-based) of "pagesize" rows. */
    private static JsonArray page(List<JsonObject> all, Map<String, String> p) {
        int size = Integer.parseInt(p.get("pagesize"));
        int from = (Integer.parseInt(p.get("page")) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
            list.add(all.get(i));
        }
        return list;
    }

    private static JsonObject ok(JsonElement data) {
        return result(20000, "成功", data);
    }

    private static JsonObject error(String message) {
        return result(50000, message, JsonNull.INSTANCE);
    }

    private static JsonObject result(int code, String message, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        result.add("data", data);
        return result;
    }

    private static void decode(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
