/*
 * Backs the pick-up confirmation screen. uploadFile sends a local image as multipart and passes
 * the unwrapped result to ImageUrlObserver. loadPrice fetches a quote for PriceObserver.
 * pickUpOrder submits the money and the uploaded ids and reports a message String to
 * PickUpOrderObserver. deleteFile clears a local path on the io scheduler through FileSaveEmitter,
 * which reaches deleteRecursive via the static deleteTree.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.ConfirmPickUpContract;
import app.mvp.contract.PriceImageView;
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

/**
 * Presenter behind PriceImageView. Each request builds its own chain and hands the outcome to a
 * dedicated observer that receives this presenter.
 */
public class ConfirmPickUpPresenter extends BasePresenter<PriceImageView> implements ConfirmPickUpContract {

    /**
     * Depth-first walk that deletes only regular files. Directories, including the one passed in,
     * stay in place. A missing path does nothing, and a failed delete is not reported.
     */
    public final void deleteRecursive(File file) {
        // Example: for a directory a holding b.jpg and c/d.jpg, the walk deletes b.jpg and c/d.jpg
        // and leaves a and a/c in place, now empty.
        if (file.isDirectory()) {
            for (File f : file.listFiles()) {
                deleteRecursive(f);
            }
        } else if (file.exists()) {
            file.delete();
        }
    }

    /**
     * The file goes up as one multipart part under the form field "file", keeping its own name as
     * the upload filename.
     */
    public void uploadFile(File file) {
        // This body reads the file from disk when the request is written, so the file has to stay
        // in place until the upload has been sent; deleting it earlier through deleteFile would
        // break the upload.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file's own name becomes the part's filename, so two files with the same name in
        // different folders upload under the same name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        // There is no delay step, unlike pickUpOrder, so the unwrapped upload result is delivered
        // as soon as it arrives.
        ApiClient.getInstance()
                .getUserApi()
                .uploadImage(part, "YOUR_APP_KEY")
                .map(new ResultUnwrapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageUrlObserver(this));
    }

    public void loadPrice(String mailAddress, String collectAddress, String weight, int type, String orderId) {
        // All five arguments are forwarded without checks; weight stays a String and type an int,
        // exactly as passed.
        ApiClient.getInstance()
                .getUserApi()
                .getPrice(mailAddress, collectAddress, weight, type, orderId)
                .map(new ResultUnwrapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PriceObserver(this));
    }

    /**
     * Single.create defers the deletion until the chain is subscribed, so nothing is removed
     * inside this call itself.
     */
    public void deleteFile(String path) {
        // The emitter runs on the io scheduler, so the file walk stays off the main thread. Its
        // result reaches IntegerObserver on the main thread.
        Single.create(new FileSaveEmitter(this, path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IntegerObserver(this));
    }

    // Used by the delete emitter to clear the given path.
    public static void deleteTree(ConfirmPickUpPresenter presenter, File file) {
        presenter.deleteRecursive(file);
    }

    public void pickUpOrder(String money, String orderId, String urlIds) {
        // urlIds is forwarded as a single String. The reply is held for 500 ms and reduced to a
        // message String for PickUpOrderObserver.
        ApiClient.getInstance()
                .getUserApi()
                .pickupOrder(money, orderId, urlIds)
                .delay(500L, TimeUnit.MILLISECONDS)
                .map(new MessageUnwrapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PickUpOrderObserver(this));
    }

}
