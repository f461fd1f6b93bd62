/*
 * Holds one settings row: a title, an id, a scale defaulting to 1, a delay, and a checked flag the
 * adapter toggles.
 */
package app.settings;

public class SettingsItem {

    // used for the string value of Settings Item
    public String title = "";
    public int id = 0;
    public float scale = 1.f;
    public int delay = 0;
    public boolean checked = false;

    public SettingsItem() {
    }

    /**
     * Items built this way always start unchecked.
     */
    public SettingsItem(String label, int id, float scale, int delay) {
        this.title = label;
        this.id = id;
        this.scale = scale;
        this.delay = delay;
        this.checked = false;
    }
}
