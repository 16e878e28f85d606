/*
 * Builds OkHttp request bodies and multipart parts for B4A code. Create() returns a factory whose
 * As() makes bodies typed from strings, files, bitmaps or URIs, and whose Gzip, Deflate and
 * Progress wrap an existing body. MultipartBody() returns a chaining builder, and the With*
 * methods build bodies and parts directly from a media type string. Types holds media type strings
 * used by As and offered to callers through getTypes(). The only state kept between calls is the
 * builder inside MultipartBodyBuilder.
 */
package ir.sylavio.retrofit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import anywheresoftware.b4a.BA;

import com.sylavio.ProgressRequestBody;
import com.sylavio.ProgressRequestListener;
import com.google.gson.Gson;
import com.tamic.novate.util.FileUtil;
import com.tamic.novate.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.zip.Deflater;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.DeflaterSink;
import okio.GzipSink;
import okio.Okio;

@BA.ShortName("Amir_RequestBody")
public class RequestBodyCreate {
    /**
     * Media type strings; they are compile-time constants, so they can be read as Types.X without
     * the instance getTypes() makes.
     */
    public class Types{
        public static final String MULTIPART_FORM_DATA = "multipart/form-data;";
        public static final String MULTIPART_JSON_DATA = "application/json; charset=utf-8";
        public static final String MULTIPART_IMAGE_DATA = "image/*; charset=utf-8";
        public static final String MULTIPART_TEXT_DATA = "text/plain";
        public static final String MULTIPART_VIDEO_DATA = "video/*";
        public static final String MULTIPART_AUDIO_DATA = "audio/*";
        public static final String MULTIPART_APK_DATA = "application/vnd.android.package-archive";
        public static final String MULTIPART_JAVA_DATA = "java/*";
        public static final String MULTIPART_MESSAGE_DATA = "message/rfc822";
        public static final String MIME_TYPE_IMAGE = "image/*";
        public static final String MIME_TYPE_VIDEO = "video/*";
        public static final String MIME_TYPE_AUDIO = "audio/*";
        public static final String MIME_TYPE_APP = "application/*";
        public static final String MIME_TYPE_TEXT = "text/*";
    }
    /**
     * Holds no state; each Create() call returns a new instance.
     */
    public class Class{
        public As As(){
            return new As();
        }
        public MultipartBody.Part Part(String key,String path,String filename) {
            // Utils.createPart builds the part from the file at path/filename, with key as the
            // form field name.
            return Utils.createPart(key, new File(path, filename));
        }
        /**
         * Compresses the body with gzip as it is written and keeps the content type unchanged; no
         * Content-Encoding header is set here.
         */
        public RequestBody Gzip(final RequestBody body){
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }
                @Override
                public long contentLength() {
                    // The compressed size is unknown until writing ends; -1 makes OkHttp send the
                    // body with chunked transfer encoding.
                    return -1;
                }
                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                    body.writeTo(gzipSink);
                    // Closing flushes the buffer and writes the gzip trailer, without which the
                    // compressed stream is cut short.
                    gzipSink.close();
                }
            };
        }
        /**
         * Level goes to java.util.zip.Deflater and must be 0 to 9, or -1 for the default, or the
         * constructor throws IllegalArgumentException. noHeader true writes raw deflate data with
         * no zlib header or checksum.
         */
        public RequestBody Deflate(final RequestBody body, final int Level, final boolean noHeader){
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }
                @Override
                public long contentLength() {
                    return -1;
                }
                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    BufferedSink deflateSink = Okio.buffer(new DeflaterSink(sink,new Deflater( Level,noHeader)));
                    body.writeTo(deflateSink);
                    // Closing finishes the deflater and emits the final block.
                    deflateSink.close();
                }
            };
        }
        /**
         * Wraps body in ProgressRequestBody. Each listener callback raises
         * EventName_onRequestProgress on Sender with bytes written, total length and the done
         * flag. The event is raised directly from the listener, not posted to the main looper.
         */
        public ProgressRequestBody Progress(final RequestBody body, final BA ba, final String EventName, final Object Sender){
            return new ProgressRequestBody(body, new ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                        ba.raiseEvent(Sender,EventName.toLowerCase(BA.cul)+"_onRequestProgress".toLowerCase(BA.cul),bytesWritten,contentLength,done);
                }
            });
        }
    }
    /**
     * Body factories. The file-based ones join directory and name with java.io.File(parent,
     * child).
     */
    public class As{
        public RequestBody Json(String value){
            return Utils.createJson(value);
        }
        public RequestBody String(String value){
            return Utils.createString(value);
        }
        public RequestBody File(String Path,String Filename){
            return Utils.createFile(new File(Path,Filename));
        }
        public RequestBody File2(String Path,String Filename){
            File file=new File(Path,Filename);
            // The media type comes from FileUtil.getMimeType. MediaType.parse returns null for a
            // string it can't parse, which leaves the body with no content type.
            return RequestBody.create(MediaType.parse(FileUtil.getMimeType(file)), file);
        }
        public RequestBody Image(String Path,String Filename){
            return Utils.createImage(new File(Path,Filename));
        }
        public RequestBody Text(String value){
            return Utils.createText(value);
        }
        public RequestBody Message(String value){
            return RequestBody.create(MediaType.parse(Types.MULTIPART_MESSAGE_DATA),value);
        }
        public RequestBody Xml(String value){
            return RequestBody.create(MediaType.parse("application/xml"),value);
        }
        public RequestBody Soap(String value){
            return RequestBody.create(MediaType.parse("application/soap+xml"),value);
        }
        public RequestBody Html(String value){
            return RequestBody.create(MediaType.parse("text/html; charset=UTF-8"),value);
        }
        public RequestBody Css(String value){
            return RequestBody.create(MediaType.parse("text/css"),value);
        }
        public RequestBody Csv(String value){
            return RequestBody.create(MediaType.parse("text/csv"),value);
        }
        public RequestBody Zip(String Path,String Filename){
            return RequestBody.create(MediaType.parse("application/zip"),new File(Path,Filename));
        }
        public RequestBody Gzip(String Path,String Filename){
            return RequestBody.create(MediaType.parse("application/gzip"),new File(Path,Filename));
        }
        public RequestBody Pdf(String Path,String Filename){
            return RequestBody.create(MediaType.parse("application/pdf"),new File(Path,Filename));
        }
        public RequestBody Gif(String Path,String Filename){
            return RequestBody.create(MediaType.parse("image/gif"),new File(Path,Filename));
        }
        public RequestBody Apk(String Path,String Filename){
            return Utils.createBody(new File(Path,Filename),Types.MULTIPART_APK_DATA);
        }
        public RequestBody Video(String Path,String Filename){
            return Utils.createBody(new File(Path,Filename),Types.MULTIPART_VIDEO_DATA);
        }
        public RequestBody Audio(String Path,String Filename){
            return Utils.createBody(new File(Path,Filename),Types.MULTIPART_AUDIO_DATA);
        }
        public RequestBody Java(String Path,String Filename){
            return Utils.createBody(new File(Path,Filename),Types.MULTIPART_JAVA_DATA);
        }
        public RequestBody Bitmap(Bitmap b){
            return RequestBody.create(MediaType.parse(Types.MULTIPART_IMAGE_DATA),bitmapToByte(b));
        }
        public RequestBody Drawable(Drawable d){
            return RequestBody.create(MediaType.parse(Types.MULTIPART_IMAGE_DATA), bitmapToByte(drawableToBitmap(d)));
        }
        public RequestBody Uri(String url){
            // The string is parsed to a Uri, FileUtil.getUirFile resolves it to a File, and the
            // file is sent as multipart/form-data.
            return fromUri(Uri.parse(url));
        }

        private RequestBody fromUri(Uri uri){
            File file = FileUtil.getUirFile(uri);
            return RequestBody.create(MediaType.parse(Types.MULTIPART_FORM_DATA),file);
        }
        /**
         * Reuses the bitmap inside a BitmapDrawable when it has one; otherwise it draws the
         * drawable onto a new ARGB_8888 bitmap. A drawable with no intrinsic size, such as one
         * reporting -1, gets a 1x1 bitmap, so createBitmap always receives positive sizes.
         */
        private Bitmap drawableToBitmap(Drawable drawable) {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if(bitmapDrawable.getBitmap() != null) {
                    return bitmapDrawable.getBitmap();
                }
            }
            Bitmap bitmap;
            if(drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight(),Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            // Bounds match the canvas so the drawable fills it; a 48x32 intrinsic drawable draws
            // over 0,0 to 48,32.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
        private byte[] bitmapToByte(Bitmap bitmap) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG,100 , stream);
            return stream.toByteArray();
        }
    }
    /**
     * Each Add or Set call stores the builder and returns this so calls chain. Build() produces
     * the body, and OkHttp throws IllegalStateException when no part was added.
     */
    public class MultipartBodyBuilder{
        MultipartBody.Builder builder;
        public MultipartBodyBuilder(MultipartBody.Builder b){
            builder=b;
        }
        public MultipartBodyBuilder AddFormDataPart(String key,String value){
            builder=builder.addFormDataPart(key,value);
            return this;
        }
        public MultipartBodyBuilder AddFormDataPart2(String key,String filename,RequestBody body){
            builder=builder.addFormDataPart(key,filename,body);
            return this;
        }
        public MultipartBodyBuilder AddPart(MultipartBody.Part part){
            builder=builder.addPart(part);
            return this;
        }
        public MultipartBodyBuilder AddPart2(RequestBody body){
            builder=builder.addPart(body);
            return this;
        }
        public MultipartBodyBuilder AddPart3(Map<String,String> headers,RequestBody body){
            builder=builder.addPart(Headers.of(headers),body);
            return this;
        }
        public MultipartBodyBuilder SetType(String Type){
            // OkHttp's setType throws IllegalArgumentException unless the parsed type is
            // multipart, such as "multipart/mixed".
            builder=builder.setType(MediaType.parse(Type));
            return this;
        }
        public MultipartBody Build(){
            return builder.build();
        }
    }
    public String getJsonString(Object obj){
        // Makes a new Gson on each call and serializes any object to a JSON string.
        return new Gson().toJson(obj);
    }
    public RequestBody WithString(String type, String content){
        return RequestBody.create(MediaType.parse(type), content);
    }
    public MultipartBody.Part WithPartRequestBody(RequestBody body){
        // Part with no headers of its own.
        return MultipartBody.Part.create(body);
    }
    public MultipartBody.Part WithPartFormData(String key,String value){
        return MultipartBody.Part.createFormData(key,value);
    }
    public MultipartBody.Part WithPartFormData2(String key,String filename, RequestBody body){
        return MultipartBody.Part.createFormData(key,filename,body);
    }
    public MultipartBody.Part WithPartRequestBodyAndHeader(Map<String,String> headers,RequestBody body){
        // The map becomes Headers.of. OkHttp rejects Content-Type or Content-Length among these
        // headers, since the body supplies them.
        return MultipartBody.Part.create(Headers.of(headers),body);
    }
    public RequestBody WithFile(String type, String path, String filename){
        // Path and name are joined with B4A's File.Combine rather than java.io.File(parent,
        // child).
        return RequestBody.create(MediaType.parse(type),new File(anywheresoftware.b4a.objects.streams.File.Combine(path,filename)));
    }
    public RequestBody WithByte(String type, byte[] content){
        return RequestBody.create(MediaType.parse(type), content);
    }
    public RequestBody WithByte2(String type, byte[] content,int offset,int Byte_Count){
        // Sends Byte_Count bytes starting at offset; OkHttp throws if that range falls outside
        // content.
        return RequestBody.create(MediaType.parse(type), content,offset,Byte_Count);
    }
    /**
     * Uploads the file at Path/Filename with the given MediaType and bufferSize. Each callback
     * raises EV_onProgressUpdate or EV_WriteTo only when that sub exists, so a caller may handle
     * either one alone. The event name is lowercased once here, outside the callbacks.
     */
    public ProgressRequestBodyObservable WithProgressRequestBodyObservable(final BA ba,final String EventName, String MediaType, String Path, String Filename, int bufferSize){
        final String EV=EventName.toLowerCase(BA.cul);
        return new ProgressRequestBodyObservable(new File(anywheresoftware.b4a.objects.streams.File.Combine(Path, Filename)),MediaType,bufferSize, new ProgressRequestBodyObservable.UploadCallbacks() {
            @Override
            public void onProgressUpdate(float percentage, float current, float total) {
                if (ba.subExists(EV + "_onProgressUpdate".toLowerCase(BA.cul)))
                    ba.raiseEvent(null,EV + "_onProgressUpdate".toLowerCase(BA.cul), percentage,current,total);
            }
            @Override
            public void WriteTo(Object Sink, byte[] buffer, int length, boolean copy) {
                if(ba.subExists(EV+ "_WriteTo".toLowerCase(BA.cul)))
                    ba.raiseEvent(null,EV + "_WriteTo".toLowerCase(BA.cul),Sink, buffer, length, copy);
            }
        });
    }
    public MultipartBodyBuilder MultipartBody(String Boundary){
        // An empty Boundary lets OkHttp pick a random boundary; any other string is used as the
        // boundary.
        return "".equals(Boundary)?new MultipartBodyBuilder(new MultipartBody.Builder()):new MultipartBodyBuilder(new MultipartBody.Builder(Boundary));
    }
    public Types getTypes() {
        return new Types();
    }
    public Class Create() {
        // Entry point to As, Part and the body wrappers.
        return new Class();
    }
}
