/*
 * Gives B4A code a view over the request map a Retrofit object keeps in dispatcherMap, keyed by
 * Url: it lists, looks up, counts, removes and cancels Amir_RetrofitRequest entries. Initialize
 * must run first so Ret is set, and the map must already exist, which EnableRetrofitManager in
 * Amir_Utils ensures. Each cancel of a running entry pairs Unsubscribe, which ends the Rx
 * subscription and flags the request, with onCancel, which raises the B4A _onCancel event.
 */
package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

@BA.ShortName("Amir_RetrofitManager" )
public class Amir_RetrofitManager {
	private Retrofit Ret;
	/**
	 * Returns this so the call can be chained.
	 */
	public Amir_RetrofitManager Initialize(Retrofit retrofit)
	{
		Ret = retrofit;
		return this;
	}
	public void CancelAll(BA ba)
	{
		// Entries that are not running are skipped, and nothing is removed from the map, so
		// cancelled entries stay listed.
		for(Amir_RetrofitRequest Obj : Ret.dispatcherMap.values())
		{
			if(Obj.IsRunning)
			{
				Obj.Unsubscribe();
				Obj.onCancel(ba);
			}
		}
	}
	public void CancelByUrl(String Url,BA ba)
	{
		Amir_RetrofitRequest Obj = Ret.dispatcherMap.get(Url);
		if(Obj != null && Obj.IsRunning)
		{
			Obj.Unsubscribe();
			Obj.onCancel(ba);
		}
	}
	public void CancelByFullUrl(String FullUrl,BA ba)
	{
		for(Amir_RetrofitRequest Obj : Ret.dispatcherMap.values())
		{
			// Equality treats null as matching null; only the first matching entry in iteration
			// order is handled, running or not, and then the loop stops.
			if(Obj.FullUrl == null ? FullUrl == null : Obj.FullUrl.equals(FullUrl))
			{
				if(Obj.IsRunning)
				{
					Obj.Unsubscribe();
					Obj.onCancel(ba);
				}
				break;
			}
		}
	}
	public void CancelByPosition(int KeyPosition,BA ba)
	{

		// KeyPosition indexes the key set in iteration order, the same order GetUrlFromPosition
		// uses; a position outside 0 to size-1 throws.
		Amir_RetrofitRequest Obj = Ret.dispatcherMap.get(Ret.dispatcherMap.keySet().toArray()[KeyPosition]);
		if(Obj.IsRunning)
		{
			Obj.Unsubscribe();
			Obj.onCancel(ba);
		}
	}
	public Object GetSender (String Url)
	{
		// These lookups need Url to be a key: an unknown Url makes get return null, and the field
		// read then throws.
		return Ret.dispatcherMap.get(Url).Sender;
	}
	public Object GetEventName (String Url)
	{
		return Ret.dispatcherMap.get(Url).EventName;
	}
	public boolean IsCanceled (String Url)
	{
		return Ret.dispatcherMap.get(Url).IsCanceled;
	}
	public boolean IsUnsubscribed (String Url)
	{
		return Ret.dispatcherMap.get(Url).getIsUnsubscribed();
	}
	public Object GetSubscription (String Url)
	{
		return Ret.dispatcherMap.get(Url).Obj;
	}
	public Amir_RetrofitRequest GetRetrofitRequest (String Url)
	{
		return Ret.dispatcherMap.get(Url);
	}
	public String GetUrlFromFullUrl (String FullUrl)
	{
		for(Amir_RetrofitRequest Obj : Ret.dispatcherMap.values())
		{
			if(Obj.FullUrl == null ? FullUrl == null : Obj.FullUrl.equals(FullUrl))
			return Obj.Url;
		}
		// An empty string, not null, means no entry matched.
		return "";
	}
	public String GetFullUrlFromUrl (String Url)
	{
		for(Amir_RetrofitRequest Obj : Ret.dispatcherMap.values())
		{
			if(Obj.Url == null ? Url == null : Obj.Url.equals(Url))
			return Obj.FullUrl;
		}
		return "";
	}
	public String GetUrlFromPosition(int KeyPosition)
	{
		return (String) Ret.dispatcherMap.keySet().toArray()[KeyPosition];
	}
	public int getRequestsSize()
	{
		return Ret.dispatcherMap.size();
	}
	public boolean ContainsUrl(String Url)
	{
		return Ret.dispatcherMap.containsKey(Url);
	}
	public void RemoveRequest(String Url)
	{
		Ret.dispatcherMap.remove(Url);
	}
	public boolean isRunning(String Url)
	{
		return Ret.dispatcherMap.get(Url).IsRunning;
	}
	public List<String> getUrls()
	{
		List<String> Keys = new ArrayList<String>();
		for(Amir_RetrofitRequest Obj : Ret.dispatcherMap.values())
		{
			// Collects FullUrl values, not the map keys.
			Keys.add(Obj.FullUrl);
		}
		return  Keys;
	}
	public List<String> getRunningUrls()
	{
		List<String> Keys = new ArrayList<String>();
		for(Amir_RetrofitRequest Obj : Ret.dispatcherMap.values())
		{
			if(Obj.IsRunning)
			{
				Keys.add(Obj.FullUrl);
			}
		}
		return  Keys;
	}
	public int getRunningRequestsSize()
	{
		return getRunningUrls().size();
	}
	public void Clear()
	{
		Ret.dispatcherMap.clear();
	}
}
