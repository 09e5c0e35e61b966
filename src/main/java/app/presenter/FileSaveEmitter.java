package app.presenter;

import h.a.p_2;
import h.a.r_2;

import java.io.File;

public class FileSaveEmitter implements r_2<Integer> {

    public final CachePresenter presenter;
    public final String filePath;

    public FileSaveEmitter(CachePresenter presenter, String filePath) {
        this.presenter = presenter;
        this.filePath = filePath;
    }

    /**
     * Hands filePath to deleteRecursiveOf, then emits 0. If that call throws, 0 is never emitted.
     */
    @Override
    public void a(p_2<Integer> e) throws Exception {
        File file = new File(filePath);
        presenter.deleteRecursiveOf(file);
        e.h(0);
    }
}
