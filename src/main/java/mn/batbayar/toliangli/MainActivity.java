/*
 * Loads two parallel word arrays from resources, where the same index holds a word and its
 * counterpart, and filters them as the user types. On each text change it picks a start index from
 * the letters in the query and scans forward for the first word that begins with the query. It
 * copies that word and the words after it, up to 50 in all, into the result arrays. The text
 * watcher then installs an adapter over those results, and tapping a row opens DetailActivity with
 * that pair.
 */
package mn.batbayar.toliangli;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    ListView mListView;
    MyAdapter myAdapter;
    /**
     * eWords and mWords must be the same length, because the search reads mWords at every index it
     * reads in eWords.
     */
    String[] eWords = new String[75619];
    String[] mWords = new String[75619];
    /**
     * Only the first resultIndex entries belong to the current query; entries past that count are
     * left over from earlier queries.
     */
    String[] eWordsResult = new String[7500];
    String[] mWordsResult = new String[7500];
    /**
     * Pairs by position with eNumbers, so both arrays must keep the same letter order; "b" maps to
     * 2, for example.
     */
    String[] eAlphabet = {"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o",
                            "p","q","r","s","t","u","v","w","x","y","z"};
    // Index in eWords where words of the corresponding letter in eAlphabet begin
    int[] eNumbers = {0,2,5,7,9,10,11,12,14,15,15,16,
                        17,19,20,21,22,22,24,26,28,28,28,30,30,
                        32};
    /**
     * This value carries over between text changes, so a query with none of the letters a to z,
     * such as "7", reuses the previous query's start.
     */
    int startIndex;
    /**
     * This stays at zero until the first prefix match; from then on every scanned word is taken.
     */
    int resultCount;
    int resultIndex;
    EditText searchBox;
    private AdView adview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        adview = findViewById(R.id.adview);
        adview.loadAd(adRequest);

        // These resource arrays replace the preallocated ones, so their lengths, not 75619, bound
        // the search loop.
        eWords = getResources().getStringArray(R.array.ew);
        mWords = getResources().getStringArray(R.array.mw);

        searchBox = findViewById(R.id.searchBox);
        myAdapter = new MyAdapter(this, eWords, mWords, 0);
        mListView = findViewById(R.id.listview);
        mListView.setAdapter(myAdapter);
        // Setting the height to 0 collapses the banner when no network is active.
        if(!isOnline()) {
            ViewGroup.LayoutParams params = adview.getLayoutParams();
            params.height = 0;
            adview.setLayoutParams(params);
        }

        startIndex = 0;
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                resultCount = 0;
                resultIndex = 0;
                String searchString = searchBox.getText().toString().toLowerCase();
                // The scan follows alphabet order, not query order: for "ba" it finds "a" first
                // and starts at eNumbers[0] = 0, while "bb" starts at eNumbers[1] = 2.
                for(int i = 0; i < eAlphabet.length; i++) {
                    if(searchString.contains(eAlphabet[i])) {
                        startIndex = eNumbers[i];
                        break;
                    }
                }
                // For an empty query nothing is collected, and resultIndex stays 0.
                if(searchString.length() > 0) {
                    // After the first prefix match, take the following words until 50 results are collected
                    for(int i = startIndex; i < eWords.length; i++) {
                        String w = eWords[i].toLowerCase();
                        // Words copied in this branch are not tested against the query.
                        if(resultCount > 0) {
                            eWordsResult[resultIndex] = eWords[i];
                            mWordsResult[resultIndex] = mWords[i];
                            resultCount ++;
                            resultIndex ++;
                            if(resultCount == 50) break;
                        } else {
                            // The length check keeps substring in range; both sides are lowercased.
                            if (w.length() >= searchString.length() && w.substring(0, searchString.length()).contains(searchString)) {
                                eWordsResult[resultIndex] = eWords[i];
                                mWordsResult[resultIndex] = mWords[i];
                                resultCount = 1;
                                resultIndex ++;
                            }
                        }
                    }
                }
                // This notifies the current adapter; afterTextChanged, which runs next, replaces
                // it with one built on the new results.
                myAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new adapter is built each time so it receives the current resultIndex; it
                // always wraps the same two result arrays.
                myAdapter = new MyAdapter(MainActivity.this,eWordsResult,mWordsResult, resultIndex);
                mListView.setAdapter(myAdapter);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent mIntent = new Intent(MainActivity.this,DetailActivity.class);
                // The row position indexes the result arrays, in line with the adapter that
                // afterTextChanged installs.
                mIntent.putExtra("e",eWordsResult[i]);
                mIntent.putExtra("m",mWordsResult[i]);
                startActivity(mIntent);
            }
        });
    }

    private boolean isOnline() {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active; the exception that
            // follows is caught below and reported as offline.
            connected = cm.getActiveNetworkInfo().isConnectedOrConnecting();
            return connected;
        } catch(Exception e) {
            return connected;
        }
    }
}
