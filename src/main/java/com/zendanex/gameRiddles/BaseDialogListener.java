package com.zendanex.gameRiddles;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

/**
 * Base de los listeners de los diálogos de Facebook: quien la extiende sólo da onComplete. Los
 * errores sólo se trazan y la cancelación no hace nada.
 */
public abstract class BaseDialogListener implements Facebook.DialogListener {

	public void onFacebookError(FacebookError e) {
		e.printStackTrace();
	}

	public void onError(DialogError e) {
		e.printStackTrace();
	}

	public void onCancel() {
	}
}
