/*
 * Tests the pick-up confirmation screen reached from a taken order. On open it shows a notice
 * dialog; a quote is requested from the typed weight; four photos are picked by camera or album
 * and uploaded; submit moves the server order to status 3 and reloads the taken list. Two smaller
 * tests cover a photo slot changing during an upload and a submit with no order.
 */
package com.veldeza.scb_sj.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import javax.imageio.ImageIO;

import backend.Backend;

import static com.veldeza.scb_sj.Waits.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick-up from the taken tab: notice, freight from the weight, four photos, submit. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPickUpPackageActivityTest extends OrderTestBase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real decoding and compression of the photos
    public void pickUpWithPriceAndFourPhotos() throws Exception {
        open();
        showTaken();
        // The pick-up button on order 2001's row in the taken tab starts the screen with that
        // order on its intent.
        click(row(takenTab().mRecyclerView, takenRow("2001"), R.id.btn_pickup_package));
        Intent start = shadowOf(list).getNextStartedActivity();
        ConfirmPickUpPackageActivity a = Robolectric.buildActivity(ConfirmPickUpPackageActivity.class, start).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the notice
        ShadowDialog.getLatestDialog().dismiss();
        click(a.findViewById(R.id.btn_calculation_amount));
        assertEquals("请输入重量", ShadowToast.getTextOfLatestToast());
        // Submit checks the quote before the photos, so without a quote the freight message is the
        // one shown.
        click(a.btnSubmit);
        assertEquals("请确认运费", ShadowToast.getTextOfLatestToast());
        // etFreight is where the weight is typed. A value of 0 passes the local empty check, but
        // the server refuses it.
        a.etFreight.setText("0");
        click(a.findViewById(R.id.btn_calculation_amount));
        Waits.until(() -> "请输入正确的重量".equals(ShadowToast.getTextOfLatestToast())); // the server's refusal
        a.etFreight.setText("12");
        click(a.findViewById(R.id.btn_calculation_amount));
        // The backend records the quote on the order, so the test reads back the figure the screen
        // should display.
        Waits.until(() -> Backend.order("2001").has("quote"));
        String quote = Backend.order("2001").get("quote").getAsString();
        Waits.until(() -> a.tvExpectFreight.getText().toString().contains(quote));
        click(a.btnSubmit);
        assertEquals(a.getString(R.string.please_get_four_photo), ShadowToast.getTextOfLatestToast());
        File photo = new File(a.getCacheDir(), "parcel.jpg"); // camera size: compressed before upload
        BufferedImage size = new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB);
        // Random pixels with a fixed seed keep the JPEG large, above 100 KB and the same on every
        // run, so the upload goes through the compression path.
        Random noise = new Random(1);
        for (int y = 0; y < 1200; y++) for (int x = 0; x < 1600; x++) size.setRGB(x, y, noise.nextInt());
        ImageIO.write(size, "jpg", photo);
        assertTrue(photo.length() > 100 * 1024);
        int[] slots = {R.id.img_first, R.id.img_second, R.id.img_three, R.id.img_four};
        for (int i = 0; i < 4; i++) {
            click(a.findViewById(slots[i]));
            // The first slot goes through the camera branch and the rest through the album branch,
            // so both result shapes are covered.
            boolean camera = i == 0;
            click(shown(() -> a.photoDialog).findViewById(camera ? R.id.tv_take_photo : R.id.tv_photo_album));
            Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
            // The camera result carries one path string under result; the album result carries a
            // list of paths under the same key.
            Intent result = camera ? new Intent().putExtra("result", photo.getPath())
                    : new Intent().putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(photo.getPath())));
            shadowOf(a).receiveResult(picker, Activity.RESULT_OK, result);
            int slot = i;
            // photoUrlIds[slot] is set once that slot's upload reply arrives.
            Waits.until(() -> a.photoUrlIds[slot] != null);
            ImageView thumbnail = a.findViewById(slots[i]); // loaded back from the server
            Waits.until(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
        }
        click(a.btnSubmit);
        Waits.until(a::isFinishing);
        assertEquals(3, Backend.order("2001").get("status").getAsInt());
        assertEquals("取件成功，等待寄件人付款", ShadowToast.getTextOfLatestToast());
        // The taken tab reloads after the screen finishes and still holds two orders, with 2001
        // now at status 3.
        Waits.until(() -> takenTab().adapter.getData().size() == 2
                && takenTab().adapter.getData().get(takenRow("2001")).getOrderInfo().getStatus() == 3);
    }

    @Test
    public void photoKeepsItsSlotWhenAnotherIsTappedDuringUpload() throws Exception {
        ConfirmPickUpPackageActivity a = Robolectric.buildActivity(ConfirmPickUpPackageActivity.class).setup().get();
        File photo = new File(a.getCacheDir(), "small.jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        click(a.findViewById(R.id.img_first));
        click(shown(() -> a.photoDialog).findViewById(R.id.tv_take_photo));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("result", photo.getPath()));
        click(a.findViewById(R.id.img_second)); // the next slot is tapped before the first photo is uploaded
        // Waiting for either slot lets the assertion show where the first photo actually landed.
        Waits.until(() -> a.photoUrlIds[0] != null || a.photoUrlIds[1] != null);
        assertNull(a.photoUrlIds[1]);
    }

    @Test
    public void submitWithoutOrderRefused() throws Exception {
        // Built without an intent, the screen has no order id, so submit stops locally.
        ConfirmPickUpPackageActivity a = Robolectric.buildActivity(ConfirmPickUpPackageActivity.class).setup().get();
        click(a.btnSubmit);
        assertEquals("获取不到订单ID", ShadowToast.getTextOfLatestToast());
    }
}
