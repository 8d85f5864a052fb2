// Stand-in for the StyleableToast library: shows a plain android.widget.Toast with the text and
// duration. The style resource is ignored.
package com.muddzdev.styleabletoast;

import android.content.Context;
import android.widget.Toast;

public class StyleableToast {

    private final Context context;
    private final String text;
    private final int duration;

    private StyleableToast(Context context, String text, int duration) {
        this.context = context;
        this.text = text;
        this.duration = duration;
    }

    public static StyleableToast makeText(Context context, String text, int duration, int styleResId) {
        return new StyleableToast(context, text, duration);
    }

    public void show() {
        Toast.makeText(context, text, duration).show();
    }
}
