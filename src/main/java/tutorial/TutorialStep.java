/*
 * Plain data for one page; the four-argument constructor passes a null url, which TutorialOverlay
 * takes as no link and hides.
 */
package tutorial;

/**
 * One tutorial page: an image, a title, a description and an optional link.
 */
public class TutorialStep {
    public int index;
    public int image;
    public String title;
    public String description;
    public String url;

    public TutorialStep(int index, int image, String title, String description) {
        this(index, image, title, description, null);
    }

    public TutorialStep(int index, int image, String title, String description, String url) {
        this.index = index;
        this.image = image;
        this.title = title;
        this.description = description;
        this.url = url;
    }
}
