package com.sylavio.socketio;

import ir.sylavio.retrofit.Retrofit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import io.socket.engineio.client.Transport;

import java.util.Map;

import okhttp3.Call;
import okhttp3.WebSocket;

/**
 * Wraps Transport.Options. The setters need Initialize or setObject to have run first.
 */
@BA.ShortName("Amir_TransportOptions")
public class Amir_TransportOptions extends AbsObjectWrapper<Transport.Options> {
    Transport.Options options;

    public void Initialize() {
        this.setObject(new Transport.Options());
    }

    /**
     * Overridden so the typed field and the base wrapper's object always point at the same
     * instance.
     */
    @BA.Hide
    public void setObject(Transport.Options Options) {
        this.options = Options;
        super.setObject(Options);
    }


    public void setCallFactory(Call.Factory callFactory) {
        options.callFactory = callFactory;
    }

    public void setHostName(String host) {
        options.hostname = host;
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

    public void setQuery(Map<String, String> query) {
        options.query = query;
    }

    public void setSecure(boolean secure) {
        options.secure = secure;
    }

    public void setTimestampParam(String timestampParam) {
        options.timestampParam = timestampParam;
    }

    public void setTimestampRequests(boolean timestampRequests) {
        options.timestampRequests = timestampRequests;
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
