// Stand-in for Novate's BaseSubscriber (com.tamic.novate): an rx Subscriber whose errors arrive as com.tamic.novate.Throwable with a code.
package com.tamic.novate;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {
    @Override
    public void onError(java.lang.Throwable e) {
        onError(Throwable.of(e));
    }

    public abstract void onError(Throwable e);
}
