package ir.sylavio.retrofit;

import android.os.AsyncTask;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

/**
 * Calls the public static method FunctionName of the class ClassName with args on a background
 * thread, then raises EventName_onPostExecute(result) on the main thread. When the method returns
 * an Amir_RetrofitRequest or an rx Subscription, LastAsycnRequest holds that subscription, so
 * UnsubscribeAsync can stop the request. An exception becomes the result.
 */
public class Async extends AsyncTask<String, Void, Object> {
    @BA.Hide
    public Amir_RetrofitRequest LastAsycnRequest = new Amir_RetrofitRequest();
    private final String EventName;
    private final String FunctionName;
    private final String ClassName;
    private final Object[] args;
    private final Retrofit retrofit;

    public Async(String EventName, String FunctionName, String ClassName, Object[] args, Retrofit retrofit) {
        this.EventName = EventName;
        this.FunctionName = FunctionName;
        this.ClassName = ClassName;
        this.args = args;
        this.retrofit = retrofit;
    }

    @Override
    protected Object doInBackground(String... params) {
        try {
            // The first public method with that name is taken, whatever its parameters, and called
            // as static.
            for (Method m : Class.forName(ClassName).getMethods()) {
                if (m.getName().equals(FunctionName)) {
                    Object result = m.invoke(null, args);
                    // Written on the background thread; an Amir_RetrofitRequest result is stored
                    // as its inner request object.
                    LastAsycnRequest.SetRequestObject(result instanceof Amir_RetrofitRequest
                            ? ((Amir_RetrofitRequest) result).getRequestObject() : result);
                    return result;
                }
            }
            // No method of that name gives null as the result.
            return null;
        } catch (Exception e) {
            // One thrown inside the method arrives wrapped in InvocationTargetException.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // Only the suffix is lowercased: EventName "Net" raises "Net_onpostexecute".
        String event = EventName + "_onPostExecute".toLowerCase(BA.cul);
        if (retrofit.ba.subExists(event))
            retrofit.ba.raiseEvent(retrofit, event, result);
    }
}
