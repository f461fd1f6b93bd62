/*
 * Stand-in for the Fast Android Networking entry point (AndroidNetworking), called as r1.a_2:
 * b = initialize, c = post.
 */
package r1;

import android.content.Context;

public class a_2 {
    /** Nothing to set up: each request opens its own HttpURLConnection. */
    public static void b(Context context) {
    }

    /** Starts a POST request to the URL. */
    public static t1.a_2 c(String url) {
        return new t1.a_2(url);
    }
}
