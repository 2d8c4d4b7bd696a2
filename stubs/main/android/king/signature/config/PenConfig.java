// Stand-in for the signature pad library's PenConfig.
package android.king.signature.config;

import android.graphics.Color;

public class PenConfig {

    /**
     * Colour of the pad's title bar.
     */
    public static int THEME_COLOR = Color.parseColor("#0c53ab");
}
