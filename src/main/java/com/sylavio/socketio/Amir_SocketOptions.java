package com.sylavio.socketio;

import ir.sylavio.retrofit.Retrofit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import io.socket.client.IO;
import io.socket.engineio.client.Transport;
import io.socket.parser.Parser;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.WebSocket;

/**
 * Wraps IO.Options. The options field mirrors the wrapped object, so every setter needs Initialize
 * or setObject to have run first.
 */
@BA.ShortName("Amir_SocketOptions")
public class Amir_SocketOptions extends AbsObjectWrapper<IO.Options> {
    IO.Options options;

    public void Initialize() {
        this.setObject(new IO.Options());
    }

    /**
     * Overridden so the typed field and the base wrapper's object always point at the same
     * instance.
     */
    @BA.Hide
    public void setObject(IO.Options Options) {
        this.options = Options;
        super.setObject(Options);
    }


    public void setCallFactory(Call.Factory callFactory) {
        options.callFactory = callFactory;
    }

    public void setDecoder(Parser.Decoder decoder) {
        options.decoder = decoder;
    }

    public void setEncoder(Parser.Encoder encoder) {
        options.encoder = encoder;
    }

    public void setForceNew(boolean forceNew) {
        options.forceNew = forceNew;
    }

    public void setHost(String host) {
        options.host = host;
    }

    public void setHostName(String host) {
        options.hostname = host;
    }

    public void setMultiplex(boolean multiplex) {
        options.multiplex = multiplex;
    }

    public void setPath(String path) {
        options.path = path;
    }

    public void setPolicyPort(int port) {
        options.policyPort = port;
    }

    public void setPort(int port) {
        options.port = port;
    }

    public void setQuery(String query) {
        options.query = query;
    }

    public void setRandomizationFactor(double randomizationFactor) {
        options.randomizationFactor = randomizationFactor;
    }

    public void setReconnection(boolean reconnection) {
        options.reconnection = reconnection;
    }

    public void setReconnectionAttempts(int attempts) {
        options.reconnectionAttempts = attempts;
    }

    public void setReconnectionDelay(long delay) {
        options.reconnectionDelay = delay;
    }

    public void setReconnectionDelayMax(long max) {
        options.reconnectionDelayMax = max;
    }

    public void setRememberUpgrade(boolean rememberUpgrade) {
        options.rememberUpgrade = rememberUpgrade;
    }

    public void setSecure(boolean secure) {
        options.secure = secure;
    }

    public void setTimeOut(long timeout) {
        options.timeout = timeout;
    }

    public void setTimestampParam(String timestampParam) {
        options.timestampParam = timestampParam;
    }

    public void setTimestampRequests(boolean timestampRequests) {
        options.timestampRequests = timestampRequests;
    }

    public void setUpgrade(boolean upgrade) {
        options.upgrade = upgrade;
    }

    public void setTransports(String[] transports) {
        options.transports = transports;
    }

    public void setTransportOptions(Map<String, Transport.Options> transportOptions) {
        options.transportOptions = transportOptions;
    }

    /**
     * Creates the map on first use, so keys can be added without first calling setTransports.
     * Adding an existing key replaces its entry.
     */
    public void AddTransport(String Key, Transport.Options t) {
        if (options.transportOptions == null) options.transportOptions = new HashMap<>();
        options.transportOptions.put(Key, t);
    }

    public void setWebSocketFactory(WebSocket.Factory webSocketFactory) {
        options.webSocketFactory = webSocketFactory;
    }

    // Uses the Retrofit library's client as call and web socket factory.
    public void ConnectToAmirRetrofit(Retrofit retrofit, boolean useRetrofitCallFactory) {
        if (useRetrofitCallFactory) options.callFactory = retrofit.getClient();
        else options.callFactory = Retrofit.r.retrofit.callFactory();
        options.webSocketFactory = retrofit.getClient();
    }
}
