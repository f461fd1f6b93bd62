/*
 * Plain holder for one registration; fields start as empty strings rather than null, clear()
 * returns them to that state, and hasContact() is true only for a non-empty number.
 */
package contacts;

/**
 * One caller registration: the vibration pattern (comma-separated timings), the display name and
 * the phone number.
 */
public class ContactEvent {
    public String pattern = "";
    public String name = "";
    public String number = "";

    public void set(String pattern, String name, String number) {
        this.pattern = pattern;
        this.name = name;
        this.number = number;
    }

    public void clear() {
        set("", "", "");
    }

    public boolean hasContact() {
        return number != null && !number.isEmpty();
    }
}
