/* Stand-in for the Google Mobile Ads SDK's AdRequest: a request with no targeting. */
package ads.request;

public class AdRequest {
    /** The SDK turns the request into its internal form; the stand-in has no other form. */
    public AdRequest build() {
        return this;
    }
}
