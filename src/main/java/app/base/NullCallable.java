/*
 * Callable that always returns null; it keeps a reference to the application but the call does no
 * work.
 */
package app.base;

import com.veldeza.scb_sj.base.BaseApplication;

import java.util.concurrent.Callable;

public class NullCallable implements Callable {
    public final BaseApplication application;

    public NullCallable(BaseApplication application) {
        this.application = application;
    }
    @Override
    public Object call() throws Exception {
        return null;
    }
}
