package app.presenter;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;

public class FileSaveEmitter implements SingleOnSubscribe<Integer> {

    public final CachePresenter presenter;
    public final String filePath;

    public FileSaveEmitter(CachePresenter presenter, String filePath) {
        this.presenter = presenter;
        this.filePath = filePath;
    }

    /**
     * Hands filePath to deleteTree, then emits 0. If that call throws, 0 is never emitted.
     */
    @Override
    public void subscribe(SingleEmitter<Integer> e) throws Exception {
        File file = new File(filePath);
        CachePresenter.deleteTree(presenter, file);
        e.onSuccess(0);
    }
}
