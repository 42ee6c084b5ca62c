// Replaces the spanner library's Spanner: a SpannableStringBuilder that appends text with spans
// over just that text.
package lt.neworld.spanner;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class Spanner extends SpannableStringBuilder {

    @Override
    public Spanner append(CharSequence text) {
        super.append(text);
        return this;
    }

    /** Appends the text and sets each span over it; each span object is set once. */
    public Spanner append(CharSequence text, Object... spans) {
        int start = length();
        super.append(text);
        for (Object span : spans) setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
