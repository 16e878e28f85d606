// Stand-in for B4A's JSONParser: parses with org.json into Map.MyMap objects and List arrays.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    private Object next() {
        try {
            return convert(new JSONTokener(text).nextValue());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public Map NextObject() {
        Map m = new Map();
        m.setObject((Map.MyMap) next());
        return m;
    }

    public List NextArray() {
        List l = new List();
        l.setObject((java.util.List<Object>) next());
        return l;
    }

    /** Objects become Map.MyMap, arrays java.util.List, JSON null null; numbers stay boxed. */
    private static Object convert(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject jo = (JSONObject) o;
            Map.MyMap m = new Map.MyMap();
            for (Iterator<String> it = jo.keys(); it.hasNext(); ) {
                String key = it.next();
                m.put(key, convert(jo.get(key)));
            }
            return m;
        }
        if (o instanceof JSONArray) {
            JSONArray ja = (JSONArray) o;
            ArrayList<Object> l = new ArrayList<Object>();
            for (int i = 0; i < ja.length(); i++)
                l.add(convert(ja.get(i)));
            return l;
        }
        return o == JSONObject.NULL ? null : o;
    }
}
