/*
 * Robolectric tests for the text tools reached from MoreToolsActivity: the tools menu, the quotes
 * menu and lists, the repeater, and the decorative text pages. Each test builds its activity with
 * setup and taps views through click, which advances the test clock a second first. Results are
 * read from the next started intent, the clipboard, toasts and shadow dialogs. The open-ad flag in
 * MyAdsPrefs decides which of two tile groups shows. Tests that cover both groups build the screen
 * with the flag off, call openAdOn, and then build it again.
 */
package com.velrotec.multiplewhatzappnewversion;

import static com.velrotec.multiplewhatzappnewversion.EntryScreensTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
// Instrumented, so the app's System.currentTimeMillis follows the test clock.
@Config(instrumentedPackages = {"com.velrotec.multiplewhatzappnewversion", "e.h.a.quotes"})
public class TextToolsTest {

    // The application context used for the clipboard, preference and resource reads below.
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clearAdState() {
        // Runs before every test so that ad state from an earlier test does not carry into this
        // one.
        CoreTestSupport.reset(null);
    }

    private static void click(View view) {
        // Advancing a second first keeps each tap outside the activities' time guards, unlike
        // quickClick.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        // Idling runs the work the click posted, such as a dialog or a started intent, before the
        // test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap that follows the previous one at once, inside the 1.1 s copy window. */
    private static void quickClick(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null means no activity was started since the last read; reading also consumes the
        // intent.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private String clip() {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when nothing was ever copied, which lets a test prove that a copy did not
        // happen.
        return cm.hasPrimaryClip() ? cm.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** The text inside the share chooser that the activity started last, and its target package. */
    private static String[] shared(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share actions start a chooser, so the actual send intent sits in the chooser's
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The package is null for a share to any app and set for a share aimed at one app.
        return new String[]{send.getStringExtra(Intent.EXTRA_TEXT), send.getPackage()};
    }

    @Test
    public void toolsMenuOpensEachToolAndAsksBeforeShakeToOpen() {
        // The first row holds the tiles shown with the open-ad flag off, and the second the tiles
        // shown after openAdOn. The loop's last statement switches the flag between the two
        // passes.
        int[][] variants = {{R.id.imgQuotes2, R.id.imgDecorative2, R.id.imgRepeater2, R.id.imgShake2},
                {R.id.imgQuotes, R.id.imgDecorative, R.id.imgRepeater, R.id.imgShake}};
        // Only the first three tiles open a screen directly; the fourth tile, index 3, is the
        // shake tile handled below.
        Class<?>[] screens = {QuotesMenuActivity.class, DecorativeTextActivity.class, RepeaterTextActivity.class};
        for (int[] tiles : variants) {
            // Built anew in each pass, because the flag is read when the activity is set up.
            MoreToolsActivity tools = Robolectric.buildActivity(MoreToolsActivity.class).setup().get();
            // Only the variant that the open-ad flag picks is shown.
            assertEquals(View.VISIBLE, ((View) tools.findViewById(tiles[0]).getParent()).getVisibility());
            for (int i = 0; i < screens.length; i++) {
                click(tools.findViewById(tiles[i]));
                assertEquals(screens[i].getName(), next(tools));
            }
            // Both answers are tried and each ends on ShakeOpenActivity, so the answer does not
            // decide whether the screen opens.
            for (int answer : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                click(tools.findViewById(tiles[3]));
                // The shake tile shows a dialog first and starts nothing by itself.
                assertNull(next(tools));
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                assertTrue(dialog.isShowing());
                click(dialog.getButton(answer));
                assertEquals(ShakeOpenActivity.class.getName(), next(tools));
            }
            click(tools.findViewById(R.id.buttonBack));
            assertTrue(tools.isFinishing());
            // Turns the flag on for the second pass.
            openAdOn();
        }
    }

    // Writes the open-ad flag as app-details JSON; screens built after this call show the first
    // tile group.
    private void openAdOn() {
        app.getSharedPreferences("MyAdsPrefs", Context.MODE_PRIVATE).edit()
                .putString("app_details", "{\"open_ad_enabled\":\"1\"}").commit();
    }

    @Test
    public void quotesMenuTilesOpenTheirCategoryInEitherColourVariant() {
        // Tiles are listed in category order, so a tile's index is the position_of_quote the menu
        // must send.
        int[][] variants = {
                {R.id.imgFriendshipQuote2, R.id.imgTrendingQuote2, R.id.imgComedyQuote2, R.id.imgRomanticQuote2,
                        R.id.imgPopularQuote2, R.id.imgFitnessquote2, R.id.imgHolidayQuote2, R.id.imgSadQuote2,
                        R.id.imgBusinessQuote2, R.id.imgSelfie2},
                {R.id.imgFriendshipQuote, R.id.imgTrendingQuote, R.id.imgComedyQuote, R.id.imgRomanticQuote,
                        R.id.imgPopularQuote, R.id.imgFitnessquote, R.id.imgHolidayQuote, R.id.imgSadQuote,
                        R.id.imgBusinessQuote, R.id.imgSelfie}};
        for (int[] tiles : variants) {
            QuotesMenuActivity menu = Robolectric.buildActivity(QuotesMenuActivity.class).setup().get();
            // Only the variant that the open-ad flag picks is shown.
            assertEquals(View.VISIBLE, ((View) menu.findViewById(tiles[0]).getParent()).getVisibility());
            // With the ad switch off the second native slot stays hidden.
            assertEquals(View.GONE, menu.findViewById(R.id.rlNativeReward).getVisibility());
            for (int i = 0; i < tiles.length; i++) {
                click(menu.findViewById(tiles[i]));
                Intent intent = shadowOf(menu).getNextStartedActivity();
                assertEquals(QuotesTextActivity.class.getName(), intent.getComponent().getClassName());
                // The default of -1 makes a missing extra fail the check instead of matching index
                // 0.
                assertEquals(i, intent.getIntExtra("position_of_quote", -1));
            }
            click(menu.findViewById(R.id.buttonBack));
            assertTrue(menu.isFinishing());
            openAdOn();
        }
        // The flag is on after the loop, so a freshly built menu hides the layColor2 group.
        assertEquals(View.GONE, Robolectric.buildActivity(QuotesMenuActivity.class).setup().get()
                .findViewById(R.id.layColor2).getVisibility());
    }

    @Test
    public void quotesMenuSecondNativeSlotLoadsItsUnitOrHidesWithoutOne() {
        // ad_enabled together with a unit id lets the second native slot load.
        app.getSharedPreferences("MyAdsPrefs", Context.MODE_PRIVATE).edit()
                .putString("app_details", "{\"ad_enabled\":\"1\",\"native_ad_unit_id\":\"native-q\"}").commit();
        QuotesMenuActivity menu = Robolectric.buildActivity(QuotesMenuActivity.class).setup().get();
        // The ad result arrives through the main looper, so the looper is idled before the slot is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View slot = menu.findViewById(R.id.rlNativeReward);
        assertEquals(View.VISIBLE, slot.getVisibility());
        // The loaded ad's headline equals its unit id, which shows which unit the slot requested.
        assertEquals("native-q", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());

        app.getSharedPreferences("MyAdsPrefs", Context.MODE_PRIVATE).edit()
                .putString("app_details", "{\"ad_enabled\":\"1\",\"native_ad_unit_id\":\"\"}").commit();
        // An empty unit id hides the slot instead of loading an ad.
        menu = Robolectric.buildActivity(QuotesMenuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, menu.findViewById(R.id.rlNativeReward).getVisibility());
    }

    // Builds the quotes list for one category the way the menu does, through the position_of_quote
    // extra.
    private QuotesTextActivity quotes(int position) {
        Intent intent = new Intent(app, QuotesTextActivity.class).putExtra("position_of_quote", position);
        return Robolectric.buildActivity(QuotesTextActivity.class, intent).setup().get();
    }

    @Test
    public void quotesListShowsItsCategoryAndFriendshipOutsideOneToNine() {
        QuotesTextActivity romantic = quotes(3);
        assertEquals("Romantic Quotes", ((TextView) romantic.findViewById(R.id.titleQuote)).getText().toString());
        // The list holds every entry of the category's string array.
        assertEquals(app.getResources().getStringArray(R.array.quotes_array_romantic).length, romantic.adapter.getItemCount());
        assertEquals("Selfie Quotes", ((TextView) quotes(9).findViewById(R.id.titleQuote)).getText().toString());
        String[] friendship = app.getResources().getStringArray(R.array.quotes_array_friendship);
        // Position 0 is friendship itself, while 10 and -1 fall outside one to nine and also fall
        // back to friendship.
        for (int position : new int[]{0, 10, -1}) {
            QuotesTextActivity screen = quotes(position);
            assertEquals("Friendship Quotes", ((TextView) screen.findViewById(R.id.titleQuote)).getText().toString());
            // The first quote equals the first entry of the friendship array, so the fallback
            // reads that array and not only its title.
            assertEquals(friendship[0], screen.quotes.get(0));
        }
    }

    @Test
    public void aQuoteCopiesOutsideTheTapWindowAndShares() {
        // Position 2 is the comedy category.
        QuotesTextActivity screen = quotes(2);
        // Laid out so that the first two rows exist as children.
        laidOut(screen.recyclerView);
        String[] comedy = app.getResources().getStringArray(R.array.quotes_array_comedy);
        View first = screen.recyclerView.getChildAt(0);
        View second = screen.recyclerView.getChildAt(1);

        // The window starts when the list is built.
        quickClick(first.findViewById(R.id.imgCopyAllTextFromQuotesText));
        // This tap lands inside the window that began when the list was built, so nothing is
        // copied.
        assertNull(clip());
        // Moving the clock by exactly 1100 ms, the window's length, is enough for the next tap to
        // copy.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        quickClick(first.findViewById(R.id.imgCopyAllTextFromQuotesText));
        assertEquals(comedy[0], clip());
        assertEquals("Text copied successfully.", ShadowToast.getTextOfLatestToast());
        // This tap comes at once after the last copy and falls inside the window again, so the
        // clipboard keeps the first quote even though the tap is on another row.
        quickClick(second.findViewById(R.id.imgCopyAllTextFromQuotesText));
        assertEquals(comedy[0], clip());

        // Sharing is not held back by the copy window, although this tap comes only a second after
        // the last copy; the general share leaves the package unset.
        click(second.findViewById(R.id.imageSllShareQuotes));
        String[] share = shared(screen);
        assertEquals(comedy[1], share[0]);
        assertNull(share[1]);
        click(second.findViewById(R.id.imageWpaShareQuotes));
        share = shared(screen);
        assertEquals(comedy[1], share[0]);
        // The second share icon targets one fixed package.
        assertEquals("com.whatsapp", share[1]);

        // A blank quote is neither copied nor shared.
        ((TextView) second.findViewById(R.id.textQuotesDetails)).setText("  ");
        // The share reads the row's text view at tap time, so it sees the spaces set just above,
        // and whitespace counts as blank.
        click(second.findViewById(R.id.imageWpaShareQuotes));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Quotes not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repeaterRepeatsWithOrWithoutNewLinesCopiesSharesAndResets() {
        RepeaterTextActivity screen = Robolectric.buildActivity(RepeaterTextActivity.class).setup().get();
        EditText message = screen.findViewById(R.id.editMessageBox);
        EditText count = screen.findViewById(R.id.editRepeatCount);
        EditText output = screen.findViewById(R.id.generatedTextBoxFinalPrinted);
        // The screen starts with a sample message repeated three times, each repetition followed
        // by a newline.
        assertEquals("Hii, Good morning...\nHii, Good morning...\nHii, Good morning...\n", output.getText().toString());
        // Without the open-ad flag the first group is hidden, which is why these tests click the
        // buttons ending in 2.
        assertEquals(View.GONE, screen.findViewById(R.id.lColor1).getVisibility());

        message.setText("Hi");
        count.setText("2");
        click(screen.findViewById(R.id.imgRepeateContinueToGenerate2));
        // Each repetition ends in a newline by default, so a count of 2 gives two lines plus a
        // trailing newline.
        assertEquals("Hi\nHi\n", output.getText().toString());
        // The switch turns the newlines off, so the next generate joins the repetitions directly.
        click(screen.findViewById(R.id.switchRepeater));
        click(screen.findViewById(R.id.imgRepeateContinueToGenerate2));
        assertEquals("HiHi", output.getText().toString());

        click(screen.findViewById(R.id.imgcopytoclipboard));
        assertEquals("HiHi", clip());
        click(screen.findViewById(R.id.imgsharetoall));
        // The general share and the targeted share both carry the generated output text.
        assertEquals("HiHi", shared(screen)[0]);
        click(screen.findViewById(R.id.iconSharetowa));
        assertEquals("com.whatsapp", shared(screen)[1]);

        click(screen.findViewById(R.id.imgResetContinueToClear2));
        // Concatenating the three fields checks in one step that reset empties all of them.
        assertEquals("", message.getText().toString() + count.getText() + output.getText());
    }

    @Test
    public void repeaterReportsEmptyMessageBadCountAndEmptyOutput() {
        RepeaterTextActivity screen = Robolectric.buildActivity(RepeaterTextActivity.class).setup().get();
        EditText message = screen.findViewById(R.id.editMessageBox);
        EditText count = screen.findViewById(R.id.editRepeatCount);
        EditText output = screen.findViewById(R.id.generatedTextBoxFinalPrinted);
        View generate = screen.findViewById(R.id.imgRepeateContinueToGenerate2);

        // A message of only spaces counts as empty and sets an error on the field instead of
        // showing a toast.
        message.setText("   ");
        click(generate);
        assertEquals("Please enter content!", message.getError().toString());

        message.setText("Hi");
        // An empty count, a word, and a number above Integer.MAX_VALUE all fail to parse as an
        // int, and each gives the same toast.
        for (String bad : new String[]{"", "two", "99999999999"}) {
            count.setText(bad);
            click(generate);
            assertEquals("Please check repetition number!", ShadowToast.getTextOfLatestToast());
        }
        // A count whose output outgrows memory is a bad count too.
        message.setText("Hi".repeat(500_000));
        // A message of a million characters repeated Integer.MAX_VALUE times would need about
        // 2.1e15 characters, far more than a string can hold, and the screen reports it as a bad
        // count.
        count.setText(String.valueOf(Integer.MAX_VALUE));
        // The toast is cleared first, because the loop above left the same text and would let the
        // check pass on its own.
        ShadowToast.reset();
        click(generate);
        assertEquals("Please check repetition number!", ShadowToast.getTextOfLatestToast());
        // Back to a short message for the zero case.
        message.setText("Hi");
        // A count of zero is accepted and gives empty output, which nothing copies or shares.
        count.setText("0");
        click(generate);
        // Zero repetitions is valid input and yields empty output.
        assertEquals("", output.getText().toString());
        click(screen.findViewById(R.id.imgcopytoclipboard));
        // Copying empty output shows the same toast the quotes list uses and leaves the clipboard
        // untouched.
        assertEquals("Quotes not found", ShadowToast.getTextOfLatestToast());
        assertNull(clip());
        click(screen.findViewById(R.id.imgsharetoall));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    // Pages are found by type among the attached fragments, and a missing page fails the test.
    private static <T extends Fragment> T page(DecorativeTextActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " not attached");
    }

    // The grid is laid out first so the holder for the position exists; then its row is tapped.
    private static void pickItem(View page, int position) {
        RecyclerView grid = page.findViewById(R.id.recyclerDecorationEmoji);
        laidOut(grid);
        click(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void decorativeTextPutsSymbolsBetweenCharactersOrWrapsTheTextThenCopiesAndShares() {
        // visible() and the idle that follows let the tab pages attach before page looks them up.
        DecorativeTextActivity screen = Robolectric.buildActivity(DecorativeTextActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("SYMBOL", tabs.getTabAt(0).getText().toString());
        assertEquals("STYLE", tabs.getTabAt(1).getText().toString());

        // The symbol page updates its preview as the text changes, with no button press.
        View symbol = page(screen, DecorationEmojiFragment.class).getView();
        TextView symbolOut = symbol.findViewById(R.id.textAfterDecoration);
        ((EditText) symbol.findViewById(R.id.editDecorationEnterText)).setText("ab c");
        // The default symbol follows each letter, while the space gets none.
        assertEquals("a\u2605b\u2605 c\u2605", symbolOut.getText().toString());
        // Choosing item 2 in the symbol grid replaces the symbol in the existing preview at once.
        pickItem(symbol, 2);
        assertEquals("a\u2665b\u2665 c\u2665", symbolOut.getText().toString());
        // A character outside the basic plane keeps its two halves together.
        ((EditText) symbol.findViewById(R.id.editDecorationEnterText)).setText("a\uD83D\uDE00");
        assertEquals("a\u2665\uD83D\uDE00\u2665", symbolOut.getText().toString());
        ((EditText) symbol.findViewById(R.id.editDecorationEnterText)).setText("ab c");

        // The style page wraps the whole text in a left and a right decoration instead of placing
        // symbols between letters.
        View style = page(screen, DecorationStyleFragment.class).getView();
        TextView styleOut = style.findViewById(R.id.textAfterDecoration);
        EditText styleIn = style.findViewById(R.id.editDecorationEnterText);
        styleIn.setText("hi");
        // The default decoration leaves a space on each side of the text.
        assertEquals("\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605 hi \u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605",
                styleOut.getText().toString());
        pickItem(style, 3);
        // Item 3 swaps the decoration pair around the same text.
        assertEquals("\u00ab\u00ab hi \u00bb\u00bb", styleOut.getText().toString());

        click(style.findViewById(R.id.clickCopyDecorativetext));
        assertEquals("\u00ab\u00ab hi \u00bb\u00bb", clip());
        // Each page acts on its own preview, so the symbol page still shares its own result after
        // the style page changed.
        click(symbol.findViewById(R.id.clickShareDecorativeText));
        assertEquals("a\u2665b\u2665 c\u2665", shared(screen)[0]);
        click(style.findViewById(R.id.clickWaSharetodecorativetext));
        assertEquals("com.whatsapp", shared(screen)[1]);

        // An empty field leaves the style preview empty, so there is nothing to copy.
        styleIn.setText("");
        click(style.findViewById(R.id.clickCopyDecorativetext));
        assertEquals("Quotes not found", ShadowToast.getTextOfLatestToast());
        assertFalse(styleOut.getText().length() > 0);

        // A page whose view is rebuilt while the fragment lives on lists each entry once.
        for (Fragment fragment : new Fragment[]{page(screen, DecorationEmojiFragment.class), page(screen, DecorationStyleFragment.class)}) {
            // Detaching and re-attaching destroys and recreates each page's view while the
            // fragment object stays, which runs the code that fills the grid again.
            screen.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
            screen.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        }
        // The item counts equal the lengths of the resource arrays, so rebuilding the view did not
        // append the entries a second time.
        assertEquals(screen.getResources().getStringArray(R.array.arr_symbol_list_array).length,
                ((RecyclerView) page(screen, DecorationEmojiFragment.class).getView().findViewById(R.id.recyclerDecorationEmoji)).getAdapter().getItemCount());
        assertEquals(screen.getResources().getStringArray(R.array.arr_left_decoration_list_array).length,
                ((RecyclerView) page(screen, DecorationStyleFragment.class).getView().findViewById(R.id.recyclerDecorationEmoji)).getAdapter().getItemCount());
    }
}
