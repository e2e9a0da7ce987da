package app.resources;

/**
 * Style resource ids, named after their hexadecimal value.
 */
public final class StyleIds {
    /**
     * Each value is its name's hexadecimal read as an int: 0x7F120004 is 2131886084.
     */
    public static final int STYLE_7F120004 = 2131886084;
    public static final int STYLE_7F120129 = 2131886377;
    public static final int STYLE_7F120132 = 2131886386;
    public static final int STYLE_7F120135 = 2131886389;
}
