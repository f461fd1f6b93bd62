/* Stand-in for Fast Android Networking's ANError (v1.a_2): why a request failed. */
package v1;

public class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
