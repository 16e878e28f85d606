package ir.sylavio.retrofit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import retrofit2.Call;

/**
 * Wraps a retrofit Call that has not been run yet.
 */
@BA.ShortName("Amir_CallBack")
public class Amir_CallBack extends AbsObjectWrapper<Call> {
    /**
     * Holds the call only; nothing is sent until it is run.
     */
    public void Initialize(Call call) {
        setObject(call);
    }
}
