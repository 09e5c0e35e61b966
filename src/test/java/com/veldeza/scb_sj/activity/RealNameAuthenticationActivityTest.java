/*
 * Tests the real-name authentication form from start to finish. photo() drives one photo slot
 * through the choice dialog, the picker result and the upload. date() sets the insurance date
 * through the date picker, and type() fills the four text fields. Submitting checks the fields in
 * order and stops at the first missing one with a toast. A complete form with the 2020 date is
 * refused, while a later date is sent and the backend then holds authent 2 and the submitted
 * fields. Each slot uses its own request code, from 101 to 106.
 */
package com.veldeza.scb_sj.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.google.gson.JsonObject;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static com.veldeza.scb_sj.Waits.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Real-name authentication: six photos by camera or album, the insurance date, four texts, submit. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthenticationActivityTest extends QualTestBase {

    /** Opens the photo dialog on slot, picks from camera or album and hands back a picture file. */
    private static void photo(RealNameAuthenticationActivity a, View slot, boolean camera, int request, BooleanSupplier uploaded) throws Exception {
        // The tap shows a.dialog, whose view holds the camera and album choices.
        click(slot);
        click(a.dialog.getView().findViewById(camera ? R.id.tv_take_photo : R.id.tv_photo_album));
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals((camera ? ISCameraActivity.class : ISListActivity.class).getName(), picker.intent.getComponent().getClassName());
        // The picker must be started with the slot's own request code.
        assertEquals(request, picker.requestCode);
        // Writes a real 40 by 30 JPEG to the cache dir, so the activity has a readable file to
        // upload. The request code in the name keeps each slot's file apart.
        File file = new File(a.getCacheDir(), "pic" + request + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The camera picker returns one path string under result; the album picker returns a list
        // holding one path.
        Intent data = camera ? new Intent().putExtra("result", file.getPath())
                : new Intent().putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(file.getPath())));
        // Hands the picker's result back to the activity with the request code of the original
        // intent.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, data);
        // Callers usually pass the slot's UrlInfo field becoming non-null, which shows the upload
        // has answered.
        Waits.until(uploaded);
    }

    /** Picks the insurance date in the date picker that a tap on the day field opens. */
    private static void date(RealNameAuthenticationActivity a, int year, int month, int day) throws Exception {
        click(a.tvJqxDay);
        // The picker is taken as the latest dialog shown. updateDate takes a zero-based month, so
        // 2030, 2, 5 is shown as 2030-03-05.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // The positive button writes the date into the year, month and day fields.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void type(RealNameAuthenticationActivity a) throws Exception {
        a.tvName.setText("张三");
        a.tvIdentityCardNum.setText("11010519491231002X");
        a.tvCarBrand.setText("五菱");
        a.tvLicensePlateNum.setText("京A12345");
    }

    @Test
    public void sixPhotosDateAndTextsSubmit() throws Exception {
        RealNameAuthenticationActivity a = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        type(a);
        // Slots alternate between camera and album, so both picker paths are used, each with its
        // own request code.
        photo(a, a.groupAvatar, true, 101, () -> a.avatarUrlInfo != null);
        photo(a, a.imgImageView1, false, 102, () -> a.idFrontUrlInfo != null);
        photo(a, a.imgImageView2, true, 103, () -> a.idBackUrlInfo != null);
        photo(a, a.imgImageView3, false, 104, () -> a.drivingLicenseUrlInfo != null);
        photo(a, a.imgImageView4, true, 105, () -> a.vehicleLicenseUrlInfo != null);
        photo(a, a.imgImageView5, false, 106, () -> a.insurancePolicyUrlInfo != null);
        // With this date the submit is refused with a toast and the screen stays open; only the
        // date changes before the second submit.
        date(a, 2020, 0, 1);
        click(a.btnSubmitAuthentication);
        Waits.until(() -> "保险已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        date(a, 2030, 2, 5);
        assertEquals("2030-03-05", a.tvJqxYear.getText() + "-" + a.tvJqxMonth.getText() + "-" + a.tvJqxDay.getText());
        click(a.btnSubmitAuthentication);
        Waits.until(a::isFinishing);
        // RESULT_OK is the result that makes QualificationActivity load again.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject user = Backend.user(PHONE);
        assertEquals(2, user.get("authent").getAsInt());
        JsonObject sent = user.getAsJsonObject("authentication");
        assertEquals("京A12345", sent.get("carNumber").getAsString());
        assertEquals("2030-03-05", sent.get("insuranceTime").getAsString());
        // The server received the photos' upload ids, not their file paths.
        assertEquals(a.idFrontUrlInfo.getUrlId(), sent.get("iDPicAUrlId").getAsString());
        assertEquals(a.insurancePolicyUrlInfo.getUrlId(), sent.get("insurancePicUrlId").getAsString());
    }

    @Test
    public void submitRefusedWhileAnythingIsMissing() throws Exception {
        RealNameAuthenticationActivity a = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        click(a.btnSubmitAuthentication);
        // Each submit reports only the first missing item, so the toast changes as the fields are
        // filled.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(a);
        click(a.btnSubmitAuthentication);
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        photo(a, a.groupAvatar, false, 101, () -> a.avatarUrlInfo != null);
        click(a.btnSubmitAuthentication);
        assertEquals("请上传手持身份证正面照", ShadowToast.getTextOfLatestToast());
        // No loading dialog was created and authent stays at the 3 set in logIn, so refused
        // submits never reach the server.
        assertNull(a.loadingDialog);
        assertFalse(a.isFinishing());
        assertEquals(3, Backend.user(PHONE).get("authent").getAsInt());
    }

    @Test
    public void photoKeepsItsSlotWhenAnotherIsTappedDuringUpload() throws Exception {
        RealNameAuthenticationActivity a = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        // The condition is always true, so photo() returns without waiting for the upload.
        photo(a, a.imgImageView1, true, 102, () -> true);
        click(a.imgImageView2); // the next slot is tapped before the first photo is uploaded
        // Waits for either field, so the check also catches the upload landing in the second slot.
        Waits.until(() -> a.idFrontUrlInfo != null || a.idBackUrlInfo != null);
        assertNotNull(a.idFrontUrlInfo);
        assertNull(a.idBackUrlInfo);
    }
}
