/* Stand-in for Fast Android Networking's Priority: kept on the request, not used to order it. */
package com.androidnetworking.common;

public enum Priority {
    /**
     * Only two constants; the library's Priority also has LOW and MEDIUM.
     */
    HIGH, IMMEDIATE
}
