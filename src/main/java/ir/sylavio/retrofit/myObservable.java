package ir.sylavio.retrofit;

import anywheresoftware.b4a.AbsObjectWrapper;

import rx.Observable;

/**
 * Wraps an rx Observable that has not been subscribed yet.
 */
public class myObservable extends AbsObjectWrapper<Observable> {
    /**
     * Returns this so the wrapper can be set and handed on in one expression.
     */
    public myObservable Initialize(Observable o) {
        setObject(o);
        return this;
    }
}
