// Stand-in for Novate's DownLoadCallBack (com.tamic.novate.download): the stages of a download, called on the main thread.
package com.tamic.novate.download;

public abstract class DownLoadCallBack {
    public void onStart(String key) {
    }

    public void onCancel() {
    }

    public void onCompleted() {
    }

    public abstract void onError(com.tamic.novate.Throwable e);

    public void onProgress(String key, int progress, long total, long current) {
    }

    public abstract void onSucess(String message, String path, String name, long size);
}
