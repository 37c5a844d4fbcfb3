package mn.batbayar.toliangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsSearchBoxEmptyListAndBanner() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.findViewById(R.id.searchBox) instanceof EditText);
        assertEquals(0, ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount());
        assertTrue(activity.findViewById(R.id.adview) instanceof AdView);
    }
}
