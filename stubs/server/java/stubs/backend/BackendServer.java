// Stands in for the app's backend server, which cannot be had. A small HTTP server (the JDK's com.sun.net.httpserver)
// that keeps users, verification codes, login tokens, comments, replies and collections in memory, per app code
// ("mark"), and serves banners, news flashes, news, blogs, videos and quotations made from backend-data.json, with
// detail pages and placeholder images of its own. main() serves on port 8686, the app's default base URL.
package stubs.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The backend stand-in. Calls are form POSTs answered with JSON carrying "Code" ("1" = success), "Info" and the
 * payload ("data", or "Jsondata" for home news); GET page/{banner|news|blog}/{id} serves a detail page and
 * GET img/{name}.png a one-colour picture. Lists are paged by "page" (from 1) and "size"; past the end they are empty.
 */
public class BackendServer {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final LocalDateTime NEWEST = LocalDateTime.of(2024, 5, 20, 18, 0);
    /** The calls that need a user's user_id and token. */
    private static final Set<String> NEEDS_LOGIN = Set.of("user/info", "user/rename", "comment/mine", "comment/send",
            "comment/delete", "reply/send", "collection/add", "collection/all", "collection/find", "collection/delete");

    private final HttpServer server;
    private final String url;
    private final Data data;
    private final Random random = new Random();
    /** Users by mark + "/" + phone. */
    private final Map<String, User> users = new HashMap<>();
    /** Codes waiting to be used, by mark + "/" + phone. */
    private final Map<String, String> codes = new HashMap<>();
    /** The last code sent to each phone. */
    private final Map<String, String> lastCodes = new HashMap<>();
    /** Comments and replies, oldest first. */
    private final List<Post> posts = new ArrayList<>();
    private final List<Collected> collections = new ArrayList<>();
    private int lastId;

    /** The data file: the names and counts that the items are made from. */
    static class Data {
        List<String> banners;
        List<String> flashes;
        List<String> authors;
        /** Title templates: the channel's name and the item's number. */
        List<String> titles;
        Map<String, Channel> news;
        Map<String, Channel> blogs;
        Map<String, Channel> videos;
        /** Quotation names per channel. */
        Map<String, List<String>> quotations;
    }

    static class Channel {
        String name;
        int count;
    }

    static class User {
        String id;
        String mark;
        String password;
        String name;
        String token = "";
    }

    /** A comment (parent 0) or a reply to the comment parent. */
    static class Post {
        int id;
        int parent;
        String mark;
        User user;
        String content;
        String time;
    }

    static class Collected {
        int id;
        User user;
        String title;
        String url;
        String other;
        String other2;
    }

    private BackendServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("/backend-data.json"), UTF_8)) {
            data = GSON.fromJson(in, Data.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Starts serving on the port (0 = a free one).
     */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println("Backend stand-in serving at " + start(8686).url());
    }

    /**
     * The base URL, ending with '/'.
     */
    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The last verification code "sent" to the phone, or null.
     */
    public synchronized String codeFor(String phone) {
        return lastCodes.get(phone);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String type = "application/json; charset=utf-8";
        byte[] body;
        if (path.startsWith("img/")) {
            type = "image/png";
            body = png(path);
        } else if (path.startsWith("page/")) {
            type = "text/html; charset=utf-8";
            String[] article = article(path);
            body = article == null ? null : html(article).getBytes(UTF_8);
        } else {
            Object answer = answer(path, form(exchange));
            body = answer == null ? null : GSON.toJson(answer).getBytes(UTF_8);
        }
        int status = body == null ? 404 : 200;
        if (body == null) body = "not found".getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The answer to a call, or null for an unknown one.
     */
    private Object answer(String path, Map<String, String> p) {
        String mark = p.getOrDefault("mark", "");
        String id = p.getOrDefault("id", "");
        User user = loggedIn(p);
        if (user == null && NEEDS_LOGIN.contains(path)) {
            Object none = path.endsWith("all") || path.endsWith("mine") ? List.of() : path.endsWith("find") ? "0" : 0;
            return fail("请先登录", none);
        }
        switch (path) {
            case "user/code": return sendCode(mark, p.getOrDefault("phone", ""));
            case "user/register": return register(mark, p);
            case "user/login": return login(mark, p);
            case "user/info": return ok(map("name", user.name, "sex", "", "birthday", ""));
            case "user/rename":
                if (p.getOrDefault("name", "").isEmpty()) return fail("用户名不能为空", 0);
                user.name = p.get("name");
                return ok(1);
            case "comment/all": return ok(page(postList(mark, 0, null), p, 20));
            case "comment/mine": return ok(page(postList(mark, 0, user), p, 20));
            case "comment/send": return addPost(mark, 0, user, p.get("comment"));
            case "comment/delete": return deleteComment(mark, user, id);
            case "reply/all": return ok(page(postList(mark, number(id, -1), null), p, 20));
            case "reply/send": return addPost(mark, number(id, -1), user, p.get("comment"));
            case "collection/add": return collect(user, p);
            case "collection/all": return ok(collections(user));
            case "collection/find": return ok(String.valueOf(findCollection(user, p.get("title"))));
            case "collection/delete":
                boolean deleted = collections.removeIf(c -> c.user == user && String.valueOf(c.id).equals(id));
                return deleted ? ok(1) : fail("删除失败", 0);
            case "home/banner": return ok(banners());
            case "home/banner/content": return bannerContent(relative(p.get("url")));
            case "home/flash": return ok(flashes());
            case "home/news":
                if (!data.news.containsKey(p.get("channel"))) return map("Code", "0", "Info", "频道不存在");
                return map("Code", "1", "Info", "成功", "Jsondata", page(items("news", p.get("channel")), p, 20));
            case "home/news/content":
                return article("page/news/" + id) == null ? map("Code", "0", "Info", "新闻不存在", "Jsondata", "")
                        : map("Code", "1", "Info", "成功", "Jsondata", url + "page/news/" + id);
            case "news/list": return ok(page(items("news", p.get("channel")), p, 20));
            case "news/content": return content("page/news/" + id);
            case "blog/list": return ok(page(items("blog", p.get("channel")), p, 10));
            case "blog/content": return content(relative(p.get("url")));
            case "videos": return ok(map("list", page(items("video", p.get("channel")), p, 10)));
            case "quotations": return ok(quotations(p.get("channel")));
            default: return null;
        }
    }

    private static Map<String, Object> ok(Object data) {
        return map("Code", "1", "Info", "成功", "data", data);
    }

    /**
     * A failure answer; a null data is left out.
     */
    private static Map<String, Object> fail(String info, Object data) {
        return map("Code", "0", "Info", info, "data", data);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return form;
    }

    private static int number(String text, int orElse) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    /**
     * The page ("page", from 1) of "size" items, the size defaulting to the given one.
     */
    private static <T> List<T> page(List<T> all, Map<String, String> p, int size) {
        int page = number(p.get("page"), 1);
        size = number(p.get("size"), size);
        long from = (long) (page - 1) * size;
        if (page < 1 || size < 1 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(from + size, all.size())));
    }

    private int nextId() {
        return ++lastId;
    }

    // Users

    /**
     * The user whose user_id, token and mark match, or null.
     */
    private User loggedIn(Map<String, String> p) {
        for (User user : users.values()) {
            if (user.id.equals(p.get("user_id")) && !user.token.isEmpty() && user.token.equals(p.get("token"))
                    && user.mark.equals(p.get("mark"))) return user;
        }
        return null;
    }

    private Object sendCode(String mark, String phone) {
        if (!phone.matches("1\\d{10}")) return fail("手机号不正确", null);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(mark + "/" + phone, code);
        lastCodes.put(phone, code);
        System.out.println("Backend stand-in: verification code for " + phone + " is " + code);
        return map("Code", "1", "Info", "验证码已发送");
    }

    /**
     * A right code registers the phone with the password, or gives a registered phone the new password.
     */
    private Object register(String mark, Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        String password = p.getOrDefault("password", "");
        String code = codes.get(mark + "/" + phone);
        if (code == null || !code.equals(p.get("code")) || password.isEmpty()) return fail("验证码错误", null);
        codes.remove(mark + "/" + phone);
        User user = users.computeIfAbsent(mark + "/" + phone, key -> new User());
        if (user.id == null) {
            user.id = String.valueOf(nextId());
            user.mark = mark;
            user.name = phone;
        }
        user.password = password;
        return map("Code", "1", "Info", "成功");
    }

    private Object login(String mark, Map<String, String> p) {
        User user = users.get(mark + "/" + p.get("phone"));
        if (user == null || !user.password.equals(p.get("password"))) return fail("手机号或密码错误", null);
        user.token = UUID.randomUUID().toString();
        return ok(map("id", user.id, "token", user.token, "name", user.name));
    }

    // Comments and replies

    /**
     * The posts under parent (0 = the comments), newest first, of one user when user is not null.
     */
    private List<Map<String, Object>> postList(String mark, int parent, User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Post post : posts) {
            if (post.mark.equals(mark) && post.parent == parent && (user == null || post.user == user)) {
                list.add(0, map("id", String.valueOf(post.id), "user_id", post.user.id, "user", post.user.name,
                        "content", post.content, "time", post.time));
            }
        }
        return list;
    }

    private Object addPost(String mark, int parent, User user, String content) {
        boolean parentFound = parent == 0;
        for (Post post : posts) parentFound |= post.id == parent && post.parent == 0 && post.mark.equals(mark);
        if (content == null || content.isEmpty() || !parentFound) return fail("发送失败", 0);
        Post post = new Post();
        post.id = nextId();
        post.parent = parent;
        post.mark = mark;
        post.user = user;
        post.content = content;
        post.time = LocalDateTime.now().format(TIME);
        posts.add(post);
        return ok(1);
    }

    /**
     * Deletes one of the user's comments with its replies.
     */
    private Object deleteComment(String mark, User user, String id) {
        for (Post post : posts) {
            if (post.parent == 0 && post.user == user && post.mark.equals(mark) && String.valueOf(post.id).equals(id)) {
                posts.removeIf(other -> other == post || other.parent == post.id);
                return ok(1);
            }
        }
        return fail("删除失败", 0);
    }

    // Collections

    private int findCollection(User user, String title) {
        for (Collected c : collections) if (c.user == user && c.title.equals(title)) return c.id;
        return 0;
    }

    /**
     * Adds a collection, or answers the id of the user's collection with that title.
     */
    private Object collect(User user, Map<String, String> p) {
        String title = p.getOrDefault("title", "");
        if (title.isEmpty()) return fail("收藏失败", 0);
        if (findCollection(user, title) != 0) return ok(findCollection(user, title));
        Collected c = new Collected();
        c.id = nextId();
        c.user = user;
        c.title = title;
        c.url = p.getOrDefault("url", "");
        c.other = p.getOrDefault("other", "");
        c.other2 = p.getOrDefault("other2", "");
        collections.add(c);
        return ok(c.id);
    }

    private List<Map<String, Object>> collections(User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Collected c : collections) {
            if (c.user == user) {
                list.add(map("id", String.valueOf(c.id), "title", c.title, "url", c.url, "other", c.other,
                        "other2", c.other2));
            }
        }
        return list;
    }

    // Served content

    private List<Map<String, Object>> banners() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= data.banners.size(); i++) {
            list.add(map("title", data.banners.get(i - 1), "img", url + "img/banner" + i + ".png",
                    "url", url + "page/banner/" + i));
        }
        return list;
    }

    private List<Map<String, Object>> flashes() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String flash : data.flashes) list.add(map("title", flash));
        return list;
    }

    /**
     * The items of a channel of news, blog or video, newest (1) first; an item's id is channel * 1000 + its number.
     */
    private List<Map<String, Object>> items(String kind, String channel) {
        Map<String, Channel> all = kind.equals("news") ? data.news : kind.equals("blog") ? data.blogs : data.videos;
        Channel c = channel == null ? null : all.get(channel);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; c != null && i <= c.count; i++) {
            String id = String.valueOf(Integer.parseInt(channel) * 1000 + i);
            String img = url + "img/" + kind + id + ".png";
            String time = NEWEST.minusHours(3L * i).format(TIME);
            String title = String.format(Locale.ROOT, data.titles.get(i % data.titles.size()), c.name, c.count + 1 - i);
            Map<String, Object> item = map("id", id, "title", title, "img", img, "time", time,
                    "author", data.authors.get(i % data.authors.size()));
            if (kind.equals("blog")) {
                item.putAll(map("logo", img, "time_str", time, "user_id", i % 5 + 1, "url", url + "page/blog/" + id));
            } else if (kind.equals("video")) {
                item.putAll(map("url", url + "video/" + id + ".mp4", "other", item.get("author"), "other2", img));
            }
            list.add(item);
        }
        return list;
    }

    private List<Map<String, Object>> quotations(String channel) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String name : data.quotations.getOrDefault(channel == null ? "" : channel, List.of())) {
            Random figures = new Random(name.hashCode());
            list.add(map("name", name, "price", String.format(Locale.ROOT, "%.2f", 10 + figures.nextInt(9000) / 100.0),
                    "change", String.format(Locale.ROOT, "%+.2f%%", (figures.nextInt(600) - 300) / 100.0)));
        }
        return list;
    }

    /**
     * The title and picture of page/{banner|news|blog}/{id}, or null when there is no such page.
     */
    private String[] article(String path) {
        String[] parts = path.split("/");
        if (parts.length != 3) return null;
        if (parts[1].equals("banner")) {
            int i = number(parts[2], 0);
            if (i < 1 || i > data.banners.size()) return null;
            return new String[]{data.banners.get(i - 1), url + "img/banner" + i + ".png"};
        }
        if (!parts[1].equals("news") && !parts[1].equals("blog")) return null;
        for (Map<String, Object> item : items(parts[1], String.valueOf(number(parts[2], 0) / 1000))) {
            if (item.get("id").equals(parts[2])) {
                return new String[]{(String) item.get("title"), (String) item.get("img")};
            }
        }
        return null;
    }

    private static String html(String[] article) {
        return "<html><head><meta charset=\"utf-8\"><title>" + article[0] + "</title></head><body><h2>" + article[0]
                + "</h2><img src=\"" + article[1] + "\" width=\"100%\"><p>" + article[0]
                + "：本页由后端替身生成，内容仅供演示。</p></body></html>";
    }

    /**
     * The path of one of its own pages' address, or "".
     */
    private String relative(String pageUrl) {
        return pageUrl != null && pageUrl.startsWith(url) ? pageUrl.substring(url.length()) : "";
    }

    /**
     * The page at this path (relative to url()) as HTML in "data".
     */
    private Object content(String path) {
        String[] article = article(path);
        return article == null ? fail("内容不存在", null) : ok(html(article));
    }

    private Object bannerContent(String path) {
        String[] article = article(path);
        return article == null ? fail("页面不存在", null) : ok(map("title", article[0], "content", html(article)));
    }

    /**
     * A small picture of one colour, chosen by the name.
     */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(32, 18, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        for (int x = 0; x < 32; x++) for (int y = 0; y < 18; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
