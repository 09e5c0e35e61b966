package app.base;

import android.content.Context;
import android.widget.ImageView;

import com.veldeza.scb_sj.base.BaseApplication;

/**
 * 图片加载器
 */
public class GlideImageLoader implements f.s.b.a.c.c_2 {
    public final BaseApplication application;

    public GlideImageLoader(BaseApplication application) {
        this.application = application;
    }
    @Override
    public void a(Context context, String path, ImageView imageView) {
        f.b.a.b_2.na(context)
                .load(path)
                .c(imageView);
    }
}
