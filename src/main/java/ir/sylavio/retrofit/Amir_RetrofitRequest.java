/*
 * Holds the state of one request tracked by Amir_RetrofitManager: sender, B4A event prefix, Url
 * and FullUrl, flags for running, cancelled, success and completion, timing, the response body
 * and, for downloads, file details. Fields are package-private, so code in the package writes them
 * directly, while B4A reads them through the getters. Obj holds the Rx Subscription that
 * Unsubscribe and getIsUnsubscribed cast and call, so it must be set through SetRequestObject
 * before either is used.
 */
package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;

import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.HttpUrl;

import rx.Subscription;

@BA.ShortName("Amir_RetrofitRequest")
public class Amir_RetrofitRequest {
	Object Sender;
	String EventName;
	String Url;
	String FullUrl;
	String MethodName;
	Object Obj;
	boolean IsRunning;
	boolean IsCanceled;
	boolean IsSuccess;
	boolean IsComplete;
	String Message;
	int Type;
	long StartTime;
	long EndTime;
	Amir_ResponseBody ResponseBody;
	/**
	 * Made only by NewDLR; until then DownloadRequest returns null.
	 */
	public class Amir_RetrofitDownloadRequest
	{
		String Path;
		String Name;
		long Size;
		public String getPath()
		{return Path;}
		public String getName()
		{return Name;}
		public long getFileSize()
		{return Size;}
	}
	Amir_RetrofitDownloadRequest Amir_RetrofitDownloadRequest;
	public  Amir_RetrofitRequest()
	{
	}
	void onCancel(BA ba)
	{
		IsCanceled = true;
		IsRunning = false;
		// The event name is EventName lowercased plus _oncancel, and it is raised only when that
		// B4A sub exists; EventName must not be null.
		if (ba.subExists((EventName.toLowerCase(ba.cul) + ("_onCancel".toLowerCase(ba.cul))))) {
			ba.raiseEvent(Sender, EventName.toLowerCase(ba.cul) + ("_onCancel"
					.toLowerCase(BA.cul)));
		}
	}
	public  String getEventName()
	{
		return EventName;
	}
	public  boolean getIsRunning()
	{
		return IsRunning;
	}
	public  boolean getIsCanceled()
	{
		return IsCanceled;
	}
	public  int getType ()
	{
		return Type;
	}
	public Object getSender()
	{
		return Sender;
	}
	public  boolean getIsSuccess()
	{
		return IsSuccess;
	}
	public  boolean getIsComplete()
	{
		return IsComplete;
	}
	public String getMessage()
	{
		return Message;
	}
	public String getMethodName()
	{
		return MethodName;
	}
	public String getUrl()
	{
		return Url;
	}
	public  String getFullUrl()
	{
		return FullUrl;
	}
	public  baseUrl getFullUrlInfo() throws MalformedURLException {
		return new baseUrl(HttpUrl.get(new URL(FullUrl)));
	}
	public  Amir_ResponseBody getResponseBody()
	{
		return ResponseBody;
	}
	@BA.Hide
	public void SetRequestObject(Object value)
	{
		Obj = value;
	}
	public Object getRequestObject()
	{
		return Obj;
	}
	public long getEndTime() {
		return EndTime;
	}
	public long getStartTime() {
		return StartTime;
	}
	public long getTime()
	{
		// A plain difference: StartTime 1000 and EndTime 1250 give 250, and while EndTime is still
		// at its default 0 the result is negative.
		return (EndTime-StartTime);
	}
	public void Unsubscribe()
	{
		((Subscription)Obj).unsubscribe();
		// The flags are set after the subscription ends, but no event is raised here, so the
		// manager follows this call with onCancel.
		IsCanceled = true;
		IsRunning = false;
	}
	public boolean getIsUnsubscribed()
	{
		return ((Subscription)Obj).isUnsubscribed();
	}
	@BA.Hide
	public void NewDLR()
	{
		Amir_RetrofitDownloadRequest = new Amir_RetrofitDownloadRequest();
	}

	public Amir_RetrofitDownloadRequest DownloadRequest()
	{
		return Amir_RetrofitDownloadRequest;
	}
	private Object myTag;

	public void setTag(Object value) { this.myTag = value; }
	public Object getTag() { return myTag; }
}
