/*
 * Runs a recursive delete of one path as an RxJava Single: subscribing passes the path through the
 * presenter's deleteTree, then emits 0 as a fixed completion value.
 */
package app.presenter;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import java.io.File;

public class DeleteFileSubscribe implements SingleOnSubscribe<Integer> {

    private final FileUploadPresenter presenter;
    private final String path;

    public DeleteFileSubscribe(FileUploadPresenter presenter, String path) {
        this.presenter = presenter;
        this.path = path;
    }

    @Override
    public void subscribe(SingleEmitter<Integer> e) throws Exception {
        File file = new File(path);
        FileUploadPresenter.deleteTree(presenter, file);
        e.onSuccess(0);
    }

}
