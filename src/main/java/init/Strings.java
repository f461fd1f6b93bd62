package init;

public abstract class Strings {
    /**
     * Joins both arguments in the order given; a null argument reads as "null".
     */
    public static String combine(String first, String second) {
        return first + second;
    }
}
