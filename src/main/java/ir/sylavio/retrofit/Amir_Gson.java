package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;

import com.google.gson.Gson;

/**
 * Parses JSON text into plain values: Map, List, String, Double, Boolean or null.
 */
@BA.ShortName("Amir_Gson")
public class Amir_Gson {
    private Gson gson;

    public void Initialize() {
        gson = new Gson();
    }

    /**
     * Numbers always come back as Double: "[1]" gives a list holding 1.0.
     */
    public Object fromJson(String Json) {
        return gson.fromJson(Json, Object.class);
    }
}
