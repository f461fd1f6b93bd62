package app.settings;

public class SettingsItem {

    // used for the string value of Settings Item
    public String title = "";
    public int id = 0;
    /**
     * score defaults to 1. The four-argument constructor stores scale in score and delay in level.
     */
    public float score = 1.f;
    public int level = 0;
    public boolean checked = false;

    public SettingsItem() {
    }

    public SettingsItem(String label, int id, float scale, int delay) {
        this.title = label;
        this.id = id;
        this.score = scale;
        this.level = delay;
        this.checked = false;
    }
}
