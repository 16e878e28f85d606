/*
 * Exposes to B4A five native char-to-char functions from the sarzaminkey library, plus an AboutLib
 * text; their mapping is done entirely in native code.
 */
package com.selsaria.mazesolver1;

import anywheresoftware.b4a.BA;

@BA.Version(1.05f)
@BA.Author("jdoe")

@BA.ShortName("sarzaminkey")  
public class sarzaminkey {
public String AboutLib = "sarzaminkey 1.05 by jdoe.\r\n" +
		"Compilation timestamp: [01/23/2019 @ 00:04:22]";
	      static {
	        // Runs once at class initialization, before any native method can be called.
	        System.loadLibrary("sarzaminkey");
	      }

	      public native char getkey1(char paramChar);

	      public native char getkey2(char paramChar);

	      public native char getkey3(char paramChar);

	      public native char getkey4(char paramChar);

	      public native char getkey(char paramChar);
}
