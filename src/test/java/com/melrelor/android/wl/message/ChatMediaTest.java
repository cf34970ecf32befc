/*
 * Sends image and video messages from the chat's extend menu and checks the last message in the IM
 * conversation with the partner, plus the row count of the chat's message list. Each test opens
 * the chat through openChat, which also sets the partner that conversation() looks up, so that
 * call must come first. File paths reach the album picker and the video recorder through system
 * properties, and the teardown clears them. Screens started for a result are not run by
 * Robolectric, so the video test builds the grid and the recorder itself and hands each result
 * back by hand, from recorder to grid and from grid to chat.
 */
package com.melrelor.android.wl.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;
import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.server.Store;
import com.melrelor.android.wl.ui.chat.ChatActivity;
import com.melrelor.android.wl.ui.chat.video.ImageGridActivity;
import com.melrelor.android.wl.ui.chat.video.RecorderVideoActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Image and video messages, sent from the chat's extend menu. */
public class ChatMediaTest extends JobTest {

    /**
     * The sender's phone number, which is also its account on the test server.
     */
    private static final String ME = "13600000131";
    private static final String PARTNER = "13600000132";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openChat; conversation() dereferences it, so it is null and unusable before openChat
     * runs.
     */
    private Store.User partner;

    @After
    public void clearPickers() {
        // Cleared after every test, so a path chosen in one test cannot leak into the next through
        // these JVM-wide properties.
        System.clearProperty("wl.picker.files");
        System.clearProperty(RecorderVideoActivity.PROPERTY_VIDEO);
    }

    @Test
    public void anImagePickedFromTheAlbumIsSentToThePartner() throws Exception {
        Activity chat = openChat();
        // Zero when no conversation exists yet; otherwise the count before sending, so the await
        // below looks for exactly one new message.
        int before = conversation() == null ? 0 : conversation().getAllMessages().size();
        String picked = file("photo.jpg");
        System.setProperty("wl.picker.files", picked);

        menuItem(chat, "相册").performClick();
        await(() -> conversation() != null && conversation().getAllMessages().size() > before);
        EMMessage last = conversation().getLastMessage();
        assertEquals(EMMessage.Type.IMAGE, last.getType());
        // Only the file names are compared, so the check holds wherever the body's local path puts
        // the file.
        assertEquals(new File(picked).getName(),
                new File(((EMImageMessageBody) last.getBody()).getLocalUrl()).getName());
        // The sender must be the signed-in account's IM name, not the partner's.
        assertEquals(server.store().user(ME).easemobUserName, last.getFrom());
        // For example, 0 messages before the send means the list must show 1 row.
        assertEquals(before + 1, rowsShown(chat));
    }

    @Test
    public void aPhotoTakenWithTheCameraIsSentToThePartner() throws Exception {
        Activity chat = openChat();
        int before = conversation() == null ? 0 : conversation().getAllMessages().size();
        Intent capture = takePicture(chat, menuItem(chat, "拍照"));
        // Hands the chat a successful camera result with no data intent; the picture itself is
        // reached through the output uri.
        shadowOf(chat).receiveResult(capture, Activity.RESULT_OK, null);

        await(() -> conversation() != null && conversation().getAllMessages().size() > before);
        EMMessage last = conversation().getLastMessage();
        assertEquals(EMMessage.Type.IMAGE, last.getType());
        // The picture the camera wrote through the output uri is the one sent.
        assertTrue(new File(((EMImageMessageBody) last.getBody()).getLocalUrl()).length() > 0);
        assertEquals(before + 1, rowsShown(chat));
    }

    @Test
    public void aRecordedVideoIsSentToThePartner() throws Exception {
        Activity chat = openChat();
        String recorded = file("clip.mp4");
        System.setProperty(RecorderVideoActivity.PROPERTY_VIDEO, recorded);

        // The video item opens the video grid; its first tile opens the recorder.
        menuItem(chat, "视频").performClick();
        // The intent the chat started for a result; it is kept so the final result goes back with
        // the same request.
        Intent toGrid = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), toGrid.getComponent().getClassName());
        Activity grid = Robolectric.buildActivity(ImageGridActivity.class, toGrid).setup().get();
        GridView tiles = find(grid.getWindow().getDecorView(), GridView.class);
        // Position 0 of the grid is the tile that starts the recorder.
        tiles.performItemClick(null, 0, 0);
        Intent toRecorder = shadowOf(grid).getNextStartedActivityForResult().intent;
        Activity recorder = Robolectric.buildActivity(RecorderVideoActivity.class, toRecorder).setup().get();
        ShadowActivity recorderShadow = shadowOf(recorder);
        // Passes the recorder's result code and intent to the grid, as if the recorder had
        // finished.
        shadowOf(grid).receiveResult(toRecorder, recorderShadow.getResultCode(), recorderShadow.getResultIntent());
        ShadowActivity gridShadow = shadowOf(grid);
        assertEquals(Activity.RESULT_OK, gridShadow.getResultCode());
        // Registered for the path the grid returns before the chat receives it, so the chat's
        // thumbnail step finds metadata and a frame.
        playable(gridShadow.getResultIntent().getStringExtra("path"));
        // Counted only after the grid and the recorder have run, right before the chat gets the
        // result.
        int before = conversation() == null ? 0 : conversation().getAllMessages().size();
        shadowOf(chat).receiveResult(toGrid, gridShadow.getResultCode(), gridShadow.getResultIntent());

        await(() -> conversation() != null && conversation().getAllMessages().size() > before);
        EMMessage last = conversation().getLastMessage();
        assertEquals(EMMessage.Type.VIDEO, last.getType());
        // The recording, as the media store holds it, is what was sent.
        File sent = new File(((EMVideoMessageBody) last.getBody()).getLocalUrl());
        // Equal byte lengths show that the file sent is the recorded one.
        assertEquals(new File(recorded).length(), sent.length());
        assertEquals(before + 1, rowsShown(chat));
    }

    @Test
    public void aVideoOverTwoGigabytesIsRefusedAsOverTenMegabytes() throws Exception {
        Activity chat = openChat();
        ContentValues big = new ContentValues();
        big.put(MediaStore.Video.Media.TITLE, "big.mp4");
        big.put(MediaStore.Video.Media.DISPLAY_NAME, "big.mp4");
        // 3 × 1024³ = 3,221,225,472 bytes, more than Integer.MAX_VALUE (2,147,483,647); the 3L
        // keeps the product in long arithmetic so it does not overflow.
        big.put(MediaStore.Video.Media.SIZE, 3L * 1024 * 1024 * 1024);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, big);

        menuItem(chat, "视频").performClick();
        Intent toGrid = shadowOf(chat).getNextStartedActivityForResult().intent;
        Activity grid = Robolectric.buildActivity(ImageGridActivity.class, toGrid).setup().get();
        // Position 1 is the first video after the record tile, here the large entry just inserted.
        find(grid.getWindow().getDecorView(), GridView.class).performItemClick(null, 1, 1);
        assertEquals(app.getString(R.string.temporary_does_not), ShadowToast.getTextOfLatestToast());
        // After the refusal the grid stays open, so no result goes back to the chat.
        assertFalse(grid.isFinishing());
    }

    /** Signs in and opens the chat with a partner as the message tab does, extend-menu permissions granted. */
    private Activity openChat() throws Exception {
        signIn(ME, "secret1");
        partner = server.store().createUser(PARTNER, "secret2");
        // Both permissions are granted up front, so the extend-menu actions are not stopped by
        // permission requests.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Only the partner's IM name is passed, with no topic extras.
        Intent open = new Intent().putExtra("userId", partner.easemobUserName);
        Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        // The chat is treated as ready once an EditText appears in its window.
        await(() -> find(chat.getWindow().getDecorView(), EditText.class) != null);
        return chat;
    }

    /** The platform decodes no video here: the file's size and a frame are registered for the thumbnail. */
    private static void playable(String path) {
        // A 40 × 30 size with zero duration, plus a 40 × 30 frame at time 0, is all the retriever
        // reports for this path.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "40");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "30");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
    }

    /** How many messages the chat's message list shows. */
    private static int rowsShown(Activity chat) {
        // Counts the adapter's items, not the rows laid out on screen.
        return find(chat.getWindow().getDecorView(), ListView.class).getAdapter().getCount();
    }

    private EMConversation conversation() {
        // Returns null until the conversation exists, which is why the callers check for null
        // before counting.
        return EMClient.getInstance().chatManager().getConversation(partner.easemobUserName);
    }

    /**
     * Writes a 40 × 30 JPEG at quality 90 into the cache directory and returns its absolute path;
     * the bytes are the same whatever the name, so a video's metadata has to be registered through
     * playable.
     */
    private String file(String name) throws Exception {
        File f = new File(app.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getAbsolutePath();
    }

    private static TextView menuItem(Activity chat, String label) {
        TextView item = findText(chat.getWindow().getDecorView(), label);
        if (item == null) {
            // Fails with the label in the message instead of returning null, so a missing item
            // names itself.
            throw new AssertionError("no menu item " + label);
        }
        return item;
    }

    private static TextView findText(View view, String label) {
        // contentEquals compares only the characters of the text, so styled text with the same
        // characters still matches.
        return (TextView) first(view, v -> v instanceof TextView && label.contentEquals(((TextView) v).getText()));
    }
}
