import com.galriro.jubangke.R;

/** A caller of the resource table: looks ids up by type and name, and reads a styleable attribute as a custom view does. */
public class ResourceIds {
    public static void main(String[] args) {
        // Ids print as eight zero-padded hex digits, so the package byte and type byte are the
        // first two pairs; names are padded to 38 columns so the values line up.
        System.out.printf("%-38s 0x%08x%n", "R.layout.activity_video_record", R.layout.activity_video_record);
        System.out.printf("%-38s 0x%08x%n", "R.string.app_name", R.string.app_name);
        System.out.printf("%-38s 0x%08x%n", "R.color.colorPrimary", R.color.colorPrimary);
        System.out.printf("%-38s 0x%08x%n", "R.dimen.activity_vertical_margin", R.dimen.activity_vertical_margin);
        System.out.printf("%-38s 0x%08x%n", "R.drawable.actionsheet_bottom_normal", R.drawable.actionsheet_bottom_normal);
        System.out.printf("%-38s 0x%08x%n", "R.style.AppTheme", R.style.AppTheme);

        // What obtainStyledAttributes(attrs, R.styleable.TCLineView) lines up, read back at R.styleable.TCLineView_canNav.
        System.out.printf("R.styleable.TCLineView[R.styleable.TCLineView_canNav] 0x%08x, R.attr.canNav 0x%08x%n",
                R.styleable.TCLineView[R.styleable.TCLineView_canNav], R.attr.canNav);
    }
}
