/*
 * Stand-in for Fast Android Networking's JSONObjectRequestListener (x1.c_2): a = onError,
 * b = onResponse; both run on the main thread.
 */
package x1;

import org.json.JSONObject;

public interface c_2 {
    void a(v1.a_2 error);

    void b(JSONObject response);
}
