/*
 * Opens an Instagram profile for Username: a view intent for the /_u/ link is pinned to the
 * Instagram app package, and when no activity handles it the plain profile link is opened instead.
 */
package com.priverex.rashid;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

@BA.ShortName("InstagramIntent")
@BA.Version(1)

@BA.ActivityObject
public class InstagramIntent {
	public void OpenInstagram(BA _ba,String Username)
	{
		Uri uri = Uri.parse("http://instagram.com/_u/" + Username);
		Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);

		instagramIntent.setPackage("com.instagram.android");

		try {
		    _ba.context.startActivity(instagramIntent);
		} catch (ActivityNotFoundException anfe) {
		    // The fallback drops both the /_u/ segment and the package, so any app that handles
		    // http view intents may answer it.
		    _ba.context.startActivity(new Intent(Intent.ACTION_VIEW, 
		        Uri.parse("http://instagram.com/" + Username)));
		} 
	}


}
