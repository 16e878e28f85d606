package com.sylavio;

import java.nio.charset.Charset;

/**
 * Percent-encodes (UTF-8) the characters a URL may not hold as they are: controls, space, non-ASCII
 * and " < > \ ^ ` { | }. Reserved characters such as / ? & = and existing % escapes stay.
 */
public class UrlEscapeUtils {
    public static String escape(String url) {
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(Charset.forName("UTF-8"))) {
            // Bytes are signed; masking gives 0..255, so "é", UTF-8 C3 A9, becomes "%C3%A9" and a
            // space "%20".
            int c = b & 0xff;
            if (c > 32 && c < 127 && "\"<>\\^`{|}".indexOf(c) < 0)
                sb.append((char) c);
            else
                sb.append(String.format("%%%02X", c));
        }
        return sb.toString();
    }
}
