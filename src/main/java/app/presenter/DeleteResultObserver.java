/*
 * Observes the delete Single from FileUploadPresenter.deleteFile: it hands its Disposable to the
 * presenter's addDisposable and ignores both the success value and any error.
 */
package app.presenter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class DeleteResultObserver implements SingleObserver<Integer> {

    private final FileUploadPresenter presenter;

    public DeleteResultObserver(FileUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(Integer t) {
    }

    @Override
    public void onError(Throwable e) {
    }

}
