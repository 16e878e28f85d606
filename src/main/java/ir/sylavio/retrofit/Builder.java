package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;

import com.tamic.novate.Novate;

/**
 * Settings of a Retrofit client; Retrofit.Initialize builds the client from them. Without
 * addCache(True) no reply is cached.
 */
@BA.ShortName("Builder")
public class Builder {
    @BA.Hide
    public Novate.Builder r;
    /** The Retrofit's SetHeaders are applied to every request, as type says: "ADD", "UPDATE" or "REMOVE". */
    public boolean addHeaderRuntime = false;
    public String type = "ADD";
    public boolean isDispatcher = false;

    /**
     * Must run first: every other method forwards to r, which is null before. Each returns this,
     * so calls chain.
     */
    public Builder Initialize(BA ba) {
        r = new Novate.Builder(ba.context);
        return this;
    }

    /**
     * The base that relative request paths are resolved against.
     */
    public Builder baseUrl(String Url) {
        r.baseUrl(Url);
        return this;
    }

    public Builder addCache(boolean Cache) {
        r.addCache(Cache);
        return this;
    }

    public Builder addCookie(boolean Cookie) {
        r.addCookie(Cookie);
        return this;
    }

    public Builder addGsonConverterFactory() {
        r.addGsonConverterFactory();
        return this;
    }

    /** Milliseconds. */
    public Builder connectTimeout(int Timeout) {
        r.connectTimeout(Timeout);
        return this;
    }

    public Builder writeTimeout(int Timeout) {
        r.writeTimeout(Timeout);
        return this;
    }

    public Builder readTimeout(int Timeout) {
        r.readTimeout(Timeout);
        return this;
    }
}
