package com.sylavio.socketio;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;
import io.socket.engineio.parser.Packet;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Wraps an engine.io Transport. The transport field mirrors the wrapped object and is set only
 * through setObject.
 */
public class Amir_SocketTransport extends AbsObjectWrapper<Transport> {

    public static final String EVENT_CLOSE = "close";
    public static final String EVENT_DRAIN = "drain";
    public static final String EVENT_ERROR = "error";
    public static final String EVENT_OPEN = "open";
    public static final String EVENT_PACKET = "packet";
    public static final String EVENT_REQUEST_HEADERS = "requestHeaders";
    public static final String EVENT_RESPONSE_HEADERS = "responseHeaders";
    Transport transport;

    /**
     * Overridden so the typed field and the base wrapper's object always point at the same
     * instance.
     */
    @BA.Hide
    public void setObject(Transport t) {
        transport = t;
        super.setObject(t);
    }

    public Amir_SocketTransport Emit(String Event, Object Message) {
        transport.emit(Event, Message);
        return this;
    }

    public Amir_SocketTransport EmitArray(String Event, Object... Messages) {
        transport.emit(Event, Messages);
        return this;
    }

    /**
     * The ack raises "<ackeventname>_oncall" in lower case and does not check that the sub exists.
     */
    public Amir_SocketTransport EmitAck(String Event, Object[] Messages, final BA ba, final String AckEventName) {
        transport.emit(Event, Messages, new Ack() {
            @Override
            public void call(Object... args) {
                ba.raiseEvent(this, AckEventName.toLowerCase(BA.cul) + "_oncall", Event, args);
            }
        });
        return this;
    }

    public Amir_SocketTransport Off() {
        transport.off();
        return this;
    }

    public Amir_SocketTransport OffEvent(String Event) {
        transport.off(Event);
        return this;
    }

    /**
     * Takes Object so that listeners returned by On or Once can be passed back. A non-listener
     * argument throws ClassCastException.
     */
    public Amir_SocketTransport OffListener(String Event, Object listener) {
        transport.off(Event, (Emitter.Listener) listener);
        return this;
    }

    public boolean HasListeners(String Event) {
        return transport.hasListeners(Event);
    }

    public List<Emitter.Listener> GetListeners(String Event) {
        return transport.listeners(Event);
    }

    /**
     * Raises "<listenereventname>_oncall" in lower case if that sub exists. Keep the returned
     * listener so OffListener can remove it.
     */
    public Emitter.Listener On(final String Event, final BA ba, final String ListenerEventName) {
        Emitter.Listener listener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (ba.subExists(ListenerEventName.toLowerCase(BA.cul) + "_oncall"))
                    ba.raiseEvent(this, ListenerEventName.toLowerCase(BA.cul) + "_oncall", Event, args);
            }
        };
        transport.on(Event, listener);
        return listener;
    }

    public Emitter.Listener Once(final String Event, final BA ba, final String ListenerEventName) {
        Emitter.Listener listener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (ba.subExists(ListenerEventName.toLowerCase(BA.cul) + "_oncall"))
                    ba.raiseEvent(this, ListenerEventName.toLowerCase(BA.cul) + "_oncall", Event, args);
            }
        };
        transport.once(Event, listener);
        return listener;
    }

    public String getName() {
        return transport.name;
    }

    public Map<String, String> getQuery() {
        return transport.query;
    }

    public boolean getWritable() {
        return transport.writable;
    }

    public void setWritable(boolean writable) {
        transport.writable = writable;
    }

    public void setName(String name) {
        transport.name = name;
    }

    public void setQuery(Map<String, String> map) {
        transport.query = map;
    }

    public void Close() {
        transport.close();
    }

    public void Open() {
        transport.open();
    }

    public void Send(Packet[] packets) {
        transport.send(packets);
    }

    // The first event argument is the header map of the request or response.
    public void PutHeader(Object[] headers, String key, String value) {
        ((Map<String, List<String>>) headers[0]).put(key, Arrays.asList(value));
    }

    /**
     * Returns the first value for the header. A header that is absent throws NullPointerException,
     * and one with an empty list throws IndexOutOfBoundsException.
     */
    public String GetHeaderValue(Object[] headers, String key) {
        return ((Map<String, List<String>>) headers[0]).get(key).get(0);
    }
}
