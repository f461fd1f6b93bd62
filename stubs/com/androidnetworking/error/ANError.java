/* Stand-in for Fast Android Networking's ANError: why a request failed. */
package com.androidnetworking.error;

public class ANError extends Exception {
    /**
     * Only a Throwable constructor; the library's ANError also carries an error code and body.
     */
    public ANError(Throwable cause) {
        super(cause);
    }
}
