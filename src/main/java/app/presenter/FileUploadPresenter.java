/*
 * Presenter for the upload screen that starts three RxJava jobs: a multipart file upload, an
 * authentication submission and a background path delete. Each chain does its work on the io
 * scheduler and delivers its result on the Android main thread. Each result goes to its own
 * observer class that holds this presenter. The delete path runs through DeleteFileSubscribe,
 * which calls back into deleteTree and deleteRecursive here.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.FileUploadContract;
import app.mvp.contract.ImageUploadView;
import app.network.ApiClient;
import app.network.MessageUnwrapper;
import app.network.ResultUnwrapper;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploadPresenter extends BasePresenter<ImageUploadView> implements FileUploadContract {

    /**
     * Walks directories depth first and deletes each existing non-directory file it reaches. The
     * directories themselves are not removed here, so deleting a tree holding a/b.txt leaves
     * directory a in place.
     */
    public final void deleteRecursive(File file) {
        if (file.isDirectory()) {
            for (File f : file.listFiles()) {
                deleteRecursive(f);
            }
        } else if (file.exists()) {
            file.delete();
        }
    }

    // Used by the delete emitter to clear the given path.
    public static void deleteTree(FileUploadPresenter presenter, File file) {
        presenter.deleteRecursive(file);
    }

    public void uploadFile(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        ApiClient.getInstance()
                .getUserApi()
                .uploadImage(part, "YOUR_APP_KEY")
                .map(new ResultUnwrapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageUrlObserver2(this));
    }

    /**
     * The message unwrapper yields a String, which AuthenticationSubmitObserver shows on the
     * upload view.
     */
    public void submitAuthentication(String authenticationJson) {
        // By default delay runs on RxJava's computation scheduler, so the response is emitted
        // there one millisecond later, before observeOn moves it to the main thread.
        ApiClient.getInstance()
                .getUserApi()
                .submitAuthentication(authenticationJson)
                .delay(1L, TimeUnit.MILLISECONDS)
                .map(new MessageUnwrapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthenticationSubmitObserver(this));
    }

    public void deleteFile(String path) {
        Single.create(new DeleteFileSubscribe(this, path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultObserver(this));
    }

}
