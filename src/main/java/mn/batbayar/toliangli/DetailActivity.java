/*
 * Shows a single dictionary entry: it loads a banner ad, then puts the "e" and "m" string extras
 * of the launching intent into two text views.
 */
package mn.batbayar.toliangli;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class DetailActivity extends AppCompatActivity {

    TextView eWordView,mWordView;
    private AdView adview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        adview = findViewById(R.id.adview2);
        adview.loadAd(adRequest);

        eWordView = findViewById(R.id.textView3);
        mWordView = findViewById(R.id.textView4);
        // getExtras returns null when the intent carries no extras, so this screen relies on the
        // caller setting both keys, as MainActivity's item click does.
        Bundle mBundle = getIntent().getExtras();
        eWordView.setText(mBundle.getString("e"));
        mWordView.setText(mBundle.getString("m"));
    }
}
