/*
 * Drives MainActivity under Robolectric and checks what the user sees: the search box, the result
 * list, the ad banner, and the detail screen opened by tapping a row. Each test builds a fresh
 * activity. The search helper types into the box and reads the list right after setText returns,
 * so the assertions expect the list to be updated by then.
 */
package mn.batbayar.toliangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsSearchBoxEmptyListAndBanner() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.findViewById(R.id.searchBox) instanceof EditText);
        assertEquals(0, ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount());
        assertTrue(activity.findViewById(R.id.adview) instanceof AdView);
    }

    @Test
    public void searchListsFirstMatchAndTheWordsAfterIt() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = search(activity, "do");
        // The "do" search yields 25 rows, starting at the first match "dog" and running on through
        // the words that follow it.
        assertEquals(25, list.getAdapter().getCount());
        assertRow(list, 0, "dog", "нохой");
        assertRow(list, 1, "door", "хаалга");
        // Typing "Do" gives the same count, so matching ignores letter case.
        assertEquals(25, search(activity, "Do").getAdapter().getCount());
        // "to" holds "o", so the scan starts at the words of "o" and still finds "tooth"
        list = search(activity, "to");
        assertEquals(5, list.getAdapter().getCount());
        assertRow(list, 0, "tooth", "шүд");
        // Both empty text and a word with no match leave the list with no rows.
        assertEquals(0, search(activity, "").getAdapter().getCount());
        assertEquals(0, search(activity, "zebra").getAdapter().getCount());
    }

    @Test
    public void tappingARowShowsItsWordsInDetail() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Position 1 is the second row of the "do" results, "door", so the detail screen must show
        // that pair.
        search(activity, "do").performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("door", ((TextView) detail.findViewById(R.id.textView3)).getText().toString());
        assertEquals("хаалга", ((TextView) detail.findViewById(R.id.textView4)).getText().toString());
    }

    @Test
    public void bannerCollapsesOnlyWhenOffline() {
        assertTrue(Robolectric.setupActivity(MainActivity.class).findViewById(R.id.adview).getLayoutParams().height > 0);
        // With no active network info the device looks offline to the next activity created, while
        // the first activity above saw the default connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(0, Robolectric.setupActivity(MainActivity.class).findViewById(R.id.adview).getLayoutParams().height);
    }

    static ListView search(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.searchBox)).setText(text);
        return activity.findViewById(R.id.listview);
    }

    static void assertRow(ListView list, int i, String eWord, String mWord) {
        // Passing null as the recycled view makes the adapter inflate a fresh row, so only its own
        // binding for index i is checked.
        View row = list.getAdapter().getView(i, null, list);
        assertEquals(eWord, ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals(mWord, ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
    }
}
