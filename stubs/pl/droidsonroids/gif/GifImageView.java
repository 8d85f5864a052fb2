// Stand-in for the android-gif-drawable library's GifImageView: the real one needs a native
// library, so this is a plain ImageView (a GIF shows as a still image, if at all).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    /**
     * Only the inflation constructor; the library has more.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
