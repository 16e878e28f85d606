/*
 * Forwards stream callbacks to B4A event subs on the object Me, passing the tag, and returns
 * whatever the sub returns cast to an array. Event names are lowercased with BA.cul before they
 * are raised.
 */
package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;

@BA.Hide
public class CallAdapter {
    public BA ba;

    public CallAdapter(BA ba) {
        this.ba = ba;
    }

    public String[] getEvents(Object Me,String tag){
        return (String[]) ba.raiseEvent(Me,"getEvents".toLowerCase(BA.cul),tag);
    }

    public Object[] onCompleted(Object Me,String tag){
        return (Object[]) ba.raiseEvent(Me,"onCompleted".toLowerCase(BA.cul),tag);
    }

    public Object[] onNext(Object Me,String tag,Amir_ResponseBody response){
        // onNext may arrive off the main thread, so it is raised through
        // raiseEventFromDifferentThread with the response and the tag as its arguments.
        return (Object[]) ba.raiseEventFromDifferentThread(Me,null, 0,"onNext".toLowerCase(BA.cul),true,new Object[]{response,tag});
    }

    public Object[] onError(Object Me,String tag,String error){
        return (Object[]) ba.raiseEvent(Me,"onError".toLowerCase(BA.cul),error,tag);
    }
}
