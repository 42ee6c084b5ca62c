package com.zalrodex.android.utils;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView whose links report their clicks to a listener instead of opening. Besides the links
 * Linkify adds (url, phone, mail), every #hashtag in the text is a link: its span is not a URLSpan,
 * so Linkify, which clears URLSpans first, leaves it in place.
 */
public class LinkTextView extends AppCompatTextView {

    /**
     * text is the clicked link as shown; link is its target (the URL, or the hashtag itself).
     */
    public interface OnLinkClickListener {
        void onLinkClick(TextView textView, String text, String link);
    }

    /**
     * A # followed by letters, digits or underscores in any script; a lone # matches nothing, and
     * a tag ends at the first other character.
     */
    private static final Pattern HASHTAG = Pattern.compile("#[\\p{L}\\p{N}_]+");

    private OnLinkClickListener listener;

    public LinkTextView(Context context) {
        this(context, null);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A LinkMovementMethod, so Linkify keeps it rather than setting its own.
        setMovementMethod(new Movement());
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        this.listener = listener;
    }

    /**
     * Runs from TextView's constructor as well, before this class's fields are set, so it uses
     * none of them.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        // A Spannable passed in gets the spans itself; any other text is copied into a new
        // SpannableString first.
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        // Hashtag spans from an earlier setText of the same Spannable are dropped first, so no tag
        // gets two spans.
        for (HashtagSpan old : spannable.getSpans(0, spannable.length(), HashtagSpan.class)) spannable.removeSpan(old);
        Matcher m = HASHTAG.matcher(spannable);
        while (m.find()) {
            // EXCLUSIVE_EXCLUSIVE: text inserted at either edge of a tag stays out of its span.
            spannable.setSpan(new HashtagSpan(m.group()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Always set as SPANNABLE, whatever type was asked for, so the spans remain.
        super.setText(spannable, BufferType.SPANNABLE);
    }

    private static class HashtagSpan extends ClickableSpan {
        final String tag;

        HashtagSpan(String tag) {
            this.tag = tag;
        }

        @Override
        public void onClick(View widget) {
            // HashtagSpan is private and only set by this view's setText, so the widget is a
            // LinkTextView.
            LinkTextView view = (LinkTextView) widget;
            // Without a listener a hashtag tap does nothing; text and link are both the tag, e.g.
            // "#pizza".
            if (view.listener != null) view.listener.onLinkClick(view, tag, tag);
        }
    }

    /**
     * With a listener set, a tap on a link reports it and nothing opens; without one, URL links
     * open as usual.
     */
    private static class Movement extends LinkMovementMethod {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            OnLinkClickListener listener = ((LinkTextView) widget).listener;
            // Only the finger's lift is reported; down and move events still go to
            // LinkMovementMethod.
            if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                // Only URLSpans are caught here; a HashtagSpan is a ClickableSpan and reaches its
                // own onClick through super.
                URLSpan span = url_span_at(widget, buffer, event);
                if (span != null) {
                    String text = buffer.subSequence(buffer.getSpanStart(span), buffer.getSpanEnd(span)).toString();
                    listener.onLinkClick(widget, text, span.getURL());
                    return true;
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }

        private static URLSpan url_span_at(TextView widget, Spannable buffer, MotionEvent event) {
            // The touch point in the text layout's coordinates: total padding taken off, scroll
            // added.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            // No layout before the first measure; the touch then goes to LinkMovementMethod.
            if (layout == null) return null;
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            // A span that merely touches the offset counts too; the first one returned wins.
            URLSpan[] spans = buffer.getSpans(offset, offset, URLSpan.class);
            return spans.length > 0 ? spans[0] : null;
        }
    }
}
