package app.base;

import android.content.Context;

public final class RefreshFooterFactory implements f.m.a.a.c.d.b_2 {
    @Override
    public f.m.a.a.c.a.c_2 b(Context context, f.m.a.a.c.a.f_2 refreshLayout) {
        return new f.m.a.a.a.a_2(context);
    }
}
