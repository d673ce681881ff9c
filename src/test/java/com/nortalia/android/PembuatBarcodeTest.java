/*
 * Drives the barcode maker screen end to end on Robolectric: generating QR and Code 128 images,
 * saving a PNG, feeding codes to the scanner, and checking the result screen and history. The
 * setup reaches the maker through its MenuHome card and answers the permission request with code
 * 445, because the tab pages are only built after that grant. Each test then finds its fragments
 * through the activity's fragment manager. The scan helper waits for the scanner's camera, hands
 * it a built NV21 preview frame, and opens the ResultActivity it started. Between steps, idle
 * advances the main looper so results the app posts are delivered.
 */
package com.nortalia.android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import me.dm7.barcodescanner.core.CameraWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import app.barcode.ui.GenerateFragment;
import app.barcode.ui.HistoryFragment;
import app.barcode.ui.ScanFragment;
import app.prefs.AppPreferences;

/**
 * Native graphics give Bitmaps real pixels, so images the app draws can be read back and decoded
 * with ZXing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PembuatBarcodeTest {

    /**
     * The text holds a URL, which the result screen must turn into a link. Its '/' characters also
     * exercise the file-name replacement checked when the PNG is saved.
     */
    private static final String TEXT = "Kunjungi https://daftartabelku.id";

    /**
     * Kept so tests can pause, resume and recreate the activity. After a recreate, activity must
     * be reassigned from it.
     */
    private ActivityController<PembuatBarcode> controller;
    private PembuatBarcode activity;

    @Before
    public void openWithPermissionsGranted() {
        // the generation and save tasks run at once; their results still come through the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A back camera at index 0 and a front camera at index 1. The camera-switch test expects
        // cameraId 1, so both must exist.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);

        // MenuHome's card 5 opens the maker
        MenuHome home = Robolectric.buildActivity(MenuHome.class).setup().get();
        home.findViewById(R.id.cVnbarcodeQR).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(PembuatBarcode.class.getName(), open.getComponent().getClassName());
        // Built from the exact intent MenuHome started, so it carries whatever extras the card
        // puts in.
        controller = Robolectric.buildActivity(PembuatBarcode.class, open).setup();
        activity = controller.get();
        // the camera and storage permissions are asked first (code 445); the tabs come with the grant
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(445, request.requestCode);
        // No adapter yet proves that the pages wait for the permission answer.
        assertNull(activity.viewPager.getAdapter());
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // Drops anything started so far, so that the scan helper's getNextStartedActivity returns
        // the result screen.
        shadowOf(activity).clearNextStartedActivities();
        // Robolectric does not answer the request by itself, so the callback is called directly
        // with every permission granted.
        activity.onRequestPermissionsResult(445, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
    }

    @Test
    public void generateSaveScanThenHistoryAndResult() throws Exception {
        // Generate: type a text, the QR code appears, save it as a PNG
        GenerateFragment generate = fragment(GenerateFragment.class);
        // Typing alone triggers generation. The idle then lets the posted bitmap arrive.
        generate.inputText.setText(TEXT);
        idle();
        assertNotNull(generate.bitmap);
        generate.saveButton.performClick();
        idle();
        // A shown dialog is how a successful save is reported. The too-long-name test relies on
        // its absence.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Every '/' in the name becomes '\', so the file is "Kunjungi
        // https:\\daftartabelku.id.png" in that folder.
        File png = new File(Environment.getExternalStorageDirectory(),
                "Barcode QR Daftar Tabelku/" + TEXT.replace("/", "\\") + ".png");
        BufferedImage image = ImageIO.read(png);
        int width = image.getWidth(), height = image.getHeight();
        // Row-major ARGB pixels with a stride of width. The same array is reused below as the code
        // drawn into the camera frame.
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        Result saved = decode(new RGBLuminanceSource(width, height, pixels));
        assertEquals(BarcodeFormat.QR_CODE, saved.getBarcodeFormat());
        assertEquals(TEXT, saved.getText());

        // Scan: the camera shows that code
        activity.bottomNav.setSelectedItemId(R.id.nav_scan);
        idle();
        // nav_scan selects page 1; nav_history below selects page 2.
        assertEquals(1, activity.viewPager.getCurrentItem());
        ScanFragment scan = fragment(ScanFragment.class);
        ResultActivity result = scan(scan, pixels, width, height);
        assertEquals(TEXT, result.resultText.getText().toString().trim());
        // The plain text is shown whole, and only its URL part becomes a URLSpan.
        URLSpan[] links = ((Spanned) result.resultText.getText()).getSpans(0, TEXT.length(), URLSpan.class);
        assertEquals("https://daftartabelku.id", links[0].getURL());

        // back from the result, a second code scans on the same visit
        controller.pause().resume();
        // The generate fragment is still held from before, so new text makes a new bitmap in it.
        generate.inputText.setText("TABELKU-KEDUA");
        idle();
        Bitmap second = generate.bitmap;
        int[] secondPixels = new int[second.getWidth() * second.getHeight()];
        second.getPixels(secondPixels, 0, second.getWidth(), 0, 0, second.getWidth(), second.getHeight());
        result = scan(scan, secondPixels, second.getWidth(), second.getHeight());
        assertEquals("TABELKU-KEDUA", result.resultText.getText().toString().trim());

        // back again: the history shows both scans
        controller.pause().resume();
        activity.bottomNav.setSelectedItemId(R.id.nav_history);
        idle();
        assertEquals(2, activity.viewPager.getCurrentItem());
        HistoryFragment history = fragment(HistoryFragment.class);
        assertEquals(View.VISIBLE, history.recyclerView.getVisibility());
        // One history entry per scan, and the save earlier adds none.
        assertEquals(2, history.recyclerView.getAdapter().getItemCount());
        // newest first
        RecyclerView.ViewHolder row = history.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("TABELKU-KEDUA", ((TextView) row.itemView).getText().toString().trim());
        row = history.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(TEXT, ((TextView) row.itemView).getText().toString().trim());

        // delete clears it
        history.deleteButton.performClick();
        assertEquals(View.VISIBLE, history.noResultView.getVisibility());
        assertEquals(0, history.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aCodeWhoseTextIsTooLongForAFileNameIsNotReportedSaved() {
        GenerateFragment generate = fragment(GenerateFragment.class);
        generate.inputText.setText(String.join(" ", Collections.nCopies(30, "Daftar hadir rapat RT")));
        idle();
        assertNotNull(generate.bitmap);
        generate.saveButton.performClick();
        idle();
        // No dialog at all was shown during this test, so the failed save was not reported as
        // saved.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void switcherMakesCode128() throws Exception {
        GenerateFragment generate = fragment(GenerateFragment.class);
        // The switch is pressed before typing, so the code is generated in Code 128 rather than
        // QR.
        generate.switchButton.performClick();
        generate.inputText.setText("TABELKU-0457");
        idle();
        Bitmap bitmap = generate.bitmap;
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Result read = decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
        assertEquals(BarcodeFormat.CODE_128, read.getBarcodeFormat());
        assertEquals("TABELKU-0457", read.getText());
    }

    @Test
    public void scannerChoicesAreKeptWhenReopened() {
        activity.bottomNav.setSelectedItemId(R.id.nav_scan);
        idle();
        ScanFragment scan = fragment(ScanFragment.class);
        scan.flashButton.performClick();
        scan.cameraButton.performClick();
        // The resource the flash icon was made from is recorded, so later checks compare the shown
        // icon and not only the flag.
        int flashShown = shadowOf(scan.flashButton.getDrawable()).getCreatedFromResId();
        assertEquals(1, scan.cameraId);

        for (int reopen = 0; reopen < 2; reopen++) {
            controller.recreate();
            // Recreation makes a new activity instance, so the field used by fragment() must point
            // at it.
            activity = controller.get();
            idle();
            ScanFragment again = fragment(ScanFragment.class);
            assertTrue(again.flashOn);
            assertEquals(flashShown, shadowOf(again.flashButton.getDrawable()).getCreatedFromResId());
            assertEquals(1, again.cameraId);
        }
    }

    /**
     * The camera hands the scanner a preview frame with the code inside the viewfinder (the shadow
     * camera has no surface to run a preview of its own); the result screen it starts is opened.
     */
    private ResultActivity scan(ScanFragment scan, int[] pixels, int width, int height) throws Exception {
        // The preview size and framing rectangle come from the real opened camera, so the drawn
        // frame matches what the scanner expects.
        Camera camera = openedCamera(scan);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Finder coordinates are in preview space, which is also the frame's coordinate space.
        Rect finder = scan.scanner.getFramingRectInPreview(size.width, size.height);
        scan.scanner.onPreviewFrame(frame(pixels, width, height, size.width, size.height, finder), camera);
        idle();
        // A successful decode starts ResultActivity from the maker activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ResultActivity.class, started).setup().get();
    }

    private static Result decode(RGBLuminanceSource source) throws Exception {
        // HybridBinarizer turns luminance into black and white. MultiFormatReader tries every
        // format and throws if it finds no code, hence the throws clause.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
    }

    /**
     * Runs everything posted on the main looper up to 100 ms ahead, so short delayed posts also
     * run.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Returns the first attached fragment of the given type. It fails with an AssertionError when
     * there is none, for example when the pages were never built.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The scanner opens its camera on its own thread and hands it to the main thread. */
    private static Camera openedCamera(ScanFragment scan) throws InterruptedException {
        // Polls up to 100 times, 20 ms apart. Idling between polls lets the main-thread hand-off
        // that sets the private mCameraWrapper field run.
        for (int i = 0; i < 100; i++) {
            CameraWrapper wrapper = ReflectionHelpers.getField(scan.scanner, "mCameraWrapper");
            if (wrapper != null) return wrapper.mCamera;
            Thread.sleep(20);
            idle();
        }
        throw new AssertionError("camera not opened");
    }

    /** An NV21 preview frame, white, with the code (grey values) in the middle of the finder. */
    private static byte[] frame(int[] code, int codeWidth, int codeHeight, int width, int height, Rect finder) {
        // NV21 size: a width×height luminance plane followed by a half-size interleaved chroma
        // plane, so it is width×height×3/2 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // Luminance 255 makes the frame white. Chroma 128 is neutral, so no colour is added.
        Arrays.fill(frame, (byte) 255);
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        // The code is drawn as a square whose side is the finder's shorter side, centred in the
        // finder.
        int side = Math.min(finder.width(), finder.height());
        int left = finder.centerX() - side / 2, top = finder.centerY() - side / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Nearest-neighbour scaling: with a 400-pixel code and side 200, x = 1 samples
                // code column 2. The low byte is the blue channel, which equals the grey level for
                // black and white pixels.
                int rgb = code[(y * codeHeight / side) * codeWidth + x * codeWidth / side];
                // Only the luminance plane is written, which is where the scanner reads the code.
                frame[(top + y) * width + left + x] = (byte) (rgb & 0xff);
            }
        }
        return frame;
    }
}
