/*
 * Prints a few generated resource ids in hex, including two attribute ids read out of a styleable
 * array at their index constants.
 */
import at.android.speeddial.R;

public class ResourceIds {

    public static void main(String[] args) {
        print("R.layout.main_l0", R.layout.main_l0);
        print("R.string.app_name", R.string.app_name);
        print("R.menu.main_menu", R.menu.main_menu);
        print("R.id.ImageView1", R.id.ImageView1);
        // A styleable index selects an element of its array, so the printed value is the attribute
        // id stored there, not the index.
        print("R.styleable.FontFamily[FontFamily_fontProviderAuthority]",
                R.styleable.FontFamily[R.styleable.FontFamily_fontProviderAuthority]);
        print("R.styleable.FontFamily[FontFamily_fontProviderQuery]",
                R.styleable.FontFamily[R.styleable.FontFamily_fontProviderQuery]);
    }

    private static void print(String name, int id) {
        System.out.println(name + " = 0x" + Integer.toHexString(id));
    }
}
