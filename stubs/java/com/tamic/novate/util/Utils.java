// Stand-in for Novate's Utils (com.tamic.novate.util): request bodies and multipart parts from text and files.
package com.tamic.novate.util;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Utils {
    public static RequestBody createBody(File file, String type) {
        return RequestBody.create(MediaType.parse(type), file);
    }

    public static RequestBody createFile(File file) {
        return createBody(file, "multipart/form-data");
    }

    public static RequestBody createImage(File file) {
        return createBody(file, "image/*");
    }

    public static RequestBody createJson(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public static RequestBody createString(String value) {
        return RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), value);
    }

    public static RequestBody createText(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public static MultipartBody.Part createPart(String key, File file) {
        return MultipartBody.Part.createFormData(key, file.getName(), createFile(file));
    }
}
