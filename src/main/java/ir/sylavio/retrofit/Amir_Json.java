package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;

import java.util.Map;

/**
 * Reads the keys of a JSON object parsed by Amir_Gson.
 */
@BA.ShortName("Amir_Json")
public class Amir_Json {
    private Map<?, ?> map;

    public void Initialize(Object Json) {
        // Throws ClassCastException unless Json is a Map; a parsed JSON array is a List.
        map = (Map<?, ?>) Json;
    }

    /** Null for an absent key. */
    public Object Get(Object Key) {
        return map.get(Key);
    }
}
