/*
 * Exercises the video screens under Robolectric against a fake media provider that reads a
 * temporary folder. Before each test, three tiny files are written under Movies and Camera,
 * MediaStoreProvider is registered for the "media" authority, and the two static native ads in
 * WebAdManager are cleared. Each test builds a screen and forces its RecyclerView through a fixed
 * measure and layout so the rows exist. It reads the row texts with rows() and taps with tap(),
 * which drains the main looper so that assertOpens can pop the started intent. Ad behaviour is
 * steered by storing an app_details JSON string in the preferences before the screen is built.
 */
package com.velrotec.multiplewhatzappnewversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.v2.WebAdManager;
import mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    /**
     * TemporaryFolder deletes its contents after every test, so each test starts from a fresh root
     * with only the files its setup and body write.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    File root;

    @Before
    public void mediaStoreWithVideos() throws Exception {
        // Every expected path in the tests is built from this root, so a path extra is compared
        // against the same absolute path that video() returned.
        root = tmp.newFolder("storage");
        video("Movies/a.mp4");
        video("Movies/b.mp4");
        video("Camera/c.mp4");
        // Registering again replaces whatever provider held the authority; the empty-store test
        // relies on this to swap in an empty folder after setup.
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreProvider(root));
        // These fields are static, so an ad loaded by one test would otherwise still be in place
        // when the next test builds a list.
        WebAdManager.primaryNativeAd = null;
        WebAdManager.secondaryNativeAd = null;
    }

    /**
     * Creates any missing parent folders first; the returned path is what a play intent is
     * expected to carry for this file.
     */
    String video(String name) throws Exception {
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        // Files.write overwrites an existing file, so writing the same name twice still leaves one
        // entry on disk.
        Files.write(file.toPath(), new byte[] {0, 0, 0, 24});
        return file.getPath();
    }

    static void details(String json) {
        // commit() writes synchronously, so the new details are in place before the activity built
        // on the following line reads them.
        MyApplicationWeb.preferences.edit().putString("app_details", json).commit();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) throws InterruptedException {
        // the interstitial call ignores taps within 600 ms (wall clock) of the previous one
        Thread.sleep(MyApplicationWeb.getInstance().adIntervalMillis);
        // The click alone may only post work; idling afterwards lets a posted startActivity land
        // before next() looks for it.
        view.performClick();
        idle();
    }

    static Intent next() {
        // Each call removes the intent it returns from the queue and gives null when nothing was
        // started, so every check consumes exactly one launch.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent assertOpens(Class<?> screen) {
        Intent intent = next();
        // If nothing was started, intent is null and getComponent() fails the test with an
        // exception instead of a clean assertion.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static RecyclerView laidOut(View list) {
        // A RecyclerView creates no child rows until it is laid out; 8000 px of height is enough
        // for all 16 rows of the ad test to be attached at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return (RecyclerView) list;
    }

    /** The text each row shows: the video or folder name, or the headline of an ad. */
    static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row adds one text for each of these ids it contains, so a video row, a folder row
            // and an ad row each contribute their own label.
            int[] ids = {R.id.textVideoName, R.id.textFolderName, R.id.ad_headline};
            for (int id : ids) {
                if (row.findViewById(id) != null) texts.add(((TextView) row.findViewById(id)).getText().toString());
            }
        }
        return texts;
    }

    static void assertBackCloses(Activity activity) throws InterruptedException {
        tap(activity.findViewById(R.id.buttonBack));
        // isFinishing() becomes true once finish() has run, which is how the back button's effect
        // is observed.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoMenuButtonsOpenTheirScreens() throws Exception {
        // setup() carries the activity through create, start and resume, so its listeners are
        // attached before the first tap.
        VideoPlayerMenuActivity menu = Robolectric.buildActivity(VideoPlayerMenuActivity.class).setup().get();
        assertEquals(View.GONE, menu.findViewById(R.id.lColor1).getVisibility());
        tap(menu.findViewById(R.id.btnAllVideos2));
        assertOpens(AllVideosActivity.class);
        tap(menu.findViewById(R.id.btnFolders2));
        assertOpens(FolderActivity.class);
        tap(menu.findViewById(R.id.btnMixVideo2));
        assertOpens(MixVideoActivity.class);
        assertBackCloses(menu);
    }

    @Test
    public void allVideosShowsEveryVideoAndATapPlaysIt() throws Exception {
        AllVideosActivity all = Robolectric.buildActivity(AllVideosActivity.class).setup().get();
        RecyclerView list = laidOut(all.findViewById(R.id.rvAllVideoList));
        // The order is c.mp4, a.mp4, b.mp4, not sorted by name, which fixes which child index each
        // later tap hits.
        assertEquals(Arrays.asList("c.mp4", "a.mp4", "b.mp4"), rows(list));
        // With no app_details stored, the per-row open button stays hidden; the ad test shows it
        // visible once ads are enabled.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.buttonOpenVideo).getVisibility());
        // With no ad rows in this list, child 2 is b.mp4, so its full path must be the extra.
        tap(list.getChildAt(2));
        assertEquals(new File(root, "Movies/b.mp4").getPath(), assertOpens(PlayVideoActivity.class).getStringExtra("path"));
        assertBackCloses(all);
    }

    @Test
    public void nativeAdsTakeEveryFourthPlaceAndTheOpenButtonPlays() throws Exception {
        // With the three setup files this gives 13 videos; an ad after every three videos puts ads
        // at rows 3, 7 and 11, and 13 + 3 = 16 rows.
        for (int i = 0; i < 10; i++) video("Movies/m" + i + ".mp4");
        details("{\"ad_enabled\":\"1\",\"native_ad_unit_id\":\"native-unit\",\"open_ad_enabled\":\"1\"}");
        AllVideosActivity all = Robolectric.buildActivity(AllVideosActivity.class).setup().get();
        idle();
        // rlBanner stays gone here, unlike the empty-store test, where a banner unit is set and
        // the strip appears.
        assertEquals(View.GONE, all.findViewById(R.id.rlBanner).getVisibility());
        RecyclerView list = laidOut(all.findViewById(R.id.rvAllVideoList));
        List<String> shown = rows(list);
        assertEquals(16, shown.size());
        for (int i = 0; i < shown.size(); i++) {
            // Each ad row's headline shows the unit id it was loaded with, so "native-unit" marks
            // an ad row; every other row must be a video name.
            assertEquals("row " + i, i == 3 || i == 7 || i == 11, shown.get(i).equals("native-unit"));
        }
        // Child 0 is still c.mp4, since the first ad only comes at row 3; its open button must
        // play that file.
        View open = list.getChildAt(0).findViewById(R.id.buttonOpenVideo);
        assertEquals(View.VISIBLE, open.getVisibility());
        tap(open);
        assertEquals(new File(root, "Camera/c.mp4").getPath(), assertOpens(PlayVideoActivity.class).getStringExtra("path"));
    }

    @Test
    public void aPreloadedAdIsPlacedEvenWithAdsSwitchedOff() throws Exception {
        video("Movies/d.mp4");
        video("Movies/e.mp4");
        details("{\"ad_enabled\":\"1\",\"native_ad_unit_id\":\"preloaded\"}");
        // The load runs while ads are enabled, and idling lets any posted completion land, so the
        // ad is already held when the next details switch ads off.
        WebAdManager.requester.loadPrimaryNativeAd(RuntimeEnvironment.getApplication());
        idle();
        details("{\"ad_enabled\":\"0\",\"native_ad_unit_id\":\"native-unit\"}");
        AllVideosActivity all = Robolectric.buildActivity(AllVideosActivity.class).setup().get();
        idle();
        List<String> shown = rows(laidOut(all.findViewById(R.id.rvAllVideoList)));
        // Five videos plus one ad give 6 rows: three videos, the held ad at row 3, then two more
        // videos; no second slot is reached.
        assertEquals(6, shown.size());
        assertEquals("preloaded", shown.get(3));
        assertFalse(shown.contains("native-unit"));
    }

    @Test
    public void foldersShowOnceAndListTheirOwnVideosToPlay() throws Exception {
        // The returned path is kept so the play intent from inside the folder screen can be
        // matched exactly.
        String old = video("Movies/old/o.mp4");
        video("MoviesExtra/x.mp4");
        video("Movies/upper.MP4");
        FolderActivity folders = Robolectric.buildActivity(FolderActivity.class).setup().get();
        RecyclerView list = laidOut(folders.findViewById(R.id.rvVideoFolder));
        // Movies shows once despite holding several files, the nested old folder is listed under
        // its own name, and MoviesExtra is a separate entry.
        assertEquals(Arrays.asList("Camera", "Movies", "old", "MoviesExtra"), rows(list));
        // Child 1 is Movies in the order just checked, so the folder intent must name it.
        tap(list.getChildAt(1));
        Intent open = assertOpens(AllVideoOfFolderActivity.class);
        assertEquals("Movies", open.getStringExtra("folder_name"));
        assertBackCloses(folders);

        // a subfolder's videos count for the folder too; the extension check is case-sensitive
        AllVideoOfFolderActivity movies = Robolectric.buildActivity(AllVideoOfFolderActivity.class, open).setup().get();
        assertEquals("Movies", ((TextView) movies.findViewById(R.id.titleVideoFolder)).getText().toString());
        list = laidOut(movies.findViewById(R.id.rvAllVideoList));
        // x.mp4 stays out even though its folder name starts with Movies, and upper.MP4 is missing
        // as well.
        assertEquals(Arrays.asList("a.mp4", "b.mp4", "o.mp4"), rows(list));
        tap(list.getChildAt(2));
        // Child 2 is o.mp4 from the nested folder; its path must match the one video() returned.
        assertEquals(old, assertOpens(PlayVideoActivity.class).getStringExtra("path"));
        assertBackCloses(movies);
    }

    @Test
    public void anEmptyMediaStoreShowsEmptyListsAndTheBanner() throws Exception {
        details("{\"ad_enabled\":\"1\",\"banner_ad_unit_id\":\"banner-unit\"}");
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreProvider(tmp.newFolder("empty")));
        AllVideosActivity all = Robolectric.buildActivity(AllVideosActivity.class).setup().get();
        // The list is checked before any idling and already has no rows, so an empty provider
        // yields an empty adapter rather than a failure.
        assertEquals(0, laidOut(all.findViewById(R.id.rvAllVideoList)).getChildCount());
        idle();
        // The banner only appears after the looper is drained, so the visibility check must follow
        // idle().
        assertEquals(View.VISIBLE, all.findViewById(R.id.rlBanner).getVisibility());
        assertEquals("banner-unit", ((TextView) all.findViewById(R.id.ad_headline)).getText().toString());
        FolderActivity folders = Robolectric.buildActivity(FolderActivity.class).setup().get();
        assertEquals(0, laidOut(folders.findViewById(R.id.rvVideoFolder)).getChildCount());
        // This intent has no component; buildActivity sets it and passes the folder_name extra
        // through.
        Intent intent = new Intent().putExtra("folder_name", "Movies");
        AllVideoOfFolderActivity movies = Robolectric.buildActivity(AllVideoOfFolderActivity.class, intent).setup().get();
        assertEquals(0, laidOut(movies.findViewById(R.id.rvAllVideoList)).getChildCount());
    }

    @Test
    public void mixedTabsShowVideosAndFoldersAndActOnThem() throws Exception {
        MixVideoActivity mix = Robolectric.buildActivity(MixVideoActivity.class).setup().get();
        // Draining the looper first lets the pager attach its pages before their lists are looked
        // up through the pager.
        idle();
        TabLayout tabs = mix.findViewById(R.id.tab_layout);
        assertEquals("All videos", tabs.getTabAt(0).getText().toString());
        assertEquals("Folders", tabs.getTabAt(1).getText().toString());
        ViewPager pager = mix.findViewById(R.id.pager);

        RecyclerView videos = laidOut(pager.findViewById(R.id.rvAllVideoList));
        // The All videos page shows the same order as the standalone screen.
        assertEquals(Arrays.asList("c.mp4", "a.mp4", "b.mp4"), rows(videos));
        tap(videos.getChildAt(0));
        assertEquals(new File(root, "Camera/c.mp4").getPath(), assertOpens(PlayVideoActivity.class).getStringExtra("path"));

        // Selecting the Folders tab and idling brings that page's list into the pager before
        // rvVideoFolder is searched for.
        tabs.getTabAt(1).select();
        idle();
        RecyclerView folders = laidOut(pager.findViewById(R.id.rvVideoFolder));
        // Only the two setup folders exist in this test, so Camera comes first and is child 0.
        assertEquals(Arrays.asList("Camera", "Movies"), rows(folders));
        tap(folders.getChildAt(0));
        assertEquals("Camera", assertOpens(AllVideoOfFolderActivity.class).getStringExtra("folder_name"));
        assertBackCloses(mix);
    }

    @Test
    public void playerPlaysTheTappedFilePausesAndIsReleasedOnBack() throws Exception {
        String path = new File(root, "Movies/a.mp4").getPath();
        ActivityController<PlayVideoActivity> controller = Robolectric.buildActivity(PlayVideoActivity.class,
                new Intent().putExtra("path", path)).setup();
        PlayVideoActivity play = controller.get();
        // The activity's player must be the one attached to the view, or playback would not be
        // shown.
        assertSame(play.player, play.playerView.getPlayer());
        assertEquals(Uri.parse(path), play.player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(play.player.getPlayWhenReady());

        // pause() drives onPause, which must clear playWhenReady without releasing the player.
        controller.pause();
        assertFalse(play.player.getPlayWhenReady());

        // The playback thread is captured before back is pressed, because afterwards only its end
        // can be waited on.
        Thread playback = play.player.getPlaybackLooper().getThread();
        play.onBackPressed();
        idle();
        // join waits at most 2 s; a thread still alive after that means the player was not
        // released.
        playback.join(2000);
        assertFalse(playback.isAlive());
        // After release the player reports STATE_IDLE, and the screen is finishing.
        assertEquals(Player.STATE_IDLE, play.player.getPlaybackState());
        assertTrue(play.isFinishing());
    }
}
