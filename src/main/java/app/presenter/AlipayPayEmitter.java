/*
 * Runs the Alipay SDK payment for an order string and emits the parsed AlipayResult as a Single.
 * PayDepositPresenter.payByAlipay subscribes to it on the io scheduler, which keeps the SDK call
 * off the main thread, and AlipayResultObserver receives the result.
 */
package app.presenter;

import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.veldeza.scb_sj.activity.PayDepositActivity;
import com.veldeza.scb_sj.bean.qualification.AlipayResult;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Map;

public class AlipayPayEmitter implements SingleOnSubscribe<AlipayResult> {

    public final PayDepositPresenter presenter;
    public final String orderInfo;

    public AlipayPayEmitter(PayDepositPresenter presenter, String orderInfo) {
        this.presenter = presenter;
        this.orderInfo = orderInfo;
    }

    @Override
    public void subscribe(SingleEmitter<AlipayResult> emitter) throws Exception {
        try {
            final boolean showLoading = true;
            // The presenter's view must be a PayDepositActivity; if it is not, the cast throws and
            // the catch below reports it through onError.
            final PayTask payTask = new PayTask((PayDepositActivity) presenter.getView());
            final Map<String, String> resultMap = payTask.payV2(orderInfo, showLoading);

            AlipayResult result = new AlipayResult(resultMap);
            // The whole result is logged before it is emitted.
            Log.d("PayDepositPresenter", "ok: " + result.toString());
            emitter.onSuccess(result);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
