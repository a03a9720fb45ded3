// Stand-in for the Facebook SDK's asynchronous request runner: nothing here sends requests.
package com.facebook.android;

public class AsyncFacebookRunner {

	public AsyncFacebookRunner(Facebook facebook) {
	}
}
