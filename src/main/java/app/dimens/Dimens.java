/*
 * Holds int ids for fastscroll, compat button, item touch helper and notification dimensions as
 * public static final fields, with no methods; callers read the fields directly. The three
 * fastscroll fields are blank finals set in the static initializer, so they are read from this
 * class at run time, while the others are compile-time constants copied into each class that uses
 * them.
 */
package app.dimens;

/**
 * Dimension resource ids.
 */
public final class Dimens {
    /** The default fastscroll thickness */
    public static final int fastscroll_default_thickness;
    /**
     * A blank final like the field above, so the static block must assign it exactly once or the
     * class does not compile.
     */
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    /**
     * Fields initialized with a literal are inlined by javac into callers, so changing a value
     * means recompiling every class that reads it.
     */
    public static final int compat_button_inset_horizontal_material = 2131099733;
    public static final int compat_button_inset_vertical_material = 2131099734;
    public static final int compat_button_padding_horizontal_material = 2131099735;
    public static final int compat_button_padding_vertical_material = 2131099736;
    public static final int compat_control_corner_material = 2131099737;
    /** Notification large icon max height */
    public static final int compat_notification_large_icon_max_height = 2131099738;
    /** Notification large icon max width */
    public static final int compat_notification_large_icon_max_width = 2131099739;
    /**
     * Values run one apart within each group, here 2131099800 to 2131099802, with gaps between
     * groups.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099800;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131099801;
    public static final int item_touch_helper_swipe_escape_velocity = 2131099802;
    /** Action button icon size */
    public static final int notification_action_icon_size = 2131099853;
    public static final int notification_action_text_size = 2131099854;
    /** Big notification circle margin */
    public static final int notification_big_circle_margin = 2131099855;
    /**
     * This run continues from notification_big_circle_margin up to notification_top_pad_large_text
     * at 2131099867.
     */
    public static final int notification_content_margin_start = 2131099856;
    public static final int notification_large_icon_height = 2131099857;
    public static final int notification_large_icon_width = 2131099858;
    public static final int notification_main_column_padding_top = 2131099859;
    public static final int notification_media_narrow_margin = 2131099860;
    public static final int notification_right_icon_size = 2131099861;
    public static final int notification_right_side_padding_top = 2131099862;
    public static final int notification_small_icon_background_padding = 2131099863;
    public static final int notification_small_icon_size_as_large = 2131099864;
    public static final int notification_subtext_size = 2131099865;
    public static final int notification_top_pad = 2131099866;
    /** Top pad for large text notifications */
    public static final int notification_top_pad_large_text = 2131099867;

    static {
        // Assigning here rather than at the declaration keeps these three values out of constant
        // inlining.
        fastscroll_default_thickness = 2131099790;
        fastscroll_margin = 2131099791;
        fastscroll_minimum_range = 2131099792;
    }
}
