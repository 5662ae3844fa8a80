/*
 * Holds one constant array of eight int ids in a fixed order; the class has no other members.
 */
package app.style;

/**
 * Attribute resource ids.
 */
public final class ThemeAttrs {

    public static final int[] ATTRS = new int[] {
        2130968577,
        2130968578,
        2130968579,
        2130968580,
        2130968582,
        2130968583,
        2130968584,
        2130968585
    };
}
