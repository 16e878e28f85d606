/*
 * Exposes an HTTP client to B4A code and turns each call into a request record plus named events
 * raised back into the app. A request method fills an Amir_RetrofitRequest with start time, URLs,
 * sender and state, may file it in dispatcherMap under its relative URL, and starts the call on
 * the static client r. It passes r a subscriber or download callback. Each handler calls
 * CallEvents, which updates the record and raises the global and call-adapter events, then
 * CallDone or CallDoneD, then the per-request events named after the lowercased event name.
 * Initialize or Initialize2 must run first, because every request, manager and static helper reads
 * r, and each initialization replaces r for all instances. LastRequest keeps the handle of the
 * latest started call, and the Download options, when present, steer downloads, progress views and
 * file copying.
 */
package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import com.google.gson.Gson;
import com.tamic.novate.AbsRequestInterceptor;
import com.tamic.novate.BaseHeaderInterceptor2;
import com.tamic.novate.BaseSubscriber;
import com.tamic.novate.Novate;
import com.tamic.novate.download.DownLoadCallBack;
import com.tamic.novate.util.FileUtil;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * B4A library metadata: the short name is the type name B4A code uses for this class, and the
 * author and version annotations label the library.
 */
@BA.Author("ExampleAuthor")
@BA.ShortName("Amir_Retrofit")
@BA.Version(2.5f)

public class Retrofit {

    /**
     * Read only when CallAdapterE is true. CallEvents takes event suffixes from getEvents(sender,
     * ev): index 0 for complete, 1 for next and 2 for error. It takes the argument arrays for
     * those events from onCompleted, onNext and onError.
     */
    @BA.Hide
    public CallAdapter CallAdapter;
    /**
     * Prefixes of the global events raised for every request: ComE + _complete, SucE + _sucess and
     * ErrE + _error, all lowercased. Each fires only while its flag ComEb, SucEb or ErrEb is set.
     * Initialize copies all six from the builder.
     */
    @BA.Hide
	public String ComE;
    @BA.Hide
	public String SucE;
    @BA.Hide
	public String ErrE;
    @BA.Hide
	public boolean ComEb = false;
    @BA.Hide
	public boolean SucEb = false;
    @BA.Hide
	public boolean ErrEb = false;
    /**
     * Enables the global download-success event in CallDownloadEvents, whose name is SucDE +
     * _downloadsucess. Initialize does not copy this flag or SucDE from the builder, so both keep
     * whatever value was set on the instance.
     */
    @BA.Hide
	public boolean SucDEb = false;
    /**
     * When true, CallDone and CallDoneD also raise one combined event (<event>_ondone or
     * <event>_ondownloaddone) on both success and failure. It carries the success flag, the
     * message and the result.
     */
    @BA.Hide
	public boolean Single = false;
    /**
     * Turns on the call-adapter events in CallEvents. These are extra to the ComE/SucE/ErrE
     * events.
     */
    @BA.Hide
	public boolean CallAdapterE = false;
	/**
	 * Used as the sender of every event. Each request method copies it into a final local when the
	 * call starts, so later changes do not reach calls already in flight. Release sets it to null.
	 */
	public Object Sender = null;
	public Object Tag = "Amir_Retrofit";
    /**
     * Set to true only by Initialize when the builder asks for dispatcher mode. From then on, most
     * request methods put their record into dispatcherMap keyed by the relative Url. Two Get calls
     * on the same Url leave only the second record, because put replaces the entry.
     */
    @BA.Hide
	public boolean isDispatcher = false;
    /**
     * Created in Initialize with this instance, before the new client is built.
     */
    @BA.Hide
    public Amir_RetrofitManager Dispatcher;
    /**
     * Maps a relative Url to the record of the latest request sent to it. It exists only in
     * dispatcher mode and stays null otherwise.
     */
    @BA.Hide
    public Map<String, Amir_RetrofitRequest> dispatcherMap;
	/**
	 * Overwritten by each request method with the handle r returns, and by NewRequest with its
	 * Subscription. Unsubscribe and isUnsubscribed fall back to it when given null, so it must
	 * hold a Subscription for them to work.
	 */
	public Object LastRequest; 
	public Map<String,Object> SetHeaders;
    private Builder bui;
    /**
     * Static, so one client is shared by every instance and by the Amir_GetApiClass helpers.
     * Initialize, Initialize2 and Release on any instance replace it, after which all instances
     * send through the newest client.
     */
    @BA.Hide
    public static Novate r;
    /**
     * Prefix for the global download-success event; used only when SucDEb is true.
     */
    @BA.Hide
    public String SucDE;
	/**
	 * B4A context used to check that event subs exist and to raise events. Initialize and
	 * Initialize2 set it, and it must be set before any callback fires.
	 */
	BA ba;

	/**
	 * Returns a fixed text string and has no other effect.
	 */
	public static String About(){
		return "نویسنده نمونه";
	}

	//region init

	public void Initialize(BA ba, Builder bui) {
		// Copies the event prefixes, their enable flags, the single-event switch and the call
		// adapter from the builder's inner object, so later events follow what was configured on
		// that builder.
		this.ba = ba;
        this.ComE = bui.r.ComE2;
        this.SucE = bui.r.SucE2;
        this.ErrE = bui.r.ErrE2;
        this.ComEb = bui.r.ComEb2;
        this.ErrEb = bui.r.ErrEb2;
        this.SucEb = bui.r.SucEb2;
        this.Single = bui.r.SingleEvent;
        this.CallAdapterE = bui.r.CallAdapterE;
        this.CallAdapter = bui.r.CallAdapter;
		// When runtime headers are on, a header interceptor bound to this instance is added to the
		// builder before build, so it becomes part of the client built at the end. bui.type
		// selects the mode: REMOVE or UPDATE, and any other value, null included, gives ADD.
		if (bui.addHeaderRuntime){
		    AbsRequestInterceptor.Type type = AbsRequestInterceptor.Type.ADD;
            if ("REMOVE".equals(bui.type))
                type = AbsRequestInterceptor.Type.REMOVE;
            else if ("UPDATE".equals(bui.type))
                type = AbsRequestInterceptor.Type.UPDATE;
			bui.r.addInterceptor(new BaseHeaderInterceptor2(this,type));
		}
        // Each run of Initialize in dispatcher mode starts a new empty map and a new Dispatcher.
        // Records held by a previous map are dropped.
        if (bui.isDispatcher){
            isDispatcher = true;
            dispatcherMap = new HashMap<>();
            Dispatcher = new Amir_RetrofitManager().Initialize(this);
        }
        // The builder is kept so that NewBuilder can return it and Release can rebuild from it.
        // build runs last so the interceptor added above is included, and its result replaces the
        // shared static client.
        this.bui = bui;
		r = this.bui.r.build();
	}

    /**
     * Builds a client from only a base URL through a fresh Builder, which replaces any builder
     * kept earlier. No event settings, interceptor or dispatcher are read here. The global event
     * flags keep their current values (false unless set), so by default only per-request events
     * fire.
     */
    public void Initialize2(BA ba,String baseUrl) {
        this.ba = ba;
        bui = new Builder();
        bui.Initialize(ba).baseUrl(baseUrl);
        r = bui.r.build();
    }

    //endregion

    //region events

    public Builder NewBuilder(){
	    // Returns the builder stored by Initialize or Initialize2, not a new one, and null before
	    // either has run. Release and a later Initialize read from it again.
	    return bui;
    }
    public CookieManager CookieManager(){
        // Each call returns a new wrapper. Wrappers hold no state, and every method goes to the
        // cookie manager of whatever client r is at call time.
        return new CookieManager();
    }
    public class CookieManager{
        /**
         * HttpUrl.parse gives null for a string that is not a valid http or https URL.
         * Cookie.parse returns null when the Set-Cookie text cannot be parsed.
         */
        public Cookie ParseCookie(String Url,String SetCookie){
            return Cookie.parse(HttpUrl.parse(Url),SetCookie);
        }
        /**
         * Only the Set-Cookie entries of the header map are read. The result is an empty list when
         * there are none.
         */
        public List<Cookie> ParseAllCookie(String Url, Map<String,String> headers){
            return Cookie.parseAll(HttpUrl.parse(Url),Headers.of(headers));
        }
        public List<Cookie> LoadAll(){
            return r.mcookieManager.LoadAll();
        }
        public void Clear(){
            r.mcookieManager.clear();
        }
        public void ClearSession(){
            r.mcookieManager.clearSession();
        }
        public List<Cookie> LoadForRequest(String url){
            // Returns the stored cookies that the client's cookie manager picks for url.
            return r.mcookieManager.loadForRequest(HttpUrl.parse(url));
        }
        public void SaveFromResponse(String url,List<Cookie> cookies){
            // Hands cookies to the client's cookie manager as if they had come in a response from
            // url.
            r.mcookieManager.saveFromResponse(HttpUrl.parse(url),cookies);
        }
    }
    public CookieItem Cookie(Cookie cookie){
        // Wraps an OkHttp cookie so that its fields can be read as B4A properties.
        return new CookieItem(cookie);
    }
    public class CookieItem{
        /**
         * Each getter reads straight from this cookie. There is no copy, so the values always
         * match the wrapped object.
         */
        Cookie cookie;
        public CookieItem(Cookie cookie){
            this.cookie = cookie;
        }
        public String getDomain(){
            return cookie.domain();
        }
        public String getName(){
            return cookie.name();
        }
        public String getPath(){
            return cookie.path();
        }
        public String getValue(){
            return cookie.value();
        }
        public boolean getHostOnly(){
            return cookie.hostOnly();
        }
        public boolean getPersistent(){
            return cookie.persistent();
        }
        public boolean getSecure(){
            return cookie.secure();
        }
        public long getExpiresAt(){
            // Expiry in milliseconds since the epoch. Read it with getPersistent, because a cookie
            // that is not persistent does not carry a real expiry time.
            return cookie.expiresAt();
        }
        public boolean getHttpOnly(){
            return cookie.httpOnly();
        }
        public boolean Matches(String url){
            // True when the cookie's domain, path and secure rules all fit url, using OkHttp's
            // matching.
            return cookie.matches(HttpUrl.parse(url));
        }
    }
    public CacheManager Cache(){
        // Each call returns a new manager with its own urls wrapper. Every member acts on r.mcache
        // of the current client.
        return new CacheManager();
    }
    public class CacheManager{
        public void Delete() throws IOException {
            // Each of these operations goes straight to the client's cache, and any IOException it
            // raises is passed on to the caller.
            r.mcache.delete();
        }
        public void Close() throws IOException {
            r.mcache.close();
        }
        public void Initialize() throws IOException {
            r.mcache.initialize();
        }

        public void EvictAll() throws IOException {
            r.mcache.evictAll();
        }

        /**
         * One urls wrapper is made for each CacheManager, and getUrlsIterator returns that same
         * wrapper. It walks one cache iterator, made on its first use.
         */
        urls urlsIterator = new urls();
        public class urls{
            java.util.Iterator<String> iterator;
            /**
             * The cache iterator is created on first use and then kept. Once it has been walked to
             * the end, hasNext stays false for this manager; call Cache() again to start a new
             * walk.
             */
            private java.util.Iterator<String> iterator() throws IOException {
                if (iterator == null)
                    iterator = r.mcache.urls();
                return iterator;
            }
            public boolean hasNext() throws IOException {
                return iterator().hasNext();
            }

            public String Next() throws IOException {
                return iterator().next();
            }
            public void remove() throws IOException {
                // Removes the entry last returned by Next. Under the Iterator contract, calling it
                // before Next or twice in a row throws IllegalStateException.
                iterator().remove();
            }
        }
        public urls getUrlsIterator(){
            return urlsIterator;
        }
        public List<String> getUrlsList() throws IOException {
            // Takes a fresh cache iterator on every call, unlike the shared wrapper above, and
            // drains it into a new list. An empty cache gives an empty list.
            List<String> list  = new ArrayList<>();
            java.util.Iterator<String> urls = r.mcache.urls();
            while (urls.hasNext()){
                list.add(urls.next());
            }
            return list;
        }
        public int writeAbortCount(){
            return r.mcache.writeAbortCount();
        }
        public int writeSuccessCount(){
            return r.mcache.writeSuccessCount();
        }
        public long size() throws IOException {
            // Bytes the cache currently uses; maxSize is its limit in bytes.
            return r.mcache.size();
        }
        public long maxSize(){
            return r.mcache.maxSize();
        }
        public void flush() throws IOException {
            r.mcache.flush();
        }
        public boolean isClosed(){
            return r.mcache.isClosed();
        }

        public String getDirectoryPath(){
            return r.mcache.directory().getPath();
        }
        public String getDirectoryName(){
            return r.mcache.directory().getName();
        }

        public long getDirectoryUsableSpace(){
            return r.mcache.directory().getUsableSpace();
        }
        public long getDirectoryFreeSpace(){
            return r.mcache.directory().getFreeSpace();
        }
        public long getDirectoryTotalSpace(){
            return r.mcache.directory().getTotalSpace();
        }
        public boolean getDirectoryDelete(){
            // File.delete returns false and removes nothing while the directory still holds files.
            return r.mcache.directory().delete();
        }
        public void DirectoryDeleteOnExit(){
            // Schedules removal of the directory when the JVM exits. As with delete, the directory
            // must be empty by then.
            r.mcache.directory().deleteOnExit();
        }
        public java.io.File getDirectory(){
            return r.mcache.directory();
        }

        @BA.Hide
        public Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR (){
            return r.REWRITE_CACHE_CONTROL_INTERCEPTOR1;
        }
        @BA.Hide
        public Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR_OFFLINE (){
            return r.REWRITE_CACHE_CONTROL_INTERCEPTOR_OFFLINE1;
        }
    }

    private void CallDone(Object sender, String ev,boolean Succesful, String Message,Amir_ResponseBody bs){
        // Runs only in single-event mode. ev is already the lowercased event name, and the sub
        // looked up is ev + _ondone.
        if (Single) {
            String event = ev + "_onDone".toLowerCase(BA.cul);
            if (ba.subExists(event)) {
                // Failure paths pass bs as null, so a text/plain body holding the message is
                // built. This gives the handler a body on both outcomes.
                if (bs == null){
                    bs = new Amir_ResponseBody();
                    bs.InitializeR(ResponseBody.create(
                            MediaType.parse("text/plain"),
                            Message));
                }
                // Posted to the main thread with the success flag, the message ("OK" on success)
                // and the body.
                ba.raiseEventFromDifferentThread(sender, null, 0, event, true,
                        new Object[]{Succesful,Message,bs});
            }
        }
    }
    private void CallDoneD(Object sender, String ev, boolean Succesful, String Message, String Path, String Name) {
        // Failures are posted to the main thread. Success uses raiseEvent, which runs the handler
        // before returning; in the download success callbacks this means the handler finishes
        // before CutFileDownloaded deletes the file.
        if (Single) {
            String event = ev + "_onDownloadDone".toLowerCase(BA.cul);
            if (ba.subExists(event)) {
                if (!Succesful) {
                    ba.raiseEventFromDifferentThread(sender, null, 0, event, true,
                            new Object[]{Succesful, Message, Path, Name});
                }else {
                    ba.raiseEvent(sender,event,Succesful,Message,Path,Name);
                }
            }
        }
    }
    private void CallEvents(Amir_RetrofitRequest Req,Object sender, String ev,String Message,Amir_ResponseBody bs,int Type){
        // Type codes: 1 complete, 2 success, 3 error from rx-Throwable handlers, 4 error from the
        // other handlers. Only non-complete types stamp the record, so completion keeps the
        // message, body and end time from the earlier success or error. ev is the event name as
        // the caller spelled it, and Req.EventName is overwritten with that spelling.
        if (Type != 1 && Req != null){
            Req.Type = Type;
            Req.EventName = ev;
            Req.Sender = sender;
            if (Type == 2){
                // Success callers pass an empty message, which the record stores as OK.
                if (Message == ""){
                    Req.Message = "OK";
                }else {
                    Req.Message = Message;
                }
            }else {
                Req.Message = Message;
            }
            Req.ResponseBody = bs;
            Req.EndTime = DateTime.getNow();
        }
        // Completion marks the record complete and not running but leaves IsSuccess as onNext or
        // onError set it. The global complete event runs synchronously with ev as its argument.
        // For example, with ComE "Net" the sub is net_complete.
        if (Type == 1){//complete
            if(Req != null){
                Req.IsComplete = true;
                Req.IsRunning = false;
            }
            if (ComEb){
                String eventName = ComE.toLowerCase(BA.cul) +
                        "_Complete".toLowerCase(BA.cul);
                if (ba.subExists(eventName)) {
                    ba.raiseEvent(sender, eventName, ev);
                }
            }
            // The adapter event name is the lowercased ev, then an underscore, then the lowercased
            // suffix at index 0. For example, ev "Login" and suffix "Done" give login_done, raised
            // with the values from onCompleted.
            if (CallAdapterE){
                String eventName = ev.toLowerCase(BA.cul) +
                        "_" +
                        CallAdapter.getEvents(sender,ev)[0].toLowerCase(BA.cul);
                if (ba.subExists(eventName)) {
                    Object[] val = CallAdapter.onCompleted(sender,ev);
                    ba.raiseEventFromDifferentThread(sender,null,0,eventName,true,val);
                }
            }

        }else if(Type == 2){// - Sucess

            if(Req != null){
                Req.IsSuccess = true;
                Req.IsRunning = false;
                Req.IsComplete = true;
            }
            // The global success event (SucE + _sucess) is posted to the main thread with ev and
            // the body.
            if (SucEb){
                String eventName = SucE.toLowerCase(BA.cul) +
                        "_Sucess".toLowerCase(BA.cul);
                if (ba.subExists(eventName)) {
                    ba.raiseEventFromDifferentThread(sender,null,0,eventName,true,new Object[]{ev,bs});
                }
            }
            if (CallAdapterE){
                String eventName = ev.toLowerCase(BA.cul) +
                        "_" +
                        CallAdapter.getEvents(sender,ev)[1].toLowerCase(BA.cul);
                if (ba.subExists(eventName)) {
                    Object[] val = CallAdapter.onNext(sender,ev,bs);
                    ba.raiseEventFromDifferentThread(sender,null,0,eventName,true,val);
                }
            }

        }else if(Type == 3){//onError
            if(Req != null){
                Req.IsSuccess = false;
                Req.IsRunning = false;
                Req.IsComplete = true;
            }
            // For type 3, the global error event runs synchronously with ev and the message. The
            // adapter uses suffix index 2 with the values from onError.
            if (ErrEb){
                String eventName = ErrE.toLowerCase(BA.cul) +
                        "_Error".toLowerCase(BA.cul);

                if (ba.subExists(eventName)) {
                    ba.raiseEvent(sender,eventName,ev, Message);
                }
            }
            if (CallAdapterE){
                String eventName = ev.toLowerCase(BA.cul) +
                        "_" +
                        CallAdapter.getEvents(sender,ev)[2].toLowerCase(BA.cul);
                if (ba.subExists(eventName)) {
                    Object[] val = CallAdapter.onError(sender,ev,Message);
                    ba.raiseEventFromDifferentThread(sender,null,0,eventName,true,val);
                }
            }


        }else {//other errors
            if(Req != null){
                Req.IsSuccess = false;
                Req.IsRunning = false;
                Req.IsComplete = true;
            }
            // Same as type 3, except that the global error event is posted to the main thread
            // instead of running synchronously.
            if (ErrEb){
                String eventName = ErrE.toLowerCase(BA.cul) +
                        "_Error".toLowerCase(BA.cul);

                if (ba.subExists(eventName)) {
                    ba.raiseEventFromDifferentThread(sender,null,0,eventName,true,new Object[]{ev, Message});
                }
            }
            if (CallAdapterE){
                String eventName = ev.toLowerCase(BA.cul) +
                        "_" +
                        CallAdapter.getEvents(sender,ev)[2].toLowerCase(BA.cul);

                if (ba.subExists(eventName)) {
                    Object[] val = CallAdapter.onError(sender,ev,Message);
                    ba.raiseEventFromDifferentThread(sender,null,0,eventName,true,val);
                }
            }
        }
    }
    private void CallDownloadEvents(Amir_RetrofitRequest Req,Object sender, String ev,String Path,String Name,long Size, String Message){

        // Records the download result as type 5, with no body. NewDLR creates the download
        // sub-record, which is then filled with name, path and size. The running and complete
        // flags are left for the onCompleted callback, through CallEvents type 1.
        if(Req != null){
            Req.Type = 5;
            Req.EventName = ev;
            Req.Sender = sender;
            Req.Message = Message;
            Req.ResponseBody = null;
            Req.EndTime = DateTime.getNow();
            Req.NewDLR();
            Req.Amir_RetrofitDownloadRequest.Name = Name;
            Req.Amir_RetrofitDownloadRequest.Path = Path;
            Req.Amir_RetrofitDownloadRequest.Size = Size;
        }
        if (SucDEb) {
            // Runs synchronously with ev, the message, the path, the name and the size.
            String eventName = SucDE.toLowerCase(BA.cul) +
                    "_DownloadSucess".toLowerCase(BA.cul);
            if (ba.subExists(eventName)) {
                ba.raiseEvent(sender, eventName, ev, Message,Path,Name,Size);
            }
        }
    }

    public Amir_RetrofitRequest Start(final String method,final String EventName,final String Url,final Object Object){
        // Generic entry point: the HTTP method is passed to r.Start in lowercase ("POST" becomes
        // "post"), while the record keeps the caller's spelling in MethodName. Event subs are
        // looked up under EV, so "Login" is looked up as login_onnext and so on.
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            // Url is resolved against the base URL by standard URL rules. With base path /api/ and
            // Url user/1 the result ends in /api/user/1, while a Url starting with / replaces the
            // base path.
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = method;
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        // Handler order is the same in every request method: CallEvents first, so the record and
        // global events are up to date, then CallDone, then the per-request event.
        LastRequest = r.Start(Url, method.toLowerCase(), Object, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                // CallEvents runs before the synchronous onCompleted sub, so the handler already
                // sees the record marked complete.
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }
            @Override
            public void onNext(final ResponseBody o) {
                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                // The success record and global events come first, then the combined onDone, and
                // the per-request onNext is posted last.
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),true,
                            new Object[]{bs});
                }
            }

            @Override
            public void onError(final Throwable e) {
                // Type 3 path. The per-request onError runs synchronously and gets only the
                // message.
                CallEvents(Req,Sender,EventName,e.getMessage(),null,3);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onError".toLowerCase(BA.cul),
                            e.getMessage());
                }
            }
        });
        // Stores the handle that r returned on the record, so the record given to the caller
        // carries the same handle that LastRequest now holds.
        Req.SetRequestObject(LastRequest);
        return Req;
    }
    public Amir_RetrofitRequest Body(final String EventName, final String Url, final Object json){
        // Sends json as the body through r.body. Unlike the other request methods, it does not put
        // its record into dispatcherMap even in dispatcher mode.
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "Body";
        }
        LastRequest = r.body(Url, json, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }
            @Override
            public void onNext(final ResponseBody o) {
                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),true,
                            new Object[]{bs});
                }
            }

            @Override
            public void onError(final Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,3);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onError".toLowerCase(BA.cul),
                            e.getMessage());
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }
    public Amir_RetrofitRequest Delete(final String EventName, final String Url, Map<String, Object> headers){
        // A null header map is replaced with an empty one before the call starts.
        if(headers == null)
            headers = new HashMap<>();
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "Delete";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        // BaseSubscriber handlers receive the library's own Throwable, which carries an error
        // code. Errors go through CallEvents as type 4, and the per-request onError is posted with
        // the message and the code.
        LastRequest = r.delete(Url, headers, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onNext(final ResponseBody o) {

                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),true,
                            new Object[]{bs});
                }
            }

            @Override
            public void onCompleted() {
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onError(final com.tamic.novate.Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),true,
                            new Object[]{e.getMessage(),
                                    e.getCode()});
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }

    private Amir_RetrofitRequest Download1(final String EventName, final String Url)  {
        // Used when no download options are set; only the Url goes to r.download, and the file
        // location comes from r's callback. The record's MethodName is Download.
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "Download";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.download(Url, new DownLoadCallBack() {
            @Override
            public void onSucess(final String Message, final String Path, final String Name,final long Size) {
                // The copy runs before any event, so the copied file already exists when handlers
                // run.
                SetFileSave(Path,Name);
                CallDownloadEvents(Req,Sender,EventName,Path,Name,Size,Message);
                CallDoneD(Sender,EV,true,Message,Path,Name);
                if (ba.subExists(EV+"_onSucess".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onSucess".toLowerCase(BA.cul),Message,Path,Name,Size);
                }
                // Runs after all three success events, each raised synchronously, have returned.
                // Handlers can therefore still read the original file even when it is about to be
                // cut.
                CutFileDownloaded(Path,Name);
            }

            @Override
            public void onStart(String url) {
                // The super calls keep DownLoadCallBack's own handling of each step before the
                // events are raised.
                super.onStart(url);

                if (ba.subExists(EV+"_onStart".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onStart".toLowerCase(BA.cul),true,
                            new Object[]{url});
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Completion marks the record complete through CallEvents type 1.
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onError(final com.tamic.novate.Throwable e) {
                // Error path: type 4 for the record, an empty path and name for the combined
                // download event, and message plus code for the per-request onError.
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDoneD(Sender,EV,false,e.getMessage(),"","");
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),true,
                            new Object[]{e.getMessage(),
                                    e.getCode()});
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onProgress(String url, int progress, long total, long currentBytes) {
                super.onProgress(url, progress, total, currentBytes);
                // Progress views are updated first. The event then gets the percentage scaled by
                // Download.Max, while total and currentBytes are passed unscaled.
                SetDownloadProgress(progress);
                if (ba.subExists(EV+"_onProgress".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onProgress".toLowerCase(BA.cul),url,getMaxInteger(progress),total,currentBytes);
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }
    public Amir_RetrofitRequest Download(String EventName,String Url) {
        // With no options, the plain download is used. With options, the file name is
        // Download.Name2, or a name derived from the URL by FileUtil when Name2 is empty, and
        // Streaming selects Download2 over DownloadMin.
        if (Download == null)
            return Download1(EventName,Url);
        else {
            String Name;
            if (Download.Name2.isEmpty())
                Name = FileUtil.getFileNameWithURL(Url);
            else Name = Download.Name2;
            return (Download.Streaming)?
                    Download2(EventName,Download.Key,Url,Download.Dir2,Name)
                    : DownloadMin(EventName,Download.Key,Url,Download.Dir2,Name);
        }
    }

    private Amir_RetrofitRequest Download2(final String EventName, final String Key, final String Url, final String Dir, final String Name) {
        // Streaming variant: the key, target directory and name go to r.download. Its callbacks
        // match Download1 and its MethodName is Download3.
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "Download3";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.download(Key,Url, Dir, Name, new DownLoadCallBack() {
            @Override
            public void onSucess(final String Message, final String Path, final String Name,final long Size) {
                SetFileSave(Path,Name);
                CallDownloadEvents(Req,Sender,EventName,Path,Name,Size,Message);
                CallDoneD(Sender,EV,true,Message,Path,Name);
                if (ba.subExists(EV+"_onSucess".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onSucess".toLowerCase(BA.cul),Message,Path,Name,Size);
                }
                CutFileDownloaded(Path,Name);
            }

            @Override
            public void onStart(String url) {
                super.onStart(url);

                if (ba.subExists(EV+"_onStart".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onStart".toLowerCase(BA.cul),true,
                            new Object[]{url});
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onError(final com.tamic.novate.Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDoneD(Sender,EV,false,e.getMessage(),"","");
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),true,
                            new Object[]{e.getMessage(),
                                    e.getCode()});
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onProgress(String url, int progress, long total, long currentBytes) {
                super.onProgress(url, progress, total, currentBytes);
                SetDownloadProgress(progress);
                if (ba.subExists(EV+"_onProgress".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onProgress".toLowerCase(BA.cul),url,getMaxInteger(progress),total,currentBytes);
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }
    private Amir_RetrofitRequest DownloadMin(final String EventName, final String Key, final String Url, final String Dir, final String Name) {
        // Non-streaming variant through r.downloadMin, with the same callbacks; its MethodName is
        // DownloadMin3.
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "DownloadMin3";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.downloadMin(Key,Url, Dir, Name, new DownLoadCallBack() {
            @Override
            public void onSucess(final String Message, final String Path, final String Name,final long Size) {
                SetFileSave(Path,Name);
                CallDownloadEvents(Req,Sender,EventName,Path,Name,Size,Message);
                CallDoneD(Sender,EV,true,Message,Path,Name);
                if (ba.subExists(EV+"_onSucess".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onSucess".toLowerCase(BA.cul),Message,Path,Name,Size);
                }
                CutFileDownloaded(Path,Name);
            }

            @Override
            public void onStart(String url) {
                super.onStart(url);

                if (ba.subExists(EV+"_onStart".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onStart".toLowerCase(BA.cul),true,
                            new Object[]{url});
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onError(final com.tamic.novate.Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDoneD(Sender,EV,false,e.getMessage(),"","");
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),true,
                            new Object[]{e.getMessage(),
                                    e.getCode()});
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onProgress(String url, int progress, long total, long currentBytes) {
                super.onProgress(url, progress, total, currentBytes);
                SetDownloadProgress(progress);
                if (ba.subExists(EV+"_onProgress".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onProgress".toLowerCase(BA.cul),url,getMaxInteger(progress),total,currentBytes);
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }
    public Amir_RetrofitRequest Get(final String EventName, final String Url, Map<String, Object> Parameters){
        // A null parameter map becomes an empty map, and the map is passed to r.get. Errors carry
        // a code, as in Delete.
        if (Parameters == null)
            Parameters = new HashMap<>();
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "Get";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.get(Url, Parameters, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onNext(final ResponseBody o) {
                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),true,
                            new Object[]{bs});
                }
            }

            @Override
            public void onCompleted() {
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onError(final com.tamic.novate.Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),true,
                            new Object[]{e.getMessage(),
                                    e.getCode()});
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }
    public Amir_RetrofitRequest Head(final String EventName, final String Url, Map<String, Object> Parameters){
        // Same flow as Get but sent through r.head. The parameter map defaults to empty when null.
        final String EV = EventName.toLowerCase(BA.cul);
        if (Parameters == null)
            Parameters = new HashMap<>();
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "Head";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.head(Url, Parameters, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onNext(final ResponseBody o) {
                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),true,
                            new Object[]{bs});
                }
            }

            @Override
            public void onCompleted() {
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onError(final com.tamic.novate.Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),true,
                            new Object[]{e.getMessage(),
                                    e.getCode()});
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }
    public Amir_RetrofitRequest Options(final String EventName, final String Url, Map<String, Object> headers){
        // The third argument is a header map, empty when null, passed to r.Options.
        if (headers == null)
            headers = new HashMap<>();
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "Options";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.Options(Url, headers, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onNext(final ResponseBody o) {
                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),true,
                            new Object[]{bs});
                }
            }

            @Override
            public void onCompleted() {
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEvent(Sender,EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onError(final com.tamic.novate.Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),true,
                            new Object[]{e.getMessage(),
                                    e.getCode()});
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }
    public Amir_RetrofitRequest Form(final String EventName, final String Url, Map<String, Object> Parameters, boolean multiBody){
        // A null parameter map becomes empty. multiBody selects r.form over r.form2, and both
        // branches register the record and attach identical handlers.
        if(Parameters == null)
            Parameters = new HashMap<>();
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "Form";
        }
        if (multiBody){
            if(isDispatcher){
                dispatcherMap.put(Url,Req);
            }
            LastRequest = r.form(Url, Parameters, new Subscriber<ResponseBody>() {
                @Override
                public void onNext(final ResponseBody o) {
                    Amir_ResponseBody bs = new Amir_ResponseBody();
                    bs.InitializeR(o);
                    CallEvents(Req,Sender,EventName,"",bs,2);
                    CallDone(Sender,EV,true,"OK",bs);
                    if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                        ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),true,
                                new Object[]{bs});
                    }
                }

                @Override
                public void onCompleted() {
                    CallEvents(Req,Sender,EventName,"",null,1);
                    if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                        ba.raiseEvent(Sender,EV+"_onCompleted".toLowerCase(BA.cul));
                    }
                }

                @Override
                public void onError(final Throwable e) {
                    // Form errors use type 3, and the per-request onError runs synchronously with
                    // the message only.
                    CallEvents(Req,Sender,EventName,e.getMessage(),null,3);
                    CallDone(Sender,EV,false,e.getMessage(),null);
                    if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                        ba.raiseEvent(Sender,EV+"_onError".toLowerCase(BA.cul),
                                e.getMessage());
                    }
                }

            });
        }else {
            if(isDispatcher){
                dispatcherMap.put(Url,Req);
            }
            LastRequest = r.form2(Url, Parameters, new Subscriber<ResponseBody>() {
                @Override
                public void onNext(final ResponseBody o) {
                    Amir_ResponseBody bs = new Amir_ResponseBody();
                    bs.InitializeR(o);
                    CallEvents(Req,Sender,EventName,"",bs,2);
                    CallDone(Sender,EV,true,"OK",bs);
                    if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                        ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),true,
                                new Object[]{bs});
                    }
                }

                @Override
                public void onCompleted() {
                    CallEvents(Req,Sender,EventName,"",null,1);
                    if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                        ba.raiseEvent(Sender,EV+"_onCompleted".toLowerCase(BA.cul));
                    }
                }

                @Override
                public void onError(final Throwable e) {
                    CallEvents(Req,Sender,EventName,e.getMessage(),null,3);
                    CallDone(Sender,EV,false,e.getMessage(),null);
                    if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                        ba.raiseEvent(Sender,EV+"_onError".toLowerCase(BA.cul),
                                e.getMessage());
                    }
                }

            });
        }
        Req.SetRequestObject(LastRequest);
        return Req;
    }

    public Amir_RetrofitRequest Json(final String EventName, final String Url, final String json)  {
        // Sends the string unchanged as the JSON body. Completion is posted to the main thread
        // with no arguments, and errors use type 4 with the message only.
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "Json";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.json(Url, json, new Subscriber<ResponseBody>() {
            @Override
            public void onNext(final ResponseBody o) {
                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),true,
                            new Object[]{bs});
                }
            }

            @Override
            public void onCompleted() {
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onCompleted".toLowerCase(BA.cul),
                            true,new Object[]{});
                }
            }

            @Override
            public void onError(final Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),
                            true,new Object[]{e.getMessage()});
                }
            }

        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }
    public String toJson(Object object){
        // Serializes with a default Gson, which gives the text null for a null object. Handy for
        // building the string that Json sends.
        return new Gson().toJson(object);
	}
    public Amir_RetrofitRequest Post(final String EventName, final String Url,Map<String, Object> Parameters){
	    // A null parameter map becomes empty before r.post. Completion is posted to the main
	    // thread, and errors carry a code.
	    final String EV = EventName.toLowerCase(BA.cul);
        if(Parameters == null)
            Parameters = new HashMap<>();
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "Post";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.post(Url, Parameters, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onCompleted".toLowerCase(BA.cul),
                            true,new Object[]{});
                }
            }

            @Override
            public void onNext(final ResponseBody o) {
                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),
                            true,new Object[]{bs});
                }
            }

            @Override
            public void onError(final com.tamic.novate.Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),
                            true,new Object[]{e.getMessage(),e.getCode()});
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }


    public Amir_RetrofitRequest Put(final String EventName, final String Url, Map<String, Object> Parameters){

        if (Parameters == null)
            Parameters = new HashMap<>();
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "Put";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.put(Url, Parameters, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onCompleted".toLowerCase(BA.cul),
                            true,new Object[]{});
                }
            }

            @Override
            public void onNext(final ResponseBody o) {
                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),
                            true,new Object[]{bs});
                }
            }

            @Override
            public void onError(final com.tamic.novate.Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),
                            true,new Object[]{e.getMessage(),e.getCode()});
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }

    public Amir_RetrofitRequest Patch (final String EventName, final String Url, Map<String, Object> Parameters){
        // Same flow as Post, sent through r.PATCH.
        if (Parameters == null)
            Parameters = new HashMap<>();
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "Patch";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.PATCH(Url, Parameters, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onCompleted".toLowerCase(BA.cul),
                            true,new Object[]{});
                }
            }

            @Override
            public void onNext(final ResponseBody o) {
                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),
                            true,new Object[]{bs});
                }
            }

            @Override
            public void onError(final com.tamic.novate.Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),
                            true,new Object[]{e.getMessage()
                                    ,e.getCode()});
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }

    public Amir_RetrofitRequest Upload(final String EventName, final String Url, RequestBody body)  {

        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "Upload";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.upload(Url, body, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onCompleted".toLowerCase(BA.cul),
                            true,new Object[]{});
                }
            }

            @Override
            public void onNext(final ResponseBody o) {
                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),
                            true,new Object[]{bs});
                }
            }
            @Override
            public void onError(final Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),
                            true,new Object[]{e.getMessage()});
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }


    public Amir_RetrofitRequest UploadFileWithPartMap(final String EventName, final String Url, Map<String, RequestBody> Parameters, MultipartBody.Part Parts)  {
        // Sends a map of named parts plus one extra part through r.uploadFileWithPartMap; the
        // events are the same as Upload.
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "UploadFileWithPartMap";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.uploadFileWithPartMap(Url, Parameters, Parts, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onCompleted".toLowerCase(BA.cul),
                            true,new Object[]{});
                }
            }

            @Override
            public void onNext(final ResponseBody o) {
                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),
                            true,new Object[]{bs});
                }
            }
            @Override
            public void onError(final Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),
                            true,new Object[]{e.getMessage()});
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }
    public Amir_RetrofitRequest UploadFile(final String EventName, final String Url, RequestBody body)  {

        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "UploadFile";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.uploadFlie(Url, body, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onCompleted".toLowerCase(BA.cul),
                            true,new Object[]{});
                }
            }

            @Override
            public void onNext(final ResponseBody o) {
                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),
                            true,new Object[]{bs});
                }
            }
            @Override
            public void onError(final Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),
                            true,new Object[]{e.getMessage()});
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }

    public Amir_RetrofitRequest UploadFileWithDescription(final String EventName, final String Url, RequestBody Description, MultipartBody.Part Parts)  {
        // Sends a description body with one file part; the record's MethodName is UploadFile2.
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "UploadFile2";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.uploadFlie(Url, Description, Parts, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onCompleted".toLowerCase(BA.cul),
                            true,new Object[]{});
                }
            }

            @Override
            public void onNext(final ResponseBody o) {
                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),
                            true,new Object[]{bs});
                }
            }

            @Override
            public void onError(final Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),
                            true,new Object[]{e.getMessage()});
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }
    public Amir_RetrofitRequest UploadFiles(final String EventName, final String Url, Map<String, RequestBody> File)  {
        // Sends a map of named RequestBody entries through r.uploadFlies; the events are the same
        // as Upload.
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "UploadFiles";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.uploadFlies(Url, File, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onCompleted".toLowerCase(BA.cul),
                            true,new Object[]{});
                }
            }

            @Override
            public void onNext(final ResponseBody o) {
                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),
                            true,new Object[]{bs});
                }
            }

            @Override
            public void onError(final Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),
                            true,new Object[]{e.getMessage()});
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }
    public Amir_RetrofitRequest UploadImage(final String EventName, final String Url, final String Dir, final String Name)  {
        // Dir and Name are joined into one path by B4A's File.Combine, and that file is passed to
        // r.uploadImage.
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        final Amir_RetrofitRequest Req = new Amir_RetrofitRequest();
        if(Req != null){
            Req.StartTime = DateTime.getNow();
            Req.Url = Url;
            Req.FullUrl = r.retrofit.baseUrl().resolve(Url).toString();
            Req.Sender = Sender;
            Req.EventName = EV;
            Req.IsRunning = true;
            Req.MethodName = "UploadImage";
        }
        if(isDispatcher){
            dispatcherMap.put(Url,Req);
        }
        LastRequest = r.uploadImage(Url,new java.io.File(anywheresoftware.b4a.objects.streams.File.Combine(Dir,Name)), new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Req,Sender,EventName,"",null,1);
                if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onCompleted".toLowerCase(BA.cul),
                            true,new Object[]{});
                }
            }

            @Override
            public void onNext(final ResponseBody o) {
                Amir_ResponseBody bs = new Amir_ResponseBody();
                bs.InitializeR(o);
                CallEvents(Req,Sender,EventName,"",bs,2);
                CallDone(Sender,EV,true,"OK",bs);
                if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),
                            true,new Object[]{bs});
                }
            }

            @Override
            public void onError(final Throwable e) {
                CallEvents(Req,Sender,EventName,e.getMessage(),null,4);
                CallDone(Sender,EV,false,e.getMessage(),null);
                if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                    ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),
                            true,new Object[]{e.getMessage()});
                }
            }
        });
        Req.SetRequestObject(LastRequest);
        return Req;
    }
    public OkHttpClient getClient(){
        // Returns the OkHttp client of the current shared client object, which changes after any
        // re-initialization.
        return r.okHttpClient;
    }
    public baseUrl getRetrofitBaseUrl(){
        // Wraps the base URL that request URLs are resolved against.
        return new baseUrl(r.retrofit.baseUrl());
    }
    /**
     * Calls a method on the API object by reflection. The method must return an rx Observable of
     * ResponseBody. If Api is null, r.apiManager is used.
     */
    public Object NewRequest (final BA ba,final  String EventName,Object Api, String FunctionName, Object... objects) throws ClassNotFoundException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // The ba parameter, not the field, is used here to check for and raise the per-request
        // events. CallEvents and CallDone still use the field.
        final String EV = EventName.toLowerCase(BA.cul);
        final Object Sender = this.Sender;
        Subscription subs = null;
        // A null Api means the client's own API object, read through the static helper.
        if (Api == null)
            Api = Amir_GetApiClass.ApiClass();
        Method mtd = null;
        // Takes the first public method whose name matches exactly, with case counted. With
        // overloads the pick depends on getMethods order, which Java does not specify.
        for (Method value : Api.getClass().getMethods()) {
            if (value.getName().equals(FunctionName)) {
                mtd = value;
                break;
            }
        }
        if(mtd != null){
            // The invoked method must return an Observable or the cast fails. Exceptions it throws
            // arrive wrapped in InvocationTargetException.
            Observable observable = (Observable) mtd.invoke(Api,objects);
            // The scheduler transformer is applied before the error-handling transformer, and the
            // subscription starts the call at once.
            subs = observable.compose(r.schedulersTransformer)
                    .compose(r.handleErrTransformer())
                    .subscribe(new Subscriber<ResponseBody>() {
                @Override
                public void onCompleted() {
                    // No record exists for these calls, so null is passed and only the global and
                    // adapter events fire.
                    CallEvents(null,Sender,EventName,"",null,1);
                    if (ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))) {
                        ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onCompleted".toLowerCase(BA.cul),
                                true,new Object[]{});
                    }
                }
                @Override
                public void onNext(final ResponseBody o) {
                    Amir_ResponseBody bs = new Amir_ResponseBody();
                    bs.InitializeR(o);
                    CallEvents(null,Sender,EventName,"",bs,2);
                    CallDone(Sender,EV,true,"OK",bs);
                    if (ba.subExists(EV+"_onNext".toLowerCase(BA.cul))) {
                        ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onNext".toLowerCase(BA.cul),
                                true,new Object[]{bs});
                    }
                }
                @Override
                public void onError(final Throwable e) {
                    CallEvents(null,Sender,EventName,e.getMessage(),null,4);
                    CallDone(Sender,EV,false,e.getMessage(),null);
                    if (ba.subExists(EV+"_onError".toLowerCase(BA.cul))) {
                        ba.raiseEventFromDifferentThread(Sender,null,0,EV+"_onError".toLowerCase(BA.cul),
                                true,new Object[]{e.getMessage()});
                    }
                }
            });
            LastRequest = subs;
        }
        // Null when no method matched. In that case LastRequest is left unchanged.
        return subs;
    }
    public myObservable NewRequest2 (Object Api, String FunctionName, Object... objects) throws ClassNotFoundException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        // Resolves the method as NewRequest does but only wraps the returned Observable without
        // subscribing, so nothing is sent until the wrapper is used. When no method matches, an
        // uninitialized wrapper is returned.
        myObservable obb;
        if (Api == null)
            Api = Amir_GetApiClass.ApiClass();
        Method mtd = null;
        for (Method value : Api.getClass().getMethods()) {
            if (value.getName().equals(FunctionName)) {
                mtd = value;
                break;
            }
        }
        if(mtd != null){
            obb = new myObservable().Initialize((Observable) mtd.invoke(Api,objects));
        } else
            obb = new myObservable();
        return obb;
    }
    public static class Amir_GetApiClass{
        /**
         * Each helper reads the static client at call time, so results follow the latest
         * Initialize on any instance.
         */
        public static Object ApiClass(){
            return r.apiManager;
        }
        public static Object Service(Class Cls){
            return r.retrofit.create(Cls);
        }
        public static Observable.Transformer schedulersTransformer(){
            return r.schedulersTransformer;
        }
        public static Observable.Transformer onDdoTransformer(){
            return r.onDdoTransformer;
        }
        public static Observable.Transformer schedulersTransformerDown(){
            return r.schedulersTransformerDown;
        }
        public static Observable.Transformer handleErrTransformer(){
            return r.handleErrTransformer();
        }
    }
    /**
     * Clears the tag, the sender and the dispatcher records, then rebuilds the client from the
     * same builder. dispatcherMap is only created in dispatcher mode; without it there are no
     * records to clear.
     */
    public Retrofit Release(final BA ba){
        Tag = null;
        Sender = null;
        if (dispatcherMap != null)
            dispatcherMap.clear();
        // Initialize reads the stored builder again, and a new client replaces the shared one. In
        // dispatcher mode the map cleared above is then replaced by a new one.
        Initialize(ba,bui);
        return this;
    }
    public void Unsubscribe(Object Sub){
        // A null argument means LastRequest, the latest call started by this instance. Whatever is
        // used must be a Subscription, or the cast throws.
        Subscription subs = (Sub == null)? (Subscription) LastRequest : (Subscription) Sub;
        subs.unsubscribe();
    }
    public boolean isUnsubscribed(Object Sub){
        Subscription subs = (Sub == null)? (Subscription) LastRequest : (Subscription) Sub;
        return subs.isUnsubscribed();
    }
    public Amir_CallBack RequestWithCallback (Object Api, String FunctionName, Object... objects) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        Amir_CallBack call;
        if (Api == null)
            Api = Amir_GetApiClass.ApiClass();
        Method mtd = null;
        for (Method value : Api.getClass().getMethods()) {
            // The method name is compared against FunctionName lowercased, so only methods with
            // all-lowercase names match: GetUser looks for getuser. The found method must return a
            // retrofit2 Call.
            if (value.getName().equals(FunctionName.toLowerCase(BA.cul))) {
                mtd = value;
                break;
            }
        }
        if(mtd != null){
            call = new Amir_CallBack();
            call.Initialize((Call) mtd.invoke(Api,objects));
        } else
        call = new Amir_CallBack();
        // With no match, an uninitialized Amir_CallBack is returned instead of null.
        return call;
    }

    public RequestBodyCreate getRB(){
        // Each call returns a new helper object.
        return new RequestBodyCreate();
    }

    public Amir_Utils getUtils(){
	    return new Amir_Utils();
    }
    //async

    public boolean UnsubscribeAsync(Async async, boolean Unsubscrube, boolean InterruptIfRunning){
	    final boolean cancel;
	    // A null async means myAsync, the latest one started by DoInBackground. The task is
	    // cancelled first, then its stored request is unsubscribed if asked. A null Obj there
	    // makes Unsubscribe fall back to LastRequest.
	    if (async == null){
	        cancel = myAsync.cancel(InterruptIfRunning);
	        if (Unsubscrube)
	        Unsubscribe(myAsync.LastAsycnRequest.Obj);
        }else {
	        cancel = async.cancel(InterruptIfRunning);
            if (Unsubscrube){
                Unsubscribe(async.LastAsycnRequest.Obj);
            }
        }
        // Returns the result of cancel, whether or not the unsubscribe step ran.
        return cancel;
    }
    public boolean isUnsubscribedAsync(Async async){
        boolean cancel;
        // A null async checks myAsync, the latest task started by DoInBackground.
        if (async == null){
            cancel = myAsync.isCancelled();
        }else {
            cancel = async.isCancelled();
        }
        return cancel;
    }
    @BA.Hide
    public Async myAsync;
    public Async DoInBackground(String EventName,final String FunctionName,final String ClassName,final Object[] args){
        final String EV = EventName.toLowerCase(BA.cul);
	    // The event name is lowercased before it is given to the task, matching how the request
	    // methods name their subs.
	    Async async = new Async(EV,FunctionName,ClassName,args,this);
	    myAsync = async;
        // Runs with an empty argument array; the function name, class name and args given to the
        // constructor are what the task uses.
        async.execute(new String[0]);
        return async;
    }




    //download options

    DownloadOptions Download;
    public DownloadOptions SetDownloadOptions(){
	    // Returns a new options object tied to this instance with defaults applied by Default.
	    final DownloadOptions options = new DownloadOptions(this);
	    options.Default();
	    return options;
    }
    private void SetDownloadProgress(int progress) {
        // The two progress views get the percentage scaled to their own maximum. The text view
        // shows a1, the percentage scaled by Download.Max, then a2: with Max 100 and progress 40
        // the middle part is 40.
        if (Download != null) {
            if (Download.IsProgress) {
                Download.p.setProgress(getMaxInteger2(Download.p.getMax(),progress));
            }
            if (Download.IsProgress2) {
                Download.p2.setProgress(getMaxInteger2(Download.p2.getMax(),progress));
            }
            if (Download.IsProgress3) {
                Download.p3.setText(Download.a1 + getMaxInteger(progress) + Download.a2);
            }
        }
    }
    private void SetFileSave(String Path ,String Name){
        // Copies the downloaded file into Download.Dir under its own name, or under Download.Name
        // when that is set. An IOException is logged, not thrown, so the success events still
        // fire.
        if (Download != null)
            if (Download.SaveFile){
                try {
                    if (Download.Name == "")
                        anywheresoftware.b4a.objects.streams.File.Copy(Path,Name,Download.Dir,Name);
                    else{
                        anywheresoftware.b4a.objects.streams.File.Copy(Path,Name,Download.Dir,Download.Name);
                    }
                } catch (IOException e) {
                    BA.Log("Save Downloaded File Error : " + e.getMessage());
                }
            }
    }
    private void CutFileDownloaded(String Path ,String Name){
        // Deletes the original file only when both SaveFile and isCut are set, and it runs after
        // SetFileSave and the success events.
        if (Download != null)
            if (Download.SaveFile)
                if (Download.isCut)
                    anywheresoftware.b4a.objects.streams.File.Delete(Path,Name);
    }

    private int getMaxInteger (int progress){
        // Scales a 0–100 percentage to Download.Max with integer division. For example, Max 1000
        // and progress 45 give 450, and with no options the percentage is returned unchanged.
        if (Download != null && Download.Max != 100)
            return Download.Max * progress / 100;
        else
            return progress;
    }
    private int getMaxInteger2 (int max,int progress){
        // Scales a percentage to a view's maximum with integer division. For example, max 200 and
        // progress 45 give 90, and max 30 with progress 45 gives 1350 / 100 = 13.
        return progress * max / 100;
    }

    //endregion
}
