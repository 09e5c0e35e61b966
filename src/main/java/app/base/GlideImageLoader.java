/*
 * Image-selector loader that hands each path to Glide for loading into the given ImageView.
 */
package app.base;

import android.content.Context;
import android.widget.ImageView;

import com.veldeza.scb_sj.base.BaseApplication;

/**
 * 图片加载器
 */
public class GlideImageLoader implements com.yuyh.library.imgsel.common.ImageLoader {
    public final BaseApplication application;

    public GlideImageLoader(BaseApplication application) {
        this.application = application;
    }
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        // Glide is scoped to the context passed in, not the stored application.
        com.bumptech.glide.Glide.with(context)
                .load(path)
                .into(imageView);
    }
}
