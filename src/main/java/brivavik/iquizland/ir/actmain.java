package brivavik.iquizland.ir;

/**
 * Module whose screen nothing starts; the other modules use only its process globals.
 */
public class actmain {
/**
 * tbdata.db, opened by main on the first start.
 */
public static anywheresoftware.b4a.sql.SQL _sqlfirst = null;
public static boolean _isshowvideoiron = false;
/**
 * Runs once per process: creates the database wrapper without opening it and clears the video
 * flag.
 */
public static String  _process_globals() throws Exception{
_sqlfirst = new anywheresoftware.b4a.sql.SQL();
_isshowvideoiron = false;
return "";
}
}
