// Stand-in for the Facebook SDK (com.facebook.android), whose login and feed dialogs need
// Facebook's servers. The login always succeeds here and the feed dialog only writes to the log
// what it would post.
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class Facebook {

	public interface DialogListener {
		void onComplete(Bundle values);
		void onFacebookError(FacebookError e);
		void onError(DialogError e);
		void onCancel();
	}

	private final String appId;
	private boolean sesionValida;

	public Facebook(String appId) {
		this.appId = appId;
	}

	public boolean isSessionValid() {
		return sesionValida;
	}

	public void authorize(Activity activity, String[] permisos, DialogListener listener) {
		sesionValida = true;
		listener.onComplete(new Bundle());
	}

	public void dialog(Context contexto, String accion, Bundle params, DialogListener listener) {
		for (String clave : params.keySet()) {
			Log.i("Facebook", appId + " " + accion + " " + clave + ": " + params.get(clave));
		}
		listener.onComplete(new Bundle());
	}

	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}
}
