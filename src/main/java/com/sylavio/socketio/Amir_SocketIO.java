package com.sylavio.socketio;

import anywheresoftware.b4a.BA;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.WebSocket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one socket.io client Socket. Every member except the static IO settings and the constants
 * uses the socket field, so it needs Initializer or Init to have run first.
 */
@BA.Author("ExampleDeveloper")
@BA.ShortName("Amir_SocketIO")
@BA.Version(1.0f)
public class Amir_SocketIO {

    public static final String EVENT_CONNECT = "connect";

    public static final String EVENT_CONNECTING = "connecting";

    public static final String EVENT_CONNECT_ERROR = "connect_error";

    public static final String EVENT_CONNECT_TIMEOUT = "connect_timeout";

    public static final String EVENT_DISCONNECT = "disconnect";

    public static final String EVENT_ERROR = "error";

    public static final String EVENT_MESSAGE = "message";

    public static final String EVENT_PING = "ping";

    public static final String EVENT_PONG = "pong";

    public static final String EVENT_RECONNECT = "reconnect";

    public static final String EVENT_RECONNECTING = "reconnecting";

    public static final String EVENT_RECONNECT_ATTEMPT = "reconnect_attempt";

    public static final String EVENT_RECONNECT_ERROR = "reconnect_error";

    public static final String EVENT_RECONNECT_FAILED = "reconnect_failed";

    public String getAbout() {
        return "ExampleDeveloper";
    }

    /**
     * Sets a static default on IO, so it affects sockets created after this call, not only this
     * wrapper's socket.
     */
    public void setDefaultOkHttpCallFactory(Call.Factory dcf) {
        IO.setDefaultOkHttpCallFactory(dcf);
    }

    public void setDefaultOkHttpWebSocketFactory(WebSocket.Factory dwsf) {
        IO.setDefaultOkHttpWebSocketFactory(dwsf);
    }

    public int getProtocol(){
        return IO.protocol;
    }

    /**
     * Assigned through Init by the manager wrapper, or through Initializer for sockets created
     * directly.
     */
    Socket socket;

    @BA.Hide
    public Amir_SocketIO Init(Socket socket) {
        this.socket = socket;
        return this;
    }

    public Initializer Initializer() {
        return new Initializer();
    }

    /**
     * An inner class, so calling its methods replaces the socket of the Amir_SocketIO that created
     * it.
     */
    public class Initializer {
        public void WithUri(String uri) throws URISyntaxException {
            socket = IO.socket(uri);
        }

        public void WithOptions(String uri, Amir_SocketOptions options) throws URISyntaxException {
            socket = IO.socket(uri, options.getObject());
        }
    }

    public Amir_SocketIO Emit(String Event, Object Message) {
        socket.emit(Event, Message);
        return this;
    }

    /**
     * The varargs array is passed as a single argument, so the emit receives one Object[] argument
     * and not the individual items.
     */
    public Amir_SocketIO EmitArray(String Event, Object... Messages) {
        socket.emit(Event, Messages);
        return this;
    }

    public Amir_SocketIO EmitJsonObject(String Event, Map ListMap) {
        socket.emit(Event, ToJSONObject(ListMap));
        return this;
    }

    /**
     * ToJSONArray declares JSONException; here it is printed and the wrapper is still returned, so
     * the caller cannot tell the emit failed.
     */
    public Amir_SocketIO EmitJsonArray(String Event, List ListMap) {
        try {
            socket.emit(Event, ToJSONArray(ListMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * The ack raises "<ackeventname>_oncall" in lower case with the event name and the ack
     * arguments. Unlike On, it does not first check that the sub exists.
     */
    public Amir_SocketIO EmitAck(String Event, Object[] Messages, final BA ba, final String AckEventName) {
        socket.emit(Event, Messages, new Ack() {
            @Override
            public void call(Object... args) {
                ba.raiseEvent(this, AckEventName.toLowerCase(BA.cul) + "_oncall", Event, args);
            }
        });
        return this;
    }

    public JSONObject ToJSONObject(Map<String, String> map) {
        return new JSONObject(map);
    }

    public JSONArray ToJSONArray(List list) throws JSONException {
        return new JSONArray(list);
    }

    public Amir_SocketIO Off() {
        socket.off();
        return this;
    }

    public Amir_SocketIO OffEvent(String Event) {
        socket.off(Event);
        return this;
    }

    public Amir_SocketIO OffListener(String Event, Emitter.Listener listener) {
        socket.off(Event, listener);
        return this;
    }

    public boolean HasListeners(String Event) {
        return socket.hasListeners(Event);
    }

    public List<Emitter.Listener> GetListeners(String Event) {
        return socket.listeners(Event);
    }

    /**
     * Raises "<listenereventname>_oncall" in lower case with the event name and the arguments, and
     * only if that sub exists. Keep the returned listener, because OffListener needs it to remove
     * only this one.
     */
    public Emitter.Listener On(final String Event, final BA ba, final String ListenerEventName) {
        Emitter.Listener listener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (ba.subExists(ListenerEventName.toLowerCase(BA.cul) + "_oncall"))
                    ba.raiseEvent(this, ListenerEventName.toLowerCase(BA.cul) + "_oncall", Event, args);
            }
        };
        socket.on(Event, listener);
        return listener;
    }

    /**
     * Same as On, but the socket calls the listener for at most one occurrence of the event.
     */
    public Emitter.Listener Once(final String Event, final BA ba, final String ListenerEventName) {
        Emitter.Listener listener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (ba.subExists(ListenerEventName.toLowerCase(BA.cul) + "_oncall"))
                    ba.raiseEvent(this, ListenerEventName.toLowerCase(BA.cul) + "_oncall", Event, args);
            }
        };
        socket.once(Event, listener);
        return listener;
    }

    public void Open() {
        socket.open();
    }

    public void Close() {
        socket.close();
    }

    public void Connect() {
        socket.connect();
    }

    public boolean getConnected() {
        return socket.connected();
    }

    public void Disconnect() {
        socket.disconnect();
    }

    public String getId() {
        return socket.id();
    }

    /**
     * Builds a new wrapper on every call, so two results are different objects around the same
     * Manager.
     */
    public Amir_SocketManager getIO() {
        return new Amir_SocketManager().Init(socket.io());
    }

    public void Send(Object... Messages) {
        socket.send(Messages);
    }

    /**
     * Captured when the class loads, before FixHttpsURLConnection replaces the default, so the new
     * verifier delegates to the platform verifier and not to itself.
     */
    private static final HostnameVerifier PLATFORM_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    // Installs a default hostname verifier that checks hosts with the platform's default verifier.
    public void FixHttpsURLConnection() {
        HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                return PLATFORM_HOSTNAME_VERIFIER.verify(s, sslSession);
            }
        });
    }

}
