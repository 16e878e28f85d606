// Stand-in (test scope) for the game's host server, as shared/specs/server.md §1-§3 describes it: the
// PHP endpoints, level pictures, avatars and the apps that install pushes link to (any *.apk) on
// http://gamehost.example:6980 and the socket.io server on :6979, both on 127.0.0.1 (stubs/server/hosts
// maps gamehost.example there through -Djdk.net.hosts.file).
package gamehost;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import javax.imageio.ImageIO;

public class GameHost {
    /** A stored player; fields are read and set by tests. */
    public static class User {
        public String password, avatar, cardBank, name;
        public int cups, weekCups, sum;
        public User(String password, String avatar) { this.password = password; this.avatar = avatar; }
    }

    public static final Map<String, User> users = new ConcurrentHashMap<>();
    /** GetLevel's rows and GetRateCoin's prizes; reset() fills in one 2-player and one 3-player game. */
    public static final List<Map<String, String>> games = new CopyOnWriteArrayList<>();
    public static final Map<String, String> prizes = new ConcurrentHashMap<>();
    /** GetLevel answers "up" to a VersionCode below this. */
    public static volatile int minVersion;

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final List<Map<String, String>> champions = new ArrayList<>();
    private static final Deque<Map<String, String>> pushes = new ArrayDeque<>();
    private static final List<Object[]> log = new ArrayList<>();
    private static final List<Object[]> queue = new ArrayList<>(); // {client, UserID, key, Coin}
    private static final Map<String, Room> rooms = new LinkedHashMap<>();
    private static final Map<UUID, String> who = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private static int pushId, roomId;
    private static HttpServer http;
    private static ExecutorService pool;
    private static SocketIOServer io;

    private static class Room {
        final String id, coin, mods;
        final List<SocketIOClient> members = new ArrayList<>();
        boolean ended;
        Room(String id, String coin, String mods) { this.id = id; this.coin = coin; this.mods = mods; }
        String event() { return num(mods) > 2 ? "RefreshDataGroup" : "RefreshData"; }
        Map<String, Object> state() {
            List<String> ids = new ArrayList<>();
            for (SocketIOClient c : members) ids.add(who.get(c.getSessionId()));
            return Map.of("ID", id, "Coin", coin, "Mods", mods, "Users", ids);
        }
    }

    public static synchronized void start() throws IOException {
        if (http != null) return;
        reset();
        pool = Executors.newFixedThreadPool(4);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 6980), 0);
        http.createContext("/", GameHost::serve);
        http.setExecutor(pool);
        http.start();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(6979);
        config.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(config);
        io.addConnectListener(c -> { synchronized (GameHost.class) { count(null); } });
        io.addDisconnectListener(GameHost::left);
        on("subscribe", (c, m) -> subscribe(c, m, false));
        on("subscribeGroup", (c, m) -> subscribe(c, m, true));
        on("DisconnectUser", (c, m) -> queue.removeIf(e -> e[1].equals(m.get("UserID"))));
        on("StartGame", (c, m) -> { });
        on("RefreshData", (c, m) -> { Room r = rooms.get(m.get("ID")); if (r != null) c.sendEvent(r.event(), r.state()); });
        on("Level", (c, m) -> relay(c, "Level", m));
        on("LevelSticker", (c, m) -> relay(c, "LevelSticker", m));
        on("EndGame", GameHost::endGame);
        on("EndGameGroup", (c, m) -> c.sendEvent("EndGame", Map.of("ID", m.getOrDefault("ID", ""), "UserID", m.getOrDefault("UserID", ""))));
        on("Disconnect", GameHost::leave);
        on("DisconnectGroup", GameHost::leave);
        io.start();
    }

    public static void stop() {
        SocketIOServer s;
        synchronized (GameHost.class) {
            if (http == null) return;
            http.stop(0);
            pool.shutdownNow();
            s = io;
            http = null;
            io = null;
        }
        s.stop(); // outside the lock: the disconnects it fires call left(), which takes it
    }

    /** Clears users, pushes, champions, rooms, queues and the log; restores the default games and prizes. */
    public static synchronized void reset() {
        users.clear(); champions.clear(); pushes.clear(); log.clear(); queue.clear(); rooms.clear();
        pushId = 0;
        minVersion = 0;
        games.clear();
        games.add(game("1", "\u062f\u0648 \u0646\u0641\u0631\u0647", "2", "50", "100", "10", "0"));
        games.add(game("2", "\u0633\u0647 \u0646\u0641\u0631\u0647", "3", "50", "150", "10", "5"));
        prizes.clear();
        prizes.putAll(Map.of("Coin1", "500", "Coin2", "300", "Coin3", "100"));
    }

    private static Map<String, String> game(String id, String titr, String mods, String into, String win, String c1, String c2) {
        Map<String, String> g = new LinkedHashMap<>(Map.of("ID", id, "Titr", titr, "Mods", mods, "CoinsInto", into,
                "CoinsWin", win, "Cups", c1, "GameTime", "60", "HelpCunt", "3", "Avatar", "1.png"));
        for (int i = 1; i <= 6; i++) g.put("Cups" + i, i == 1 ? c1 : i == 2 ? c2 : "0");
        return g;
    }

    /** Queues a push for GetPush (oldest first); an increasing ID is added when the map has none. */
    public static synchronized void queuePush(Map<String, String> push) {
        Map<String, String> p = new LinkedHashMap<>(push);
        p.putIfAbsent("ID", String.valueOf(++pushId));
        pushes.add(p);
    }

    /** Freezes the week's top three (weekCups > 0) as GetRateChampion's rows and zeroes weekCups. */
    public static synchronized void closeWeek() {
        champions.clear();
        for (Map<String, String> row : rank("", true)) {
            if (champions.size() < 3 && !row.get("Cups").equals("0")) {
                champions.add(new LinkedHashMap<>(Map.of("ID", row.get("ID"), "UserID", row.get("UserID"),
                        "Cups", row.get("Cups"), "Avatar", row.get("Avatar"))));
            }
        }
        for (User u : users.values()) u.weekCups = 0;
    }

    /** The parameters of each HTTP request (name without .php) or socket event of that name, in order. */
    @SuppressWarnings("unchecked")
    public static synchronized List<Map<String, String>> received(String name) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Object[] e : log) if (e[0].equals(name)) out.add((Map<String, String>) e[1]);
        return out;
    }

    private static void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        String type = "text/plain; charset=utf-8";
        byte[] body = null;
        String file = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/avatar/") || path.startsWith("/picobin/Blur/") || path.startsWith("/picobin/BL50/")) {
            type = "image/png";
            synchronized (GameHost.class) { log.add(new Object[] {path.substring(1), Map.of()}); }
            if (!file.isEmpty()) {
                Color[] avatars = {new Color(0x00897B), new Color(0xD81B60), new Color(0x3949AB)};
                boolean avatar = path.startsWith("/avatar/");
                Color c = avatar ? avatars[Math.floorMod(file.hashCode(), 3)] : path.contains("/Blur/") ? new Color(0x78909C) : new Color(0xFFA000);
                body = images.computeIfAbsent(c.getRGB() + "" + avatar, k -> png(c, avatar));
            }
        } else if (path.endsWith(".php")) {
            Map<String, String> q = new LinkedHashMap<>();
            String raw = x.getRequestURI().getRawQuery();
            for (String kv : raw == null ? new String[0] : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            String s = reply(path.substring(1, path.length() - 4), q);
            if (s != null) body = s.getBytes(StandardCharsets.UTF_8);
        } else if (path.endsWith(".apk")) {
            type = "application/vnd.android.package-archive";
            body = app(file);
        }
        if (body == null) {
            x.sendResponseHeaders(404, -1);
        } else {
            x.getResponseHeaders().set("Content-Type", type);
            x.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            x.getResponseBody().write(body);
        }
        x.close();
    }

    /** The bytes served for the app file of that name (an install push's link): the name's UTF-8 bytes, 1000 times over. */
    public static byte[] app(String name) {
        return name.repeat(1000).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] png(Color c, boolean round) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        if (round) g.fillOval(0, 0, 96, 96); else g.fillRect(8, 8, 80, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new RuntimeException(e); }
        return out.toByteArray();
    }

    private static synchronized String reply(String name, Map<String, String> q) throws IOException {
        String id = q.getOrDefault("UserID", "");
        User u = users.get(id);
        if (!List.of("GetLevel", "CheckCoinRev", "SetUserLogin", "SetUserSigin", "GetRate", "GetRateWeek", "GetRateChampion",
                "SetRateChampion", "GetRateCoin", "GetPush").contains(name)) return null;
        log.add(new Object[] {name, q});
        switch (name) {
            case "GetLevel": return num(q.get("VersionCode")) < minVersion ? "up" : JSON.writeValueAsString(games);
            case "CheckCoinRev": return JSON.writeValueAsString(List.of(Map.of("Sum", String.valueOf(u == null ? 0 : u.sum))));
            case "SetUserLogin": return u != null && Objects.equals(u.password, q.get("UserPassword")) ? "ok" : "no";
            case "SetUserSigin": {
                if (u != null) return "no";
                User n = new User(q.get("UserPassword"), q.get("Avatar")), old = users.get(q.getOrDefault("OldUser", ""));
                if (old != null) { n.cups = old.cups; n.weekCups = old.weekCups; n.sum = old.sum; }
                users.put(id, n);
                return "ok";
            }
            case "GetRate": return JSON.writeValueAsString(rank(id, false));
            case "GetRateWeek": return JSON.writeValueAsString(rank(id, true));
            case "GetRateChampion": {
                List<Map<String, String>> rows = new ArrayList<>();
                for (Map<String, String> c : champions) {
                    Map<String, String> row = new LinkedHashMap<>(c);
                    User cu = users.get(c.get("UserID"));
                    row.put("CardBank", cu == null || cu.cardBank == null ? "" : cu.cardBank);
                    rows.add(row);
                }
                return JSON.writeValueAsString(rows);
            }
            case "SetRateChampion": {
                boolean champion = false;
                for (Map<String, String> c : champions) champion |= c.get("UserID").equals(id);
                if (u == null || !champion) return "no";
                u.cardBank = q.get("CardBank");
                u.name = q.get("Name");
                return "ok";
            }
            case "GetRateCoin": return JSON.writeValueAsString(List.of(prizes));
            default: {
                Map<String, String> p = pushes.poll();
                return p == null ? "" : JSON.writeValueAsString(List.of(p));
            }
        }
    }

    private static List<Map<String, String>> rank(String me, boolean week) {
        List<Map.Entry<String, Integer>> all = new ArrayList<>();
        for (Map.Entry<String, User> e : users.entrySet()) all.add(Map.entry(e.getKey(), week ? e.getValue().weekCups : e.getValue().cups));
        all.sort(Comparator.comparing((Map.Entry<String, Integer> e) -> -e.getValue()).thenComparing(Map.Entry::getKey));
        int mine = all.size() + 1;
        for (int i = 0; i < all.size(); i++) if (all.get(i).getKey().equals(me)) mine = i + 1;
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            String avatar = users.get(all.get(i).getKey()).avatar;
            rows.add(new LinkedHashMap<>(Map.of("ID", String.valueOf(i + 1), "UserID", all.get(i).getKey(),
                    "Cups", String.valueOf(all.get(i).getValue()), "MyRank", String.valueOf(mine), "Avatar", avatar == null ? "1.png" : avatar)));
        }
        return rows;
    }

    private static double num(Object s) {
        try { return Double.parseDouble(String.valueOf(s).trim()); } catch (NumberFormatException e) { return 0; }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void on(String event, BiConsumer<SocketIOClient, Map<String, String>> handler) {
        io.addEventListener(event, Map.class, (c, data, ack) -> {
            Map<String, String> m = new LinkedHashMap<>();
            for (Map.Entry e : ((Map<Object, Object>) data).entrySet()) m.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            synchronized (GameHost.class) {
                log.add(new Object[] {event, m});
                handler.accept(c, m);
            }
        });
    }

    private static void count(SocketIOClient gone) {
        int inGame = 0;
        for (Room r : rooms.values()) inGame += r.members.size();
        List<SocketIOClient> all = new ArrayList<>(io.getAllClients());
        if (gone != null) all.removeIf(c -> c.getSessionId().equals(gone.getSessionId()));
        for (SocketIOClient c : all) c.sendEvent("CuntConnectedUser", Map.of("Cunt", all.size(), "InGame", inGame));
    }

    private static void subscribe(SocketIOClient c, Map<String, String> m, boolean group) {
        String user = m.getOrDefault("UserID", ""), coin = m.getOrDefault("Coin", "0"), mods = group ? m.getOrDefault("Mods", "0") : "2";
        String key = (group ? "g" : "") + num(coin) + "/" + num(mods);
        who.put(c.getSessionId(), user);
        queue.removeIf(e -> e[1].equals(user));
        queue.add(new Object[] {c, user, key, coin});
        List<Object[]> waiting = new ArrayList<>();
        for (Object[] e : queue) if (e[2].equals(key)) waiting.add(e);
        if (waiting.size() < Math.max(2, (int) num(mods))) return;
        Room r = new Room(String.valueOf(++roomId), (String) waiting.get(0)[3], mods);
        for (Object[] e : waiting) { queue.remove(e); r.members.add((SocketIOClient) e[0]); }
        rooms.put(r.id, r);
        for (SocketIOClient s : r.members) s.sendEvent(r.event(), r.state());
        count(null);
    }

    private static void relay(SocketIOClient c, String event, Map<String, String> m) {
        Room r = rooms.get(m.get("ID"));
        if (r == null) return;
        for (SocketIOClient s : r.members) if (!s.getSessionId().equals(c.getSessionId())) s.sendEvent(event, m);
    }

    private static List<SocketIOClient> roomAnd(Room r, SocketIOClient c) {
        List<SocketIOClient> to = new ArrayList<>(r == null ? List.of() : r.members);
        if (to.stream().noneMatch(s -> s.getSessionId().equals(c.getSessionId()))) to.add(c);
        return to;
    }

    private static void endGame(SocketIOClient c, Map<String, String> m) {
        Room r = rooms.get(m.get("ID"));
        if (r != null && !r.ended) {
            r.ended = true;
            User win = users.computeIfAbsent(m.getOrDefault("WinUser", ""), k -> new User(null, null));
            win.cups += (int) num(m.get("Cup"));
            win.weekCups += (int) num(m.get("Cup"));
            win.sum += (int) num(m.get("Coin"));
        }
        for (SocketIOClient s : roomAnd(r, c)) s.sendEvent("EndGame", m);
    }

    private static void leave(SocketIOClient c, Map<String, String> m) {
        Room r = rooms.get(m.get("ID"));
        for (SocketIOClient s : roomAnd(r, c)) s.sendEvent("Disconnect", Map.of("ID", m.getOrDefault("ID", ""), "UserID", m.getOrDefault("UserID", "")));
        if (r == null) return;
        r.members.removeIf(s -> Objects.equals(m.get("UserID"), who.get(s.getSessionId())));
        if (r.members.isEmpty()) rooms.remove(r.id);
        count(null);
    }

    private static void left(SocketIOClient c) {
        synchronized (GameHost.class) {
            queue.removeIf(e -> ((SocketIOClient) e[0]).getSessionId().equals(c.getSessionId()));
            String user = who.remove(c.getSessionId());
            for (Room r : new ArrayList<>(rooms.values())) {
                if (r.members.removeIf(s -> s.getSessionId().equals(c.getSessionId()))) {
                    for (SocketIOClient s : r.members) s.sendEvent("Disconnect", Map.of("ID", r.id, "UserID", String.valueOf(user)));
                    if (r.members.isEmpty()) rooms.remove(r.id);
                }
            }
            count(c);
        }
    }
}
