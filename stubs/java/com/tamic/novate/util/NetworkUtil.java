// Stand-in for Novate's NetworkUtil (com.tamic.novate.util): whether the device has a network interface up beyond loopback.
package com.tamic.novate.util;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkUtil {
    public static boolean connectionNetwork() {
        try {
            Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
            while (all != null && all.hasMoreElements()) {
                NetworkInterface n = all.nextElement();
                if (n.isUp() && !n.isLoopback())
                    return true;
            }
        } catch (SocketException e) {
            return false;
        }
        return false;
    }
}
