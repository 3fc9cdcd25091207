/*
 * Turns an activity result code into a name for logs. The two Activity constants and the codes
 * 10001 to 10008 get fixed names, and any other code comes back as its decimal digits.
 */
package app.gamehelper;

import android.app.Activity;

/** Readable names of the activity result codes that sign-in and Play Games screens return. */
public final class ResponseCodes {
    private ResponseCodes() {
    }

    public static String describe(int activityResultCode) {
        switch (activityResultCode) {
            case Activity.RESULT_OK:
                return "RESULT_OK";
            case Activity.RESULT_CANCELED:
                return "RESULT_CANCELED";
            case 10001:
                return "RESULT_RECONNECT_REQUIRED";
            case 10002:
                return "SIGN_IN_FAILED";
            case 10003:
                return "RESULT_LICENSE_FAILED";
            case 10004:
                return "RESULT_APP_MISCONFIGURED";
            case 10005:
                return "RESULT_LEFT_ROOM";
            case 10006:
                return "RESULT_NETWORK_FAILURE";
            case 10007:
                return "RESULT_SEND_REQUEST_FAILED";
            case 10008:
                return "RESULT_INVALID_ROOM";
            // Unknown codes, such as the -100 that GameHelper stores, come back as the string
            // "-100".
            default:
                return String.valueOf(activityResultCode);
        }
    }
}
