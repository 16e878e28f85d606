package com.sylavio.socketio;

import static ir.sylavio.retrofit.NetHelpers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import ir.sylavio.retrofit.Builder;
import ir.sylavio.retrofit.NetHelpers;
import ir.sylavio.retrofit.Retrofit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocketIOTest {
    /** A B4A module with the listener subs. */
    public static class M {
        /**
         * frequency iterates the list, and a synchronized list must be locked by hand for that, as
         * count() does.
         */
        static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
        static BA ba;
        static Amir_SocketTransport transport;

        public static void _sc_oncall(String event, Object[] args) {
            // Connect has no arguments, so its call is recorded as "connect " with a trailing
            // space.
            calls.add(event + " " + (args.length == 0 ? "" : String.valueOf(args[0])));
        }

        public static void _ak_oncall(String event, Object[] args) {
            calls.add("ack " + event + " " + args[0]);
        }

        public static void _tr_oncall(String event, Object[] args) {
            // Raised on the manager's transport event: wraps the new transport and hooks its
            // request headers.
            transport = new Amir_SocketTransport();
            transport.setObject((Transport) args[0]);
            transport.On(Amir_SocketTransport.EVENT_REQUEST_HEADERS, ba, "rh");
        }

        public static void _rh_oncall(String event, Object[] args) {
            // Adds X-Sock: 1 to the transport's requests; the server records it at handshake.
            transport.PutHeader(args, "X-Sock", "1");
        }
    }

    private static SocketIOServer io;
    private static String url;
    /**
     * Each entry is the X-Sock and X-Rf header values, "null" where absent.
     */
    private static final List<String> handshakes = Collections.synchronizedList(new ArrayList<String>());
    private BA ba;

    /** One server for the class: stopping one takes seconds. */
    @BeforeClass
    public static void startServer() throws Exception {
        int port = NetHelpers.freePort();
        url = "http://127.0.0.1:" + port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        io = new SocketIOServer(config);
        io.addConnectListener(c -> handshakes.add(c.getHandshakeData().getHttpHeaders().get("X-Sock") + " "
                + c.getHandshakeData().getHttpHeaders().get("X-Rf")));
        io.addEventListener("echo", Object.class, (c, data, ack) -> c.sendEvent("echoed", data));
        io.addEventListener("ack", Object.class, (c, data, ack) -> ack.sendAckData("got " + data));
        // Sends "once" twice; the Once listener must record only the first.
        io.addEventListener("twice", Object.class, (c, data, ack) -> {
            c.sendEvent("once", 1);
            c.sendEvent("once", 2);
        });
        io.start();
    }

    @AfterClass
    public static void stopServer() {
        io.stop();
    }

    @Before
    public void setUp() {
        handshakes.clear();
        ba = NetHelpers.ba(M.class);
        M.ba = ba;
        M.calls.clear();
    }

    private static int count(String call) {
        synchronized (M.calls) {
            return Collections.frequency(M.calls, call);
        }
    }

    @Test
    public void socketEmitsAndListens() throws Exception {
        Amir_SocketOptions options = new Amir_SocketOptions();
        options.Initialize();
        // forceNew gives this socket its own connection; without reconnection, Disconnect leaves
        // it disconnected.
        options.setForceNew(true);
        options.setReconnection(false);
        Amir_SocketIO socket = new Amir_SocketIO();
        socket.Initializer().WithOptions(url, options);
        socket.On(Amir_SocketIO.EVENT_CONNECT, ba, "sc");
        socket.On("echoed", ba, "sc");
        Emitter.Listener other = socket.On("other", ba, "sc");
        socket.Once("once", ba, "sc");
        socket.Connect();
        await(() -> count("connect ") == 1, 10000);
        assertTrue(socket.getConnected());

        Map<String, String> object = new HashMap<String, String>();
        object.put("k", "v");
        socket.Emit("echo", "hi").EmitArray("echo", "a", 1).EmitJsonObject("echo", object)
                .EmitJsonArray("echo", Arrays.asList("x", 2)).Emit("twice", 0)
                .EmitAck("ack", new Object[]{"q"}, ba, "ak");
        // Seven calls: connect, four echoes, "once 1" and the ack; the second "once" is never
        // recorded.
        await(() -> count("ack ack got q") == 1 && M.calls.size() == 7, 10000);
        assertTrue(M.calls.toString(), M.calls.containsAll(Arrays.asList("connect ", "echoed hi", "echoed a",
                "echoed {\"k\":\"v\"}", "echoed [\"x\",2]", "once 1")));

        socket.OffListener("other", other);
        assertFalse(socket.HasListeners("other"));
        // After OffEvent("echoed") the echo goes unheard; waiting for the later ack gives it time
        // to come back.
        socket.OffEvent("echoed").Emit("echo", "unheard").EmitAck("ack", new Object[]{"r"}, ba, "ak");
        await(() -> count("ack ack got r") == 1, 10000);
        assertEquals(0, count("echoed unheard"));
        // Off removes every listener, connect included.
        socket.Off();
        assertFalse(socket.HasListeners(Amir_SocketIO.EVENT_CONNECT));
        socket.Disconnect();
        await(() -> !socket.getConnected(), 10000);
    }

    @Test
    public void managerTransportAndRetrofitClient() throws Exception {
        Builder builder = new Builder().Initialize(ba).baseUrl(url + "/");
        // With addHeaderRuntime, SetHeaders set after Initialize still reaches the requests, as
        // X-Rf at handshake shows.
        builder.addHeaderRuntime = true;
        Retrofit retrofit = new Retrofit();
        retrofit.Initialize(ba, builder);
        retrofit.SetHeaders = new HashMap<String, Object>();
        retrofit.SetHeaders.put("X-Rf", "1");
        Amir_TransportOptions polling = new Amir_TransportOptions();
        polling.Initialize();
        polling.setHostName("127.0.0.1");
        // The port is read back out of url, after its last colon.
        polling.setPort(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
        polling.setPath("/socket.io/");
        // The polling transport sends through retrofit's client, so its requests carry X-Rf.
        polling.ConnectToAmirRetrofit(retrofit, true);
        Amir_SocketOptions options = new Amir_SocketOptions();
        options.Initialize();
        options.setForceNew(true);
        options.setReconnection(false);
        options.setTransports(new String[]{"polling"});
        options.AddTransport("polling", polling.getObject());
        options.ConnectToAmirRetrofit(retrofit, false);
        Amir_SocketIO socket = new Amir_SocketIO();
        socket.Initializer().WithOptions(url, options);
        socket.On(Amir_SocketIO.EVENT_CONNECT, ba, "sc");
        Amir_SocketManager manager = socket.getIO();
        manager.On(Amir_SocketManager.EVENT_TRANSPORT, ba, "tr");
        socket.Connect();
        await(() -> count("connect ") == 1, 10000);
        // Exactly one handshake, with X-Sock from the transport hook and X-Rf from retrofit.
        assertEquals(Collections.singletonList("1 1"), handshakes);
        assertEquals("polling", M.transport.getName());
        socket.Disconnect();
    }
}
