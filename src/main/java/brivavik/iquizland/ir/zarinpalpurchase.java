package brivavik.iquizland.ir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class zarinpalpurchase extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * The first instance loads the table of subs into htSubs. Later instances reuse that shared
     * table instead of loading it again.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "brivavik.iquizland.ir.zarinpalpurchase");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode Class_Globals is called by reflection. Otherwise it is raised as an event.
        // Either way the fields get their defaults before Initialize assigns Event and Target.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", brivavik.iquizland.ir.zarinpalpurchase.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _merchant_id_params = "";
public String _amount_params = "";
public String _description_params = "";
public String _callback_url_params = "";
public String _mobile_params = "";
public String _email_params = "";
public String _authority_params = "";
public String _payment_gateway_url = "";
public String _payment_request_url = "";
public String _verification_payment_url = "";
public brivavik.iquizland.ir.zarinpalpurchase._zpaymentrequest _vpayment = null;
public String _event = "";
public Object _target = null;
public ir.sylavio.retrofit.Retrofit _zretrofit = null;
public brivavik.iquizland.ir.main _main = null;
public brivavik.iquizland.ir.actmain _actmain = null;
public brivavik.iquizland.ir.actdavat _actdavat = null;
public brivavik.iquizland.ir.actselect _actselect = null;
public brivavik.iquizland.ir.actgameshow _actgameshow = null;
public brivavik.iquizland.ir.actshowvideo _actshowvideo = null;
public brivavik.iquizland.ir.actgameshowtable _actgameshowtable = null;
public brivavik.iquizland.ir.mycod _mycod = null;
public brivavik.iquizland.ir.shoowvideo _shoowvideo = null;
public brivavik.iquizland.ir.starter _starter = null;
public brivavik.iquizland.ir.firebasemessaging _firebasemessaging = null;
public brivavik.iquizland.ir.actshow1 _actshow1 = null;
public brivavik.iquizland.ir.actbycoin _actbycoin = null;
public brivavik.iquizland.ir.acton2player _acton2player = null;
public brivavik.iquizland.ir.bsonesignalreceiver _bsonesignalreceiver = null;
public brivavik.iquizland.ir.actonchose _actonchose = null;
public brivavik.iquizland.ir.actrateonline _actrateonline = null;
public brivavik.iquizland.ir.myservice _myservice = null;
public brivavik.iquizland.ir.actonline _actonline = null;
public brivavik.iquizland.ir.actsky _actsky = null;
public brivavik.iquizland.ir.actongroupplayer _actongroupplayer = null;
public brivavik.iquizland.ir.actgameshow3 _actgameshow3 = null;
public brivavik.iquizland.ir.actshowgamepico _actshowgamepico = null;
public brivavik.iquizland.ir.actskypico _actskypico = null;
public brivavik.iquizland.ir.service_music _service_music = null;
public brivavik.iquizland.ir.serviceupdate _serviceupdate = null;
public brivavik.iquizland.ir.downloadapp _downloadapp = null;

/**
 * Holds the payment data for one purchase. Initialize resets every string to empty and Amount to
 * 0.
 */
public static class _zpaymentrequest{
public boolean IsInitialized;
public String MerchantID;
public long Amount;
public String Description;
public String CallbackURL;
public String Email;
public String Mobile;
public String Authority;
public void Initialize() {
IsInitialized = true;
MerchantID = "";
Amount = 0L;
Description = "";
CallbackURL = "";
Email = "";
Mobile = "";
Authority = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Holds the result of a payment request. Intent opens Url in a browser when Status reports
 * success.
 */
public static class _resultpaymentrequest{
public boolean IsInitialized;
public int Status;
public String Authority;
public String Url;
public anywheresoftware.b4a.objects.IntentWrapper Intent;
public String Error;
public void Initialize() {
IsInitialized = true;
Status = 0;
Authority = "";
Url = "";
Intent = new anywheresoftware.b4a.objects.IntentWrapper();
Error = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Holds the result of a verification. RefId is only filled from the server reply.
 */
public static class _resultverificationpayment{
public boolean IsInitialized;
public boolean IsPaymentSuccess;
public String RefId;
public brivavik.iquizland.ir.zarinpalpurchase._zpaymentrequest Payment;
public String Error;
public void Initialize() {
IsInitialized = true;
IsPaymentSuccess = false;
RefId = "";
Payment = new brivavik.iquizland.ir.zarinpalpurchase._zpaymentrequest();
Error = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * Handles a failed call and raises the same event as the matching success path. This lets the
 * caller wait on one event per request, with Error set and the other fields null or false.
 */
public String  _amir_onerror(String _error) throws Exception{
 //BA.debugLineNum = 115;BA.debugLine="Sub Amir_OnError(Error As String)";
 //BA.debugLineNum = 116;BA.debugLine="Select Sender";
switch (BA.switchObjectToInt(BA.ObjectToString(__c.Sender(getActivityBA())),"StartPayment","VerificationPayment")) {
// A payment request failed, so there is no Authority. VPayment keeps whatever Authority it had
// before.
case 0: {
 //BA.debugLineNum = 118;BA.debugLine="Dim ResultPaymentRequest As ResultPaymentRequest";
_resultpaymentrequest _resultpaymentrequest = new _resultpaymentrequest();
 //BA.debugLineNum = 119;BA.debugLine="ResultPaymentRequest.Initialize";
_resultpaymentrequest.Initialize();
 //BA.debugLineNum = 120;BA.debugLine="ResultPaymentRequest.Authority = Null";
_resultpaymentrequest.Authority /*String*/  = BA.ObjectToString(__c.Null);
 //BA.debugLineNum = 121;BA.debugLine="ResultPaymentRequest.Intent = Null";
_resultpaymentrequest.Intent.setObject((android.content.Intent)(__c.Null));
 //BA.debugLineNum = 122;BA.debugLine="ResultPaymentRequest.Status = 0";
_resultpaymentrequest.Status /*int*/  = (int) (0);
 //BA.debugLineNum = 123;BA.debugLine="ResultPaymentRequest.Error = Error";
_resultpaymentrequest.Error /*String*/  = _error;
 //BA.debugLineNum = 124;BA.debugLine="ResultPaymentRequest.Url = Null";
_resultpaymentrequest.Url /*String*/  = BA.ObjectToString(__c.Null);
 //BA.debugLineNum = 125;BA.debugLine="CallSubDelayed2(Target,Event&\"_ResultPaymentReque";
__c.CallSubDelayed2(ba,_target,_event+"_ResultPaymentRequest",(Object)(_resultpaymentrequest));
 break; }
// A verification failed. Payment is still attached so the caller knows which purchase was being
// checked.
case 1: {
 //BA.debugLineNum = 127;BA.debugLine="Dim ResultVerificationPayment As ResultVerificati";
_resultverificationpayment _resultverificationpayment = new _resultverificationpayment();
 //BA.debugLineNum = 128;BA.debugLine="ResultVerificationPayment.Initialize";
_resultverificationpayment.Initialize();
 //BA.debugLineNum = 129;BA.debugLine="ResultVerificationPayment.IsPaymentSuccess = Fals";
_resultverificationpayment.IsPaymentSuccess /*boolean*/  = __c.False;
 //BA.debugLineNum = 130;BA.debugLine="ResultVerificationPayment.RefId = Null";
_resultverificationpayment.RefId /*String*/  = BA.ObjectToString(__c.Null);
 //BA.debugLineNum = 131;BA.debugLine="ResultVerificationPayment.Error = Error";
_resultverificationpayment.Error /*String*/  = _error;
 //BA.debugLineNum = 132;BA.debugLine="ResultVerificationPayment.Payment = VPayment";
_resultverificationpayment.Payment /*brivavik.iquizland.ir.zarinpalpurchase._zpaymentrequest*/  = _vpayment;
 //BA.debugLineNum = 133;BA.debugLine="CallSubDelayed2(Target,Event&\"_ResultVerification";
__c.CallSubDelayed2(ba,_target,_event+"_ResultVerificationPayment",(Object)(_resultverificationpayment));
 break; }
}
;
 //BA.debugLineNum = 135;BA.debugLine="End Sub";
return "";
}
/**
 * Handles a successful response for both requests, told apart by the Sender string that
 * StartPayment or VerificationPayment set on zRetrofit just before sending. A Sender other than
 * those two is parsed and logged but raises no event.
 */
public String  _amir_onnext(ir.sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
ir.sylavio.retrofit.Amir_Gson _amir_json_simple = null;
ir.sylavio.retrofit.Amir_Json _json = null;
 //BA.debugLineNum = 33;BA.debugLine="Sub Amir_OnNext(Response As Amir_ResponseBody)";
 //BA.debugLineNum = 34;BA.debugLine="Dim Sender As String = Sender";
final String _sender = BA.ObjectToString(__c.Sender(getActivityBA()));
 //BA.debugLineNum = 35;BA.debugLine="Dim amir_json_simple As Amir_Gson";
_amir_json_simple = new ir.sylavio.retrofit.Amir_Gson();
 //BA.debugLineNum = 36;BA.debugLine="amir_json_simple.Initialize";
_amir_json_simple.Initialize();
 //BA.debugLineNum = 37;BA.debugLine="Dim json As Amir_Json";
_json = new ir.sylavio.retrofit.Amir_Json();
 //BA.debugLineNum = 38;BA.debugLine="json.Initialize(amir_json_simple.fromJson(Respons";
_json.Initialize(_amir_json_simple.fromJson(_response.getString()));
 //BA.debugLineNum = 39;BA.debugLine="Log(\"Result: \"&json.Get(\"RefID\")) 'test";
__c.LogImpl("461538309","Result: "+BA.ObjectToString(_json.Get((Object)("RefID"))),0);
 //BA.debugLineNum = 40;BA.debugLine="Select Sender";
switch (BA.switchObjectToInt(_sender,"StartPayment","VerificationPayment")) {
// Payment request answered. The Authority the server returned is kept in VPayment so that
// VerificationPayment can later compare it with the one in the callback and send it back.
case 0: {
 //BA.debugLineNum = 42;BA.debugLine="Dim i As Intent : i.Initialize(i.ACTION_VIEW,Pa";
final anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_payment_gateway_url+BA.ObjectToString(_json.Get((Object)("Authority"))));
 //BA.debugLineNum = 43;BA.debugLine="Dim PResult As ResultPaymentRequest";
_resultpaymentrequest _presult = new _resultpaymentrequest();
 //BA.debugLineNum = 44;BA.debugLine="PResult.Initialize";
_presult.Initialize();
 //BA.debugLineNum = 45;BA.debugLine="PResult.Authority = json.Get(\"Authority\")";
_presult.Authority /*String*/  = BA.ObjectToString(_json.Get((Object)("Authority")));
 //BA.debugLineNum = 46;BA.debugLine="PResult.Intent = i";
_presult.Intent /*anywheresoftware.b4a.objects.IntentWrapper*/  = _i;
 //BA.debugLineNum = 47;BA.debugLine="PResult.Status = json.Get(\"Status\")";
_presult.Status /*int*/  = (int) (BA.ObjectToNumber(_json.Get((Object)("Status"))));
 //BA.debugLineNum = 48;BA.debugLine="PResult.Url = Payment_Gateway_Url & json.Get(\"A";
_presult.Url /*String*/  = _payment_gateway_url+BA.ObjectToString(_json.Get((Object)("Authority")));
 //BA.debugLineNum = 49;BA.debugLine="PResult.Error = Null";
_presult.Error /*String*/  = BA.ObjectToString(__c.Null);
 //BA.debugLineNum = 50;BA.debugLine="VPayment.Authority = PResult.Authority";
_vpayment.Authority /*String*/  = _presult.Authority /*String*/ ;
 //BA.debugLineNum = 51;BA.debugLine="CallSubNew2(Target,Event&\"_ResultPaymentRequest";
__c.CallSubNew2(ba,_target,_event+"_ResultPaymentRequest",(Object)(_presult));
 // This is the only result raised with CallSubNew2, which calls the target at once instead of
 // queueing it the way the other results are.
 break; }
// Verification answered. Success means Status equals 100. A missing Status counts as failure,
// which the null check guarantees before the number conversion.
case 1: {
 //BA.debugLineNum = 53;BA.debugLine="Dim VerficationResult As ResultVerificationPayme";
_resultverificationpayment _verficationresult = new _resultverificationpayment();
 //BA.debugLineNum = 54;BA.debugLine="VerficationResult.Initialize";
_verficationresult.Initialize();
 //BA.debugLineNum = 55;BA.debugLine="VerficationResult.Error = Null";
_verficationresult.Error /*String*/  = BA.ObjectToString(__c.Null);
 //BA.debugLineNum = 56;BA.debugLine="VerficationResult.IsPaymentSuccess = json.Get(\"Status\") = 100";
_verficationresult.IsPaymentSuccess /*boolean*/  = _json.Get((Object)("Status")) != null && (int) (BA.ObjectToNumber(_json.Get((Object)("Status")))) == 100;
 //BA.debugLineNum = 57;BA.debugLine="VerficationResult.RefId = json.Get(\"RefID\")";
_verficationresult.RefId /*String*/  = BA.ObjectToString(_json.Get((Object)("RefID")));
 //BA.debugLineNum = 58;BA.debugLine="VerficationResult.Payment = VPayment";
_verficationresult.Payment /*brivavik.iquizland.ir.zarinpalpurchase._zpaymentrequest*/  = _vpayment;
 //BA.debugLineNum = 59;BA.debugLine="CallSubDelayed2(Target,Event&\"_ResultVerificatio";
__c.CallSubDelayed2(ba,_target,_event+"_ResultVerificationPayment",(Object)(_verficationresult));
 break; }
}
;
 //BA.debugLineNum = 61;BA.debugLine="End Sub";
return "";
}
/**
 * Sets the field names and endpoints used to build requests. The request and verification paths
 * are relative to the base URL set in GetRetrofitBuilder.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 6;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 7;BA.debugLine="Private Merchant_ID_Params As String = \"MerchantI";
_merchant_id_params = "MerchantID";
 //BA.debugLineNum = 8;BA.debugLine="Private Amount_Params As String = \"Amount\"";
_amount_params = "Amount";
 //BA.debugLineNum = 9;BA.debugLine="Private Description_Params As String = \"Descripti";
_description_params = "Description";
 //BA.debugLineNum = 10;BA.debugLine="Private CallBack_URL_Params As String = \"Callback";
_callback_url_params = "CallbackURL";
 //BA.debugLineNum = 11;BA.debugLine="Private Mobile_Params As String = \"Mobile\"";
_mobile_params = "Mobile";
 //BA.debugLineNum = 12;BA.debugLine="Private Email_Params As String = \"Email\"";
_email_params = "Email";
 //BA.debugLineNum = 13;BA.debugLine="Private Authority_Params As String = \"Authority\"";
_authority_params = "Authority";
 //BA.debugLineNum = 15;BA.debugLine="Private Payment_Gateway_Url As String = \"https://w";
_payment_gateway_url = "https://www.zarinpal.com/pg/StartPay/";
 //BA.debugLineNum = 16;BA.debugLine="Private Payment_Request_Url As String = \"/pg/rest";
_payment_request_url = "/pg/rest/WebGate/PaymentRequest.json";
 //BA.debugLineNum = 17;BA.debugLine="Private Verification_Payment_Url As String = \"/pg";
_verification_payment_url = "/pg/rest/WebGate/PaymentVerification.json";
 //BA.debugLineNum = 18;BA.debugLine="Private VPayment As ZPaymentRequest";
_vpayment = new brivavik.iquizland.ir.zarinpalpurchase._zpaymentrequest();
 //BA.debugLineNum = 21;BA.debugLine="Private Event As String";
_event = "";
 //BA.debugLineNum = 22;BA.debugLine="Private Target As Object";
_target = new Object();
 //BA.debugLineNum = 24;BA.debugLine="Private zRetrofit As Retrofit";
_zretrofit = new ir.sylavio.retrofit.Retrofit();
 //BA.debugLineNum = 26;BA.debugLine="End Sub";
return "";
}
/**
 * Builds the request body from the field names set in Class_Globals. Authority is left out here
 * because the server has not issued one yet.
 */
public String  _getpaymentrequestjson(brivavik.iquizland.ir.zarinpalpurchase._zpaymentrequest _payment) throws Exception{
ir.sylavio.retrofit.RequestBodyCreate _request = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
 //BA.debugLineNum = 94;BA.debugLine="Sub GetPaymentRequestJson(Payment As ZPaymentReque";
 //BA.debugLineNum = 95;BA.debugLine="Dim m As Map";
_m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 96;BA.debugLine="m = CreateMap(Merchant_ID_Params:Payment.MerchantI";
_m = __c.createMap((Object[])(new Object[]{(Object)(_merchant_id_params),(Object)(_payment.MerchantID),(Object)(_amount_params),(Object)(_payment.Amount),(Object)(_description_params),(Object)(_payment.Description),(Object)(_callback_url_params),(Object)(_payment.CallbackURL),(Object)(_mobile_params),(Object)(_payment.Mobile),(Object)(_email_params),(Object)(_payment.Email)}));
 //BA.debugLineNum = 97;BA.debugLine="Dim request As RequestBodyCreate";
_request = new ir.sylavio.retrofit.RequestBodyCreate();
 //BA.debugLineNum = 98;BA.debugLine="Return request.getJsonString(m.Map)";
if (true) return _request.getJsonString(_m.getObject());
 //BA.debugLineNum = 99;BA.debugLine="End Sub";
return "";
}
/**
 * All three timeouts are 2000 ms. A slow network therefore reaches Amir_OnError rather than
 * waiting.
 */
public ir.sylavio.retrofit.Builder  _getretrofitbuilder() throws Exception{
ir.sylavio.retrofit.Builder _build = null;
 //BA.debugLineNum = 103;BA.debugLine="Sub GetRetrofitBuilder As Builder";
 //BA.debugLineNum = 104;BA.debugLine="Dim build As Builder";
_build = new ir.sylavio.retrofit.Builder();
 //BA.debugLineNum = 105;BA.debugLine="build.Initialize";
_build.Initialize(ba);
 //BA.debugLineNum = 106;BA.debugLine="build.baseUrl(\"https://www.zarinpal.com\")";
_build.baseUrl("https://www.zarinpal.com");
 //BA.debugLineNum = 107;BA.debugLine="build.addGsonConverterFactory";
_build.addGsonConverterFactory();
 //BA.debugLineNum = 108;BA.debugLine="build.addCache(False)";
_build.addCache(__c.False);
 //BA.debugLineNum = 109;BA.debugLine="build.addCookie(False)";
_build.addCookie(__c.False);
 //BA.debugLineNum = 110;BA.debugLine="build.connectTimeout(2000)";
_build.connectTimeout((int) (2000));
 //BA.debugLineNum = 111;BA.debugLine="build.writeTimeout(2000)";
_build.writeTimeout((int) (2000));
 //BA.debugLineNum = 112;BA.debugLine="build.readTimeout(2000)";
_build.readTimeout((int) (2000));
 //BA.debugLineNum = 113;BA.debugLine="Return build";
if (true) return _build;
 //BA.debugLineNum = 114;BA.debugLine="End Sub";
return null;
}

/**
 * Event is the prefix for the subs raised on Target. For example, e = "zp" raises
 * "zp_ResultPaymentRequest" and "zp_ResultVerificationPayment". Initialize must run before
 * StartPayment, since it builds zRetrofit.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _e,Object _t) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 29;BA.debugLine="Public Sub Initialize(e As String,t As Object)";
 //BA.debugLineNum = 30;BA.debugLine="Event = e: Target = t";
_event = _e;
_target = _t;
 //BA.debugLineNum = 31;BA.debugLine="zRetrofit.Initialize(GetRetrofitBuilder)";
_zretrofit.Initialize(ba,_getretrofitbuilder());
 //BA.debugLineNum = 32;BA.debugLine="End Sub";
return "";
}
/**
 * Sender must be set before Json is called, because the response handlers choose their branch by
 * it. VPayment keeps a reference to the caller's object, not a copy, and later calls read and
 * change it.
 */
public String  _startpayment(brivavik.iquizland.ir.zarinpalpurchase._zpaymentrequest _payment) throws Exception{
 //BA.debugLineNum = 64;BA.debugLine="Sub StartPayment(Payment As ZPaymentRequest)";
 //BA.debugLineNum = 65;BA.debugLine="zRetrofit.Sender = \"StartPayment\"";
_zretrofit.Sender /*String*/  = "StartPayment";
 //BA.debugLineNum = 66;BA.debugLine="VPayment = Payment";
_vpayment = _payment;
 //BA.debugLineNum = 67;BA.debugLine="zRetrofit.Json(\"Amir\",Payment_Request_Url,GetPayme";
_zretrofit.Json("Amir",_payment_request_url,_getpaymentrequestjson(_payment));
 //BA.debugLineNum = 68;BA.debugLine="End Sub";
return "";
}
/**
 * Checks the callback intent that the gateway returns to, then asks the server to confirm the
 * payment. If the intent is null or uninitialised, has no data, is not a hierarchical URI, or no
 * payment was started, the method returns without raising any event.
 */
public String  _verificationpayment(anywheresoftware.b4a.objects.IntentWrapper _i) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
ir.sylavio.retrofit.RequestBodyCreate _request = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
 //BA.debugLineNum = 70;BA.debugLine="Sub VerificationPayment(i As Intent)";
 //BA.debugLineNum = 71;BA.debugLine="If i = Null Or Not(i.IsInitialized) Then Return";
if (_i== null || __c.Not(_i.IsInitialized())) { 
if (true) return "";};
 //BA.debugLineNum = 72;BA.debugLine="Dim r As Reflection";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLineNum = 73;BA.debugLine="r.Target = i";
_r.Target = (Object)(_i.getObject());
 //BA.debugLineNum = 74;BA.debugLine="r.Target = r.RunMethod(\"getData\")";
_r.Target = _r.RunMethod("getData");
// A null VPayment also stops here, because the steps below read its Authority, MerchantID and
// Amount.
if (_r.Target== null || _vpayment== null) { 
if (true) return "";};
 //BA.debugLineNum = 76;BA.debugLine="If r.RunMethod(\"isHierarchical\") = False Then Retur";
if (__c.Not(BA.ObjectToBoolean(_r.RunMethod("isHierarchical")))) { 
if (true) return "";};
 //BA.debugLineNum = 77;BA.debugLine="Dim request As RequestBodyCreate";
_request = new ir.sylavio.retrofit.RequestBodyCreate();
 //BA.debugLineNum = 78;BA.debugLine="If r.RunMethod2(\"getQueryParameter\",\"Authority\",\"j";
if (BA.ObjectToString(_r.RunMethod2("getQueryParameter","Authority","java.lang.String")).equals(_vpayment.Authority /*String*/ ) == false || __c.Not(BA.ObjectToString(_r.RunMethod2("getQueryParameter","Status","java.lang.String")).equals("OK"))) { 
 //BA.debugLineNum = 79;BA.debugLine="Dim VerficationResult As ResultVerificationPayme";
_resultverificationpayment _verficationresult = new _resultverificationpayment();
 //BA.debugLineNum = 80;BA.debugLine="VerficationResult.Initialize";
_verficationresult.Initialize();
 //BA.debugLineNum = 81;BA.debugLine="VerficationResult.IsPaymentSuccess = False";
_verficationresult.IsPaymentSuccess /*boolean*/  = __c.False;
 //BA.debugLineNum = 82;BA.debugLine="VerficationResult.RefId = Null";
_verficationresult.RefId /*String*/  = BA.ObjectToString(__c.Null);
 //BA.debugLineNum = 83;BA.debugLine="VerficationResult.Payment = VPayment";
_verficationresult.Payment /*brivavik.iquizland.ir.zarinpalpurchase._zpaymentrequest*/  = _vpayment;
 //BA.debugLineNum = 84;BA.debugLine="CallSubDelayed2(Target,Event&\"_ResultVerification";
__c.CallSubDelayed2(ba,_target,_event+"_ResultVerificationPayment",(Object)(_verficationresult));
return "";
 };
 //BA.debugLineNum = 86;BA.debugLine="Dim m As Map";
_m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 87;BA.debugLine="m = CreateMap(Authority_Params:VPayment.Authority";
_m = __c.createMap((Object[])(new Object[]{(Object)(_authority_params),(Object)(_vpayment.Authority),(Object)(_merchant_id_params),(Object)(_vpayment.MerchantID),(Object)(_amount_params),(Object)(_vpayment.Amount)}));
 //BA.debugLineNum = 88;BA.debugLine="zRetrofit.Sender = \"VerificationPayment\"";
_zretrofit.Sender /*String*/  = "VerificationPayment";
 //BA.debugLineNum = 89;BA.debugLine="zRetrofit.Json(\"Amir\",Verification_Payment_Url,req";
_zretrofit.Json("Amir",_verification_payment_url,_request.getJsonString(_m.getObject()));
 //BA.debugLineNum = 90;BA.debugLine="End Sub";
return "";
}
/**
 * Records the sender and reports every sub as not found, so calls fall back to reflection through
 * htSubs.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
