/*
 * Builds a Single that hands a File made from filePath to ConfirmPickUpPresenter.deleteTree,
 * together with the stored presenter, and then emits 0 on whatever thread subscribes.
 */
package app.presenter;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;

public class FileSaveEmitter implements SingleOnSubscribe<Integer> {

    public final ConfirmPickUpPresenter presenter;
    /**
     * filePath becomes a File only in subscribe, so nothing runs until the Single is subscribed.
     */
    public final String filePath;

    public FileSaveEmitter(ConfirmPickUpPresenter presenter, String filePath) {
        this.presenter = presenter;
        this.filePath = filePath;
    }

    /**
     * Hands filePath to deleteTree, then emits 0. If that call throws, 0 is never emitted.
     */
    @Override
    public void subscribe(SingleEmitter<Integer> e) throws Exception {
        File file = new File(filePath);
        ConfirmPickUpPresenter.deleteTree(presenter, file);
        e.onSuccess(0);
    }
}
