package app.base;

import android.content.Context;

import com.veldeza.scb_sj.R;

public final class RefreshHeaderFactory implements f.m.a.a.c.d.c_2 {

    @Override
    public f.m.a.a.c.a.d_2 a(Context context, f.m.a.a.c.a.f_2 layout) {
        //全局设置主题颜色
        layout.b(R.color.colorPrimary,R.color.white);
        return new f.m.a.a.b.b_2(context).setColorSchemeResources(R.color.colorPrimary);
    }

}
