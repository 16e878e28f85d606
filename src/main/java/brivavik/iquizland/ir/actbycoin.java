package brivavik.iquizland.ir;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One live instance at a time: mostCurrent points at the shown instance and is cleared in onPause,
 * while the static processBA lasts for the whole process.
 */
public class actbycoin extends AppCompatActivity implements B4AActivity {
	public static actbycoin mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;

	public static Class<?> getObject() {
		return actbycoin.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA. A later one finishes the
        // instance kept in previousOne, so an old paused copy does not stay behind.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actbycoin");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actbycoin).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Create waits until the layout has a real size, because the views are placed as
        // percentages of it.
        WaitForLayout wl = new WaitForLayout();
        // The wait is posted from here only when this returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    /**
     * Polls every 5 ms until the layout has a non-zero width. It then pins the measured size into
     * the layout params and runs create once; the static flag blocks a second run.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
	private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for layout, and only the
        // current one runs create.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brivavik.iquizland.ir", "brivavik.iquizland.ir.actbycoin");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "brivavik.iquizland.ir.actbycoin", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then the activity globals, then activity_create. _globals
        // and _activity_create write through mostCurrent and use _zp.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (actbycoin) Create, isFirst = " + isFirst + " **");
        // isFirst is true only for the first create in the process; _activity_create keys the
        // one-time payment setup on it.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have paused or replaced this instance, and then resume is not raised
        // for it.
        if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actbycoin) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the items collected here are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (final B4AMenuItem mi : menuItems) {
            android.view.MenuItem menuItem = menu.add(mi.title);
            if (mi.drawable != null)
                menuItem.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (mi.addToBar) {
                    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
        }
        return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
        @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

	 @Override
	 protected void onStart() {
		 super.onStart();
        processBA.runHook("onstart", this, null);
	}
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	/**
	 * On API 18 and later, back is always consumed and the keypress handler runs on a later
	 * message. Other keys run the handler at once and fall back to the default when it returns
	 * false.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once per instance and then cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result means the handler consumed the key. A false result on back closes
		 * the activity.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}

	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // Null until the first create has run, so there is nothing to pause yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actbycoin) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Kept only while not finishing, so the next onCreate can finish this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised on a later message, and only if this instance is still current when
        	// it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			actbycoin mc = mostCurrent;
			// Skips when another instance took over, or this one paused before the message ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actbycoin) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own event, carrying true when its result is 0
        // (PERMISSION_GRANTED).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], (grantResults[i] == 0)};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }
    public static void initializeProcessGlobals() {
        try {
            // Any failure to find or run main's initializeProcessGlobals surfaces as a
            // RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static boolean _isonline = false;
public static brivavik.iquizland.ir.zarinpalpurchase _zp = null;
public static anywheresoftware.b4a.objects.IntentWrapper _oldintent = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcoin = null;
/**
 * Both arrays need at least three entries, because the create and verification loops run i from 0
 * to 2. Prices must stay distinct, since verification finds the pack by its price.
 */
public int[] _packcoins = null;
public int[] _packprices = null;
public static String  _process_globals() throws Exception{
_isonline = false;
// Static, so the payment object and its state survive across instances of this activity within the
// process.
_zp = new brivavik.iquizland.ir.zarinpalpurchase();
_oldintent = new anywheresoftware.b4a.objects.IntentWrapper();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._curdate = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lbcoin = new anywheresoftware.b4a.objects.LabelWrapper();
// The packs: their coins and their price in Toman, the Amount that Zarinpal is asked for.
mostCurrent._packcoins = new int[]{100,250,600};
mostCurrent._packprices = new int[]{5000,10000,20000};
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _i = 0;
// Initialized once a process: the payment it keeps must outlive the trip to the gateway in the browser.
if (_firsttime) { 
_zp._initialize(processBA,"zp",actbycoin.getObject());
 };
mostCurrent._lbcoin = mycod._createlabel(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),"",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),mycod._getsize(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The gateway's return may start the shop first in a new process, where main has not opened the database.
actmain._sqlfirst.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tbdata.db",anywheresoftware.b4a.keywords.Common.False);
// Needs both _lbcoin and the open database, so it must follow the two lines above.
_showcoin();
// Three pack buttons, each 11% high, stacked 15% apart starting 25% down: tops at 25%, 40% and
// 55%.
for (_i = 0; _i <= 2; _i++) {
_lb = mycod._createlabel(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),"lbpack",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25+_i*15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA),mycod._getsize(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.setBackground((android.graphics.drawable.Drawable)(mycod._colordrwble(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB(0,121,107),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Transparent).getObject()));
_lb.setText(BA.ObjectToCharSequence(mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._packcoins[_i]))+" سکه - "+mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._packprices[_i]))+" تومان"));
// The tag holds the pack index that _lbpack_click reads back. The event name "lbpack" routes the
// click there.
_lb.setTag((Object)(_i));
}
return "";
}
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
// The gateway's return to the CallbackURL starts the shop again; each starting intent is verified once.
_in = mostCurrent._activity.GetStartingIntent();
// Compared by object identity, and _oldintent is process-wide, so coming back to the shop with the
// same starting intent does not verify again.
if (_in.getObject() != _oldintent.getObject()) { 
_oldintent = _in;
_zp._verificationpayment(_in);
 };
return "";
}
public static String  _lbpack_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _i = 0;
brivavik.iquizland.ir.zarinpalpurchase._zpaymentrequest _p = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Sender is the clicked pack label, and its tag picks the same index in both arrays. For example,
// tag 1 asks for 10000 for 250 coins.
_i = (int)(BA.ObjectToNumber(_lb.getTag()));
_p = new brivavik.iquizland.ir.zarinpalpurchase._zpaymentrequest();
_p.Initialize();
_p.MerchantID = "YOUR_ZARINPAL_MERCHANT_ID";
_p.Amount = (long) (mostCurrent._packprices[_i]);
_p.Description = "خرید "+BA.NumberToString(mostCurrent._packcoins[_i])+" سکه";
// Changing this changes where the gateway sends the user after payment.
_p.CallbackURL = "iquizland://actbycoin";
_zp._startpayment(_p);
return "";
}
public static String  _showcoin() throws Exception{
// Reads the first row of TbDate, so the table must hold at least one row.
mostCurrent._curdate.setObject((android.database.Cursor)(actmain._sqlfirst.ExecQuery("SELECT * FROM TbDate")));
mostCurrent._curdate.setPosition((int) (0));
mostCurrent._lbcoin.setText(BA.ObjectToCharSequence("سکه های شما: "+mycod._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
return "";
}
public static String  _zp_resultpaymentrequest(brivavik.iquizland.ir.zarinpalpurchase._resultpaymentrequest _result) throws Exception{
// Only status 100 opens the result's intent. Any other status shows the error text.
if (_result.Status == 100) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_result.Intent.getObject()));
 }else { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_result.Error),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _zp_resultverificationpayment(brivavik.iquizland.ir.zarinpalpurchase._resultverificationpayment _result) throws Exception{
int _i = 0;
if (_result.IsPaymentSuccess) { 
for (_i = 0; _i <= 2; _i++) {
// The pack is found by price. An amount of 20000 adds 600 coins. An amount that matches no price
// adds nothing, but the tracking code is still shown.
if (mostCurrent._packprices[_i] == _result.Payment.Amount) { 
// There is no WHERE clause, so every row of TbDate gets the coins; _showcoin displays the first
// row.
actmain._sqlfirst.ExecNonQuery2("Update TbDate set Coin =Coin+?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._packcoins[_i])}));
 };
}
_showcoin();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کد پیگیری: "+_result.RefId),anywheresoftware.b4a.keywords.Common.True);
 }else { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("پرداخت انجام نشد"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
}
