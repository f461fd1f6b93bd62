/* Stand-in for Fast Android Networking's Priority (t1.e_2): kept on the request, not used to order it. */
package t1;

public enum e_2 {
    HIGH, IMMEDIATE
}
