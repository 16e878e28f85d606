/*
 * Gathers helpers that B4A code calls around the Retrofit wrapper: URL parsing, encoding and
 * escaping, file names, MIME types and thumbnails through FileUtil, readable sizes, and many
 * network state checks through ConnectivityManager and TelephonyManager. CheckNetwork and
 * CheckProxy open real connections, taking their targets and connect timeouts from the hidden
 * public fields. It also switches on a Retrofit object's request map and hands out its manager,
 * and it offers error code constants plus nested wrappers for network info and response
 * conversion. The static getters read BA.applicationContext, while the methods taking a BA use
 * that BA's context.
 */
package ir.sylavio.retrofit;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

import com.sylavio.UrlEscapeUtils;
import com.tamic.novate.util.FileUtil;
import com.tamic.novate.util.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Proxy;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.HashMap;

import okhttp3.HttpUrl;

@BA.ShortName("Amir_RetrofitUtils" ) 
public class Amir_Utils {
	/**
	 * Hidden from B4A but public, so Java code can still change these check targets and timeouts.
	 */
	@BA.Hide
	  public String NetworkCheckAddress = "https://www.google.com";
	@BA.Hide
	  public String ProxyCheckAddress = "http://www.yahoo.com";
	/**
	 * Timeouts are in milliseconds, as setConnectTimeout takes them, so 1000 is one second.
	 */
	@BA.Hide
	  public int ProxyCheckTimeOut = 1000;
	@BA.Hide
	  public int NetworkCheckTimeOut = 1000;
 	public String GetUrlWithoutParameters (String Url) throws URISyntaxException
	 {
		 URI uri = new URI(Url);
	    return (new URI(uri.getScheme(),
	                    uri.getAuthority(),
	                    uri.getPath(),
	                    null, // Ignore the query part of the input url
	                    uri.getFragment())).toString();
	 }
	public String GetFileNameWithURL(String Url) {
		return FileUtil.getFileNameWithURL(Url);
	}
	public String GetMimeTypeFromFile(String DirName,String FileName) {
		// DirName and FileName are joined with the B4A File.Combine first, and
		// GetThumbnailFromFile and GetMediaType join paths the same way.
		return FileUtil.getMimeType(new File(anywheresoftware.b4a.objects.streams.File.Combine(DirName, FileName)));
	}
	public String GetMimeTypeFromUri(BA ba,String Uri)
	{
		return FileUtil.getMimeType(ba.context,android.net.Uri.parse(Uri));
		};
	public Bitmap GetThumbnailFromFile(BA ba,String DirName,String FileName, int Size)
	{
		return FileUtil.getThumbnail(ba.context,new File(anywheresoftware.b4a.objects.streams.File.Combine(DirName, FileName)), Size);
		};
	public Bitmap GetThumbnailFromUri(BA ba,String Uri,int Size)
	{
		return FileUtil.getThumbnail(ba.context,android.net.Uri.parse(Uri), Size);
		};
	public Bitmap GetThumbnailFromUri2(BA ba,String Uri,String ExistPath, int size)
	{
		return FileUtil.getThumbnail(ba.context,android.net.Uri.parse(Uri),ExistPath, size);
		};

	public  String GetReadableFileSize (  int size )
	{
		// The pattern keeps at most one decimal and the units step by 1024. For example, 1536
		// gives 1.5 and "1.5KB", and 3145728 gives 3072, then 3 and "3MB". The int maximum
		// 2147483647 ends at 2 and "2GB", and sizes up to 1024 stay in KB, so 1024 prints "1KB".
		DecimalFormat df = new DecimalFormat("###.#");
		String Degree = "KB";
		float kb = size / 1024f;
		if (size > 1024)
		{
			if (kb > 1024)
			{
				kb = kb / 1024;
				if (kb > 1024)
				{
					kb = kb / 1024;
					Degree = "GB";
				}
				else
				{
					Degree = "MB";
				}
			}
		}
		return df.format(kb) + Degree;
	}
	public boolean IsDownloadsDocument(String Uri) {
		return FileUtil.isDownloadsDocument(android.net.Uri.parse(Uri));
	}
	public boolean IsExternalStorageDocument(String Uri) {
		return FileUtil.isExternalStorageDocument( android.net.Uri.parse(Uri));
	}
	public boolean IsGooglePhotosUri(String Uri) {
		return FileUtil.isGooglePhotosUri(android.net.Uri.parse(Uri));
	}
	public boolean IsMediaDocument(String Uri) {
		return FileUtil.isMediaDocument(android.net.Uri.parse(Uri));
	}
	 public String GetMediaType (BA ba,String DirName,String FileName )
	 {
		 // Asks the content resolver for the type of a file Uri built from the joined path.
		 return  ba.context.getContentResolver().getType(android.net.Uri.fromFile(new File(anywheresoftware.b4a.objects.streams.File.Combine(DirName, FileName))));
		 };
	public boolean IsMediaUri(String Uri) {
		return FileUtil.isMediaUri(android.net.Uri.parse(Uri));
	}
	public boolean IsLocal(String Url)
	{
		return  FileUtil.isLocal(Url);
	}
	public static boolean getIsRoaming() {
		ConnectivityManager connectivityManager
	      = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	    // With no active network the answer is not roaming.
	    NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
	    if(activeNetInfo != null) 
	          return activeNetInfo.isRoaming();
	    return false;
	}
	public static boolean getIsConnectedOrConnectingToWiFi()
	{
	    ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	    NetworkInfo.State wifi = info != null ? info.getState() : null;

	    // SUSPENDED also counts here, unlike getIsConnectedToWiFi, which needs CONNECTED alone.
	    return info != null &&
	          (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING || wifi == NetworkInfo.State.SUSPENDED);
	}
	public static boolean getIsConnectedOrConnectingToVpn()
	{
	    ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
	    NetworkInfo.State vpn = info != null ? info.getState() : null;

	    return  info != null &&
	          (vpn == NetworkInfo.State.CONNECTED || vpn == NetworkInfo.State.CONNECTING || vpn == NetworkInfo.State.SUSPENDED);
	}
	public static boolean getIsConnectedToWiFi()
	{
	    ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

	    return  (info != null &&
	          info.getState() == NetworkInfo.State.CONNECTED);
	}
	public static boolean getIsConnectedToVpn()
	{
	    ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);

	    return info != null &&
	          info.getState() == NetworkInfo.State.CONNECTED;
	}
	 	 public static boolean IsNetworkAvailable(BA ba)
	 	 {
	 		 // Uses the application context of the passed BA; a null manager or no active network
	 		 // gives false.
	 		 ConnectivityManager cm = (ConnectivityManager) ba.context.getApplicationContext()
	 	         .getSystemService(Context.CONNECTIVITY_SERVICE);
	 	     boolean state = false;
	 	     if (cm != null) {
	 	         NetworkInfo ni = cm.getActiveNetworkInfo();
	 	         state = ni != null && ni.isAvailable();
	 	     }
	 	     return state;}
	 	public static boolean IsNetworkAvailable2()
	 	{
	 		 // Starts true and stays true if anything throws, since the catch leaves it unchanged.
	 		 // Otherwise it tries the active network, then TYPE_MOBILE, then TYPE_WIFI, and only
	 		 // that last check can make the result false.
	 		 boolean NetState = true;
	         try {
	          ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	          NetworkInfo ni = cm.getActiveNetworkInfo();
	          if(ni!=null && (ni.isConnectedOrConnecting() || ni.isAvailable())) {
	           NetState = true;
	          } else {
	           ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	           if(ni!=null && ni.isConnectedOrConnecting()) {
	            NetState = true;
	           } else {
	            ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	            NetState = ni!=null && ni.isConnectedOrConnecting();
	           }
	          }
	          } catch(Exception e) {
	          } 
	           return NetState;
	         }
				public NetworkInfoState GetNetworkInfo ()
				{
					ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);	
					// The holder keeps the manager and queries it again on every getter, so each
					// result reflects state at call time, not at creation.
					return new NetworkInfoState(cm);
				};
				public class NetworkInfoState
				{
					ConnectivityManager manager;
					public NetworkInfoState(ConnectivityManager manager)
					{
						this.manager = manager;
					}
					public Amir_NetworkInfo getActiveNetwork()
					{
						// Each getter wraps the NetworkInfo as it comes; the platform gives null
						// when there is no active network or the type is unsupported, and that
						// null is passed on to Amir_NetworkInfo.
						return new Amir_NetworkInfo(manager.getActiveNetworkInfo());
					}
					public Amir_NetworkInfo getBluetooth()
					{
						return new Amir_NetworkInfo( manager.getNetworkInfo(ConnectivityManager.TYPE_BLUETOOTH));
					}
					public Amir_NetworkInfo getDummy()
					{
						return new Amir_NetworkInfo( manager.getNetworkInfo(ConnectivityManager.TYPE_DUMMY));
					}
					public Amir_NetworkInfo getEthernet()
					{
						return new Amir_NetworkInfo( manager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET));
					}
					public Amir_NetworkInfo getMobile()
					{
						return new Amir_NetworkInfo( manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE));
					}
					public Amir_NetworkInfo getMobileDUN()
					{
						return new Amir_NetworkInfo( manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_DUN));
					}
					public Amir_NetworkInfo getMobileHIPRI()
					{
						return new Amir_NetworkInfo( manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI));
					}
					public Amir_NetworkInfo getMobileMMS()
					{
						return new Amir_NetworkInfo( manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_MMS));
					}
					public Amir_NetworkInfo getMobileSUPL()
					{
						return new Amir_NetworkInfo( manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_SUPL));
					}
					public Amir_NetworkInfo getVPN()
					{
						return new Amir_NetworkInfo( manager.getNetworkInfo(ConnectivityManager.TYPE_VPN));
					}
					public Amir_NetworkInfo getWimax()
					{
						return new Amir_NetworkInfo( manager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX));
					}
					public Amir_NetworkInfo getWifi()
					{
						return new Amir_NetworkInfo( manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI));
					}
				}
			public String getLocalIpAddress() {
			 // Walks every interface and every address, overwriting ip each time, so the result is
			 // the last non-loopback address seen, IPv4 or IPv6. It is empty when there is none or
			 // when the enumeration throws.
			 String ip = "";
			 try {
			 Enumeration<NetworkInterface> enumNetworkInterfaces = NetworkInterface
			 .getNetworkInterfaces();
			 while (enumNetworkInterfaces.hasMoreElements()) {
			 NetworkInterface networkInterface = enumNetworkInterfaces
			 .nextElement();
			 Enumeration<InetAddress> enumInetAddress = networkInterface
			 .getInetAddresses();
			 while (enumInetAddress.hasMoreElements()) {
			 InetAddress inetAddress = enumInetAddress
			 .nextElement();
			 if (!inetAddress.isLoopbackAddress()) {
			 ip = inetAddress.getHostAddress();
			 }
			 }
			 }
			 } catch (SocketException ex) {
			 ex.printStackTrace();
			 }
			 return ip;
			 }
       public Errors getErrors()
       {
    	   // Every call makes a new instance, but the codes are constants, so any instance gives
    	   // the same values.
    	   return new Errors();
       }
      public class Errors{

      /**
       * The values from 302 to 504 are HTTP status numbers; the others are not.
       */
      public static final int NULL = -100;

      public static final int PARSE_ERROR = 1001;

      public static final int NETWORD_ERROR = 1002;

      public static final int HTTP_ERROR = 1003;

      public static final int SSL_ERROR = 1005;

      public static final int TIMEOUT_ERROR = 1006;

      public static final int SSL_NOT_FOUND = 1007;

      public static final int FORMAT_ERROR = 1008;

      public static final int HANDEL_ERRROR = 417;

      public static final int FORBIDDEN = 403;

      public static final int NOT_FOUND = 404;

      public static final int REQUEST_TIMEOUT = 408;

      public static final int SERVICE_UNAVAILABLE = 503;

      public static final int GATEWAY_TIMEOUT = 504;

      public static final int INTERNAL_SERVER_ERROR = 500;

      public static final int BAD_GATEWAY = 502;

      public static final int ACCESS_DENIED = 302;

      public static final int UNAUTHORIZED = 401;

      public static final int UNKNOWN = 1000;

     }

                	/**
                	   * 判断网络状态
                	   */
                	  public  int GetNetState(BA ba) {
                	    // Result codes: 1 when the active network is available and connected and
                	    // NetworkUtil.connectionNetwork also succeeds, 2 when only that last check
                	    // fails, 3 when an active network exists but is not both available and
                	    // connected, and 4 otherwise, including a missing manager, no active
                	    // network or any exception.
                	    Context context = ba.context;
                	    try {
                	      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                	      if (null != connectivityManager) {
                	        //获取当前可用网络
                	        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                	        if (null != activeNetInfo) {
                	          //返回当前可用网络是否可用
                	          if (activeNetInfo.isAvailable() && activeNetInfo.isConnected()) {
                	            if (NetworkUtil.connectionNetwork()) {
                	              return 1;
                	            } else {
                	              return 2;
                	            }

                	          } else {
                	            return 3;
                	          }
                	        }
                	      }
                	    } catch (Exception e) {
                	      e.printStackTrace();
                	    }
                	    return 4;
                	  }
                	  

    /**
     * 判断手机所处网络是否处于移动网络
     */
    public static boolean Is3G(BA ba) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ba.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null) {
            // Only the type of the active network is tested, so a mobile connection of any
            // generation gives true.
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断手机所处网络是否处于wifi网络
     */
    public static boolean IsWifi(BA ba) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ba.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null) {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断手机所处网络是否处于2G网络
     */
    public static boolean Is2G(BA ba) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ba.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null) {
            // Only the subtype is compared, against EDGE, GPRS and CDMA, and the network type
            // itself is not checked.
            if (activeNetInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE || activeNetInfo.getSubtype() == TelephonyManager
                .NETWORK_TYPE_GPRS || activeNetInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_CDMA) {
                return true;
            }
        }
        return false;
    }
    /**
     * 判断当前网络是否已连接或处于UMTS网络
     */
    public static boolean IsWifiEnabled(BA ba) {
        Context context = ba.context;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Despite the Wi-Fi name, the first test accepts a connected active network of any type,
        // and the second reads the telephony network type alone, so UMTS gives true even with no
        // connection.
        return (connectivity.getActiveNetworkInfo() != null && connectivity.getActiveNetworkInfo().getState() ==
            NetworkInfo.State.CONNECTED) || (telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS);
    }
				public String URLEncoder (String Value,String EnCoding) throws UnsupportedEncodingException
				{
					// Encodes in form-urlencoded style, so a space becomes "+"; an unknown charset
					// name throws UnsupportedEncodingException.
					return java.net.URLEncoder.encode(Value, EnCoding);
				}
				public String URLDecoder (String Value,String DeCoding) throws UnsupportedEncodingException
				{
					return java.net.URLDecoder.decode(Value, DeCoding);
				}

			public boolean CheckNetwork() {
			  HttpURLConnection httpUrl = null;
			  try {
			  URL url = new URL(NetworkCheckAddress);
			  // Only the connect step is timed and tested, and no response is read, so any
			  // reachable server counts, whatever status it would return.
			  httpUrl = (HttpURLConnection)url.openConnection();
			  httpUrl.setConnectTimeout(NetworkCheckTimeOut);
			  httpUrl.connect();
			  return true;
			  } catch (IOException e) {
			  return false;
			  } finally {
			  if (httpUrl != null) {
			  httpUrl.disconnect();
			  }
			  }
			  }

			public boolean CheckProxy(int ProxyType ,String ProxyHost ,int ProxyPort) {
			  HttpURLConnection httpUrl = null;
			  // A ProxyType other than 1, 2 or 3 gives no proxy to check, so the answer is false.
			  Proxy proxy = proxy(ProxyType,ProxyHost,ProxyPort);
			  if (proxy == null) return false;
			  try {
				  URL url = new URL(ProxyCheckAddress);
				  // The connection goes through the chosen proxy, so success means a connection to
				  // ProxyCheckAddress through it completed within ProxyCheckTimeOut.
				  httpUrl = (HttpURLConnection)url.openConnection(proxy);
				  httpUrl.setConnectTimeout(ProxyCheckTimeOut);
				  httpUrl.connect();
				  return true;
				  } catch (IOException e) {
				  return false;
				  } finally {
				  if (httpUrl != null) {
				  httpUrl.disconnect();
				  }
				  }
				  }

			/**
			 * Maps 1 to an HTTP proxy and 3 to a SOCKS proxy at ProxyHost and ProxyPort;
			 * InetSocketAddress throws for a port outside 0 to 65535.
			 */
			private Proxy proxy(int ProxyType ,String ProxyHost ,int ProxyPort){
			  Proxy proxy = null;
			  if (ProxyType == 1){
			  proxy  = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(ProxyHost, ProxyPort));
			  }else if (ProxyType == 2){
			  // DIRECT takes no address, so ProxyType 2 checks a connection without a proxy.
			  proxy  = Proxy.NO_PROXY;
			  }else if (ProxyType == 3){
			  proxy  = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(ProxyHost, ProxyPort));
			  }
			  return proxy;
			  }				
				public String URLEscape( String Url)
				{
					return UrlEscapeUtils.escape(Url);
				}
				public baseUrl URLInfo(String Url)
				{
					// HttpUrl.parse yields null for text that is not an http or https URL, and
					// that null is handed to baseUrl.
					return new baseUrl(HttpUrl.parse(Url));
				}
				public boolean IsRetrofitManagerEnabled(Retrofit Ret)
				{
					return  Ret.isDispatcher;
				}
				public void EnableRetrofitManager(Retrofit Ret,boolean enable)
				{
					if(enable)
					{
						// The map is made once, on the first enable, and kept when disabling, so
						// tracked requests survive a toggle.
						if(Ret.dispatcherMap==null)
					Ret.dispatcherMap = new HashMap<String, Amir_RetrofitRequest>();
					}
					Ret.isDispatcher = enable;
				}
				public Amir_RetrofitManager GetRetrofitManager(Retrofit Ret)
				{
					// Returns the Dispatcher field as it is, without creating it or calling
					// Initialize.
					return Ret.Dispatcher;
				}
				public AsClass ConvertResponseBody(Amir_ResponseBody res)
				{
					// Wraps the response's r field in a Converter, and As then returns that same
					// converter.
					return new AsClass(new Converter(res.r));
				}
				public class AsClass
				{
					 Converter c;
					 public AsClass(Converter c)
					 {
						 this.c = c;
					 }
					 public Converter As()
					 {
						 return c;
					 }
				}
}
