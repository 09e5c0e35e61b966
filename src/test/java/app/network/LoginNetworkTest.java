package app.network;

import com.veldeza.scb_sj.Waits;
import com.veldeza.scb_sj.bean.UserKey;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.mvp.contract.WalletUserKeyView;
import app.presenter.ProfilePresenter;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The app's network layer (ApiClient, its interceptors, a presenter) against the backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginNetworkTest {

    private static final String PHONE = "13900000002";

    @BeforeClass
    public static void start() throws Exception {
        Waits.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Test
    public void rightCodeGivesUserKey() throws Exception {
        LoginView view = login(true);
        assertNull(view.failure);
        assertNotNull(view.key.userkey);
        assertFalse(view.key.userkey.isEmpty());
    }

    @Test
    public void wrongCodeGivesServerMessage() throws Exception {
        LoginView view = login(false);
        assertNull(view.key);
        assertEquals("验证码错误", view.failure);
    }

    private static LoginView login(boolean rightCode) throws Exception {
        ProfilePresenter presenter = new ProfilePresenter();
        LoginView view = new LoginView();
        presenter.attachView(view);
        presenter.loadUserKey(PHONE);
        Waits.until(() -> view.tip != null);
        String code = Backend.lastSmsCode(PHONE);
        presenter.bindUserKey(PHONE, rightCode ? code : "000000".equals(code) ? "111111" : "000000", "");
        Waits.until(() -> view.key != null || view.failure != null);
        return view;
    }

    /** Records what the presenter shows, as LoginActivity would. */
    static class LoginView implements WalletUserKeyView {
        UserKey key;
        String failure;
        String tip;

        @Override
        public void showUserKeyValue(UserKey item) {
            key = item;
        }

        @Override
        public void showUserKeyError(String item) {
            failure = item;
        }

        @Override
        public void showUserKeyEmpty() {
            failure = "empty";
        }

        @Override
        public void showUserKeySubmitting() {
            failure = "network";
        }

        @Override
        public void showUserKeyFailed(String msg) {
            failure = msg;
        }

        @Override
        public void showUserKeyTip(String msg) {
            tip = msg;
        }

        @Override
        public void hideLoading() {
        }
    }
}
