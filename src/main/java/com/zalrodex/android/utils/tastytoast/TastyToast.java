package com.zalrodex.android.utils.tastytoast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrodex.android.R;

/**
 * Small stand-in for the TastyToast library, written from this app's calls: a toast whose view is
 * the app's tastytoast_&lt;type&gt; layout, a coloured bar with a sign and the message.
 */
public class TastyToast {

    public static final int SUCCESS = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;
    /**
     * Any type other than 1, 2 or 3 falls to the default layout in get_layout.
     */
    public static final int DEFAULT = 5;

    /**
     * Shows the toast at once, since callers never call show(). An unknown type gets the default
     * look.
     */
    public static void makeText(Context context, String msg, int length, int type) {
        // Every tastytoast_<type> layout must hold a TextView with id toastMessage, or the setText
        // below fails on null.
        View view = LayoutInflater.from(context).inflate(get_layout(type), null);
        ((TextView) view.findViewById(R.id.toastMessage)).setText(msg);

        Toast toast = new Toast(context);
        // length goes straight to Toast, so it should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        toast.setDuration(length);
        toast.setView(view);
        toast.show();
    }

    private static int get_layout(int type) {
        switch (type) {
            case SUCCESS:
                return R.layout.tastytoast_success;
            case WARNING:
                return R.layout.tastytoast_warning;
            case ERROR:
                return R.layout.tastytoast_error;
            default:
                return R.layout.tastytoast_default;
        }
    }
}
