// Stand-in for the Facebook SDK's error type.
package com.facebook.android;

public class FacebookError extends RuntimeException {
}
