package com.sylavio.socketio;

import anywheresoftware.b4a.BA;

import io.socket.client.Ack;
import io.socket.client.Manager;
import io.socket.emitter.Emitter;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

/**
 * Wraps a socket.io Manager. Members other than Initializer and Init need the manager field to
 * have been set by one of them.
 */
@BA.ShortName("Amir_SocketManager")
public class Amir_SocketManager {

    public static final String EVENT_CLOSE = "close";
    public static final String EVENT_CONNECT_ERROR = "connect_error";
    public static final String EVENT_CONNECT_TIMEOUT = "connect_timeout";
    public static final String EVENT_ERROR = "error";
    public static final String EVENT_OPEN = "open";
    public static final String EVENT_PACKET = "packet";
    public static final String EVENT_PING = "ping";
    public static final String EVENT_PONG = "pong";
    public static final String EVENT_RECONNECT = "reconnect";
    public static final String EVENT_RECONNECTING = "reconnecting";
    public static final String EVENT_RECONNECT_ATTEMPT = "reconnect_attempt";
    public static final String EVENT_RECONNECT_ERROR = "reconnect_error";
    public static final String EVENT_RECONNECT_FAILED = "reconnect_failed";
    public static final String EVENT_TRANSPORT = "transport";
    Manager manager;

    public Initializer Initializer() {
        return new Initializer();
    }

    /**
     * An inner class, so its methods set the manager of the outer wrapper.
     */
    public class Initializer {
        public void New() {
            manager = new Manager();
        }

        public void WithUri(String uri) throws URISyntaxException {
            manager = new Manager(new URI(uri));
        }

        public void WithOptions(String uri, Amir_SocketOptions options) throws URISyntaxException {
            manager = new Manager(new URI(uri), options.getObject());
        }
    }

    @BA.Hide
    public Amir_SocketManager Init(Manager m) {
        this.manager = m;
        return this;
    }

    public Amir_SocketManager Emit(String Event, Object Message) {
        manager.emit(Event, Message);
        return this;
    }

    public Amir_SocketManager EmitArray(String Event, Object... Messages) {
        manager.emit(Event, Messages);
        return this;
    }

    /**
     * The ack raises "<ackeventname>_oncall" in lower case with no check that the sub exists.
     */
    public Amir_SocketManager EmitAck(String Event, Object[] Messages, final BA ba, final String AckEventName) {
        manager.emit(Event, Messages, new Ack() {
            @Override
            public void call(Object... args) {
                ba.raiseEvent(this, AckEventName.toLowerCase(BA.cul) + "_oncall", Event, args);
            }
        });
        return this;
    }

    public Amir_SocketManager Off() {
        manager.off();
        return this;
    }

    public Amir_SocketManager OffEvent(String Event) {
        manager.off(Event);
        return this;
    }

    /**
     * Takes Object so that a listener returned by On or Once can be passed straight back. Anything
     * that is not an Emitter.Listener throws ClassCastException.
     */
    public Amir_SocketManager OffListener(String Event, Object listener) {
        manager.off(Event, (Emitter.Listener) listener);
        return this;
    }

    public boolean HasListeners(String Event) {
        return manager.hasListeners(Event);
    }

    public List<Emitter.Listener> GetListeners(String Event) {
        return manager.listeners(Event);
    }

    /**
     * Raises "<listenereventname>_oncall" in lower case with the event and the arguments, but only
     * if that sub exists.
     */
    public Emitter.Listener On(final String Event, final BA ba, final String ListenerEventName) {
        Emitter.Listener listener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (ba.subExists(ListenerEventName.toLowerCase(BA.cul) + "_oncall"))
                    ba.raiseEvent(this, ListenerEventName.toLowerCase(BA.cul) + "_oncall", Event, args);
            }
        };
        manager.on(Event, listener);
        return listener;
    }

    /**
     * Like On, but the listener runs for at most one occurrence of the event.
     */
    public Emitter.Listener Once(final String Event, final BA ba, final String ListenerEventName) {
        Emitter.Listener listener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (ba.subExists(ListenerEventName.toLowerCase(BA.cul) + "_oncall"))
                    ba.raiseEvent(this, ListenerEventName.toLowerCase(BA.cul) + "_oncall", Event, args);
            }
        };
        manager.once(Event, listener);
        return listener;
    }

    public double getRandomizationFactor() {
        return manager.randomizationFactor();
    }

    public void setRandomizationFactor(double val) {
        manager.randomizationFactor(val);
    }

    public boolean getReconnection() {
        return manager.reconnection();
    }

    public void setReconnection(boolean reconnection) {
        manager.reconnection(reconnection);
    }

    public int getReconnectionAttempts() {
        return manager.reconnectionAttempts();
    }

    public void setReconnectionAttempts(int attempts) {
        manager.reconnectionAttempts(attempts);
    }

    public long getReconnectionDelay() {
        return manager.reconnectionDelay();
    }

    public void setReconnectionDelay(long delay) {
        manager.reconnectionDelay(delay);
    }

    public long getReconnectionDelayMax() {
        return manager.reconnectionDelayMax();
    }

    public void setReconnectionDelayMax(long delayMax) {
        manager.reconnectionDelayMax(delayMax);
    }

    public long getTimeOut() {
        return manager.timeout();
    }

    public void setTimeOut(long timeout) {
        manager.timeout(timeout);
    }

    /**
     * Each call wraps the Manager's socket for namespace nsp in a new Amir_SocketIO.
     */
    public Amir_SocketIO Socket(String nsp) {
        return new Amir_SocketIO().Init(manager.socket(nsp));
    }

    /**
     * Same as Socket, but the given options are passed to the Manager for this namespace.
     */
    public Amir_SocketIO Socket2(String nsp, Amir_SocketOptions options) {
        return new Amir_SocketIO().Init(manager.socket(nsp, options.getObject()));
    }

    public Amir_SocketManager Open() {
        manager.open();
        return this;
    }

    /**
     * Raises "<eventname>_onopencallback" in lower case, if that sub exists. It passes null on
     * success and the exception message on failure.
     */
    public Amir_SocketManager OpenWithCallback(final BA ba, final String EventName) {
        manager.open(new Manager.OpenCallback() {
            @Override
            public void call(Exception e) {
                // e is null when the connection opened successfully
                if (ba.subExists(EventName.toLowerCase(BA.cul) + "_onopencallback"))
                    ba.raiseEvent(this, EventName.toLowerCase(BA.cul) + "_onopencallback", e == null ? null : e.getMessage());
            }
        });
        return this;
    }

}
