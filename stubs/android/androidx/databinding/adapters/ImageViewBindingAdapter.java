// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter (androidx data-binding runtime,
// not served by any Maven registry): the android:src setter for a drawable.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
