package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * One reply. Its text is read once and kept, and r is then a fresh body over the same bytes, so
 * the text and a Converter can both read it.
 */
@BA.ShortName("Amir_ResponseBody")
public class Amir_ResponseBody {
    @BA.Hide
    public ResponseBody r;
    private String text;

    @BA.Hide
    public void InitializeR(ResponseBody r) {
        this.r = r;
    }

    public String getString() {
        if (text == null) {
            try {
                MediaType type = r.contentType();
                // bytes() reads the body to its end and closes it, hence the fresh body below over
                // the same bytes.
                byte[] bytes = r.bytes();
                // No content type, or one without a charset parameter, falls back to UTF-8.
                Charset charset = type == null ? null : type.charset();
                text = new String(bytes, charset == null ? Charset.forName("UTF-8") : charset);
                r = ResponseBody.create(type, bytes);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return text;
    }
}
