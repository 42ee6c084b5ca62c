// Replaces the spanner library's Spans: makers of the Android spans a Spanner applies.
package lt.neworld.spanner;

import android.graphics.Typeface;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class Spans {

    public static StyleSpan bold() {
        return new StyleSpan(Typeface.BOLD);
    }

    public static AbsoluteSizeSpan sizePX(int size) {
        return new AbsoluteSizeSpan(size);
    }

    public static ForegroundColorSpan foreground(int color) {
        return new ForegroundColorSpan(color);
    }
}
