// Stand-in (test scope) for the Zarinpal payment service that zarinpalpurchase calls, as
// shared/specs/server.md §4 describes it, on 127.0.0.1 at a free port. A payment request always gets
// Status 100 and a fresh Authority; a verification answers unpaid (Status -21) unless the test itself
// has called markPaid for that Authority; a paid Authority verified again answers Status 101.
package zarinpal;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class ZarinpalHost {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Map<String, Map<String, Object>> payments = new ConcurrentHashMap<>(); // Authority -> request body
    private static final Set<String> paid = ConcurrentHashMap.newKeySet();
    private static final Set<String> verified = ConcurrentHashMap.newKeySet(); // a payment is verified once
    private static final List<Object[]> log = new CopyOnWriteArrayList<>();
    private static final AtomicLong next = new AtomicLong();
    private static HttpServer http;

    public static synchronized void start() throws IOException {
        if (http != null) return;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ZarinpalHost::serve);
        http.start();
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        http = null;
        reset();
    }

    public static void reset() { payments.clear(); paid.clear(); verified.clear(); log.clear(); }

    public static String requestUrl() { return base() + "/pg/rest/WebGate/PaymentRequest.json"; }

    public static String verificationUrl() { return base() + "/pg/rest/WebGate/PaymentVerification.json"; }

    public static String gatewayUrl() { return base() + "/pg/StartPay/"; }

    /** The test's own call that makes a verification of this Authority answer paid. */
    public static void markPaid(String authority) { paid.add(authority); }

    /** Bodies received by "PaymentRequest" or "PaymentVerification", in order. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> received(String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] e : log) if (e[0].equals(name)) out.add((Map<String, Object>) e[1]);
        return out;
    }

    private static String base() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    @SuppressWarnings("unchecked")
    private static void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        try {
            // The real StartPay page lets the user pay before redirecting; this stub redirects at
            // once, with Status OK only if markPaid came first.
            if (path.startsWith("/pg/StartPay/")) {
                String a = path.substring("/pg/StartPay/".length());
                Map<String, Object> p = payments.get(a);
                if (p == null) {
                    x.sendResponseHeaders(404, -1);
                } else {
                    String back = String.valueOf(p.get("CallbackURL"));
                    x.getResponseHeaders().set("Location", back + (back.contains("?") ? "&" : "?") + "Authority=" + a + "&Status=" + (paid.contains(a) ? "OK" : "NOK"));
                    x.sendResponseHeaders(302, -1);
                }
                return;
            }
            String name = path.equals("/pg/rest/WebGate/PaymentRequest.json") ? "PaymentRequest"
                    : path.equals("/pg/rest/WebGate/PaymentVerification.json") ? "PaymentVerification" : null;
            if (name == null || !x.getRequestMethod().equals("POST")) {
                x.sendResponseHeaders(404, -1);
                return;
            }
            Map<String, Object> body = JSON.readValue(x.getRequestBody(), Map.class);
            log.add(new Object[] {name, body});
            Map<String, Object> reply;
            if (name.equals("PaymentRequest")) {
                // Every request gets an Authority here, whatever its MerchantID or Amount; the
                // real service rejects an unknown merchant with a negative Status.
                String a = String.format("A%035d", next.incrementAndGet());
                payments.put(a, body);
                reply = Map.of("Status", 100, "Authority", a);
            } else {
                String a = String.valueOf(body.get("Authority"));
                reply = !payments.containsKey(a) || !paid.contains(a) ? Map.of("Status", -21)
                        : verified.add(a) ? Map.of("Status", 100, "RefID", String.valueOf(next.incrementAndGet())) : Map.of("Status", 101);
            }
            byte[] out = JSON.writeValueAsBytes(reply);
            x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            x.sendResponseHeaders(200, out.length);
            x.getResponseBody().write(out);
        } catch (IOException e) {
            x.sendResponseHeaders(400, -1);
        } finally {
            x.close();
        }
    }
}
